/*
 * Supplies the 20 overlay thumbnails for a Gallery, one drawable per position in overlay_small.
 * OverlayEffects handles a tap at position p as overlay p + 1.
 */
package com.evnonex.spacephotoeditor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class EffectsAdater extends BaseAdapter
{
	int imageBackground;

	private Context ctx;
	Integer[] overlay_small={R.drawable.overlay_small1,R.drawable.overlay_small2,R.drawable.overlay_small3,R.drawable.overlay_small4,R.drawable.overlay_small5,R.drawable.overlay_small6,R.drawable.overlay_small7,R.drawable.overlay_small8,R.drawable.overlay_small9,R.drawable.overlay_small10,R.drawable.overlay_small11,R.drawable.overlay_small12,R.drawable.overlay_small13,R.drawable.overlay_small14,R.drawable.overlay_small15,R.drawable.overlay_small16,R.drawable.overlay_small17,R.drawable.overlay_small18,R.drawable.overlay_small19,R.drawable.overlay_small20};
	public EffectsAdater (Context c) 
	{
		this.ctx = c;
	}
	

	public int getCount() 
	{
		return overlay_small.length;
	}

	
	/**
	 * Returns the position itself, so the item and the id are the same index.
	 */
	public Object getItem(int position) 
	{
		return position;
	}

	public long getItemId(int position) 
	{
		return position;
	}

	
	/**
	 * Builds a new ImageView on each call and ignores convertView; position must be 0 to 19 or the
	 * array index throws. FIT_XY stretches the thumbnail to the view's bounds.
	 */
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		 
		ImageView i = new ImageView(ctx);
		i.setImageResource(overlay_small[position]);
		i.setScaleType(ImageView.ScaleType.FIT_XY);
		i.setBackgroundResource(R.drawable.gallery_back);
		return i;
	}
    

   
}
