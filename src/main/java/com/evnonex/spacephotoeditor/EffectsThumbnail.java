/*
 * Builds effect thumbnails. createFilterList makes 23 GPUImage filters in a fixed order, and
 * createGalleryImageList runs one bitmap through all of them, frames each result with Get_boders
 * and appends it to the caller's list as the library delivers it. Get_boders keeps its canvas,
 * paint and rectangles in static fields that each call replaces, so only the bitmap it returns
 * should be used.
 */
package com.evnonex.spacephotoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.al;
import jp.co.cyberagent.android.gpuimage.an;
import jp.co.cyberagent.android.gpuimage.ao;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.av;
import jp.co.cyberagent.android.gpuimage.aw;
import jp.co.cyberagent.android.gpuimage.b;
import jp.co.cyberagent.android.gpuimage.ba;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.k;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.p;
import jp.co.cyberagent.android.gpuimage.s;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.x;
import jp.co.cyberagent.android.gpuimage.y;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class EffectsThumbnail {

	 
	/**
	 * The last bitmap made by Get_boders, replaced on every call.
	 */
	static Bitmap result = null;
	private static Paint paint ;
	private static Rect rect;
	private static RectF rectF ;
	/**
	 * Corner radius for the rounded rectangle in Get_boders; nothing in this class assigns it.
	 */
	static float roundPx ;
	private int color;
	static Canvas canvas ;
	
	protected static Bitmap Get_boders(Bitmap bitmap )
	{
		
		
		
		 // The output has the same size as the input; for a 100x80 input, rect becomes (5, 5, 95,
		 // 75), so the outer 5 px on every side stay white from drawARGB.
		 result=Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		 canvas = new Canvas(result);
		
		 paint = new Paint();
	     rect = new Rect(5, 5, bitmap.getWidth()-5, bitmap.getHeight()-5);
	     rectF = new RectF(rect);
	     
	     paint.setAntiAlias(true);
	     canvas.drawARGB(255, 255, 255, 255);
	     // Drawn with the default paint before the bitmap, which then covers the same rectangle.
	     canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

	     // Copies only the inner region, at the same coordinates, so the image is cropped by 5 px
	     // rather than scaled and the white margin forms the border.
	     canvas.drawBitmap(bitmap, rect, rect, paint);
		
	     return result;
	}
	
	
/**
 * The 23 effect filters, in thumbnail order; effect number n is the filter at position n - 1.
 */
static	List<GPUImageFilter> createFilterList()
	{
		
		 // An all-zero RGB colour, used below as the vignette colour.
		 float[] colorRange = new float[] { 0.0f, 0.0f, 0.0f };
		List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();
        
        // These three filters are passed together as one group to GPUImageFilterGroup.
        List<GPUImageFilter> innerFilters = new LinkedList<GPUImageFilter>();
        // New instances, separate from the m and y objects added to filters below.
        innerFilters.add(new m());
        innerFilters.add(new p());
        innerFilters.add(new y());
        
        // Normalized image coordinates, so (0.5, 0.5) puts the vignette centre in the middle of
        // the image.
        PointF center = new PointF();
        center.x = 0.5f;
        center.y = 0.5f;
        filters.add(new m(1.0F));
        filters.add(new k());
        filters.add(new an());
        filters.add(new ac(50.0F));
        filters.add(new x(1.0F));
        filters.add(new f(0.2F));
        filters.add(new y());
        filters.add(new av(1.0F));
        filters.add(new aw());
        filters.add(new b());
        filters.add(new s());
        filters.add(new ao());
        // The 13th effect (position 12) runs the three inner filters as one group.
        filters.add(new GPUImageFilterGroup(innerFilters));
        filters.add(new as(0.5f));
        filters.add(new u(0.0f));
        filters.add(new aa(0.5f, 1.0f));
        // Intensity 1.0 with an RGBA tint colour.
        filters.add(new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f}));
        filters.add(new al(1.0f));
        // Scales red by 1.5 and leaves green and blue unchanged.
        filters.add(new GPUImageRGBFilter(1.5f, 1.0f, 1.0f));
        // Temperature 5000 with tint 0.
        filters.add(new GPUImageWhiteBalanceFilter(5000.0f, 0.0f));
        // The vignette starts at 0.3 and is full at 0.75 of the distance from the centre.
        filters.add(new GPUImageVignetteFilter(center, colorRange, 0.3f, 0.75f));
        filters.add(new ba());       
        filters.add(new GPUImageSepiaToneFilter());
		return filters;
	}

/**
 * Builds a fresh filter list on each call and hands each filtered copy of bmp to the listener.
 * Thumbnails are appended in the order the responses arrive, so index n - 1 matches effect n only
 * if the library answers in list order.
 */
static	void createGalleryImageList(Bitmap bmp,GPUImageFilter filt,final ArrayList<Bitmap> galleryThumbNailImages2)
	{
		List<GPUImageFilter> filters = createFilterList();
 
       

		GPUImage.getBitmapForMultipleFilters(bmp, filters,new GPUImage.ResponseListener<Bitmap>() {

          
      @Override

			public void response(Bitmap filtered) {
				
				// Framing has to come before the recycle below, because a recycled bitmap can no
				// longer be drawn.
				Bitmap result=Get_boders(filtered);
				
				
				if(filtered!=null && !filtered.isRecycled())
				{
					filtered.recycle();
					System.gc();
							
				}
				
				galleryThumbNailImages2.add(result);
				
				
			}

			
		});
		
		
		
	}
	
	
	
}
