/*
 * Covers the collage editor screen end to end. It checks that every layout shows its frames, that
 * a photo is picked, edited and placed in the tapped frame, and that an unreadable file is
 * refused. It also covers saving and sharing a filled collage, refusing both until every frame is
 * filled, the save failure, the size of the saved state, the top margin for each screen width, and
 * the cleanup on back. fill skips the picker and editor by feeding results straight into
 * onActivityResult, while the pick test goes through the real picker thread and PhotoEditor.
 */
package com.evnonex.picspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evnonex.spacephotoeditor.AppUtils;
import com.evnonex.spacephotoeditor.PhotoEditor;
import com.kbeanie.multipicker.core.threads.ImageProcessorThread;
import com.photo.sharekit.Photoshare;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppFixtures.RealGetBitmap.class)
public class SecondActivityTest {

	/**
	 * The frame id suffixes in order, so index i gives the i-th frame of a layout.
	 */
	private static final String[] FRAMES = { "one", "two", "three", "four", "five" };
	/**
	 * The folder that saved and shared collages are written to.
	 */
	private final File folder = new File(Environment.getExternalStorageDirectory(), "PicFrames Space");

	private static ActivityController<secondActivity> start(int layout) {
		return Robolectric.buildActivity(secondActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), secondActivity.class).putExtra("value", layout))
				.setup();
	}

	private static secondActivity open(int layout) {
		return start(layout).get();
	}

	private static int frameId(int layout, int frame) {
		// Builds the id name from the layout number and the frame's suffix. getIdentifier returns
		// 0 for an unknown name, and that would make the findViewById calls that use it fail.
		return RuntimeEnvironment.getApplication().getResources()
				.getIdentifier("pic" + layout + "_" + FRAMES[frame], "id", "com.evnonex.picspace");
	}

	private static File photo() throws Exception {
		// Always writes the same cache path, so each call rewrites one 120 by 80 file.
		return AppFixtures.jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg"), 120, 80,
				Color.RED, Color.BLUE);
	}

	/** Waits for the picker library's processing thread, then runs what it posted back. */
	private static void awaitPickedImage() throws InterruptedException {
		// Only threads that are alive when the snapshot is taken get joined. This is called after
		// the result has been delivered, so the processing thread has already been started by
		// then.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof ImageProcessorThread) {
				thread.join();
			}
		}
		// The thread posts its outcome to the main looper, so that queue must be run before the
		// next activity or toast can be seen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps frames first to last-1 and places the edited photo in each, as the editor returns it. */
	private static void fill(secondActivity activity, int layout, int frames) throws Exception {
		Uri edited = Uri.fromFile(photo());
		for (int i = 0; i < frames; i++) {
			// Frames are tapped from index 0, so a second call on the same activity taps the first
			// frames again.
			activity.findViewById(frameId(layout, i)).performClick();
			// Moves the main looper's clock on by a second, so delayed work posted by the tap runs
			// before the result arrives.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			activity.onActivityResult(2, 14, new Intent().setData(edited));
		}
	}

	private static IntentForResult shareFilledCollage() throws Exception {
		secondActivity activity = open(4);
		fill(activity, 4, 4);
		// Drops the pick requests that the taps started, so only what share starts is returned.
		shadowOf(activity).clearNextStartedActivities();
		activity.findViewById(R.id.share_btn).performClick();
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	@Test
	public void eachLayoutShowsItsFrames() {
		for (int layout = 1; layout <= 36; layout++) {
			secondActivity activity = open(layout);
			// Every layout from 1 to 36 must report three to five frames.
			assertTrue(activity.piccount >= 3 && activity.piccount <= 5);
			RelativeLayout screen = activity.findViewById(R.id.screen);
			for (int i = 0; i < activity.piccount; i++) {
				FrameLayout frame = screen.findViewById(frameId(layout, i));
				// After setup, each frame must be visible and already laid out with a width.
				assertTrue("layout " + layout + " frame " + i, frame.isShown() && frame.getWidth() > 0);
			}
		}
	}

	@Test
	public void aPickedImageIsEditedAndPlacedInTheTappedFrame() throws Exception {
		secondActivity activity = open(3);
		File photo = photo();
		activity.findViewById(R.id.pic3_two).performClick();
		IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		// The tap asks for any image under request code 3111.
		assertEquals(3111, pick.requestCode);
		assertEquals("image/*", pick.intent.getType());

		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		awaitPickedImage();
		IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(PhotoEditor.class.getName(), edit.intent.getComponent().getClassName());
		// The editor receives the picked file's path, not its URI.
		assertEquals(photo.getPath(), edit.intent.getStringExtra("image"));

		// Runs the real editor on the intent it was given and passes its own result code and data
		// back, so the whole hand-back is exercised.
		PhotoEditor editor = Robolectric.buildActivity(PhotoEditor.class, edit.intent).setup().get();
		editor.findViewById(com.evnonex.spacephotoeditor.R.id.done_btn).performClick();
		shadowOf(activity).receiveResult(edit.intent, shadowOf(editor).getResultCode(),
				shadowOf(editor).getResultIntent());
		FrameLayout frame = activity.findViewById(R.id.pic3_two);
		assertTrue(frame.getChildAt(0) instanceof SandboxView);
		// The untouched first frame stays empty, so the photo went only to the tapped frame.
		assertEquals(0, ((FrameLayout) activity.findViewById(R.id.pic3_one)).getChildCount());
	}

	@Test
	public void anUnreadablePickedImageGivesAToast() throws Exception {
		secondActivity activity = open(3);
		File notAnImage = new File(activity.getCacheDir(), "note.jpg");
		try (FileOutputStream out = new FileOutputStream(notAnImage)) {
			out.write("not an image".getBytes());
		}
		activity.findViewById(R.id.pic3_one).performClick();
		IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAnImage)));
		awaitPickedImage();
		assertEquals("Image format not supported..", ShadowToast.getTextOfLatestToast());
		// The refused file never reaches the editor.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void saveWritesTheFilledCollageAsAScannedJpeg() throws Exception {
		secondActivity activity = open(3);
		fill(activity, 3, 3);
		activity.findViewById(R.id.save_btn).performClick();
		// The name comes from the activity's fieName1, so the check follows whatever name the
		// activity picked.
		File saved = new File(folder, activity.fieName1 + ".jpg");
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		// Decodes only the bounds, which is enough to compare the width and needs no pixels.
		BitmapFactory.decodeFile(saved.getPath(), size);
		assertEquals(activity.findViewById(R.id.screen).getWidth(), size.outWidth);
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
	}

	@Test
	public void shareSavesTheCollageAndOpensTheShareScreenOnIt() throws Exception {
		IntentForResult share = shareFilledCollage();
		// Share is started for a result under request code 30.
		assertEquals(30, share.requestCode);
		assertEquals(Photoshare.class.getName(), share.intent.getComponent().getClassName());
		File shared = new File(share.intent.getData().getPath());
		assertEquals(folder, shared.getParentFile());
		assertTrue(shared.length() > 0);
	}

	@Test
	public void shareScreenSharesTheImageItIsGiven() throws Exception {
		IntentForResult share = shareFilledCollage();
		Photoshare screen = Robolectric.buildActivity(Photoshare.class, share.intent).setup().get();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		// The send intent carries the same URI as the one the share screen was given.
		assertEquals(share.intent.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void saveAndShareRefuseUntilEveryFrameIsFilled() throws Exception {
		secondActivity activity = open(5);
		// Layout 5 gets only two photos, which leaves at least one frame empty.
		fill(activity, 5, 2);
		activity.findViewById(R.id.save_btn).performClick();
		// Save and share use different toast texts, and each text is checked exactly.
		assertEquals(" select all images", ShadowToast.getTextOfLatestToast());
		shadowOf(activity).clearNextStartedActivities();
		activity.findViewById(R.id.share_btn).performClick();
		assertEquals("Please Fill All Images", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Neither button may leave a file in the collage folder.
		assertFalse(folder.exists() && folder.list().length > 0);
	}

	@Test
	public void refillingAFrameLeavesTheOtherFramesToFill() throws Exception {
		secondActivity activity = open(3);
		fill(activity, 3, 2);
		// The second fill taps the first frame again, so the third frame stays empty and a
		// refilled frame must not count twice.
		fill(activity, 3, 1);
		activity.findViewById(R.id.save_btn).performClick();
		assertEquals(" select all images", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveSaysSoWhenTheCollageCannotBeWritten() throws Exception {
		// A plain file at the folder's path blocks the folder from being made, so writing the
		// collage fails.
		folder.getParentFile().mkdirs();
		folder.createNewFile();
		secondActivity activity = open(3);
		fill(activity, 3, 3);
		activity.findViewById(R.id.save_btn).performClick();
		assertEquals("save failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void savedStateLeavesThePlacedPhotosOut() throws Exception {
		ActivityController<secondActivity> controller = start(3);
		// At 4 bytes a pixel, an 800 by 600 bitmap is 1,920,000 bytes, more than the
		// 1,048,576-byte buffer. The state fits only if the placed photo is left out of it.
		File camera = AppFixtures.jpeg(new File(controller.get().getCacheDir(), "camera.jpg"), 800, 600,
				Color.RED, Color.BLUE);
		controller.get().findViewById(R.id.pic3_one).performClick();
		controller.get().onActivityResult(2, 14, new Intent().setData(Uri.fromFile(camera)));
		Bundle state = new Bundle();
		controller.saveInstanceState(state);
		assertTrue(AppFixtures.parcelSize(state) < AppFixtures.BINDER_BUFFER);
		// The layout number is kept under "mainvalues".
		assertEquals(3, state.getInt("mainvalues"));
	}

	@Test
	public void topMarginFollowsTheScreenWidth() {
		int[][] widthToMargin = { { 240, 10 }, { 320, 30 }, { 480, 100 }, { 720, 150 }, { 1080, 200 } };
		for (int[] pair : widthToMargin) {
			// At mdpi one dp is one pixel, so the widths in the table are also pixel widths.
			// Qualifiers apply to activities created after the call.
			RuntimeEnvironment.setQualifiers("w" + pair[0] + "dp-h1920dp-mdpi");
			RelativeLayout screen = open(1).findViewById(R.id.screen);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) screen.getLayoutParams();
			assertEquals("width " + pair[0], pair[1], params.topMargin);
			// The screen is made square, with its height equal to the width.
			assertEquals(pair[0], params.height);
		}
	}

	@Test
	public void backDeletesTheTempFoldersWithTheirGalleryRowsAndKeepsSavedCollages() throws Exception {
		// Serves MediaStore queries and deletes from an in-memory map, with id 7 pointing at the
		// picture's path.
		AppFixtures.Gallery gallery = Robolectric.setupContentProvider(AppFixtures.Gallery.class, MediaStore.AUTHORITY);
		File picture = AppFixtures.jpeg(new File(folder, "PicFrames Space Pictures/a.jpg"), 8, 8, Color.RED, Color.RED);
		File edited = AppFixtures.jpeg(new File(AppUtils.TEMP_FOLDER_NAME, "b.jpg"), 8, 8, Color.RED, Color.RED);
		File collage = AppFixtures.jpeg(new File(folder, "c.jpg"), 8, 8, Color.RED, Color.RED);
		gallery.rows.put(7L, picture.getPath());

		secondActivity activity = open(3);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// The pictures subfolder and the temp folder both go, while the collage directly in the
		// collage folder stays.
		assertFalse(picture.getParentFile().exists());
		assertFalse(new File(AppUtils.TEMP_FOLDER_NAME).exists());
		// The row whose path matched was deleted through the provider.
		assertTrue(gallery.rows.isEmpty());
		assertTrue(collage.exists());
		// b.jpg had no gallery row, so the media scanner is told that it is gone
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(edited.getPath()));
	}
}
