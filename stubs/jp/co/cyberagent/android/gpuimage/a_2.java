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

public class a_2 {

    public enum e { CENTER_INSIDE }

    public interface d<T> {
        void response(T item);
    }

    private GLSurfaceView view;
    private Bitmap image;
    private v filter;

    public a_2(Context context) {
    }

    public void a(GLSurfaceView view) {
        this.view = view;
        a();
    }

    public void a(e scaleType) {
    }

    public void a(Bitmap image) {
        this.image = image;
        a();
    }

    public void a(v filter) {
        this.filter = filter;
    }

    /** The request to render: shows the current image again. */
    public void a() {
        if (view != null) {
            view.setBackground(image == null ? null : new BitmapDrawable(view.getResources(), image));
        }
    }

    public void b() {
        image = null;
        a();
    }

    public Bitmap c() {
        return image == null ? null : image.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Hands the listener one copy of the bitmap per filter, in list order. */
    public static void a(Bitmap bitmap, List<v> filters, d<Bitmap> listener) {
        for (v filter : filters) {
            listener.response(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
    }
}
