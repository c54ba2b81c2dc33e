package com.evnonex.picspace;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/**
 * Tells the media scanner that the file at a path has changed, here that it was deleted.
 */
public class ScanFile {

	public void refreshGallery(Context context, String path, int apiVersion) {
		if (apiVersion >= Build.VERSION_CODES.KITKAT) {
			MediaScannerConnection.scanFile(context, new String[] { path }, null, null);
		} else {
			// Before KitKat the whole external storage is scanned again.
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
					Uri.parse("file://" + Environment.getExternalStorageDirectory())));
		}
	}
}
