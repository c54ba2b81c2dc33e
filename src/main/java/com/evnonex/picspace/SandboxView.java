package com.evnonex.picspace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a photo in a collage frame, at first centred and scaled to fit. One finger drags it; two
 * fingers scale it by the change in their distance and turn it by the angle between the old and
 * new vectors from one finger to the other.
 */
public class SandboxView extends View {

	private final Bitmap bitmap;
	private final Matrix transform = new Matrix();
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	Vector2D position = new Vector2D();
	float scale = 1;
	/** In radians. */
	float angle = 0;
	private boolean isInitialized = false;
	/** The fingers' places at the last event, the first finger first. */
	private final Vector2D[] previous = { new Vector2D(), new Vector2D() };

	public SandboxView(Context context, Bitmap bitmap) {
		super(context);
		this.bitmap = bitmap;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (!isInitialized && w > 0 && h > 0) {
			position.set(w / 2f, h / 2f);
			scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
			isInitialized = true;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		transform.reset();
		transform.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		transform.postRotate((float) Math.toDegrees(angle));
		transform.postScale(scale, scale);
		transform.postTranslate(position.getX(), position.getY());
		canvas.drawBitmap(bitmap, transform, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			if (event.getPointerCount() == 1) {
				position.add(Vector2D.subtract(point(event, 0), previous[0]));
			} else {
				Vector2D oldVector = Vector2D.subtract(previous[1], previous[0]);
				Vector2D newVector = Vector2D.subtract(point(event, 1), point(event, 0));
				if (oldVector.getLength() > 0) {
					scale *= newVector.getLength() / oldVector.getLength();
				}
				angle += Vector2D.getSignedAngleBetween(oldVector, newVector);
			}
			invalidate();
		}
		// A finger going up leaves the others' places as the ones to move from.
		int up = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
		for (int i = 0, n = 0; i < event.getPointerCount() && n < previous.length; i++) {
			if (i != up) {
				previous[n++].set(point(event, i));
			}
		}
		return true;
	}

	private static Vector2D point(MotionEvent event, int index) {
		return new Vector2D(event.getX(index), event.getY(index));
	}
}
