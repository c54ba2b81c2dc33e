/* Stand-in for one of the renderer's filters; see v. */
package jp.co.cyberagent.android.gpuimage;

public class aa extends v {

    float b;

    public aa(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
