/* Stand-in for one of the renderer's filters; see GPUImageFilter. */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageRGBFilter extends GPUImageFilter {

    float green, blue;

    public GPUImageRGBFilter(float red, float green, float blue) {
        this.value = red;
        this.green = green;
        this.blue = blue;
    }
}
