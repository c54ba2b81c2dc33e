/*
 * Drives the collage chooser screen. It checks that the flipper holds three pages of tappable
 * pictures and that swipes and direct onFling calls turn the page only past the length, speed and
 * drift limits. It also checks that the three page markers follow the page and wrap at both ends,
 * and that tapping a picture starts secondActivity with that picture's number. The field
 * initialisers build a fresh activity for each test, so every test starts on page 0.
 */
package com.evnonex.picspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

	private final FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
	private final ViewFlipper flipper = activity.findViewById(R.id.flipper);

	/**
	 * Walks the view tree depth first and counts only clickable ImageViews. Pictures nested inside
	 * rows are found, and images that are not clickable are left out.
	 */
	private static int countPictures(ViewGroup group) {
		int count = 0;
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i) instanceof ViewGroup) {
				count += countPictures((ViewGroup) group.getChildAt(i));
			} else if (group.getChildAt(i) instanceof ImageView && group.getChildAt(i).isClickable()) {
				count++;
			}
		}
		return count;
	}

	/** Sends a horizontal swipe from x1 to x2 over 100 ms through the activity's touch dispatch. */
	private void swipe(float x1, float x2) {
		long t = SystemClock.uptimeMillis();
		// The events go through the activity's dispatch, not straight to the flipper, so the
		// activity's own touch handling sees the swipe as a real finger would make it.
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x2, 200, 0));
	}

	private boolean fling(float x1, float y1, float x2, float y2, float velocityX) {
		int page = flipper.getDisplayedChild();
		// Calls onFling directly on a new detector, so the velocity passed in is used as is and no
		// timing is involved. Only the change of page is judged.
		activity.new MyGestureDetector().onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0),
				MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x2, y2, 0), velocityX, 0);
		return flipper.getDisplayedChild() != page;
	}

	private void assertMarked(ImageView marked) {
		// assertSame compares bitmap identity, so each marker must hold the activity's own red or
		// black bitmap.
		for (ImageView marker : new ImageView[] { activity.one, activity.two, activity.three }) {
			assertSame(marker == marked ? activity.red : activity.black,
					((BitmapDrawable) marker.getDrawable()).getBitmap());
		}
	}

	@Test
	public void chooserFlipsItsPagesAndOpensTheCollageOfTheChosenPicture() {
		assertEquals(3, flipper.getChildCount());
		for (int page = 0; page < 3; page++) {
			assertEquals(12, countPictures((ViewGroup) flipper.getChildAt(page)));
		}
		// 300 px from right to left moves on from page 0 to page 1.
		swipe(400, 100);
		assertEquals(1, flipper.getDisplayedChild());
		assertMarked(activity.two);

		activity.findViewById(R.id.Image17).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(secondActivity.class.getName(), started.getComponent().getClassName());
		// getIntExtra falls back to 0, so a missing extra fails this check instead of passing it.
		assertEquals(17, started.getIntExtra("value", 0));
	}

	@Test
	public void aSwipeNeedsLengthSpeedAndLittleDrift() {
		// Together these cases put the limits at more than 120 px of travel, more than 200 px/s
		// and at most 250 px of vertical drift. For example, 300 to 179 is 121 px, and 100 to 350
		// is 250 px.
		assertFalse(fling(300, 100, 180, 100, 1000)); // 120 px is not more than the minimum
		assertFalse(fling(300, 100, 100, 100, 200)); // 200 px/s is not faster than the threshold
		assertFalse(fling(300, 100, 100, 351, 1000)); // drifts 251 px off the path
		assertTrue(fling(300, 100, 179, 350, 201)); // just past every threshold
		assertEquals(1, flipper.getDisplayedChild());
		// A negative velocity still passes the speed check here, and the direction of travel alone
		// picks the way the page turns.
		assertTrue(fling(100, 100, 300, 100, -1000)); // left to right goes back
		assertEquals(0, flipper.getDisplayedChild());
	}

	@Test
	public void thePageMarkerWrapsAtBothEnds() {
		// Going back from page 0 lands on page 2, the last page, and the third marker turns red.
		fling(100, 100, 300, 100, 1000); // back from the first page
		assertEquals(2, flipper.getDisplayedChild());
		assertMarked(activity.three);
		fling(300, 100, 100, 100, 1000); // on from the last page
		assertEquals(0, flipper.getDisplayedChild());
		assertMarked(activity.one);
	}
}
