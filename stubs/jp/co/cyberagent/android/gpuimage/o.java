/* Stand-in for one of the renderer's filters; see v. */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class o extends v {

    Bitmap b;

    /** The overlay filter: it holds the overlay's bitmap. */
    public o(Bitmap b) {
        this.b = b;
    }
}
