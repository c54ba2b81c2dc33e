/*
 * Stand-in for the renderer's filter base: a filter keeps its values and draws nothing. The first
 * value is the one a seek bar adjusts.
 */
package jp.co.cyberagent.android.gpuimage;

public class v {

    float a;

    public void a(float a) {
        this.a = a;
    }
}
