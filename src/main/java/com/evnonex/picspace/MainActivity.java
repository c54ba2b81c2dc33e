/*
 * Runs the launcher screen: it goes fullscreen, asks for storage access, sizes a button row and a
 * web banner from the display, and wires the buttons and a pulsing popup button. Two native ad
 * requests run side by side: refreshAd feeds the on-screen popup and refreshAd_dialog feeds the
 * exit dialog, each keeping the ad it receives plus a flag for its type. IsNativeAdVisible is
 * shared by clicks, banner touches and the back key, so nothing under an open popup reacts. Back
 * closes the popup or opens the exit dialog, and start leads to FirstActivity once storage read
 * access is granted.
 */
package com.evnonex.picspace;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

public class MainActivity extends Activity implements OnClickListener {

	/**
	 * The three buttons on the main layout; this activity is their shared click listener.
	 */
	Button more, free, start;
	/**
	 * Default display, read in onCreate and reused by the ad view builders to size media, so those
	 * builders rely on onCreate having taken the task-root branch.
	 */
	Display display;
	/**
	 * Address loaded into the banner WebView when a connected network is found.
	 */
	String URL1 = "http://www.badgeads.example/BadgeAd/Android/startad.php?id=com.evnonex.picspace";
	WebView webView;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    // The request made at launch has its own code, so granting it doesn't open FirstActivity.
    private static final int REQUEST_STORAGE_AT_LAUNCH = 2;
    /**
     * Index 0 (read access) is the one hasPermission checks; both entries are requested together.
     */
    private static String[] PERMISSIONS_STORAGE = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

