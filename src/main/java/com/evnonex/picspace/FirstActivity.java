/*
 * Shows a paged grid of picture thumbnails in a ViewFlipper. A horizontal fling flips to the next
 * or previous page, and three indicator images (one, two, three) are redrawn so the one for the
 * new page holds the red bitmap. Tapping a thumbnail starts secondActivity with that thumbnail's
 * number in the "value" extra, then shows an interstitial ad if one is loaded. A second
 * interstitial is shown after a back press, and each ad object reloads itself when closed.
 * onCreate must run first, because it creates the ads, views, bitmaps and gestureDetector that
 * every other handler reads.
 */
package com.evnonex.picspace;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FirstActivity extends Activity implements View.OnClickListener {

	/**
	 * Number of the thumbnail tapped most recently, from 1 to 36, and the number sent to
	 * secondActivity; it stays 0 until the first tap.
	 */
	public int value = 0;
	/**
	 * Created at the end of onCreate and used by both touch handlers, so touches are only handled
	 * once onCreate has finished.
	 */
	private GestureDetector gestureDetector = null;
	private ViewFlipper flipper = null;
	/**
	 * The two indicator bitmaps: red marks the current page and black marks every other page; note
	 * that black is decoded from R.drawable.white and red from R.drawable.green.
	 */
	Bitmap black, red;
	/**
	 * image1 to image36 are the clickable thumbnails wired in onCreate; one, two and three are the
	 * page indicators that pageleft and pageright repaint.
	 */
	ImageView image1, image2, image3, image4, image5, image6, image7, image8,
			image9, image10, image11, image12, image13, image14, image15,
			image16, image17, image18, image19, image20, image21, image22,
			image23, image24, image25, image26, image27, image28, image29,
			image30, image31, image32, image33, image34, image35, image36,
			image37, image38, image39, image40, image41, image42, one,
			two, three;
	Display display;
	/**
	 * leftpage and Rightpage hold the flipper's child index read just before a flip, which
	 * pageleft and pageright turn into the new indicator state.
	 */
	int firsttime, Rightpage, leftpage;
	/**
	 * Fling limits, in pixels, compared against MotionEvent coordinates; the velocity limit on the
	 * next line is in pixels per second, as GestureDetector reports it.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private InterstitialAd interstitial;
	private InterstitialAd interstitialBackPress;

	/**
	 * Pushes the flipper's content down by a top padding chosen from the screen width in pixels,
	 * e.g. a width of 600 falls in the 480–720 band and gets 160.
	 */
	private void margintop(int width) {

		flipper.setPadding(0, 10, 0, 0);

		if (width <= 240) {

			flipper.setPadding(0, 25, 0, 0);

		} else if (width > 240 && width <= 320) {

			flipper.setPadding(0, 30, 0, 0);

		} else if (width > 320 && width <= 480) {

			flipper.setPadding(0, 100, 0, 0);

		} else if (width > 480 && width <= 720) {

			flipper.setPadding(0, 160, 0, 0);

		} else if (width > 720) {

			flipper.setPadding(0, 200, 0, 0);

		}

	}

	/**
	 * Passes each event to the normal view dispatch first, so thumbnail clicks still work, and
	 * then hands the same event to the gesture detector so a fling that starts over a thumbnail
	 * still flips the page. The value returned comes only from the detector; the result of the
	 * normal dispatch is discarded.
	 */
	@Override

	public boolean dispatchTouchEvent(final MotionEvent ev) {

		// TouchEvent dispatcher.

		super.dispatchTouchEvent(ev);

		if (gestureDetector.onTouchEvent(ev))

			return true;

		else

			return false;

	}

	/**
	 * Receives only the touches that no view consumed, and sends them to the same detector.
	 */
	@Override

	public boolean onTouchEvent(final MotionEvent event) {

		return gestureDetector.onTouchEvent(event);

	}

	/*
	 * Left and Right Swipe Animations.
	 */
	private Animation inFromLeftAnimation() {
		// Slides the incoming page from one parent width to the left (-1.0) to its resting place
		// (0.0), with no vertical movement; onFling pairs it with outToRightAnimation for a
		// left-to-right swipe.
		Animation inFromLeft = new TranslateAnimation(

		Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f

		);

		// All four slide animations last 500 ms and speed up as they go, so the incoming and
		// outgoing pages move together.
		inFromLeft.setDuration(500);

		inFromLeft.setInterpolator(new AccelerateInterpolator());

		return inFromLeft;

	}

	private Animation outToRightAnimation() {

		// Moves the outgoing page from its place to one parent width to the right, so it leaves as
		// inFromLeftAnimation's page comes in.
		Animation outtoRight = new TranslateAnimation(

		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f

		);

		outtoRight.setDuration(500);

		outtoRight.setInterpolator(new AccelerateInterpolator());

		return outtoRight;

	}

	private Animation inFromRightAnimation() {

		// Incoming page starts one parent width to the right (+1.0); it is used with
		// outToLeftAnimation when the finger moves right to left.
		Animation inFromRight = new TranslateAnimation(

		Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f

		);

		inFromRight.setDuration(500);

		inFromRight.setInterpolator(new AccelerateInterpolator());

		return inFromRight;

	}

	private Animation outToLeftAnimation() {

		// Outgoing page ends one parent width to the left, leaving the screen opposite the page
		// entering from the right.
		Animation outtoLeft = new TranslateAnimation(

		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f

		);

		outtoLeft.setDuration(500);

		outtoLeft.setInterpolator(new AccelerateInterpolator());

		return outtoLeft;

	}

	/*
	 * SWIPE_MIN_DISTANCE=120 Gesture detector
	 */

	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

		/**
		 * Treats a fling as a page turn only if it drifts 250 px or less vertically, travels more
		 * than 120 px horizontally, and is faster than 200 px/s horizontally. For example, a move
		 * from x=400 to x=250 (150 px) at -900 px/s goes to the next page, while the same move
		 * with 300 px of vertical drift is ignored. It returns false in every case.
		 */
		@Override
		public boolean onFling(final MotionEvent e1, final MotionEvent e2,
				final float velocityX, final float velocityY) {
			// Any exception raised while reading the events or flipping is swallowed, so a bad
			// fling simply does nothing.
			try {
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;

				// right to left swipe
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					// The index is read before showNext so that pageleft knows which page the flip
					// started from.
					leftpage = flipper.getDisplayedChild();
					flipper.setInAnimation(inFromRightAnimation());
					flipper.setOutAnimation(outToLeftAnimation());
					flipper.showNext();
					pageleft(leftpage);

				}

				else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					// As above, the starting index is captured before showPrevious and passed to
					// pageright.
					Rightpage = flipper.getDisplayedChild();
					flipper.setInAnimation(inFromLeftAnimation());
					flipper.setOutAnimation(outToRightAnimation());
					flipper.showPrevious();
					pageright(Rightpage);

				}
			} catch (Exception e) {

			}
			return false;
		}

	}

	/**
	 * Called after showNext with the index of the page that was left: 0 lights two, 1 lights
	 * three, and 2 wraps back to one. The other two indicators are always set to black, and any
	 * other index leaves them all unchanged. The mapping treats the indicators as a cycle of
	 * three.
	 */
	public void pageleft(int page) {

		if (page == 0) {

			// Each indicator's background is cleared before its bitmap is set, so only the chosen
			// bitmap is visible.
			two.setBackgroundDrawable(null);
			two.setImageBitmap(red);
			three.setBackgroundDrawable(null);
			three.setImageBitmap(black);
			one.setBackgroundDrawable(null);
			one.setImageBitmap(black);

		} else if (page == 1) {

			three.setBackgroundDrawable(null);
			three.setImageBitmap(red);
			two.setBackgroundDrawable(null);
			two.setImageBitmap(black);
			one.setBackgroundDrawable(null);
			one.setImageBitmap(black);

		} else if (page == 2) {

			one.setBackgroundDrawable(null);
			one.setImageBitmap(red);
			two.setBackgroundDrawable(null);
			two.setImageBitmap(black);
			three.setBackgroundDrawable(null);
			three.setImageBitmap(black);

		}
	}

	/**
	 * Mirror of pageleft, called after showPrevious: starting page 0 wraps to three, 1 goes back
	 * to one, and 2 goes back to two.
	 */
	public void pageright(int page) {

		if (page == 0) {

			three.setBackgroundDrawable(null);
			three.setImageBitmap(red);
			one.setBackgroundDrawable(null);
			one.setImageBitmap(black);
			two.setBackgroundDrawable(null);
			two.setImageBitmap(black);

		} else if (page == 1) {

			one.setBackgroundDrawable(null);
			one.setImageBitmap(red);
			two.setBackgroundDrawable(null);
			two.setImageBitmap(black);
			three.setBackgroundDrawable(null);
			three.setImageBitmap(black);

		} else if (page == 2) {

			two.setBackgroundDrawable(null);
			two.setImageBitmap(red);
			one.setBackgroundDrawable(null);
			one.setImageBitmap(black);
			three.setBackgroundDrawable(null);
			three.setImageBitmap(black);

		}
	}

	/**
	 * Builds an ad request that marks the given test device and loads it into the thumbnail-tap
	 * interstitial. It is called once in onCreate and again each time that ad closes, so a later
	 * tap can find it loaded.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID") // An
																			// example
																			// device
																			// ID
				.build();
		interstitial.loadAd(adRequest);
	}

	/**
	 * Same request, loaded into the back-press interstitial; it is likewise renewed from that ad's
	 * onAdClosed.
	 */
	private void requestNewInterstitial1() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID") // An
																			// example
																			// device
																			// ID
				.build();
		interstitialBackPress.loadAd(adRequest);
	}

	/**
	 * The default back handling runs first and finishes this activity; only after that is the
	 * back-press ad shown, and only if it has finished loading, otherwise nothing extra happens.
	 */
	@Override
	public void onBackPressed() {

		super.onBackPressed();

		if (interstitialBackPress.isLoaded()) {
			interstitialBackPress.show();
		}

	}

	protected void onDestroy() {

		super.onDestroy();

	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		// The layout must be set before any findViewById call below, or every lookup would return
		// null.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.first);

		// Each of the two ad objects gets its own listener, so closing one only reloads that one.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Load a fresh interstitial once the current one is closed.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();
		interstitialBackPress = new InterstitialAd(this);
		interstitialBackPress.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Load a fresh interstitial once the current one is closed.
		interstitialBackPress.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial1();
			}
		});
		requestNewInterstitial1();
		
		// The width in pixels is the only display value used; it decides the flipper's top
		// padding.
		display = getWindowManager().getDefaultDisplay();

		display.getHeight();

		int width = display.getWidth();

		// The flipper must be found before margintop, which pads it.
		flipper = (ViewFlipper) findViewById(R.id.flipper);

		margintop(width);

		// Both bitmaps are decoded once here and shared by every pageleft and pageright call.
		black = BitmapFactory.decodeResource(getResources(), R.drawable.white);
		red = BitmapFactory.decodeResource(getResources(), R.drawable.green);

		one = (ImageView) findViewById(R.id.firstimage);

		two = (ImageView) findViewById(R.id.secondimage);

		three = (ImageView) findViewById(R.id.thirdimage);

		// Each of the 36 thumbnails sends its clicks to this activity's onClick, which tells them
		// apart by view id.
		image1 = (ImageView) findViewById(R.id.Image1);
		image1.setOnClickListener(this);
		image2 = (ImageView) findViewById(R.id.Image2);
		image2.setOnClickListener(this);
		image3 = (ImageView) findViewById(R.id.Image3);
		image3.setOnClickListener(this);
		image4 = (ImageView) findViewById(R.id.Image4);
		image4.setOnClickListener(this);
		image5 = (ImageView) findViewById(R.id.Image5);
		image5.setOnClickListener(this);
		image6 = (ImageView) findViewById(R.id.Image6);
		image6.setOnClickListener(this);
		image7 = (ImageView) findViewById(R.id.Image7);
		image7.setOnClickListener(this);
		image8 = (ImageView) findViewById(R.id.Image8);
		image8.setOnClickListener(this);
		image9 = (ImageView) findViewById(R.id.Image9);
		image9.setOnClickListener(this);
		image10 = (ImageView) findViewById(R.id.Image10);
		image10.setOnClickListener(this);
		image11 = (ImageView) findViewById(R.id.Image11);
		image11.setOnClickListener(this);
		image12 = (ImageView) findViewById(R.id.Image12);
		image12.setOnClickListener(this);
		image13 = (ImageView) findViewById(R.id.Image13);
		image13.setOnClickListener(this);
		image14 = (ImageView) findViewById(R.id.Image14);
		image14.setOnClickListener(this);
		image15 = (ImageView) findViewById(R.id.Image15);
		image15.setOnClickListener(this);
		image16 = (ImageView) findViewById(R.id.Image16);
		image16.setOnClickListener(this);
		image17 = (ImageView) findViewById(R.id.Image17);
		image17.setOnClickListener(this);
		image18 = (ImageView) findViewById(R.id.Image18);
		image18.setOnClickListener(this);
		image19 = (ImageView) findViewById(R.id.Image19);
		image19.setOnClickListener(this);
		image20 = (ImageView) findViewById(R.id.Image20);
		image20.setOnClickListener(this);
		image21 = (ImageView) findViewById(R.id.Image21);
		image21.setOnClickListener(this);
		image22 = (ImageView) findViewById(R.id.Image22);
		image22.setOnClickListener(this);
		image23 = (ImageView) findViewById(R.id.Image23);
		image23.setOnClickListener(this);
		image24 = (ImageView) findViewById(R.id.Image24);
		image24.setOnClickListener(this);
		image25 = (ImageView) findViewById(R.id.Image25);
		image25.setOnClickListener(this);
		image26 = (ImageView) findViewById(R.id.Image26);
		image26.setOnClickListener(this);
		image27 = (ImageView) findViewById(R.id.Image27);
		image27.setOnClickListener(this);
		image28 = (ImageView) findViewById(R.id.Image28);
		image28.setOnClickListener(this);
		image29 = (ImageView) findViewById(R.id.Image29);
		image29.setOnClickListener(this);
		image30 = (ImageView) findViewById(R.id.Image30);
		image30.setOnClickListener(this);
		image31 = (ImageView) findViewById(R.id.Image31);
		image31.setOnClickListener(this);
		image32 = (ImageView) findViewById(R.id.Image32);
		image32.setOnClickListener(this);
		image33 = (ImageView) findViewById(R.id.Image33);
		image33.setOnClickListener(this);
		image34 = (ImageView) findViewById(R.id.Image34);
		image34.setOnClickListener(this);
		image35 = (ImageView) findViewById(R.id.Image35);
		image35.setOnClickListener(this);
		image36 = (ImageView) findViewById(R.id.Image36);
		image36.setOnClickListener(this);

		// Built last, after the flipper and indicators exist, because onFling uses both as soon as
		// the detector reports a fling.
		gestureDetector = new GestureDetector(new MyGestureDetector());

	}

	/*
	 * Opens the picked picture and shows the interstitial if one is loaded
	 */
	@Override
	public void onClick(final View v) {

		// Each case records the tapped thumbnail's number in value and starts secondActivity with
		// it under the "value" key; for example, tapping R.id.Image7 sends 7. Only the 36
		// registered thumbnails call this method.
		switch (v.getId()) {
		case R.id.Image1:
			value = 1;

			Intent intentImage1 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage1.putExtra("value", value);

			startActivity(intentImage1);

			break;

		case R.id.Image2:
			value = 2;

			Intent intentImage2 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage2.putExtra("value", value);

			startActivity(intentImage2);

			break;

		case R.id.Image3:
			value = 3;

			Intent intentImage3 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage3.putExtra("value", value);

			startActivity(intentImage3);

			break;

		case R.id.Image4:

			value = 4;

			Intent intentImage4 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage4.putExtra("value", value);

			startActivity(intentImage4);

			break;

		case R.id.Image5:

			value = 5;

			Intent intentImage5 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage5.putExtra("value", value);

			startActivity(intentImage5);

			break;

		case R.id.Image6:

			value = 6;

			Intent intentImage6 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage6.putExtra("value", value);

			startActivity(intentImage6);

			break;

		case R.id.Image7:

			value = 7;

			Intent intentImage7 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage7.putExtra("value", value);

			startActivity(intentImage7);

			break;

		case R.id.Image8:

			value = 8;

			Intent intentImage8 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage8.putExtra("value", value);

			startActivity(intentImage8);

			break;

		case R.id.Image9:

			value = 9;

			Intent intentImage9 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage9.putExtra("value", value);

			startActivity(intentImage9);

			break;

		case R.id.Image10:

			value = 10;

			Intent intentImage10 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage10.putExtra("value", value);

			startActivity(intentImage10);

			break;

		case R.id.Image11:

			value = 11;

			Intent intentImage11 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage11.putExtra("value", value);

			startActivity(intentImage11);

			break;

		case R.id.Image12:

			value = 12;

			Intent intentImage12 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage12.putExtra("value", value);

			startActivity(intentImage12);

			break;

		case R.id.Image13:

			value = 13;

			Intent intentImage13 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage13.putExtra("value", value);

			startActivity(intentImage13);

			break;

		case R.id.Image14:

			value = 14;

			Intent intentImage14 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage14.putExtra("value", value);

			startActivity(intentImage14);

			break;

		case R.id.Image15:

			value = 15;

			Intent intentImage15 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage15.putExtra("value", value);

			startActivity(intentImage15);

			break;

		case R.id.Image16:

			value = 16;

			Intent intentImage16 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage16.putExtra("value", value);

			startActivity(intentImage16);

			break;

		case R.id.Image17:

			value = 17;

			Intent intentImage17 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage17.putExtra("value", value);

			startActivity(intentImage17);

			break;

		case R.id.Image18:

			value = 18;

			Intent intentImage18 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage18.putExtra("value", value);

			startActivity(intentImage18);

			break;

		case R.id.Image19:

			value = 19;

			Intent intentImage19 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage19.putExtra("value", value);

			startActivity(intentImage19);

			break;

		case R.id.Image20:

			value = 20;

			Intent intentImage20 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage20.putExtra("value", value);

			startActivity(intentImage20);

			break;

		case R.id.Image21:

			value = 21;

			Intent intentImage21 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage21.putExtra("value", value);

			startActivity(intentImage21);

			break;

		case R.id.Image22:

			value = 22;

			Intent intentImage22 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage22.putExtra("value", value);

			startActivity(intentImage22);

			break;

		case R.id.Image23:

			value = 23;

			Intent intentImage23 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage23.putExtra("value", value);

			startActivity(intentImage23);

			break;

		case R.id.Image24:

			value = 24;

			Intent intentImage24 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage24.putExtra("value", value);

			startActivity(intentImage24);

			break;

		case R.id.Image25:

			value = 25;

			Intent intentImage25 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage25.putExtra("value", value);

			startActivity(intentImage25);

			break;

		case R.id.Image26:

			value = 26;

			Intent intentImage26 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage26.putExtra("value", value);

			startActivity(intentImage26);

			break;

		case R.id.Image27:

			value = 27;

			Intent intentImage27 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage27.putExtra("value", value);

			startActivity(intentImage27);

			break;

		case R.id.Image28:

			value = 28;

			Intent intentImage28 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage28.putExtra("value", value);

			startActivity(intentImage28);

			break;

		case R.id.Image29:

			value = 29;

			Intent intentImage29 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage29.putExtra("value", value);

			startActivity(intentImage29);

			break;

		case R.id.Image30:

			value = 30;

			Intent intentImage30 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage30.putExtra("value", value);

			startActivity(intentImage30);

			break;

		case R.id.Image31:

			value = 31;

			Intent intentImage31 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage31.putExtra("value", value);

			startActivity(intentImage31);

			break;

		case R.id.Image32:

			value = 32;

			Intent intentImage32 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage32.putExtra("value", value);

			startActivity(intentImage32);

			break;

		case R.id.Image33:

			value = 33;

			Intent intentImage33 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage33.putExtra("value", value);

			startActivity(intentImage33);

			break;

		case R.id.Image34:

			value = 34;

			Intent intentImage34 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage34.putExtra("value", value);

			startActivity(intentImage34);

			break;

		case R.id.Image35:

			value = 35;

			Intent intentImage35 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage35.putExtra("value", value);

			startActivity(intentImage35);

			break;

		case R.id.Image36:

			value = 36;

			Intent intentImage36 = new Intent(FirstActivity.this,
					secondActivity.class);

			intentImage36.putExtra("value", value);

			startActivity(intentImage36);

			break;

		}

		// The ad check runs after the switch, so every thumbnail tap that starts secondActivity
		// also shows the interstitial if it has loaded; a closed ad triggers a reload through its
		// listener.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}

	}

}
