/* Stand-in for one of the renderer's filters; see v. */
package jp.co.cyberagent.android.gpuimage;

import java.util.List;

public class w extends v {

    List<v> b;

    /** A group of filters. */
    public w(List<v> b) {
        this.b = b;
    }
}
