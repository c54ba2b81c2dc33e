/*
 * Lets the user preview GPU filter effects on a photo and return the filtered result as a JPEG
 * file. onCreate decodes a file from app-private storage and hands it to a GPUImage bound to the
 * layout's GLSurfaceView. It also fills galleryThumbNailImages, whose entries 0 to 22
 * my_imageviewids puts into 23 views. Tapping a thumbnail frames it through addborder_images,
 * picks a filter through contr_effect and switchFilterTo, and shows or hides the SeekBar, whose
 * value feeds mFilterAdjuster. Apply renders the filtered bitmap, saves it under
 * AppUtils.TEMP_FOLDER_NAME and finishes with result code 3 and the file URI; previous, mFilter
 * and mFilterAdjuster carry state between these calls.
 */
package com.evnonex.spacephotoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;


/**
 * Registers itself as the SeekBar listener, so slider changes arrive in onProgressChanged below
 * rather than in a separate listener object.
 */
public class ImageEffects extends Activity implements SeekBar.OnSeekBarChangeListener {
	
	/**
	 * Shown after most thumbnail taps and hidden after taps on indices 1, 6, 12, 17 and 21; its
	 * value is passed to mFilterAdjuster.
	 */
	SeekBar progress;
	Button Apply;
	/**
	 * The capacity of 23 matches indices 0 to 22 read by my_imageviewids and addborder_images, but
	 * capacity does not set size: createGalleryImageList must add at least 23 entries, or get
	 * throws IndexOutOfBoundsException.
	 */
	ArrayList <Bitmap> galleryThumbNailImages = new ArrayList<Bitmap>(23);
	Bitmap currntBitmap;
	/**
	 * Index of the thumbnail currently drawn with a frame, or -1 when none is; addborder_images
	 * uses it to put that view back to its plain thumbnail.
	 */
	int previous = -1;
	/**
	 * Stays null until the first switchFilterTo call, so it is still null when onCreate passes it
	 * to createGalleryImageList.
	 */
	private GPUImageFilter mFilter;
	/**
	 * Built for the current mFilter in switchFilterTo; null until then, which onProgressChanged
	 * checks before adjusting.
	 */
	private GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
	private GPUImage mGPUImage;
	/**
	 * Holds the bitmap last built by Get_boders; each call replaces it.
	 */
	public Bitmap result = null;
	 private Paint paint ; 
	 private Rect rect ;
	 private RectF rectF ;
	    /**
	     * Not assigned anywhere in this class, so it stays 0f and Get_boders draws a rectangle
	     * with square corners.
	     */
	    private float roundPx; 
	    Bitmap Border_image;
	    Bitmap thumbnailimages;
	    Bitmap effects_addedimage;
	    private Canvas canvas;
	    private int color;
	ImageView myimageview1;
	ImageView myimageview2;
	ImageView myimageview3;
	ImageView myimageview4;
	ImageView myimageview5;
	ImageView myimageview6;
	ImageView myimageview7;
	ImageView myimageview8;
	ImageView myimageview9;
	ImageView myimageview10;
	ImageView myimageview11;
	ImageView myimageview12;
	ImageView myimageview13;
	ImageView myimageview14;
	ImageView myimageview15;
	ImageView myimageview16;
	ImageView myimageview17;
	ImageView myimageview18;
	ImageView myimageview19;
	ImageView myimageview20;
	ImageView myimageview21;
	ImageView myimageview22;
	ImageView sepia;
	/**
	 * Drawable decoded in onCreate as the source picture for the effect thumbnails.
	 */
	int effects_imag = R.drawable.effect_image;
	
