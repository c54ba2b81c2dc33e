/*
 * Replacement for the image picker library: it starts the system's image picker and turns the
 * picked image into a file path.
 */
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public class c {

    /** The request code that the caller's onActivityResult matches. */
    private static final int PICK_IMAGE = 3111;

    private final Activity activity;
    private a.b callback;

    public c(Activity activity) {
        this.activity = activity;
    }

    public void a(a.b callback) {
        this.callback = callback;
    }

    public void a() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, PICK_IMAGE);
    }

    /** A file: URI gives its own path; a content: URI is copied into a file of the app's. */
    public void a(Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            callback.onError("No image was picked");
            return;
        }
        String path = uri.getPath();
        if (!"file".equals(uri.getScheme())) {
            File file = new File(activity.getCacheDir(), "picked-" + System.currentTimeMillis());
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                    OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                callback.onError("The image can't be read: " + e.getMessage());
                return;
            }
            path = file.getPath();
        }
        callback.onImagesChosen(Collections.singletonList(new ChosenImage(path)));
    }
}
