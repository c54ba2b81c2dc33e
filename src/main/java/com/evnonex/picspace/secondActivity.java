/*
 * Runs the collage screen: onCreate reads the int extra "value", inflates the matching frame
 * layout (1 to 36) into a square area sized to the screen width, and wires each frame to open the
 * image picker. A frame tap records its number in currentbtn. The picker result comes back through
 * onActivityResult and onImagesChosen, the chosen file is checked and sent to PhotoEditor, and the
 * edited image returns with request code 2 to be placed in the recorded frame. Save and share both
 * capture the square area as a drawing-cache bitmap and write it as a JPEG with SaveImage, and
 * share then passes the file to Photoshare, whose return may show an interstitial ad. The fields
 * count and piccount gate save and share, and isClicked is a one-second tap guard shared by every
 * frame and the share button.
 */
package com.evnonex.picspace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.OnScanCompletedListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.evnonex.spacephotoeditor.AppUtils;
import com.evnonex.spacephotoeditor.PhotoEditor;
import com.photo.sharekit.Photoshare;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * NewApi lint warnings are suppressed for the whole class, so no call in it is flagged for needing
 * an API level above the minimum.
 */
@SuppressLint("NewApi")
public class secondActivity extends Activity implements ImagePickerCallback {

	/**
	 * main is the root layout, and save and share look up the capture area R.id.screen inside it
	 * before taking its drawing cache.
	 */
	RelativeLayout main, second;
	public RelativeLayout ll;
	/**
	 * currentApiVersion holds Build.VERSION.SDK_INT from onCreate and is passed to ScanFile when
	 * deleteFromGallery falls back to deleting a file directly.
	 */
	int MaxResolution, currentApiVersion;
	/**
	 * fieName1 holds the random UUID name of the last file written by save().
	 */
	String fieName1;
	/**
	 * screenshot holds the capture area's drawing cache between capture and SaveImage;
	 * releaseScreenshot drops it after a successful write, and onDestroy recycles it if it is
	 * still held.
	 */
	Bitmap screenshot;
	/**
	 * Inside this class the field's name obscures the imported MediaScannerConnection type in
	 * expressions, so SaveImage reaches the static scanFile through the full package name.
	 */
	MediaScannerConnection MediaScannerConnection;
	/**
	 * mainvalues is the layout number from the intent extra "value". Values 1 to 36 each select a
	 * layout; any other value, including the default 0, inflates nothing and leaves piccount at 0.
	 */
	public int mainvalues;
	/**
	 * The frame fields of the inflated layout. Layouts with three or four frames leave the higher
	 * fields unassigned by onCreate, and since no listener can then set currentbtn to those
	 * numbers, addingImage never reaches them.
	 */
	FrameLayout one, two, three, four, five;
	/**
	 * currentbtn is the frame number, 1 to 5, that is waiting for an image. A frame tap sets it
	 * before the picker opens and addingImage reads it when the editor returns, so the round trip
	 * fills the frame tapped last.
	 */
	public int currentbtn;
	/**
	 * The save button; its listener has no tap guard, unlike share.
	 */
	ImageView save;
	LayoutInflater layoutInflater;
	/**
	 * pageView is the inflated frame layout; its frames are looked up inside it before it is
	 * attached to the capture area.
	 */
	View pageView;
	/**
	 * Each frame filled adds one, and nothing subtracts. Refilling a frame does not count again.
	 * Save and share need count to equal piccount exactly, not to reach it.
	 */
	int count = 0;
	/**
	 * piccount is the number of frames in the chosen layout (3, 4 or 5), set in onCreate; the save
	 * and share listeners compare count against it.
	 */
	int piccount = 0;
	/**
	 * imageFile and shareImageFileName name the JPEG that SaveImage last tried to write. The name
	 * is set before the write, so the share listener checks that the file exists before passing it
	 * on.
	 */
	File imageFile;
	/**
	 * imagePicker opens the device picker; onActivityResult hands the returned intent back to it,
	 * and it reports through onImagesChosen or onError.
	 */
	private ImagePicker imagePicker;
	/**
	 * dialog is the progress dialog shown while the picker processes a result, and either picker
	 * callback dismisses it.
	 */
	ProgressDialog dialog;
	String shareImageFileName;
	/**
	 * tempUri keeps the URI of the last image returned by the editor.
	 */
	Uri tempUri;
	/**
	 * interstitialBackPress is loaded in onCreate, reloaded each time it closes, and shown when
	 * Photoshare returns with request code 30.
	 */
	private InterstitialAd interstitialBackPress;
	/**
	 * Every bitmap placed in a frame, recycled in onDestroy.
	 */
	ArrayList<Bitmap> bitmapArray = new ArrayList<Bitmap>();

