/* Stand-in for one of the renderer's filters; see v. */
package jp.co.cyberagent.android.gpuimage;

public class u extends v {

    public u(float a) {
        this.a = a;
    }
}
