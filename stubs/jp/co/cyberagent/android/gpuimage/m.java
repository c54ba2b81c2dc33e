/* Stand-in for one of the renderer's filters; see v. */
package jp.co.cyberagent.android.gpuimage;

public class m extends v {

    public m() {
    }

    public m(float a) {
        this.a = a;
    }
}