	/**
	 * Maps a thumbnail index to its view: n from 0 to 21 gives myimageview(n+1), 22 gives sepia,
	 * and any other value falls back to myimageview1. For example, 10 returns myimageview11.
	 */
	private ImageView getImageview(int m){
		ImageView objimage = null;
		switch (m) {
		case  0:
			objimage = myimageview1;
			break;
		case  1:
			objimage = myimageview2;
			break;
		case  2:
			objimage = myimageview3;
			break;
		case  3:
			objimage = myimageview4;
			break;
		case  4:
			objimage = myimageview5;
			break;
		case  5:
			objimage = myimageview6;
			break;
		case  6:
			objimage = myimageview7;
			break;
		case  7:
			objimage = myimageview8;
			break;
		case  8:
			objimage = myimageview9;
			break;		
		case  9:
			objimage = myimageview10;
			break;		
		case  10:
			objimage = myimageview11;
			break;		
		case  11:
			objimage = myimageview12;
			break;		
		case  12:
			objimage = myimageview13;
			break;		
		case  13:
			objimage = myimageview14;
			break;		
		case  14:
			objimage = myimageview15;
			break;		
		case  15:
			objimage = myimageview16;
			break;		
		case  16:
			objimage = myimageview17;
			break;		
		case  17:
			objimage = myimageview18;
			break;		
		case  18:
			objimage = myimageview19;
			break;			
		case  19:
			objimage = myimageview20;
			break;	
		case  20:
			objimage = myimageview21;
			break;	
		case  21:
			objimage = myimageview22;
			break;	
		case  22:
			objimage = sepia;
			break;	
		default:
			objimage = myimageview1;
			break;
		}
		return objimage;
	}
	
	
	private void handleImage(Bitmap image){
		// Gives the decoded photo to GPUImage, which draws it through the current filter into the
		// surface view set up in onCreate.
		mGPUImage.setImage(image);
	}
	/**
	 * Binds each of the 23 views to its thumbnail and a click handler. It must run after
	 * galleryThumbNailImages is filled and progress is found, since both are used here and in the
	 * handlers.
	 */
	private void my_imageviewids() {
		
		myimageview1 = (ImageView)findViewById(R.id.one);
		myimageview1.setImageBitmap(galleryThumbNailImages.get(0));
		myimageview1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each handler frames thumbnail n and then requests effect n+1; this one passes 0
				// and 1.
				addborder_images(0);
				progress.setVisibility(View.VISIBLE);
				contr_effect(1);
			}
		});
	
		myimageview2 =  (ImageView) findViewById(R.id.two);
		myimageview2.setImageBitmap(galleryThumbNailImages.get(1));
		myimageview2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(1);
				// Unlike most handlers, this one hides the slider without checking its current
				// state.
				progress.setVisibility(View.INVISIBLE);
				contr_effect(2);
			}
		});
		
		myimageview3 = (ImageView) findViewById(R.id.three);
		myimageview3.setImageBitmap(galleryThumbNailImages.get(2));
		myimageview3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(2);
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
				contr_effect(3);
			}
		});
		
		myimageview4 = (ImageView) findViewById(R.id.four);
		myimageview4.setImageBitmap(galleryThumbNailImages.get(3));
		myimageview4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(3);
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
				contr_effect(4);
			}
		});
		
		myimageview5 = (ImageView) findViewById(R.id.five);
		myimageview5.setImageBitmap(galleryThumbNailImages.get(4));
		myimageview5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(4);
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
				contr_effect(5);
			}
		});
		
		myimageview6 = (ImageView) findViewById(R.id.six);
		myimageview6.setImageBitmap(galleryThumbNailImages.get(5));
		myimageview6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(5);	
				contr_effect(6);	
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		// The sepia view holds index 22 and requests effect 23, though it is set up between the
		// sixth and seventh views.
		sepia = (ImageView) findViewById(R.id.sepia);
		sepia.setImageBitmap(galleryThumbNailImages.get(22));
		sepia.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(22);	
				contr_effect(23);	
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		
		myimageview7 = (ImageView)findViewById(R.id.seven);
		myimageview7.setImageBitmap(galleryThumbNailImages.get(6));
		myimageview7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(6);	
				contr_effect(7);	
				// Indices 6, 12, 17 and 21 hide the slider instead of showing it.
				if(progress.getVisibility()==View.VISIBLE){
					progress.setVisibility(View.INVISIBLE);
				}
			}
		});
		
		
		myimageview8 = (ImageView)findViewById(R.id.eight);
		myimageview8.setImageBitmap(galleryThumbNailImages.get(7));
		myimageview8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(7);	
				contr_effect(8);
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		myimageview9 = (ImageView)findViewById(R.id.nine);
		myimageview9.setImageBitmap(galleryThumbNailImages.get(8));
		myimageview9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(8);	
				contr_effect(9);	
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		myimageview10 = (ImageView)findViewById(R.id.ten);
		myimageview10.setImageBitmap(galleryThumbNailImages.get(9));
		myimageview10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(9);	
				contr_effect(10);	
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		myimageview11 = (ImageView)findViewById(R.id.image11);
		myimageview11.setImageBitmap(galleryThumbNailImages.get(10));
		myimageview11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(10);	
				contr_effect(11);	
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		
		myimageview12 = (ImageView)findViewById(R.id.image12);
		myimageview12.setImageBitmap(galleryThumbNailImages.get(11));
		myimageview12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(11);	
				contr_effect(12);	
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		
		myimageview13 = (ImageView)findViewById(R.id.image13);
		myimageview13.setImageBitmap(galleryThumbNailImages.get(12));
		myimageview13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(12);	
				contr_effect(13);
				if(progress.getVisibility()==View.VISIBLE){
					progress.setVisibility(View.INVISIBLE);
				}
			}
		});
		
		
		
		myimageview14 = (ImageView)findViewById(R.id.image14);
		myimageview14.setImageBitmap(galleryThumbNailImages.get(13));
		myimageview14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(13);	
				contr_effect(14);
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		
		myimageview15 = (ImageView)findViewById(R.id.image15);
		myimageview15.setImageBitmap(galleryThumbNailImages.get(14));
		myimageview15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(14);	
				contr_effect(15);
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		
		myimageview16 = (ImageView)findViewById(R.id.image16);
		myimageview16.setImageBitmap(galleryThumbNailImages.get(15));
		myimageview16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(15);	
				contr_effect(16);
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		
		myimageview17 = (ImageView)findViewById(R.id.image17);
		myimageview17.setImageBitmap(galleryThumbNailImages.get(16));
		myimageview17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(16);	
				contr_effect(17);
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		
		
		myimageview18 = (ImageView)findViewById(R.id.image18);
		myimageview18.setImageBitmap(galleryThumbNailImages.get(17));
		myimageview18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(17);	
				contr_effect(18);
				if(progress.getVisibility()==View.VISIBLE){
					progress.setVisibility(View.INVISIBLE);
				}
			}
		});
		
		
		
		myimageview19 = (ImageView)findViewById(R.id.image19);
		myimageview19.setImageBitmap(galleryThumbNailImages.get(18));
		myimageview19.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(18);	
				contr_effect(19);
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		
		myimageview20 = (ImageView)findViewById(R.id.image20);
		myimageview20.setImageBitmap(galleryThumbNailImages.get(19));
		myimageview20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(19);	
				contr_effect(20);
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		myimageview21 = (ImageView)findViewById(R.id.image21);
		myimageview21.setImageBitmap(galleryThumbNailImages.get(20));
		myimageview21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(20);	
				contr_effect(21);
				if(progress.getVisibility()==View.INVISIBLE){
					progress.setVisibility(View.VISIBLE);
				}
			}
		});
		
		
		myimageview22 = (ImageView)findViewById(R.id.image22);
		myimageview22.setImageBitmap(galleryThumbNailImages.get(21));
		myimageview22.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addborder_images(21);	
				contr_effect(22);
				if(progress.getVisibility()==View.VISIBLE){
					progress.setVisibility(View.INVISIBLE);
				}
			}
			});
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imageeffcts);
		progress=(SeekBar)findViewById(R.id.Bar_progress);
		// From here slider moves call onProgressChanged on this activity.
		progress.setOnSeekBarChangeListener(this);
		Apply = (Button)findViewById(R.id.Apply_btn);
		// The extra names a file in the app's private files area; openFileInput rejects names
		// holding a path separator. A failure while loading is logged and closes the screen.
		String pathString= getIntent().getStringExtra("image");
		try{
			FileInputStream fis;	           
			fis = openFileInput(pathString);
			currntBitmap = BitmapFactory.decodeStream(fis);
			fis.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		if (currntBitmap == null) {
			Toast.makeText(getApplicationContext(), "Image format not supported", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		// GPUImage is created only after the photo decodes, so the early return above leaves it
		// unset.
		mGPUImage = new GPUImage(this);
		mGPUImage.setGLSurfaceView((GLSurfaceView) findViewById(R.id.surfaceView));
		// CENTER_INSIDE keeps the whole photo visible in the surface view without cropping.
		mGPUImage.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
		thumbnailimages = BitmapFactory.decodeResource(getResources(), effects_imag);
		handleImage(currntBitmap);
		// Fills galleryThumbNailImages from the decoded drawable; mFilter is still null at this
		// point.
		EffectsThumbnail.createGalleryImageList(thumbnailimages, mFilter, galleryThumbNailImages);
		// Apply_To_Editor overwrites this copy before saveBitmap reads the field.
		effects_addedimage = currntBitmap.copy(Bitmap.Config.ARGB_8888, currntBitmap.isMutable());					
		Apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Apply_To_Editor();
			}
		});
		// Runs last, after the thumbnail list and progress are ready, because it reads both.
		my_imageviewids();
	}	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Installs a filter only when none is set yet, or when the new one is non-null and of a
	 * different class. Choosing a filter of the current class again keeps the old instance and its
	 * adjuster, so earlier slider settings remain.
	 */
	private void switchFilterTo(final GPUImageFilter filter) {
        if (mFilter == null
                || (filter != null && !mFilter.getClass().equals(filter.getClass()))) {
            mFilter = filter;
            mGPUImage.setFilter(mFilter);
            // A new adjuster is made for each installed filter, so later slider moves act on this
            // filter only.
            mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
        }
    }
	
	/**
	 * Renders the photo through the current filter, saves it, and returns its file URI to the
	 * caller.
	 */
	protected void Apply_To_Editor()
	{
		effects_addedimage = mGPUImage.getBitmapWithFilterApplied();
		String path = saveBitmap();
		Uri pahUri=null;
		File imageFile = new File(path);					
		// saveBitmap deletes the file when writing fails, so pahUri stays null and the result
		// carries no data.
		if (imageFile.exists()) {
			pahUri = Uri.fromFile(imageFile);							
		}
		Intent obj=new Intent();
		obj.setData(pahUri);
		// The result code 3 is what the calling activity receives with the URI.
		setResult(3, obj);
		finish();	
	}
	

	// Draws the thumbnail inside a 3px magenta frame to mark it as selected
	protected Bitmap Get_boders(Bitmap bit)
	{
	    // The output has the same size as the thumbnail, so the frame takes space from the picture
	    // instead of enlarging it.
	    result = Bitmap.createBitmap(
                 bit.getWidth(), bit.getHeight(), Bitmap.Config.ARGB_8888);
		 canvas = new Canvas(result);
		 paint = new Paint();
		 // Insets 3 px on each side; for a 100x80 thumbnail the rect is (3, 3, 97, 77), a 94x74
		 // area.
		 rect = new Rect(3, 3, bit.getWidth() - 3, bit.getHeight() - 3);
		 rectF = new RectF(rect);
		 paint.setAntiAlias(true);
		 // Fills the whole bitmap with opaque magenta; only the 3 px band outside rect keeps this
		 // color.
		 canvas.drawARGB(255, 255, 0, 255);
		 // Paints rect with the default Paint color before the thumbnail is drawn over it, so only
		 // transparent pixels in the thumbnail show this fill.
		 canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		 // Source and destination are the same rect, so the inner area is copied without scaling
		 // and the thumbnail's outer 3 px are replaced by the frame.
		 canvas.drawBitmap(bit, rect, rect, paint);
		 return result;
	}
	
	 protected void addborder_images(final int m)
	 {
		// A tap on the selected thumbnail keeps its frame rather than restoring it plain.
		if(m == previous){
			previous = -1;
		}
		// Each branch from 0 to 22 does the same steps for its own view; a value outside that
		// range changes nothing, not even previous.
		if(m ==0){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview1.setImageBitmap(Border_image);
			// Puts the plain thumbnail back on the view framed before; skipped when nothing was
			// framed or the same index was tapped again.
			if(previous != -1){
			ImageView obj= getImageview(previous);
			obj.setImageBitmap(galleryThumbNailImages.get(previous));
			}
			// Records the new selection so the next tap can undo this frame. For example, with
			// previous 4, tapping index 7 frames myimageview8, restores myimageview5, and sets
			// previous to 7.
			previous = m;
		}
		else if( m==1){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview2.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==2){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview3.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==3){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview4.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==4){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview5.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==5){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview6.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==6){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview7.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==7){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview8.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==8){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview9.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==9){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview10.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==10){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview11.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==11){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview12.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==12){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview13.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if( m==13){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview14.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==14){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview15.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==15){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview16.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		
		else if(m==16){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview17.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==17){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview18.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==18){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview19.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==19){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview20.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==20){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview21.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==21){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			myimageview22.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
		else if(m==22){
			Border_image= Get_boders(galleryThumbNailImages.get(m));
			// Index 22 frames the sepia view, matching getImageview.
			sepia.setImageBitmap(Border_image);
			if(previous != -1){
				ImageView obj= getImageview(previous);
				obj.setImageBitmap(galleryThumbNailImages.get(previous));
				}
				previous = m;
		}
	}
	
	/**
	 * value is the 1-based effect number, one more than the thumbnail index. The chosen filter
	 * goes through switchFilterTo before mGPUImage.requestRender() is called.
	 */
	protected void contr_effect(int value)
	{
		 // Applyeffects gets the effect number and this activity; the chosen filter comes back
		 // through the listener below.
		 GPUImageFilterTools.Applyeffects(value, this, new GPUImageFilterTools.OnGpuImageFilterChosenListener() {
	           
	            public void onGpuImageFilterChosenListener(final GPUImageFilter filter) {
	            	switchFilterTo(filter);
	                // A redraw is requested so the preview shows the new filter.
	                mGPUImage.requestRender();
	               
	            }
	        });
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// The adjuster is null until a filter has been installed, so moving the slider before any
		// thumbnail tap only triggers a redraw.
		if (mFilterAdjuster != null) {
			mFilterAdjuster.adjust(progress);
		}
		// Renders again after every slider change, whether or not the user made it.
		mGPUImage.requestRender();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}


	 public String saveBitmap()
	 {	 		          
		 // The name is the current time in milliseconds plus .jpg, so saves made in different
		 // milliseconds get different files.
		 String filepath=AppUtils.TEMP_FOLDER_NAME+File.separator+String.valueOf(System.currentTimeMillis())+".jpg";
			File f=new File(filepath);	           
			// Creates the temp folder and any missing parents before the stream is opened.
			f.getParentFile().mkdirs();				
			try (FileOutputStream fos = new FileOutputStream(filepath)) {
				// JPEG at quality 100; the stream is closed by try-with-resources even when
				// compress or flush throws.
				effects_addedimage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
			} catch (Exception e) {
				e.printStackTrace();
				// No file is left, so Apply_To_Editor returns no data.
				f.delete();
				Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_SHORT).show();
			}	      
			// The path is returned even after a failed write, so callers must check that the file
			// exists, as Apply_To_Editor does.
			return  filepath;
	}
	 
	 
	 /**
	  * Adapter over galleryThumbNailImages that shows each entry as an image; it reads the list of
	  * the enclosing activity.
	  */
	 class ImageAdapter extends BaseAdapter {
		    private Context ctx;
		    int imageBackground;

		    public ImageAdapter(Context context) {                
		        ctx = context;
		    }

		    public int getCount() {
		        // The count follows the list size, so it is 0 before createGalleryImageList runs.
		        return galleryThumbNailImages.size();
		    }

		    public Object getItem(int position) {
		        // Returns the position itself rather than the bitmap.
		        return position;
		    }

		    public long getItemId(int position) {
		        return position;
		    }

		    public View getView(int position, View convertView, ViewGroup parent) {
		    	  // Builds a new ImageView on every call and ignores convertView, so views are not
		    	  // reused while scrolling.
		    	  ImageView imageView = new ImageView(ctx);
				   imageView.setImageBitmap(galleryThumbNailImages.get(position));
					
					// FIT_XY stretches the thumbnail to the view bounds without keeping its aspect
					// ratio.
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					imageView.setBackgroundResource(R.drawable.gallery_back);
					return imageView;
		    }
	       }
}
