/* Stand-in for one of the renderer's filters; see v. */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

public class bc extends v {

    PointF b;
    float[] c;
    float d;

    public bc(PointF b, float[] c, float a, float d) {
        this.b = b;
        this.c = c;
        this.a = a;
        this.d = d;
    }
}
