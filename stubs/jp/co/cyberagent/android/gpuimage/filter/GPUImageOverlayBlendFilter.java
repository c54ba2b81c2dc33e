/* Stand-in for one of the renderer's filters; see GPUImageFilter. */
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageOverlayBlendFilter extends GPUImageFilter {

    Bitmap bitmap;

    /** The overlay's bitmap, laid over the image. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
