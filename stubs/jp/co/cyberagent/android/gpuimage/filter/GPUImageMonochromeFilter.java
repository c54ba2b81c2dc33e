/* Stand-in for one of the renderer's filters; see GPUImageFilter. */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageMonochromeFilter extends GPUImageFilter {

    float[] color;

    public GPUImageMonochromeFilter(float intensity, float[] color) {
        this.value = intensity;
        this.color = color;
    }
}
