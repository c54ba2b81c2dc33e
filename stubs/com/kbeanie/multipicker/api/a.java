/* Replacement for the image picker library: the callback that the picker answers. */
package com.kbeanie.multipicker.api;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

public class a {

    public interface b {
        void onImagesChosen(List<ChosenImage> images);

        void onError(String message);
    }
}
