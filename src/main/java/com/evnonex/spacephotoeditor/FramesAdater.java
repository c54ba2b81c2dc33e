/*
 * Supplies 25 frame button images for a Gallery, one per entry of overlay_small, and uses the
 * position as both the item and the id.
 */
package com.evnonex.spacephotoeditor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class FramesAdater extends BaseAdapter
{
	int imageBackground;
	/**
	 * The trailing comma is legal in a Java array initializer and adds no entry, so the count
	 * stays 25.
	 */
	Integer[] overlay_small={R.drawable.frame_btn1,R.drawable.frame_btn2,R.drawable.frame_btn3,R.drawable.frame_btn4,R.drawable.frame_btn5,R.drawable.frame_btn6,R.drawable.frame_btn7,R.drawable.frame_btn8,R.drawable.frame_btn9,R.drawable.frame_btn10,R.drawable.frame_btn11,R.drawable.frame_btn12,R.drawable.frame_btn13,R.drawable.frame_btn14,R.drawable.frame_btn15,R.drawable.frame_btn16,R.drawable.frame_btn17,R.drawable.frame_btn18,R.drawable.frame_btn19,R.drawable.frame_btn20,R.drawable.frame_btn21,R.drawable.frame_btn22,R.drawable.frame_btn23,R.drawable.frame_btn24,R.drawable.frame_btn25,};
	private Context ctx;
	public FramesAdater (Context c) 
	{
		this.ctx = c;
	}
	public int getCount() 
	{
		return overlay_small.length;
	}

	
	public Object getItem(int position) 
	{
		return position;
	}

	public long getItemId(int position) {
		  return position;
		 }

	
	/**
	 * Creates a new ImageView on each call and ignores convertView; CENTER_INSIDE keeps the
	 * image's aspect ratio, unlike EffectsAdater's FIT_XY stretch.
	 */
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ImageView i = new ImageView(ctx);
		i.setImageResource(overlay_small[position]);
		i.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		i.setBackgroundResource(R.drawable.gallery_back);
		return i;
	}
    

   
}
