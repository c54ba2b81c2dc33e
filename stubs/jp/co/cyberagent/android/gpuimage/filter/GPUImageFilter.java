/*
 * Stand-in for the renderer's filter base: a filter keeps its values and draws nothing. value is
 * the one a seek bar adjusts.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {

    protected float value;

    public void setValue(float value) {
        this.value = value;
    }
}
