/*
 * Checks how PhotoEditor loads, scales and turns the image named by its "image" extra, what Done
 * returns, how the edited bitmap survives saved state, and which activity results replace it. Each
 * fixture is a red and blue JPEG in the cache directory with an EXIF orientation tag. open() runs
 * the editor through setup before a test reads current_bmp.
 */
package com.evnonex.spacephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;

import com.evnonex.picspace.AppFixtures;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppFixtures.RealGetBitmap.class)
public class PhotoEditorTest {

	/** The editor's long edge on the default 320 px wide screen: (int) (320 / 1.1). */
	private static final int LONG_EDGE = 290;

	/**
	 * The tag is set after the pixels are written, so any turn seen in the editor comes from
	 * reading EXIF, not from the image data.
	 */
	private static File image(String name, int w, int h, int orientation) throws Exception {
		File file = AppFixtures.jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), name), w, h,
				Color.RED, Color.BLUE);
		ExifInterface exif = new ExifInterface(file.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
		exif.saveAttributes();
		return file;
	}

	private static Intent intent(File file) {
		return new Intent(RuntimeEnvironment.getApplication(), PhotoEditor.class).putExtra("image", file.getPath());
	}

	private static PhotoEditor open(File file) {
		return Robolectric.buildActivity(PhotoEditor.class, intent(file)).setup().get();
	}

	/**
	 * Loose limits, since lossy JPEG compression shifts pure red a little.
	 */
	private static boolean isRed(int color) {
		return Color.red(color) > 200 && Color.blue(color) < 60;
	}

	@Test
	public void editorShowsTheImageSizedToTheScreenAndDoneReturnsItsJpeg() throws Exception {
		// The 400 by 200 image keeps its 2:1 shape: 290 wide and 145 high.
		PhotoEditor editor = open(image("wide.jpg", 400, 200, ExifInterface.ORIENTATION_NORMAL));
		assertEquals(LONG_EDGE, editor.current_bmp.getWidth());
		assertEquals(LONG_EDGE / 2, editor.current_bmp.getHeight());

		editor.findViewById(R.id.done_btn).performClick();
		// Done finishes with code 14 and the JPEG's file URI as the result data, saved under
		// AppUtils.TEMP_FOLDER_NAME at the same 290 width.
		assertEquals(14, shadowOf(editor).getResultCode());
		File saved = new File(shadowOf(editor).getResultIntent().getData().getPath());
		assertEquals(new File(AppUtils.TEMP_FOLDER_NAME), saved.getParentFile());
		assertEquals(LONG_EDGE, BitmapFactory.decodeFile(saved.getPath()).getWidth());
		assertTrue(editor.isFinishing());

		// An empty file cannot be decoded, so the editor shows the toast and finishes.
		File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.jpg");
		broken.createNewFile();
		assertTrue(open(broken).isFinishing());
		assertEquals("Image format not supported", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exifOrientationTurnsTheImage() throws Exception {
		// the left half is red: turned 90 degrees it is on top, 180 on the right, 270 below
		Bitmap bmp = open(image("six.jpg", 400, 200, 6)).current_bmp;
		// Orientation 6 turns the 400 by 200 image into one 145 wide and 290 high with red at top
		// centre; 3 keeps it 290 wide with red at the right edge; 8 makes it 290 high with red
		// along the bottom.
		assertEquals(LONG_EDGE / 2, bmp.getWidth());
		assertTrue(isRed(bmp.getPixel(bmp.getWidth() / 2, 5)));
		bmp = open(image("three.jpg", 400, 200, 3)).current_bmp;
		assertEquals(LONG_EDGE, bmp.getWidth());
		assertTrue(isRed(bmp.getPixel(bmp.getWidth() - 5, bmp.getHeight() / 2)));
		bmp = open(image("eight.jpg", 400, 200, 8)).current_bmp;
		assertEquals(LONG_EDGE, bmp.getHeight());
		assertTrue(isRed(bmp.getPixel(bmp.getWidth() / 2, bmp.getHeight() - 5)));
	}

	@Test
	public void tallAndSquareImagesFitTheLongEdge() throws Exception {
		// 200 by 400 becomes 145 by 290 and 300 by 300 becomes 290 by 290: the longer side, or
		// both sides of a square, is set to 290.
		Bitmap tall = open(image("tall.jpg", 200, 400, 1)).current_bmp;
		assertEquals(LONG_EDGE / 2, tall.getWidth());
		assertEquals(LONG_EDGE, tall.getHeight());
		Bitmap square = open(image("square.jpg", 300, 300, 1)).current_bmp;
		assertEquals(LONG_EDGE, square.getWidth());
		assertEquals(LONG_EDGE, square.getHeight());
	}

	@Test
	public void theEditedImageOutlivesTheSavedStateWithinTheBinderBuffer() throws Exception {
		// The wide-screen qualifiers are set before the editor is built, so they apply to it; the
		// parcelled state must still stay under AppFixtures.BINDER_BUFFER.
		RuntimeEnvironment.setQualifiers("w1080dp-h1920dp-mdpi");
		Intent intent = intent(image("wide.jpg", 400, 200, 1));
		ActivityController<PhotoEditor> controller = Robolectric.buildActivity(PhotoEditor.class, intent).setup();
		controller.get().current_bmp = Bitmap.createScaledBitmap(controller.get().current_bmp, 900, 450, true);
		Bundle state = new Bundle();
		controller.saveInstanceState(state);
		assertTrue(AppFixtures.parcelSize(state) < AppFixtures.BINDER_BUFFER);

		PhotoEditor again = Robolectric.buildActivity(PhotoEditor.class, intent).setup(state).get();
		// Width 900 can only come from the bundle, because the 900 by 450 copy was made after the
		// file was read.
		assertEquals(900, again.current_bmp.getWidth());
	}

	@Test
	public void onlyEffectAndOverlayResultsReplaceTheImage() throws Exception {
		PhotoEditor editor = open(image("wide.jpg", 400, 200, 1));
		Intent other = new Intent().setData(Uri.fromFile(image("other.jpg", 30, 20, 1)));
		Bitmap before = editor.current_bmp;
		// Request 1 with code 6 and request 5 with a cancel are not accepted pairs, so neither may
		// touch the bitmap.
		editor.onActivityResult(1, 6, other);
		editor.onActivityResult(5, Activity.RESULT_CANCELED, other);
		assertSame(before, editor.current_bmp);

		editor.onActivityResult(1, 3, other);
		assertEquals(30, editor.current_bmp.getWidth());
		// Reset so the overlay check below shows a fresh load of its own; the 30 px width shows
		// the returned file is used without being scaled up to 290.
		editor.current_bmp = before;
		editor.onActivityResult(5, 6, other);
		assertEquals(30, editor.current_bmp.getWidth());
	}
}
