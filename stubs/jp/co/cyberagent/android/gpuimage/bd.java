/* Stand-in for one of the renderer's filters; see v. */
package jp.co.cyberagent.android.gpuimage;

public class bd extends v {

    float b;

    public bd(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
