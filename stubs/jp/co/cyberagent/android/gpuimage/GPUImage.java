/*
 * Stand-in for the GPU image-filter renderer's image holder. There is no OpenGL here: it keeps the
 * image and the filter, shows the image as the view's background and renders nothing.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLSurfaceView;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {

    public enum ScaleType { CENTER_INSIDE }

    public interface ResponseListener<T> {
        void response(T item);
    }

    private GLSurfaceView view;
    private Bitmap image;
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setGLSurfaceView(GLSurfaceView view) {
        this.view = view;
        requestRender();
    }

    public void setScaleType(ScaleType scaleType) {
    }

    public void setImage(Bitmap image) {
        this.image = image;
        requestRender();
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Shows the current image again. */
    public void requestRender() {
        if (view != null) {
            view.setBackground(image == null ? null : new BitmapDrawable(view.getResources(), image));
        }
    }

    public void deleteImage() {
        image = null;
        requestRender();
    }

    public Bitmap getBitmapWithFilterApplied() {
        return image == null ? null : image.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Hands the listener one copy of the bitmap per filter, in list order. */
    public static void getBitmapForMultipleFilters(Bitmap bitmap, List<GPUImageFilter> filters,
            ResponseListener<Bitmap> listener) {
        for (GPUImageFilter filter : filters) {
            listener.response(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
    }
}
