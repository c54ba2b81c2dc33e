/*
 * Checks SandboxView's gestures through the numbers they leave in position, scale and angle. One
 * test places a photo in a real collage frame and runs a drag followed by a pinch through the
 * view's dispatch. The others build a bare view at a known size and feed it events directly, to
 * check the starting fit, pinch and turn in both directions, and the hand-over when one finger
 * lifts.
 */
package com.evnonex.picspace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppFixtures.RealGetBitmap.class)
public class SandboxViewTest {

	/**
	 * Float tolerance for comparing the values after the view's float arithmetic.
	 */
	private static final float EPSILON = 0.001f;

	/** An event of the given action with one pointer per x, y pair. */
	private static MotionEvent event(int action, float... xy) {
		// Every two numbers become one pointer, and pointers get ids 0, 1 and so on in order.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// The trailing arguments are meta state, button state, x and y precision of 1, device id,
		// edge flags, source and flags, all left neutral.
		return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private static SandboxView laidOut(int width, int height, int bitmapWidth, int bitmapHeight) {
		SandboxView view = new SandboxView(RuntimeEnvironment.getApplication(),
				Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888));
		// Exact measure specs followed by layout give the view its size, which fires onSizeChanged
		// and sets the starting centre and fit.
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		return view;
	}

	@Test
	public void aPlacedPhotoMovesZoomsAndTurns() throws Exception {
		secondActivity activity = Robolectric.buildActivity(secondActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), secondActivity.class).putExtra("value", 3)).setup().get();
		File photo = AppFixtures.jpeg(new File(activity.getCacheDir(), "p.jpg"), 40, 40, Color.RED, Color.BLUE);
		activity.findViewById(R.id.pic3_one).performClick();
		// Feeds the frame the result that places the edited photo, as SecondActivityTest's fill
		// does. The RealGetBitmap shadow decodes the real JPEG.
		activity.onActivityResult(2, 14, new Intent().setData(Uri.fromFile(photo)));
		shadowOf(Looper.getMainLooper()).idle();
		SandboxView view = (SandboxView) ((FrameLayout) activity.findViewById(R.id.pic3_one)).getChildAt(0);
		// The values after layout are kept, so the checks below compare only the change the
		// gestures make.
		float x = view.position.getX(), y = view.position.getY(), scale = view.scale;

		view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
		// One pointer moves by (5, 10), and that is added to position.
		view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 15, 20));
		// A pointer-down is not a move, so it only records (15, 20) and (35, 20) as the places to
		// move from.
		view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 15, 20, 35, 20));
		// The old vector (20, 0) becomes (0, 40). The length goes from 20 to 40, so scale doubles,
		// and the turn is a quarter, giving pi/2.
		view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 15, 20, 15, 60));
		assertEquals(x + 5, view.position.getX(), EPSILON);
		assertEquals(y + 10, view.position.getY(), EPSILON);
		assertEquals(scale * 2, view.scale, EPSILON);
		assertEquals(Math.PI / 2, view.angle, EPSILON);
	}

	@Test
	public void photoStartsCentredAndFitted() {
		// In a 200 by 100 view, a 400 by 100 bitmap is centred at (100, 50) with scale
		// min(200/400, 100/100) = 0.5.
		SandboxView view = laidOut(200, 100, 400, 100);
		assertEquals(100, view.position.getX(), EPSILON);
		assertEquals(50, view.position.getY(), EPSILON);
		assertEquals(0.5f, view.scale, EPSILON);
	}

	@Test
	public void twoFingersPinchAndTurnBothWays() {
		SandboxView view = laidOut(100, 100, 100, 100);
		view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
		// The first vector from finger to finger is (10, 0). The 100 px bitmap in a 100 px view
		// starts at scale 1.
		view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 50, 60, 50));
		view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 50, 50, 50, 45)); // half as far, turned a quarter back
		assertEquals(0.5f, view.scale, EPSILON);
		assertEquals(-Math.PI / 2, view.angle, EPSILON);
		// (0, -5) becomes (0, 10), so scale doubles back to 1. The half turn adds pi, taking the
		// angle from -pi/2 to pi/2.
		view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 50, 50, 50, 60)); // twice as far, turned half round
		assertEquals(1.0f, view.scale, EPSILON);
		assertEquals(Math.PI / 2, view.angle, EPSILON);
	}

	@Test
	public void dragGoesOnFromTheFingerThatStaysDown() {
		SandboxView view = laidOut(100, 100, 100, 100);
		view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
		view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 80, 80));
		// With no pointer index in the action, index 0 is the finger that lifts, so (80, 80)
		// becomes the place to move from.
		view.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP, 10, 10, 80, 80)); // the first finger lifts
		view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 83, 84));
		// 50 + (83 - 80) = 53 and 50 + (84 - 80) = 54. If the lifted finger's (10, 10) were kept,
		// the photo would jump by (73, 74).
		assertEquals(53, view.position.getX(), EPSILON);
		assertEquals(54, view.position.getY(), EPSILON);
	}
}
