/* Stand-in for one of the renderer's filters; see v. */
package jp.co.cyberagent.android.gpuimage;

public class al extends v {

    public al(float a) {
        this.a = a;
    }
}
