/* Stand-in for one of the renderer's filters; see v. */
package jp.co.cyberagent.android.gpuimage;

public class as extends v {

    public as(float a) {
        this.a = a;
    }
}
