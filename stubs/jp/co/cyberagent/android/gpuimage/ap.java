/* Stand-in for one of the renderer's filters; see v. */
package jp.co.cyberagent.android.gpuimage;

public class ap extends v {

    float b, c;

    public ap(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
