/* Stand-in for one of the renderer's filters; see GPUImageFilter. */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSepiaToneFilter extends GPUImageFilter {
}