	/**
	 * The title bar is removed and fullscreen is set before setContentView, since window features
	 * must be requested before content is added.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		// The launch-time request is made even when the activity goes on to finish below, and its
		// result is ignored by onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Marshmallow+
			if (!hasPermission(PERMISSIONS_STORAGE[0])) {
				ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
						REQUEST_STORAGE_AT_LAUNCH);
			}
		}
		// A second instance that isn't the root of its task closes at once, so every field below
		// is assigned only in the root instance.
		if (!isTaskRoot()) {
			finish();
		} else {

			display = getWindowManager().getDefaultDisplay();
			// Stored in the width field and used only here for the banner height.
			width = display.getWidth();
			int height = display.getHeight();
			// Top padding of one fifth of the screen height pushes the start row down, e.g. 1920
			// px high gives 384 px.
			int padding = height / 5;

			more = (Button) findViewById(R.id.btnMore);
			free = (Button) findViewById(R.id.btnFree);
			start = (Button) findViewById(R.id.start);

			more.setOnClickListener(this);
			free.setOnClickListener(this);
			start.setOnClickListener(this);

			LinearLayout linearLayout = (LinearLayout) findViewById(R.id.startbuttonlayout);
			linearLayout.setPadding(0, padding, 0, 0);

			webView = (WebView) findViewById(R.id.webView);
			// Any failure while setting up the banner is swallowed, leaving the WebView as the
			// layout defines it.
			try {
				if (isConnectedToInternet()) {
					ViewGroup.LayoutParams params = webView.getLayoutParams();
					// Banner height is 66 percent of the screen width in integer math, e.g. 1080
					// wide gives 71280 / 100 = 712 px.
					params.height = (width * 66) / 100;
					webView.setLayoutParams(params);

					// Overview mode with a wide viewport makes the page fit the banner width
					// instead of showing at its native scale.
					webView.getSettings().setJavaScriptEnabled(true);
					webView.getSettings().setLoadWithOverviewMode(true);
					webView.getSettings().setUseWideViewPort(true);

					webView.loadUrl(URL1);
					webView.setBackgroundColor(Color.TRANSPARENT);

					webView.setVisibility(View.VISIBLE);

					// Block touches on the banner while the native ad popup is open
					webView.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							// Returning true consumes the touch, so while the popup is open the
							// WebView never sees it; otherwise the page handles it normally.
							return IsNativeAdVisible;
						}
					});

				} else {
					// Offline, the banner is removed from the layout so it takes no space.
					webView.setVisibility(View.GONE);
				}
			} catch (Exception e) {

			}

            // The SDK is initialised before either ad loader below is built.
            MobileAds.initialize(this,
                    "ca-app-pub-0000000000000000~0000000000");

            requestPopup = (LinearLayout) findViewById(R.id.popupButton);

            frameLayout = (FrameLayout) findViewById(R.id.popup_adplaceholder);

            layoutContainer = (LinearLayout) findViewById(R.id.layoutContainer);

            animation = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.scale);

            popUpImageView = (ImageView) findViewById(R.id.popUpImageView);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The popup icon is a square one ninth of the screen width, e.g. 1080 px wide gives
            // 120 px.
            lp.width = display.getWidth() / 9;
            lp.height = display.getWidth() / 9;
            popUpImageView.setLayoutParams(lp);

            // The popup container starts hidden; it only becomes visible when the popup button is
            // clicked.
            layoutContainer.setVisibility(View.INVISIBLE);

            requestPopup.setOnClickListener(this);

            // INFINITE makes the scale animation pulse the popup button until a click cancels it.
            animation.setRepeatCount(Animation.INFINITE);

            // Both requests run at once; each fills its own set of fields, so neither depends on
            // the other finishing.
            refreshAd();

            refreshAd_dialog();
        }

	}

	/**
	 * Requests one native ad for the on-screen popup. Whichever type arrives sets isNativeInstall,
	 * is kept in adviewNative or adviewNativeContent, puts its image into the popup icon, and
	 * shows and starts pulsing the popup button. Called again whenever the popup closes, so the
	 * next click shows a fresh ad.
	 */
	private void refreshAd() {

        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),
                "ca-app-pub-0000000000000000/1111111111");

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            // OnAppInstallAdLoadedListener implementation.
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                // Show the app install ad. -
                isNativeInstall = true;
                // The install ad icon is assumed to be a BitmapDrawable; its bitmap becomes the
                // popup button image.
                Bitmap icon = ((BitmapDrawable) ad.getIcon().getDrawable())
                        .getBitmap();
                popUpImageView.setImageBitmap(icon);
                adviewNative = ad;

                requestPopup.setVisibility(View.VISIBLE);
                requestPopup.setEnabled(true);

                requestPopup.startAnimation(animation);

            }

        });

        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd ad) {
                // Show the content ad.

                isNativeInstall = false;

                // A content ad may lack a logo, so the bitmap falls back to the bundled
                // ic_action_ads image when the logo or its drawable is null.
                Bitmap icon = null;

                try {

                    if (ad.getLogo() != null && ad.getLogo().getDrawable() != null) {
                        icon = ((BitmapDrawable) ad.getLogo().getDrawable()).getBitmap();
                    } else {
                        icon = null;
                    }

                    if (icon == null) {
                        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_ads);
                    }


                } catch (Exception e) {
                    // If reading the logo throws, for example when its drawable is not a
                    // BitmapDrawable, the same fallback image is used.
                    if (icon == null) {
                        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_ads);
                    }
                }

                popUpImageView.setImageBitmap(icon);

                // Only the content ad field is updated; adviewNative keeps any earlier install ad,
                // and isNativeInstall decides which one the popup uses.
                adviewNativeContent = ad;

                requestPopup.setVisibility(View.VISIBLE);
                requestPopup.setEnabled(true);

                requestPopup.startAnimation(animation);

            }
        });

        // Video assets start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();


        builder.withNativeAdOptions(adOptions);



        // On failure nothing changes: the popup button keeps whatever state and stored ad it
        // already had.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Requests one native ad for the exit dialog without touching any view. The adloaded and
     * isNativeInstall_dialog flags tell launchAlertDidalog whether to show an ad and which stored
     * field to read.
     */
    private void refreshAd_dialog() {

        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),
                "ca-app-pub-0000000000000000/2222222222");

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            // OnAppInstallAdLoadedListener implementation.
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                // Keep the app install ad for the exit dialog.
                adloaded = true;
                isNativeInstall_dialog = true;
                adviewNative_dialog = ad;

            }

        });

        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd ad) {
                // Keep the content ad for the exit dialog.
                adloaded = true;
                isNativeInstall_dialog = false;
                adviewNativeContent_dialog = ad;
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // A failure clears adloaded, so the next exit dialog shows no ad even if one was stored
        // before.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Handle the failure
                adloaded = false;
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

	/**
	 * True once a dialog ad has arrived and until a later dialog request fails.
	 */
	boolean adloaded = false;

    /**
     * True while the popup ad is open; onClick ignores every click and the banner swallows touches
     * until it is closed.
     */
    private boolean IsNativeAdVisible = false;

	/**
	 * Builds and shows a fullscreen exit dialog with msg as its text. When adloaded is true it
	 * also shows the stored dialog ad, using the install or content layout chosen by
	 * isNativeInstall_dialog. The button labelled "No" just closes the activity, while the one
	 * labelled "Yes" opens a store search before closing.
	 */
	private void launchAlertDidalog(final String msg) {
        final Dialog exit_dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        exit_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_box);
        exit_dialog.setContentView(R.layout.pic_reset_dialog);

        // //////////ads
        FrameLayout frameLayout = (FrameLayout) exit_dialog
                .findViewById(R.id.popup_adplaceholder_dialog);
        LinearLayout layoutContainer = (LinearLayout) exit_dialog
                .findViewById(R.id.layoutContainer_dialog);
        View bottomline = exit_dialog.findViewById(R.id.bottomline);
        // Without a loaded ad, the ad container and bottom line keep their layout visibility.
        if (adloaded) {

            layoutContainer.setVisibility(View.VISIBLE);
            bottomline.setVisibility(View.VISIBLE);

            if (isNativeInstall_dialog) {
                NativeAppInstallAdView adview = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install_popup_dialog, null);
                populateAppInstallAdView_dialog(adviewNative_dialog, adview);
                // Clearing first keeps the placeholder to one ad view.
                frameLayout.removeAllViews();
                frameLayout.addView(adview);

            } else {

                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.native_content_ads_dialog, null);
                showNativeContentAd_dialog(adviewNativeContent_dialog, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        }

        ///////////ads


        TextView announce = (TextView) exit_dialog
                .findViewById(R.id.pic_reset_confirm);
        TextView message = (TextView) exit_dialog
                .findViewById(R.id.pic_reset_txt);
        announce.setText("Thanks for using this app");
        message.setText(msg);
        TextView ok = (TextView) exit_dialog.findViewById(R.id.pic_dialog_yes);

        TextView askme_later = (TextView) exit_dialog
                .findViewById(R.id.pic_dialog_no);

        ok.setText("No");
        askme_later.setText("Yes");

        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                exit_dialog.dismiss();

                finish();
            }
        });

        askme_later.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                exit_dialog.dismiss();
                // The store link opens before finish, so the new activity starts while this one
                // closes.
                actionView("market://search?q=pub:Example Studio");
                finish();
            }
        });

        exit_dialog.show();
    }


	/**
	 * Fills an inflated install ad view for the main popup: registers each asset view with the ad
	 * view, sets texts and icon, sizes the media view, and binds the ad last. The close button
	 * hides the popup, clears IsNativeAdVisible and requests a fresh ad.
	 */
	private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
			NativeAppInstallAdView adView) {

		VideoController vc = nativeAppInstallAd.getVideoController();

		// The end-of-video callback only calls the parent method, so video end has no extra
		// effect.
		vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
			@Override
			public void onVideoEnd() {
				super.onVideoEnd();
			}
		});

		adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));

		adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));

		adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));

		adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));

		View close = adView.findViewById(R.id.close_ad_popup);

		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// These are the activity's popup fields, not views inside this ad view.
				frameLayout.removeAllViews();
				layoutContainer.setVisibility(View.GONE);
                IsNativeAdVisible = false;
                refreshAd();
			}
		});

		((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());

		((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());

		((android.widget.Button) adView.getCallToActionView()).setVisibility(View.VISIBLE);

		((android.widget.Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

		((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon()
                .getDrawable());

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Media spans the full screen width and 1/3.5 of its height, e.g. 1920 px high gives 548
		// px after truncation.
		params.width = display.getWidth();
		params.height = (int) ((display.getHeight()) / (3.5f));

		MediaView mediaView = (MediaView) adView.findViewById(R.id.popup_appinstall_image);

		mediaView.setLayoutParams(params);

		// Views are registered before setNativeAd so the SDK knows the asset views when the ad is
		// bound.
		adView.setMediaView(mediaView);

		// Assign native ad object to the native view.
		adView.setNativeAd(nativeAppInstallAd);

	}


	/**
	 * Same filling as populateAppInstallAdView for the exit dialog layout, but with no close
	 * button and a media width left to wrap content; only the height is set from the display.
	 */
	private void populateAppInstallAdView_dialog(NativeAppInstallAd nativeAppInstallAd,
			NativeAppInstallAdView adView) {
		VideoController vc = nativeAppInstallAd.getVideoController();

		vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
			@Override
			public void onVideoEnd() {
				super.onVideoEnd();
			}
		});

		adView.setHeadlineView(adView
				.findViewById(R.id.popup_appinstall_headline_dialog));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Height is the screen height divided by 3.5, truncated to an int.
		params.height = (int) ((display.getHeight()) / (3.5f));

		MediaView mediaView = (MediaView) adView
				.findViewById(R.id.popup_appinstall_image_dialog);

		mediaView.setLayoutParams(params);

		adView.setMediaView(mediaView);

		adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body_dialog));

		adView.setCallToActionView(adView
				.findViewById(R.id.popup_appinstall_call_to_action_dialog));

		adView.setIconView(adView
				.findViewById(R.id.popup_appinstall_app_icon_dialog));

		((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd
				.getHeadline());

		((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());

		((android.widget.Button) adView.getCallToActionView()).setVisibility(View.VISIBLE);

		((android.widget.Button) adView.getCallToActionView()).setText(nativeAppInstallAd
				.getCallToAction());

		((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon()
                .getDrawable());

		// Assign native ad object to the native view.
		adView.setNativeAd(nativeAppInstallAd);
	}


	/**
	 * Fills an inflated content ad view for the main popup. The main image keeps its layout params
	 * but gets a height of screen height / 3.5, the logo is hidden when absent, and only the first
	 * image is shown when any exist. Its close button behaves like the install ad close button.
	 */
	private void showNativeContentAd(NativeContentAd nativeContentAd,
			NativeContentAdView adView) {
		// Get the views.
		adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle));

		adView.setBodyView(adView.findViewById(R.id.contentAdsBody));

		ImageView imageview = (ImageView) adView
				.findViewById(R.id.contentAdsImage);

		android.view.ViewGroup.LayoutParams params = imageview
				.getLayoutParams();
		// The existing layout params are changed in place, so width stays as the layout defines
		// it.
		params.height = (int) ((display.getHeight()) / (3.5f));

		imageview.setLayoutParams(params);

		adView.setImageView(imageview);

		adView.setCallToActionView(adView.findViewById(R.id.contentAction));

		adView.setLogoView(adView.findViewById(R.id.contentAdsLogo));

		View close = adView
				.findViewById(R.id.close_ad_content);

		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				frameLayout.removeAllViews();
				layoutContainer.setVisibility(View.GONE);
                IsNativeAdVisible = false;
                refreshAd();
            }
		});

		// Populate the content ad view with the content ad assets.
		((TextView) adView.getHeadlineView()).setText(nativeContentAd
				.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());

		((android.widget.Button) adView.getCallToActionView()).setVisibility(View.VISIBLE);

		((android.widget.Button) adView.getCallToActionView()).setText(nativeContentAd
				.getCallToAction());
		((TextView) adView.getCallToActionView()).setText(nativeContentAd
				.getCallToAction());

		NativeAd.Image logoImage = nativeContentAd.getLogo();
		// A missing logo hides its view instead of leaving an empty space.
		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.GONE);

		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage
					.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}

		// An empty image list leaves the image view without a drawable; only index 0 is ever
		// shown.
		if (nativeContentAd.getImages().size() > 0)
			((ImageView) adView.getImageView()).setImageDrawable(nativeContentAd
					.getImages().get(0).getDrawable());

		// Assign native ad object to the native view.
		adView.setNativeAd(nativeContentAd);
	}


	/**
	 * Content ad filling for the exit dialog; new RelativeLayout params set the image height
	 * before the asset views are registered, and the remaining steps match showNativeContentAd
	 * without a close button.
	 */
	private void showNativeContentAd_dialog(
			NativeContentAd nativeContentAd, NativeContentAdView adView) {

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		params.height = (int) ((display.getHeight()) / (3.5f));

		// New params replace the layout's own, so the width becomes WRAP_CONTENT.
		adView.findViewById(R.id.contentAdsImage_dialog).setLayoutParams(params);

		adView.setHeadlineView(adView
				.findViewById(R.id.contentAdsTitle_dialog));

		adView.setBodyView(adView.findViewById(R.id.contentAdsBody_dialog));

		adView.setImageView(adView.findViewById(R.id.contentAdsImage_dialog));

		adView.setCallToActionView(adView
				.findViewById(R.id.contentAction_dialog));

		adView.setLogoView(adView.findViewById(R.id.contentAdsLogo_dialog));

		((TextView) adView.getHeadlineView()).setText(nativeContentAd
				.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());

		((android.widget.Button) adView.getCallToActionView()).setVisibility(View.VISIBLE);
		((android.widget.Button) adView.getCallToActionView()).setText(nativeContentAd
				.getCallToAction());
		((TextView) adView.getCallToActionView()).setText(nativeContentAd
				.getCallToAction());

		NativeAd.Image logoImage = nativeContentAd.getLogo();
		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.GONE);

		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage
					.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}

		if (nativeContentAd.getImages().size() > 0)
			((ImageView) adView.getImageView()).setImageDrawable(nativeContentAd
					.getImages().get(0).getDrawable());


		// Assign native ad object to the native view.
		adView.setNativeAd(nativeContentAd);
	}

	/**
	 * Which popup ad type arrived last; decides which stored field the popup click reads.
	 */
	boolean isNativeInstall = false;

	/**
	 * Last install ad for the popup; stays set after a content ad arrives.
	 */
	private NativeAppInstallAd adviewNative;
    LinearLayout layoutContainer;
    Animation animation;
    ImageView popUpImageView;
    FrameLayout frameLayout;
    private LinearLayout requestPopup;
    private NativeContentAd adviewNativeContent;
    /**
     * Ads kept for the exit dialog, selected by isNativeInstall_dialog.
     */
    private NativeAppInstallAd adviewNative_dialog;
    private NativeContentAd adviewNativeContent_dialog;

    boolean isNativeInstall_dialog = false;

	private int width;

	/**
	 * Opens linkUrl with an ACTION_VIEW intent only when a connected network exists; a failure to
	 * start, such as no app handling the URI, is swallowed. Offline it shows a short toast
	 * instead.
	 */
	private void actionView(String linkUrl) {
		if (isConnectedToInternet()) {
			try {
				Intent intetn = new Intent(Intent.ACTION_VIEW);
				intetn.setData(Uri.parse(linkUrl));
				startActivity(intetn);
			} catch (Exception e) {
			}
		} else {
			Toast.makeText(this, "Please Check Internet Connection..",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v) {
        // While the popup is open, every click, including on the popup button, is ignored.
        if (!IsNativeAdVisible) {
            switch (v.getId()) {

                case R.id.btnMore:
                    actionView("market://search?q=pub:Sample+Developer");
                    break;

                case R.id.btnFree:
                    actionView("market://search?q=pub:Example Studio");
                    break;

                case R.id.btnExit:
                    finish();
                    break;

                case R.id.btnOk:
                    actionView("market://search?q=pub:Example Studio");
                    finish();
                    break;

                case R.id.start:
                    // Only read access is checked; if missing, both permissions are requested
                    // under REQUEST_EXTERNAL_STORAGE so a grant opens FirstActivity from
                    // onRequestPermissionsResult.
                    if (!hasPermission(PERMISSIONS_STORAGE[0])) {

                        ActivityCompat.requestPermissions(
                                this,
                                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STORAGE);
                    } else {
                        startActivity(new Intent(MainActivity.this,
                                FirstActivity.class));
                    }
                    break;
                case R.id.popupButton:
                    // The infinite animation is cancelled, reset and cleared so the hidden button
                    // stops pulsing.
                    animation.cancel();
                    animation.reset();
                    requestPopup.clearAnimation();
                    requestPopup.setVisibility(View.GONE);
                    // Disabling the button stops further clicks until refreshAd shows it again.
                    requestPopup.setEnabled(false);
                    layoutContainer.setVisibility(View.VISIBLE);
                    IsNativeAdVisible = true;
                    if (layoutContainer.getVisibility() == View.VISIBLE) {
                        // Chosen by the last ad refreshAd received; if none has arrived, the
                        // matching stored field is still null.
                        if (isNativeInstall) {
                            NativeAppInstallAdView adview = (NativeAppInstallAdView) getLayoutInflater()
                                    .inflate(R.layout.ad_app_install_popup, null);
                            populateAppInstallAdView(adviewNative, adview);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adview);

                        } else {

                            NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                                    .inflate(R.layout.native_content_ads, null);
                            showNativeContentAd(adviewNativeContent, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);

                        }
                    }
                    break;
            }
        }
	}

	/**
	 * Returns true from API 23 upward, since only levels above LOLLIPOP_MR1 (22) pass; runtime
	 * permission checks depend on it.
	 */
	private boolean isAboveLollipop() {
		if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press counts; held-key repeats skip this block.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

			// With the popup open, back closes it, requests a new popup ad and consumes the key,
			// so the exit dialog is not shown.
			if (layoutContainer.getVisibility() == View.VISIBLE) {
                refreshAd();
                frameLayout.removeAllViews();
                layoutContainer.setVisibility(View.GONE);
                IsNativeAdVisible = false;
                return true;
			}

            // The load is asynchronous, so the dialog shown next uses the ad stored by an earlier
            // request, if any.
            refreshAd_dialog();
			launchAlertDidalog("Would you like to try more?");

		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Below API 23 permissions are granted at install, so it returns true without checking.
	 */
	private boolean hasPermission(String permission) {
		if (isAboveLollipop()) {
			return (ActivityCompat.checkSelfPermission(this, permission) ==
					PackageManager.PERMISSION_GRANTED);
		}
		return true;
	}

	/**
	 * Reports true if any network reported by ConnectivityManager is in the CONNECTED state; a
	 * missing service, a null list or any exception yields false.
	 */
	private boolean isConnectedToInternet() {
		boolean internetStatus = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(
					Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo[] infoAvailableNetworks = cm.getAllNetworkInfo();
				if (infoAvailableNetworks != null) {
					for (int i = 0; i < infoAvailableNetworks.length; i++) {
						if (infoAvailableNetworks[i].getState() == NetworkInfo.State.CONNECTED) {
							internetStatus = true;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
		}
		return internetStatus;
	}

	/**
	 * Only the start button's request code opens FirstActivity, and only when the first result is
	 * a grant; the launch-time code and any other code fall through with no action.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		switch (requestCode) {
			case REQUEST_EXTERNAL_STORAGE: {
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					startActivity(new Intent(MainActivity.this,
							FirstActivity.class));

				}
				return;
			}
		}
	}

}