	/**
	 * Deletes a file or a whole directory tree depth first, children before their parent, because
	 * a directory must be empty before delete can remove it. After each child is deleted, its path
	 * goes to deleteFromGallery so that any media store row for it goes too. delete's result is
	 * ignored, so a failure is not reported.
	 */
	private void DeleteRecursive(File fileOrDirectory) {
		if (fileOrDirectory.isDirectory()) {
			for (File child : fileOrDirectory.listFiles()) {
				DeleteRecursive(child);
				deleteFromGallery(child.getPath());
			}
		}
		// Runs for plain files and for directories once their contents are gone. The top directory
		// itself is never passed to deleteFromGallery; only its descendants are.
		fileOrDirectory.delete();
	}

	/**
	 * Loads the editor's result as a bitmap from the URI in the returned intent and remembers that
	 * URI in tempUri. It returns null when the intent carries no URI. It also returns null after
	 * any exception, such as a null intent or an unreadable stream, and shows a toast first in
	 * that case.
	 */
	private Bitmap GetImageImageRemaker(Intent data) {
		Bitmap BM = null;
		try {
			final Uri imageUri = data.getData();
			if (null != imageUri) {
				// getBitmap decodes the whole image with no downsampling, so the bitmap's memory
				// grows with the source resolution.
				BM = MediaStore.Images.Media.getBitmap(getContentResolver(),
						imageUri);
			// tempUri changes only when a URI was present; a result without one leaves the
			// previous value.
			tempUri=imageUri;
			}
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Image not Supported",
					Toast.LENGTH_SHORT).show();

		}
		return BM;

	}

	/**
	 * Opens PhotoEditor on the image. The path goes in extra "image", and the edited result
	 * returns with request code 2.
	 */
	private void ShowEditor(String image) {

		Intent mIntent = new Intent(this, PhotoEditor.class);
		mIntent.putExtra("image", image);
		startActivityForResult(mIntent, 2);
	}

	/**
	 * Replaces the frame's placeholder background with white and adds the view above any children
	 * already there. Earlier images in the frame are not removed, and only a frame's first image
	 * counts.
	 */
	private void addViewForFrames(FrameLayout rootLayout, View myView) {

		// Clearing the background drawable removes the layout's placeholder, so the white colour
		// set next is what shows around the image.
		rootLayout.setBackgroundDrawable(null);
		rootLayout.setBackgroundColor(Color.WHITE);
		rootLayout.addView(myView);

		// getChildCount is 1 only right after a frame's first view goes in. For example, in a
		// three-frame layout, filling frame one, then two, then one again gives count 1, 2, 2.
		if (rootLayout.getChildCount() == 1) {
			count = count + 1;
		}

	}

	/**
	 * Routes the view to the frame numbered by currentbtn. Any value outside 1 to 5, including the
	 * initial 0, places nothing and only shows a toast, so count stays the same.
	 */
	private void addingImage(View view) {
		switch (currentbtn) {
		case 1:
			addViewForFrames(one, view);
			break;
		case 2:
			addViewForFrames(two, view);
			break;
		case 3:
			addViewForFrames(three, view);
			break;
		case 4:
			addViewForFrames(four, view);
			break;
		case 5:
			addViewForFrames(five, view);
			break;
		default:
			Toast.makeText(getApplicationContext(), "Please try Again",
					Toast.LENGTH_SHORT).show();
			break;
		}
	}

	/**
	 * Removes an image's media store entry by finding the row whose DATA column equals photoPath
	 * and deleting it by its content URI. When no row matches, it deletes the file directly and
	 * asks ScanFile to refresh the gallery for that path with the stored API level. Only the first
	 * matching row is removed.
	 */
	private void deleteFromGallery(String photoPath) {
		// The path is bound to the placeholder through selectionArgs instead of being joined into
		// the text, so quotes or other characters in file names need no escaping.
		String where = MediaStore.Images.Media.DATA + "=?";

		String[] projection = { BaseColumns._ID };
		String[] selectionArgs = { photoPath };

		Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver contentResolver = getContentResolver();
		Cursor cursor = contentResolver.query(queryUri, projection, where,
				selectionArgs, null);
		// moveToFirst is false on an empty result, which sends the path to the direct file delete
		// branch.
		if (cursor.moveToFirst()) {

			// _ID is the only column in the projection, and getColumnIndexOrThrow finds its index
			// in the cursor.
			long id = cursor.getLong(cursor
					.getColumnIndexOrThrow(BaseColumns._ID));

			Uri deleteUri = ContentUris.withAppendedId(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

			contentResolver.delete(deleteUri, null, null);
		} else {
			File imageToDelete = new File(photoPath);
			imageToDelete.delete();
			new ScanFile().refreshGallery(this, photoPath,
					currentApiVersion);

		}
		// The cursor is closed after either branch has run.
		cursor.close();
	}

	/**
	 * Dismisses the progress dialog and ignores any exception. It can therefore run when no dialog
	 * was ever shown (dialog is null until showDialog runs) or when the dialog is no longer
	 * attached to a window.
	 */
	private void dismissDialog() {
		try {
			dialog.dismiss();
		} catch (Exception e) {
		}
	}

	/**
	 * Maps the screen width in pixels to a top margin for the collage area by bands: up to 240
	 * gives 10, 241 to 320 gives 30, 321 to 480 gives 100, 481 to 720 gives 150, and above 720
	 * gives 200. For example, a width of 1080 gives 200, a width of 720 gives 150 and a width of
	 * 320 gives 30.
	 */
	private int getmargintop(int value) {

		int margin = 10;
		// Widths of 240 or less, including zero or negative values, keep the default margin of 10.
		if (value > 240) {
			if (value > 240 && value <= 320) {
				margin = 30;
			} else if (value > 320 && value <= 480) {
				margin = 100;
			} else if (value > 480 && value <= 720) {
				margin = 150;
			} else if (value > 720) {
				margin = 200;
			}
		}
		return margin;
	}

	/**
	 * Builds a fresh ad request and starts loading the interstitial. onCreate calls it once and
	 * onAdClosed calls it again, so a new ad starts loading after each one is shown.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
				.build();

		// loadAd starts loading without waiting for it to finish; isLoaded in onActivityResult
		// reports whether the load has completed.
		interstitialBackPress.loadAd(adRequest);
	}

	/**
	 * Drops the reference to the captured drawing cache after a save and clears the capture area's
	 * drawing cache, so the view no longer keeps that bitmap. It does nothing when no screenshot
	 * is held, and it does not recycle the bitmap; only onDestroy does that.
	 */
	private void releaseScreenshot() {
		if (screenshot != null) {
			screenshot = null;
			second.clearDisappearingChildren();
			second.destroyDrawingCache();
			// System.gc is only a hint to the runtime to collect the released bitmap, not a
			// guarantee.
			System.gc();
		}
	}

	/**
	 * Opens Photoshare with the saved file's URI as the intent data, plus the folder name and a
	 * native ad id as extras. Request code 30 makes onActivityResult try to show the interstitial
	 * when Photoshare returns, whatever its result code.
	 */
	private void shareimage(Uri fileStr) {
		Intent i = new Intent(secondActivity.this, Photoshare.class);
		i.setData(fileStr);
		i.putExtra("foldername", DefaultFolderName);
		i.putExtra("NativeAdId", "YOUR_NATIVE_AD_ID");
		startActivityForResult(i, 30);
	}
/**
 * DefaultFolderName is sent to Photoshare and also forms the path of the folder that onBackPressed
 * deletes. SaveImage spells out a folder of the same name separately, so changing this field does
 * not move where files are saved.
 */
private String DefaultFolderName = "PicFrames Space";

	/**
	 * Creates and shows a new progress dialog on each call, replacing the reference to any earlier
	 * one. The user can't cancel it, so only dismissDialog, called from onImagesChosen or onError,
	 * takes it down.
	 */
	private void showDialog() {
		dialog = new ProgressDialog(this);
		dialog.setTitle("Downloading file");
		dialog.setMessage("please wait.");

		dialog.setCanceledOnTouchOutside(false);
		// this dialog is non-cancellable
		dialog.setIndeterminate(false);
		dialog.setCancelable(false);
		dialog.show();

	}

	/**
	 * inJustDecodeBounds reads only the image header and allocates no pixels. A missing file
	 * leaves outWidth and outHeight at their initial 0, and a file that can't be decoded sets them
	 * to -1, so both count as invalid.
	 */
	private boolean verifyImageHeightAndWidth(String imagePath) {

		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inJustDecodeBounds = true;
		try {
			// A missing file throws FileNotFoundException, a subclass of IOException, so the catch
			// below handles it and both sizes stay 0.
			FileInputStream in = new FileInputStream(imagePath);
			BitmapFactory.decodeStream(in, null, option);
			in.close();
		} catch (IOException e) {
			// Only the stack trace is logged; the return value then comes from whatever bounds
			// were read before the failure.
			e.printStackTrace();
		}

		// Valid only when both dimensions are positive.
		return (option.outWidth <= 0 || option.outHeight <= 0) ? false : true;
	}

	/**
	 * Checks the picked file and then either opens the editor on it or shows a toast. Every
	 * outcome is posted through runOnUiThread, so the toast and the editor launch run on the UI
	 * thread whichever thread the picker callback uses. A null path and a file whose bounds can't
	 * be read both give the same message.
	 */
	private void verifyImagePath(final String selectedImagePath) {

		if (selectedImagePath != null) {
			// Only the image header is read here, so a large image is checked without loading its
			// pixels into memory.
			boolean isimageValid = verifyImageHeightAndWidth(selectedImagePath);

			if (!isimageValid) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(secondActivity.this,
								"Image format not supported..",
								Toast.LENGTH_SHORT).show();
					}
				});
			} else {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						ShowEditor(selectedImagePath);
					}
				});

			}

		} else {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(secondActivity.this,
							"Image format not supported..", Toast.LENGTH_SHORT)
							.show();
				}
			});

		}
	}

	/**
	 * Opens the device image picker, whose result comes back to onActivityResult with
	 * Picker.PICK_IMAGE_DEVICE. The frame listeners call it right after setting currentbtn.
	 */
	protected void Image_gallery() {
		imagePicker.pickImage();
	}

	/**
	 * Writes bm as JPEG with quality i (0–100) to <external storage>/PicFrames
	 * Space/<ImgName>.jpg. For example, ImgName "abc" with i = 100 gives ".../PicFrames
	 * Space/abc.jpg" at full quality. The file is then scanned into the gallery and the screenshot
	 * is released. It returns false, and leaves no file, when bm is null or writing fails.
	 */
	public boolean SaveImage(String ImgName, int i, Bitmap bm) {

		// The folder sits directly under the external storage root, outside the app's own
		// directories, and the JPEG name is appended to this string.
		String extStorageDirectory = Environment.getExternalStorageDirectory()
				.toString() + "/PicFrames Space/";

		File dir = new File(extStorageDirectory);
		// The result is ignored. mkdirs returns false when the directory already exists, and a
		// directory that can't be made makes the stream below fail.
		dir.mkdirs();
		try {
			FileOutputStream outStream = null;
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 5;
			// The name is stored before the stream opens, so after a failed write
			// shareImageFileName can name a file that does not exist. The share listener checks
			// exists before sharing.
			shareImageFileName = extStorageDirectory + ImgName + ".jpg";
			imageFile = new File(shareImageFileName);
			// The FileOutputStream constructor throws FileNotFoundException when the folder is
			// missing or the file can't be created; that case returns false below without any file
			// to clean up.
			outStream = new FileOutputStream(imageFile);
			BufferedOutputStream bos = new BufferedOutputStream(outStream);
			try {
				// A null bm, as when the view gives no drawing cache, throws here, and the empty
				// file is removed.
				bm.compress(Bitmap.CompressFormat.JPEG, i, bos);
				bos.flush();
			} catch (NullPointerException ne) {
				imageFile.delete();
				return false;
			} finally {
				// The finally block closes the buffered stream, which also closes outStream, on
				// the success path and after the null case alike.
				bos.close();
			}

			// The scan asks the media store to index the new JPEG so that it shows in the gallery.
			// The empty listener means nothing waits for completion, and SaveImage returns while
			// the scan may still be running.
			android.media.MediaScannerConnection.scanFile(this,
					new String[] { imageFile.toString() }, null,
					new OnScanCompletedListener() {

						public void onScanCompleted(String path, Uri uri) {
						}
					});

			// The screenshot is released only after a successful write; on a failure return the
			// field keeps the bitmap until the next capture or onDestroy.
			releaseScreenshot();

		} catch (FileNotFoundException io) {
			// FileNotFoundException is caught before the broader IOException and returns without
			// deleting, because the stream never created the file.
			return false;
		} catch (IOException e) {
			// An IOException from writing, flushing or closing removes the partial file before
			// returning false.
			imageFile.delete();
			return false;
		}

		return true;
	}

	/**
	 * Handles the results of the picker, the editor (request code 2), Photoshare (request code 30)
	 * and request code 0. The checks are independent if statements rather than an else chain, so
	 * more than one can run for the same call.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// Only an OK result from the picker starts processing. The dialog stays up until the
			// picker calls onImagesChosen or onError.
			if (requestCode == Picker.PICK_IMAGE_DEVICE) {
				showDialog();
				// The picker is rebuilt with this activity as its callback if it is missing;
				// submit then hands it the returned intent.
				if (imagePicker == null) {
					imagePicker = new ImagePicker(this);
					imagePicker.setImagePickerCallback(this);
				}
				imagePicker.submit(data);
			}
		}

		// This branch runs for request code 2 with any result code, and for any request whose
		// result code is 14. A missing or unreadable image gives a null bitmap and ends the call
		// here with a toast.
		if (requestCode == 2 || resultCode == 14) {

			Bitmap bitmap = GetImageImageRemaker(data);
			if (bitmap == null) {
				Toast.makeText(getApplicationContext(), "Image not Supported",
						Toast.LENGTH_SHORT).show();
				return;
			}

			// The bitmap is added to bitmapArray before it is shown, so that onDestroy can recycle
			// it later.
			bitmapArray.add(bitmap);
			// The view gets the application context and the full-size bitmap; addingImage then
			// places it in the frame that currentbtn names.
			View myView = new SandboxView(getApplicationContext(), bitmap);
			addingImage(myView);
		}

		// isLoaded is false while an ad is still loading or after a load fails, and in that case
		// nothing is shown.
		if (requestCode == 30) {
			if (interstitialBackPress.isLoaded())
				interstitialBackPress.show();
		}

		// Request code 0 shows a retry toast whatever the result code.
		if (requestCode == 0) {
			Toast.makeText(getApplicationContext(), "Please try Again..",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Lets the activity finish first, then clears the tap guard and deletes two working folders:
	 * PicFrames Space Pictures inside the DefaultFolderName folder, and the folder named by
	 * AppUtils.TEMP_FOLDER_NAME. Each deletion has its own try block, so a failure in the first
	 * does not skip the second.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		isClicked = false;
		// For example, with the storage root at /storage/emulated/0 this is
		// /storage/emulated/0/PicFrames Space/PicFrames Space Pictures/, one level below the
		// folder where SaveImage writes its JPEGs.
		String gpicFoldername = Environment.getExternalStorageDirectory() + "/"
				+ DefaultFolderName + "/PicFrames Space Pictures/";
		try {
			File dir = new File(gpicFoldername);
			if (dir.exists()) {
				DeleteRecursive(dir);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// new File treats TEMP_FOLDER_NAME as a path string as it stands; a relative value
			// would resolve against the process's working directory.
			File dir = new File(AppUtils.TEMP_FOLDER_NAME);
			if (dir.exists()) {
				DeleteRecursive(dir);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Sets up the ads, sizes the collage area, creates the picker, inflates the layout chosen by
	 * mainvalues, and wires the frame, save and share listeners. The picker must exist before any
	 * frame can be tapped, and the capture area's height must be set before the inflated page
	 * copies the area's layout params.
	 */
	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);
		// Kept for ScanFile, which deleteFromGallery calls when it falls back to a direct file
		// delete.
		currentApiVersion = Build.VERSION.SDK_INT;
		interstitialBackPress = new InterstitialAd(this);
		interstitialBackPress.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Each time the ad closes, a new one starts loading, so the next Photoshare return can
		// show a fresh ad.
		interstitialBackPress.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}

		});
		requestNewInterstitial();
		Display display = getWindowManager().getDefaultDisplay();
		// getWidth is the display width in pixels; the code below uses it for both the top margin
		// and the square height.
		int width = display.getWidth();
		MaxResolution = 550;

		main = (RelativeLayout) findViewById(R.id.RelativeLayout1);
		// second and ll refer to the same R.id.screen view. ll is resized below, and second's
		// cache is cleared in releaseScreenshot.
		second = (RelativeLayout) findViewById(R.id.screen);
		ll = (RelativeLayout) findViewById(R.id.screen);

		// Defaults to 0 when the extra is missing, and 0 matches none of the branches below.
		mainvalues = getIntent().getIntExtra("value", 0);

		// the collage area is square, sized to the screen width
		RelativeLayout.LayoutParams params1 = (android.widget.RelativeLayout.LayoutParams) ll
				.getLayoutParams();
		// For a screen 1080 pixels wide this gives a top margin of 200 and an area 1080 pixels
		// tall.
		params1.topMargin = getmargintop(width);
		params1.height = width;
		ll.setLayoutParams(params1);
		AdView mAdView = (AdView) findViewById(R.id.adView_second);
		AdRequest request2 = new AdRequest.Builder().build();

		// The banner loads with a plain request, built separately from the interstitial's.
		mAdView.loadAd(request2);
		// The picker and its callback are set before any frame can be tapped, since the frame
		// listeners call Image_gallery directly.
		imagePicker = new ImagePicker(this);
		imagePicker.setImagePickerCallback(this);
		// Each branch below follows the same steps for its layout number: set piccount to the
		// layout's frame count, inflate the layout with no parent, find its frames by id and give
		// each a listener, then attach the page to the capture area with the area's width and
		// height.
		if (mainvalues == 1) {
			// Layout 1 has five frames, so save and share need five different frames filled.
			piccount = 5;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// finalview is the same R.id.screen view as ll, whose params were just made square, so
			// the page is added at that size.
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			// Inflating with a null root drops the XML root's own layout params, and the explicit
			// params passed to addView below decide the page's size.
			pageView = layoutInflater.inflate(R.layout.pic1, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic1_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// isClicked is shared by every frame and the share button, so one tap anywhere
					// starts a single guard that blocks all of them for 1000 ms.
					if (!isClicked) {
						isClicked = true;
						// The reset is posted on the tapped view and runs 1000 ms later, after
						// which taps get through again.
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						// currentbtn must be set before the picker opens, because the edited image
						// is placed by reading this value when the editor returns.
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic1_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic1_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic1_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			five = (FrameLayout) pageView.findViewById(R.id.pic1_five);
			five.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 5;
						Image_gallery();

					}

				}
			});
			// The page takes the capture area's width and height params, so it fills the same
			// square that save and share capture.
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 2) {
			// Layout 2 also has five frames. A second pick for a frame that is already filled adds
			// another view there without raising count, so each of the five must still be picked
			// at least once.
			piccount = 5;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic2, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic2_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic2_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic2_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic2_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			five = (FrameLayout) pageView.findViewById(R.id.pic2_five);
			five.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 5;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 3) {
			// Layout 3 has three frames. The four and five frames are not looked up, and since no
			// listener here sets currentbtn above 3, addingImage never reaches them.
			piccount = 3;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic3, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic3_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic3_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic3_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 4) {
			// Layout 4 has four frames, so count reaches 4 only after frames one to four each hold
			// an image.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic4, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic4_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic4_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic4_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic4_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 5) {
			// Layout 5 has three frames; with piccount 3, filling frames one, two and three in any
			// order gives count 3 and lets save and share proceed.
			piccount = 3;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic5, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic5_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic5_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic5_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 6) {
			// Layout 6 has four frames; the five frame field is not looked up here and no listener
			// sets currentbtn to 5.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic6, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic6_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic6_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic6_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic6_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 7) {
			// Layout 7 has four frames. Filling one, two, two, three gives count 3, so save still
			// asks for all images until frame four is filled.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic7, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic7_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic7_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic7_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic7_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 8) {
			// Layout 8 has four frames; the ids pic8_one to pic8_four map to currentbtn 1 to 4 in
			// that order.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic8, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic8_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic8_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic8_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic8_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 9) {
			// Layout 9 has four frames. Only a frame's first image raises count, so four first
			// images are needed before the equality check passes.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic9, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic9_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic9_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic9_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic9_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 10) {
			// Layout 10 has three frames, so piccount is 3 and the only possible currentbtn values
			// are 1 to 3.
			piccount = 3;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic10, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic10_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic10_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic10_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 11) {
			// Layout 11 has three frames; share proceeds once the third different frame is filled
			// and count reaches 3.
			piccount = 3;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic11, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic11_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic11_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic11_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 12) {
			// Layout 12 has five frames, the largest number of frames in any layout here and the
			// number of frame fields.
			piccount = 5;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic12, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic12_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic12_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic12_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic12_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			five = (FrameLayout) pageView.findViewById(R.id.pic12_five);
			five.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 5;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 13) {
			// Layout 13 has four frames, and piccount 4 matches the four listeners wired below.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic13, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic13_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic13_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic13_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic13_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 14) {
			// Layout 14 has four frames; tapping any of them blocks the other three and the share
			// button for one second through the shared guard.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic14, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic14_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic14_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic14_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic14_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 15) {
			// Layout 15 has four frames. Picking an image for frame two twice leaves count one
			// short until another empty frame is filled.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic15, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic15_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic15_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic15_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic15_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 16) {
			// Layout 16 has five frames, so piccount is 5 and all five frame fields are assigned.
			piccount = 5;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic16, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic16_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic16_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic16_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic16_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			five = (FrameLayout) pageView.findViewById(R.id.pic16_five);
			five.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 5;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 17) {
			// Layout 17 has five frames; count must reach exactly 5, one for each frame's first
			// image.
			piccount = 5;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic17, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic17_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic17_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic17_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic17_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			five = (FrameLayout) pageView.findViewById(R.id.pic17_five);
			five.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 5;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 18) {
			// Layout 18 has four frames, so currentbtn never reaches 5 while this layout is shown.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic18, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic18_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic18_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic18_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic18_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 19) {
			// Layout 19 has five frames, wired the same way as layout 1, with ids pic19_one to
			// pic19_five.
			piccount = 5;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic19, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic19_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic19_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic19_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic19_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			five = (FrameLayout) pageView.findViewById(R.id.pic19_five);
			five.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 5;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 20) {
			// Layout 20 has five frames; the placeholder background of each is replaced with white
			// when its first image arrives.
			piccount = 5;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic20, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic20_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic20_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic20_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic20_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			five = (FrameLayout) pageView.findViewById(R.id.pic20_five);
			five.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 5;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 21) {
			// Layout 21 has five frames; with four filled, count is 4 and both save and share show
			// their fill-all toast.
			piccount = 5;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic21, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic21_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic21_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic21_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic21_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			five = (FrameLayout) pageView.findViewById(R.id.pic21_five);
			five.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 5;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 22) {
			// Layout 22 has five frames, so piccount 5 must equal count before the area can be
			// saved or shared.
			piccount = 5;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic22, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic22_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic22_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic22_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic22_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			five = (FrameLayout) pageView.findViewById(R.id.pic22_five);
			five.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 5;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 23) {
			// Layout 23 has five frames; each listener stores its own number in currentbtn before
			// calling Image_gallery.
			piccount = 5;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic23, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic23_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic23_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic23_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic23_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			five = (FrameLayout) pageView.findViewById(R.id.pic23_five);
			five.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 5;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 24) {
			// Layout 24 has five frames and is the last layout of that size in this chain.
			piccount = 5;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic24, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic24_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic24_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic24_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic24_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			five = (FrameLayout) pageView.findViewById(R.id.pic24_five);
			five.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 5;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 25) {
			// Layout 25 has four frames, so piccount drops back to 4 for this branch.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic25, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic25_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic25_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic25_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic25_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 26) {
			// Layout 26 has four frames; frames one to four each need a first image before count
			// equals 4.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic26, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic26_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic26_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic26_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic26_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 27) {
			// Layout 27 has four frames, and the page is attached at the square size set on the
			// capture area above.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic27, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic27_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic27_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic27_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic27_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 28) {
			// Layout 28 has four frames; any repeat picks only stack extra views in frames that
			// are already filled.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic28, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic28_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic28_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic28_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic28_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 29) {
			// Layout 29 has four frames, with ids pic29_one to pic29_four matched to currentbtn 1
			// to 4.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic29, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic29_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic29_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic29_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic29_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 30) {
			// Layout 30 has four frames, so the five frame field keeps whatever value it already
			// had.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic30, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic30_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic30_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic30_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic30_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 31) {
			// Layout 31 has four frames and is the last branch whose resource is named picN.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.pic31, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic31_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic31_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic31_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic31_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 32) {
			// From layout 32 on, the resources are named layout32 to layout36 while the frame ids
			// keep the picN_ pattern. Layout 32 has three frames.
			piccount = 3;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.layout32, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic32_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic32_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic32_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 33) {
			// Layout 33 has three frames, so three first images bring count to 3.
			piccount = 3;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.layout33, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic33_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic33_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic33_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 34) {
			// Layout 34 has three frames; frames four and five are not looked up and no listener
			// here selects them.
			piccount = 3;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.layout34, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic34_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic34_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic34_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 35) {
			// Layout 35 has three frames, the smallest layout size, matching piccount 3.
			piccount = 3;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.layout35, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic35_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic35_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic35_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		} else if (mainvalues == 36) {
			// Layout 36 has four frames and is the last branch; a mainvalues above 36 inflates
			// nothing.
			piccount = 4;
			layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout finalview = (RelativeLayout) findViewById(R.id.screen);
			pageView = layoutInflater.inflate(R.layout.layout36, null);
			one = (FrameLayout) pageView.findViewById(R.id.pic36_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 1;
						Image_gallery();

					}

				}
			});
			two = (FrameLayout) pageView.findViewById(R.id.pic36_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 2;
						Image_gallery();

					}

				}
			});
			three = (FrameLayout) pageView.findViewById(R.id.pic36_three);
			three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 3;
						Image_gallery();

					}

				}
			});
			four = (FrameLayout) pageView.findViewById(R.id.pic36_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isClicked) {
						isClicked = true;
						v.postDelayed(new Runnable() {

							@Override
							public void run() {
								isClicked = false;

							}
						}, 1000);
						currentbtn = 4;
						Image_gallery();

					}

				}
			});
			finalview.addView(pageView, new RelativeLayout.LayoutParams(
					finalview.getLayoutParams().width, finalview
							.getLayoutParams().height));
		}

		save = (ImageView) findViewById(R.id.save_btn);
		// The save listener has no tap guard, so every accepted tap writes another file.
		save.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// For example, in a four-frame layout with three frames filled, count is 3 and
				// this shows the select-all toast instead of saving.
				if (piccount == count) {
					save();
				} else
					Toast.makeText(getApplicationContext(),
							" select all images", Toast.LENGTH_SHORT).show();
			}
		});
		// Share writes the capture as a new JPEG and then opens Photoshare on it if the file
		// exists.
		ImageView share = (ImageView) findViewById(R.id.share_btn);
		share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Share uses the same isClicked guard as the frames, so a share tap within a
				// second of a frame tap does nothing.
				if (!isClicked) {
					isClicked = true;
					arg0.postDelayed(new Runnable() {

						@Override
						public void run() {
							isClicked = false;

						}
					}, 1000);
					// Same count check as save, with a different message.
					if (piccount == count) {
						View rootView = main
								.findViewById(R.id.screen);
						// getDrawingCache returns a bitmap owned by the view, and SaveImage
						// releases it through releaseScreenshot after writing.
						rootView.setDrawingCacheEnabled(true);
						screenshot = rootView.getDrawingCache();
						// A new random name on every share means each share leaves its own file in
						// PicFrames Space.
						String uuid = UUID.randomUUID().toString();
						// The boolean result is not read; the file checks below decide whether
						// anything is shared.
						SaveImage(uuid, 100, screenshot);
						if (shareImageFileName != null) {
							File fileWithinMyDir = new File(shareImageFileName);
							// exists is false when the write failed before creating the file or
							// the partial file was deleted, and then nothing is shared.
							if (fileWithinMyDir.exists()) {
								// Uri.fromFile gives a file URI for the JPEG, which becomes the
								// data of the Photoshare intent.
								Uri uri = Uri.fromFile(fileWithinMyDir);
								if (uri != null) {
									shareimage(uri);
								}
							}
						}
						System.gc();
					} else
						Toast.makeText(getApplicationContext(),
								"Please Fill All Images", Toast.LENGTH_SHORT)
								.show();
				}
			}

		});
	}

	/**
	 * screenshot is normally already null here, since SaveImage clears it through
	 * releaseScreenshot.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The isRecycled check keeps recycle from being called twice on the same bitmap.
		if (screenshot != null) {
			if (!screenshot.isRecycled()) {
				screenshot.recycle();
				screenshot = null;
				System.gc();
			}
		}
		// Every bitmap ever placed is recycled, including ones hidden under later images in the
		// same frame, because bitmapArray keeps them all.
		int size=bitmapArray.size();
		for (int i = 0; i < size; i++) {
			Bitmap bBitmap=bitmapArray.get(i);
			if (bBitmap != null) {
				if (!bBitmap.isRecycled()) {
					bBitmap.recycle();
					System.gc();
				}
			}
		}

	}

	/**
	 * On a picker failure, the dialog shown in onActivityResult is dismissed and the picker's
	 * message is shown as a long toast.
	 */
	@Override
	public void onError(String msg) {
		dismissDialog();
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

	}

	/**
	 * Uses only the first chosen image's original path and dismisses the dialog before checking
	 * it. An empty list, or any exception during the check, dismisses again and shows a toast.
	 */
	@Override
	public void onImagesChosen(List<ChosenImage> images) {
		try {
			dismissDialog();
			// getOriginalPath is the picked file's path as the picker reports it; verifyImagePath
			// checks it before the editor opens.
			String filePath = images.get(0).getOriginalPath();
			verifyImagePath(filePath);
		} catch (Exception e) {
			dismissDialog();
			Toast.makeText(this, "image format not supported", Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * This runs after onCreate, which has already inflated the layout from the intent extra. The
	 * restored mainvalues does not change what is on screen, and the frames start empty again, so
	 * count starts again at 0.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Always call the superclass so it can restore the view hierarchy
		super.onRestoreInstanceState(savedInstanceState);
		// Restore state members from saved instance
		if (savedInstanceState != null) {
			// getInt returns 0 when the key is missing from the bundle.
			mainvalues = savedInstanceState.getInt("mainvalues");
		}
	}

	/**
	 * Stores the layout number under "mainvalues". The placed bitmaps stay out, since full-size
	 * bitmaps would overflow the state's binder transaction.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("mainvalues", mainvalues);
		super.onSaveInstanceState(outState);
	}
	/**
	 * isClicked is the one-second tap guard shared by all frame listeners and the share button;
	 * onBackPressed also clears it.
	 */
	private boolean isClicked = false;
	/**
	 * The toast tells whether the file was written. A random UUID name means every save creates
	 * a separate file.
	 */
	protected void save() {
		View rootView = main
				.findViewById(R.id.screen);
		// Enabling the cache makes getDrawingCache render the capture area, with its frames and
		// images, into a single bitmap.
		rootView.setDrawingCacheEnabled(true);
		// The bitmap can be null, for example when the view has no size. SaveImage then returns
		// false and the failure toast shows.
		screenshot = rootView.getDrawingCache();
		fieName1 = UUID.randomUUID().toString();
		if (SaveImage(fieName1, 100, screenshot)) {
			Toast.makeText(getApplicationContext(), "save sucesses",
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getApplicationContext(), "save failed",
					Toast.LENGTH_SHORT).show();
		}

	}
}
