/* Stand-in for one of the renderer's filters; see filter.GPUImageFilter. */
package jp.co.cyberagent.android.gpuimage;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class an extends GPUImageFilter {
}
