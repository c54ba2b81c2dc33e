/* Replacement for the image picker library: one picked image. */
package com.kbeanie.multipicker.api.entity;

public class ChosenImage {

    private final String path;

    public ChosenImage(String path) {
        this.path = path;
    }

    /** The image's file path. */
    public String d() {
        return path;
    }
}
