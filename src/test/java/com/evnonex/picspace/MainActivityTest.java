/*
 * Exercises the start screen. It covers the full-screen window and button labels, the storage
 * permission gate in front of the chooser, the store links that open only while a network is
 * connected, the confirmation dialog on back, and the banner web view that loads only when online.
 * Each test starts its own activity through start(), and offline cases switch the shadow
 * connectivity state before the activity they check is created.
 */
package com.evnonex.picspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String STORE = "market://search?q=pub:Example Studio";

	/**
	 * Each call builds a new activity that has gone through create, start and resume.
	 */
	private MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(activity).clearNextStartedActivities(); // the storage permission asked at start
		return activity;
	}

	private void goOffline() {
		// Marks every network the shadow ConnectivityManager knows as disconnected, so any later
		// connectivity check reports offline.
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (NetworkInfo info : cm.getAllNetworkInfo()) {
			// The type is kept and only the state changes, so lookups by network type still find
			// an entry.
			shadowOf(cm).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
		}
	}

	private static void assertStarted(MainActivity activity, String action, String data) {
		// Takes the next started intent off the queue, so later calls see only what was started
		// after it.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(action, started.getAction());
		assertEquals(data, started.getDataString());
	}

	@Test
	public void startScreenOpensTheChooserOnceStorageIsGranted() {
		MainActivity activity = start();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals("More", ((Button) activity.findViewById(R.id.btnMore)).getText().toString());
		assertEquals("Free", ((Button) activity.findViewById(R.id.btnFree)).getText().toString());

		activity.findViewById(R.id.start).performClick();
		// The first tap only asks for write access and starts nothing, because the permission is
		// not yet granted.
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Grants both read and write before sending the result, so any permission check the
		// activity repeats on the result also passes.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Request code 1 with a granted result is what makes the activity go on to the chooser.
		activity.onRequestPermissionsResult(1, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				new int[] { PackageManager.PERMISSION_GRANTED });
		assertEquals(FirstActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// With the permission already held, a second tap opens the chooser straight away, without
		// asking again.
		activity.findViewById(R.id.start).performClick();
		assertEquals(FirstActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void moreAndFreeOpenTheStoreOnlyWhenOnline() {
		MainActivity activity = start();
		activity.findViewById(R.id.btnMore).performClick();
		// Both buttons send ACTION_VIEW with a store search URI, and the two URIs differ.
		assertStarted(activity, Intent.ACTION_VIEW, "market://search?q=pub:Sample+Developer");
		activity.findViewById(R.id.btnFree).performClick();
		assertStarted(activity, Intent.ACTION_VIEW, STORE);

		goOffline();
		// Offline, the tap starts no activity and shows a toast instead.
		activity.findViewById(R.id.btnFree).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Please Check Internet Connection..", ShadowToast.getTextOfLatestToast());
	}

	private Dialog pressBack(MainActivity activity) {
		// Calls onKeyDown directly with a back key press, then takes the dialog that this opened
		// and requires it to be showing.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void backAsksBeforeClosing() {
		MainActivity activity = start();
		Dialog dialog = pressBack(activity);
		dialog.findViewById(R.id.pic_dialog_yes).performClick(); // labelled "No"
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// A new activity is needed here because the first one is already finishing.
		activity = start();
		dialog = pressBack(activity);
		dialog.findViewById(R.id.pic_dialog_no).performClick(); // labelled "Yes"
		assertStarted(activity, Intent.ACTION_VIEW, STORE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bannerLoadsWhenOnlineAndNoNativeAdArrives() {
		MainActivity activity = start();
		WebView webView = activity.findViewById(R.id.webView);
		assertEquals(View.VISIBLE, webView.getVisibility());
		// URL1 is read from the activity itself, so the check holds whatever address it points to.
		assertEquals(activity.URL1, shadowOf(webView).getLastLoadedUrl());
		// The popup button stays hidden because the test host delivers no native ad.
		assertEquals(View.GONE, activity.findViewById(R.id.popupButton).getVisibility());

		goOffline();
		// A new activity is created after going offline, so the offline state is already in place
		// while it sets up.
		webView = start().findViewById(R.id.webView);
		assertEquals(View.GONE, webView.getVisibility());
		assertNull(shadowOf(webView).getLastLoadedUrl());
	}
}
