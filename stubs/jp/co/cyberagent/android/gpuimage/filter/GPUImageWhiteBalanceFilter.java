/* Stand-in for one of the renderer's filters; see GPUImageFilter. */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {

    float tint;

    public GPUImageWhiteBalanceFilter(float temperature, float tint) {
        this.value = temperature;
        this.tint = tint;
    }
}
