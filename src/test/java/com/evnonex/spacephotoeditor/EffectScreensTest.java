/*
 * Drives the editor's effect and overlay screens under Robolectric, with a fresh PhotoEditor
 * opened on a small red and blue JPEG for each test. A screen test clicks an editor button, takes
 * the intent the editor started for a result, builds the screen from that intent and taps a
 * thumbnail. It then reads the chosen filter from the screen's GPUImage by reflection.
 * applyAndReturn closes the loop: it presses Apply and feeds the screen's result back into the
 * editor, which must swap in a new bitmap. Other tests check how GPUImageFilterTools maps the seek
 * bar and which frame thumbnails FramesAdater serves.
 */
package com.evnonex.spacephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.evnonex.picspace.AppFixtures;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppFixtures.RealGetBitmap.class)
public class EffectScreensTest {

	/**
	 * View ids in the same order as galleryThumbNailImages, so THUMBNAILS[i] must show the image
	 * at index i; sepia is the 23rd entry.
	 */
	private static final int[] THUMBNAILS = { R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
			R.id.seven, R.id.eight, R.id.nine, R.id.ten, R.id.image11, R.id.image12, R.id.image13, R.id.image14,
			R.id.image15, R.id.image16, R.id.image17, R.id.image18, R.id.image19, R.id.image20, R.id.image21,
			R.id.image22, R.id.sepia };
	/** The effects whose thumbnails hide the seek bar. */
	private static final List<Integer> UNADJUSTABLE = Arrays.asList(2, 7, 13, 18, 22);

	/**
	 * JUnit makes a new instance for each test, so each test gets its own editor, opened on the
	 * path photo() writes.
	 */
	private final PhotoEditor editor = Robolectric.buildActivity(PhotoEditor.class,
			new Intent().putExtra("image", photo())).setup().get();

