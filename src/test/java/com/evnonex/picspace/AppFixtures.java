package com.evnonex.picspace;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** What the host plays of Android in the tests, and the images that they make. */
public class AppFixtures {

	/** A binder transaction's buffer, which an activity's saved state must fit. */
	public static final int BINDER_BUFFER = 1024 * 1024;

	public static int parcelSize(Bundle state) {
		Parcel parcel = Parcel.obtain();
		state.writeToParcel(parcel, 0);
		int size = parcel.dataSize();
		parcel.recycle();
		return size;
	}

	/** Writes a w x h JPEG whose left half is the colour left and right half the colour right. */
	public static File jpeg(File file, int w, int h, int left, int right) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(right);
		for (int x = 0; x < w / 2; x++) {
			for (int y = 0; y < h; y++) {
				bitmap.setPixel(x, y, left);
			}
		}
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file;
	}

	/** Gives MediaStore.Images.Media.getBitmap the real image, as Android does. */
	@Implements(MediaStore.Images.Media.class)
	public static class RealGetBitmap {
		@Implementation
		protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
			try (InputStream in = cr.openInputStream(url)) {
				return BitmapFactory.decodeStream(in);
			}
		}
	}

	/** MediaStore's gallery rows: an id and a file path each. */
	public static class Gallery extends ContentProvider {
		public final Map<Long, String> rows = new LinkedHashMap<Long, String>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
				String sortOrder) {
			MatrixCursor cursor = new MatrixCursor(new String[] { BaseColumns._ID });
			for (Map.Entry<Long, String> row : rows.entrySet()) {
				if (row.getValue().equals(selectionArgs[0])) {
					cursor.addRow(new Object[] { row.getKey() });
				}
			}
			return cursor;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return rows.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}
}
