package com.evnonex.spacephotoeditor;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.an;
import jp.co.cyberagent.android.gpuimage.ao;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.av;
import jp.co.cyberagent.android.gpuimage.aw;
import jp.co.cyberagent.android.gpuimage.b;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.s;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.x;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * Builds the filters that the effect and overlay screens apply, and maps the seek bar onto them.
 */
public class GPUImageFilterTools {

	public interface OnGpuImageFilterChosenListener {
		void onGpuImageFilterChosenListener(GPUImageFilter filter);
	}

	/**
	 * value is the effect number, 1 to 23: the filter that thumbnail value - 1 was made with.
	 */
	public static void Applyeffects(int value, Context context, OnGpuImageFilterChosenListener listener) {
		listener.onGpuImageFilterChosenListener(EffectsThumbnail.createFilterList().get(value - 1));
	}

	/**
	 * pos is the overlay's number, 1 to 20; its drawable is already in OverlayEffects.overlay1.
	 */
	public static void overlayeffects(int pos, Context context, OnGpuImageFilterChosenListener listener) {
		GPUImageOverlayBlendFilter filter = new GPUImageOverlayBlendFilter();
		filter.setBitmap(BitmapFactory.decodeResource(context.getResources(), OverlayEffects.overlay1));
		listener.onGpuImageFilterChosenListener(filter);
	}

	/**
	 * Maps the seek bar's 0 to 100 onto the filter's main value. Filters without such a value,
	 * the effects whose thumbnails hide the seek bar, have no range and are left alone.
	 */
	public static class FilterAdjuster {

		private static final Map<Class<? extends GPUImageFilter>, float[]> RANGES = new HashMap<Class<? extends GPUImageFilter>, float[]>();

		static {
			RANGES.put(m.class, new float[] { 0.0f, 2.0f });
			RANGES.put(an.class, new float[] { 0.0f, 1.0f });
			RANGES.put(ac.class, new float[] { 0.0f, 100.0f });
			RANGES.put(x.class, new float[] { 0.0f, 2.0f });
			RANGES.put(f.class, new float[] { 0.0f, 1.0f });
			RANGES.put(av.class, new float[] { 0.0f, 2.0f });
			RANGES.put(aw.class, new float[] { 0.0f, 1.0f });
			RANGES.put(b.class, new float[] { 0.0f, 1.0f });
			RANGES.put(s.class, new float[] { 0.0f, 1.0f });
			RANGES.put(ao.class, new float[] { 0.0f, 1.0f });
			RANGES.put(as.class, new float[] { 0.0f, 1.0f });
			RANGES.put(u.class, new float[] { -1.0f, 1.0f });
			RANGES.put(aa.class, new float[] { 0.0f, 1.0f });
			RANGES.put(GPUImageMonochromeFilter.class, new float[] { 0.0f, 2.0f });
			RANGES.put(GPUImageRGBFilter.class, new float[] { 0.0f, 3.0f });
			RANGES.put(GPUImageWhiteBalanceFilter.class, new float[] { 2000.0f, 8000.0f });
			RANGES.put(GPUImageVignetteFilter.class, new float[] { 0.0f, 1.0f });
			RANGES.put(GPUImageSepiaToneFilter.class, new float[] { 0.0f, 1.0f });
		}

		private final GPUImageFilter filter;
		private final float[] range;

		public FilterAdjuster(GPUImageFilter filter) {
			this.filter = filter;
			range = filter == null ? null : RANGES.get(filter.getClass());
		}

		public void adjust(int percentage) {
			if (range != null) {
				filter.setValue(range[0] + (range[1] - range[0]) * percentage / 100.0f);
			}
		}
	}
}