	/**
	 * The implicit constructor declares no checked exceptions, so a failure here has to be
	 * wrapped; the 60 by 40 file goes into the app's cache directory.
	 */
	private static String photo() {
		try {
			return AppFixtures.jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "e.jpg"), 60, 40,
					Color.RED, Color.BLUE).getPath();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Works because the GPUImage stub keeps its filter in a private field named filter, and the
	 * screen holds that object in mGPUImage.
	 */
	private static GPUImageFilter holderFilter(Object screen) {
		return ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "mGPUImage"), "filter");
	}

	private static float value(GPUImageFilter filter) {
		return ReflectionHelpers.<Float>getField(filter, "value");
	}

	/**
	 * Throws ClassCastException if the view's drawable is not a BitmapDrawable.
	 */
	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** Opens the screen from the editor's button and hands its Apply result back to the editor. */
	private IntentForResult openFromEditor(int button, int requestCode) {
		editor.findViewById(button).performClick();
		IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		// The editor hands the screen the fixed string "myImage", not the path it was opened with.
		assertEquals("myImage", started.intent.getStringExtra("image"));
		return started;
	}

	private void applyAndReturn(android.app.Activity screen, IntentForResult started, int resultCode) {
		// before is read ahead of receiveResult, since that call runs the editor's
		// onActivityResult and replaces current_bmp; afterwards a new object of the same width
		// must be there.
		Bitmap before = editor.current_bmp;
		screen.findViewById(R.id.Apply_btn).performClick();
		assertEquals(resultCode, shadowOf(screen).getResultCode());
		shadowOf(editor).receiveResult(started.intent, resultCode, shadowOf(screen).getResultIntent());
		assertNotSame(before, editor.current_bmp);
		assertEquals(before.getWidth(), editor.current_bmp.getWidth());
	}

	@Test
	public void effectsFrameTheTappedThumbnailApplyItsEffectAndReturnTheImage() {
		IntentForResult started = openFromEditor(R.id.effects_btn, 1);
		ImageEffects effects = Robolectric.buildActivity(ImageEffects.class, started.intent).setup().get();
		assertEquals(23, effects.galleryThumbNailImages.size());
		for (int i = 0; i < THUMBNAILS.length; i++) {
			assertSame(effects.galleryThumbNailImages.get(i), shown(effects.findViewById(THUMBNAILS[i])));
		}
		ImageView four = effects.findViewById(R.id.four);
		four.performClick();
		// The tapped thumbnail is redrawn with magenta at pixel (1, 1), so it is no longer the
		// stored thumbnail.
		assertEquals(Color.MAGENTA, shown(four).getPixel(1, 1));
		assertTrue(holderFilter(effects) instanceof ac);
		SeekBar bar = effects.findViewById(R.id.Bar_progress);
		assertEquals(View.VISIBLE, bar.getVisibility());
		// For this filter the adjuster turns progress 30 into a value of 30.
		bar.setProgress(30);
		assertEquals(30f, value(holderFilter(effects)), 0.001f);
		applyAndReturn(effects, started, 3);
	}

	@Test
	public void onlyOneThumbnailIsFramedAtATime() {
		ImageEffects effects = Robolectric.buildActivity(ImageEffects.class, openFromEditor(R.id.effects_btn, 1).intent)
				.setup().get();
		effects.findViewById(R.id.four).performClick();
		effects.findViewById(R.id.sepia).performClick();
		// The fourth thumbnail sits at index 3 and shows its plain image again once sepia is
		// tapped.
		assertSame(effects.galleryThumbNailImages.get(3), shown(effects.findViewById(R.id.four)));
		assertEquals(Color.MAGENTA, shown(effects.findViewById(R.id.sepia)).getPixel(1, 1));
	}

	@Test
	public void filterAdjusterMapsTheSeekBarOntoEachAdjustableEffect() {
		for (int effect = 1; effect <= 23; effect++) {
			// A one-element array, because the lambda may only capture an effectively final local.
			final GPUImageFilter[] chosen = new GPUImageFilter[1];
			GPUImageFilterTools.Applyeffects(effect, editor, filter -> chosen[0] = filter);
			// start is read before the adjuster exists, since adjust writes straight into the same
			// filter object.
			float start = value(chosen[0]);
			GPUImageFilterTools.FilterAdjuster adjuster = new GPUImageFilterTools.FilterAdjuster(chosen[0]);
			adjuster.adjust(0);
			float low = value(chosen[0]);
			adjuster.adjust(100);
			float high = value(chosen[0]);
			// Effect numbers start at 1, as in UNADJUSTABLE; those filters keep their value at
			// both ends, while the rest must rise from 0 to 100 with the start value in between.
			if (UNADJUSTABLE.contains(effect)) {
				assertTrue("effect " + effect, low == start && high == start);
			} else {
				assertTrue("effect " + effect, low < high && low <= start && start <= high);
			}
		}
	}

	@Test
	public void overlaysApplyTheTappedOverlayAndReturnTheImage() {
		IntentForResult started = openFromEditor(R.id.overlay_btn, 5);
		OverlayEffects overlays = Robolectric.buildActivity(OverlayEffects.class, started.intent).setup().get();
		Gallery gallery = overlays.findViewById(R.id.Overlay_Gal1);
		assertEquals(20, gallery.getAdapter().getCount());
		// Position 4 is the fifth overlay, so the filter's bitmap must match R.drawable.overlay5
		// at pixel (0, 0).
		gallery.performItemClick(null, 4, 4);
		Bitmap overlay = ReflectionHelpers.getField((GPUImageOverlayBlendFilter) holderFilter(overlays), "bitmap");
		assertEquals(BitmapFactory.decodeResource(overlays.getResources(), R.drawable.overlay5).getPixel(0, 0),
				overlay.getPixel(0, 0));
		applyAndReturn(overlays, started, 6);
	}

	@Test
	public void effectScreensCloseWithoutAnImage() {
		// With no image extra, or with the extra set to "gone", each screen must already be
		// finishing after setup.
		assertTrue(Robolectric.buildActivity(ImageEffects.class, new Intent()).setup().get().isFinishing());
		assertTrue(Robolectric.buildActivity(OverlayEffects.class, new Intent().putExtra("image", "gone"))
				.setup().get().isFinishing());
	}

	@Test
	public void framesAdapterServesTheTwentyFiveFrameThumbnails() {
		Gallery gallery = new Gallery(editor);
		FramesAdater adapter = new FramesAdater(editor);
		gallery.setAdapter(adapter);
		assertEquals(25, gallery.getAdapter().getCount());
		for (int i = 0; i < 25; i++) {
			// Position i maps to drawable frame_btn(i + 1), so position 0 is frame_btn1 and 24 is
			// frame_btn25; each view is built fresh with no view to reuse.
			int id = editor.getResources().getIdentifier("frame_btn" + (i + 1), "drawable", editor.getPackageName());
			assertEquals(BitmapFactory.decodeResource(editor.getResources(), id).getPixel(0, 0),
					shown((ImageView) adapter.getView(i, null, gallery)).getPixel(0, 0));
		}
	}
}
