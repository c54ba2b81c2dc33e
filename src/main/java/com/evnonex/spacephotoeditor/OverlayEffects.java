/*
 * An activity that previews overlay effects on an image and returns the result. onCreate decodes
 * the app-private file named by the "image" extra and shows it on a GLSurfaceView through
 * GPUImage. A tap on a thumbnail at position p stores overlay drawable p + 1 in overlay1 and asks
 * GPUImageFilterTools.overlayeffects for filter p + 1. That filter is installed and rendered.
 * Apply renders the image through the current filter, saves it as a JPEG in the temp folder and
 * finishes with result code 6 and the file's Uri.
 */
package com.evnonex.spacephotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;


public class OverlayEffects extends Activity
{
	private GPUImage mGPUImage;
	Gallery Overlay_effects;
	/**
	 * The decoded source image; it stays null if the file is missing or can't be decoded.
	 */
	Bitmap currntBitmap;
	Button Apply;
	private GPUImageFilter mFilter;
	private GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
	/**
	 * Starts as a copy of the source and is replaced by the filtered render in Apply_To_Editor;
	 * saveBitmap writes whatever it holds.
	 */
	public Bitmap over_effected;
	/**
	 * Static, so it outlives this activity instance and holds the last overlay drawable chosen; it
	 * is 0 before any tap.
	 */
	public static int overlay1;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.overlayeffects);
		
		Apply=(Button)findViewById(R.id.Apply_btn);
		Overlay_effects=(Gallery)findViewById(R.id.Overlay_Gal1);
		Overlay_effects.setAdapter(new EffectsAdater(OverlayEffects.this));
		
		// openFileInput reads from the app's private files directory, so the caller must have
		// saved the image there under this name.
		String name = this.getIntent().getStringExtra("image");
	         
		FileInputStream fs = null; 
		  try {
		       fs = this.openFileInput(name);
		       currntBitmap = BitmapFactory.decodeStream(fs);
		       // Any exception lands in the catch below and leaves currntBitmap null; decodeStream
		       // also returns null for data it can't decode.
		       fs.close();}
		    catch(Exception e) {e.printStackTrace();}
		  // Nothing to put an overlay on without an image, so the screen closes.
		  if (currntBitmap == null) {
			  Toast.makeText(getApplicationContext(), "Image format not supported", Toast.LENGTH_SHORT).show();
			  finish();
			  return;
		  }
		   DisplayMetrics metrics = new DisplayMetrics();
	        getWindowManager().getDefaultDisplay().getMetrics(metrics);
	        ViewGroup.MarginLayoutParams mlpLabels = (ViewGroup.MarginLayoutParams) Overlay_effects.getLayoutParams();
	        // Sets the left margin to minus half the screen width, for example -540 on a
	        // 1080-px-wide display, and keeps the other margins.
	        mlpLabels.setMargins(-metrics.widthPixels/2 , mlpLabels.topMargin, mlpLabels.rightMargin, mlpLabels.bottomMargin);
	        
		   // The surface view is attached before setImage so the image renders into it.
		   mGPUImage = new GPUImage(this);
	        mGPUImage.setGLSurfaceView((GLSurfaceView) findViewById(R.id.surfaceView));
	        mGPUImage.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
	        handleImage(currntBitmap);
	        // Keeps a separate copy of the source with the same mutability, used if saving happens
	        // before any filtered render replaces it.
	        over_effected=currntBitmap.copy(Bitmap.Config.ARGB_8888, currntBitmap.isMutable());
		

	        
	        
	        
	        Gallery_imagesonclick();
	        Apply.setOnClickListener(new View.OnClickListener() {
				
				
				@Override
				public void onClick(View view) {
					
					Apply_To_Editor();
		
				}
			});
	        
	        
	        
	        
	}
	private void Gallery_imagesonclick() 
	{
		Overlay_effects.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				
				// Each position p from 0 to 19 selects overlay p + 1 and effect p + 1; other
				// positions do nothing, and the adapter has exactly 20 items.
				if(position==0)
			       
				{
					overlay1=R.drawable.overlay1;
					current_overlay_effect(1);
					
				}
				else if(position==1)
				{
					
					overlay1=R.drawable.overlay2;
					current_overlay_effect(2);
				}
				else if(position==2)
				{
					overlay1=R.drawable.overlay3;
					current_overlay_effect(3);
				}
				else if(position==3)
				{
					overlay1=R.drawable.overlay4;
			current_overlay_effect(4);
				}
				else if(position==4)
				{
					overlay1=R.drawable.overlay5;
				         current_overlay_effect(5);
				}
				else if(position==5)
				{
					

					overlay1=R.drawable.overlay6;	
					     current_overlay_effect(6);
				}
				
				
				else if(position==6)
				{
					
					overlay1=R.drawable.overlay7;
					    current_overlay_effect(7);
				}
				else if(position==7)
				{
					
					overlay1=R.drawable.overlay8;
						current_overlay_effect(8);
				}
				 else if(position==8)
				{
					
					overlay1=R.drawable.overlay9;
					   current_overlay_effect(9);
				}
				else if(position==9)
				{
					overlay1=R.drawable.overlay10;
					  current_overlay_effect(10);
				}
				else if(position==10)
				{
					overlay1=R.drawable.overlay11;
					   current_overlay_effect(11);
				}
					
				else if(position==11)
				{
					overlay1=R.drawable.overlay12;
					   current_overlay_effect(12);
				}
				else if(position==12)
				{
					overlay1=R.drawable.overlay13;
					
					   current_overlay_effect(13);
					
				} else if(position==13)
				{
					overlay1=R.drawable.overlay14;
					   current_overlay_effect(14);
					
				}
				
				else if(position==14)
				{
					overlay1=R.drawable.overlay15;
					current_overlay_effect(15);
					
				} 
				else if(position==15)
				{
					overlay1=R.drawable.overlay16;
					current_overlay_effect(16);
					
				} 
				else if(position==16)
				{
					overlay1=R.drawable.overlay17;
					current_overlay_effect(17);
					
				} 
				else if(position==17)
				{
					overlay1=R.drawable.overlay18;
					current_overlay_effect(18);
					
				} 
				else if(position==18)
				{
					overlay1=R.drawable.overlay19;
					current_overlay_effect(19);
				}
				
				else if(position==19)
				{
					overlay1=R.drawable.overlay20;
					current_overlay_effect(20);
				}
				
				
				
			}
			
		});
		
		 
	}
	private void handleImage(Bitmap BMp) 
	{
		mGPUImage.setImage(BMp);
	}
	
	
	
	 protected   void Apply_To_Editor()
	 
	 {
		
		 // Renders the source through whichever filter is currently set on mGPUImage.
		 over_effected= mGPUImage.getBitmapWithFilterApplied();
		 String name=saveBitmap();
		 File file = new File(name);
			Uri uri = null;
			
			// If the save failed and left no file, uri stays null and the result intent carries no
			// data.
			if (file.exists()) {
				uri = Uri.fromFile(file);
			}
			
		 
			Intent myIntent = new Intent();
	    	
	  myIntent.setData(uri);
	        
	 
	 
	 
	  // The caller identifies this result by code 6, with or without a Uri.
	  setResult(6,myIntent);
      finish();
	 
	 }
	 
	 
	
	 protected void current_overlay_effect(final int pos)
	 {
		 // The callback installs the chosen filter, then requestRender redraws the surface so the
		 // change shows.
		 GPUImageFilterTools.overlayeffects(pos,OverlayEffects.this,new GPUImageFilterTools.OnGpuImageFilterChosenListener() {
	         
	         @Override
	       public void onGpuImageFilterChosenListener(final GPUImageFilter filter) {
	           OverlayEffects.this.switchFilterTo(filter);
	           
	           mGPUImage.requestRender();
	         }

	       });
		 
		 
	 }
	 
	 
	 public String saveBitmap() {
			
			// A millisecond timestamp names the file, so two saves get different names unless they
			// fall in the same millisecond.
			String file_path=	AppUtils.TEMP_FOLDER_NAME+File.separator+String.valueOf(System.currentTimeMillis())+".jpg";
			File dir = new File(file_path);
			
			// If the directory cannot be created, the stream below throws and is caught. A failed
			// write leaves no file, so Apply_To_Editor returns no data.
			dir.getParentFile().mkdirs();
			try (FileOutputStream fOut = new FileOutputStream(file_path)) {
				over_effected.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
				fOut.flush();
					}  catch (Exception e) {
					
				e.printStackTrace();
				// Removes the output file path itself (despite the name dir), so a partly written
				// JPEG doesn't remain.
				dir.delete();
				Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_SHORT).show();
			
				}
			// The path is returned even on failure; Apply_To_Editor checks whether the file
			// exists.
			return file_path;
			
	 }


		/**
		 * Replaces the filter whenever the new one is non-null; a null is stored only while no
		 * filter has been set yet. Each replacement builds a new FilterAdjuster for the new
		 * filter.
		 */
		protected void switchFilterTo(final GPUImageFilter filter) {
	     if (mFilter == null || filter != null) {
	       mFilter = filter;
	       mGPUImage.setFilter(mFilter);
	       mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
	     }
	   }
	
	
	
	
}
