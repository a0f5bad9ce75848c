/* Stand-in for the Audience Network SDK (not served here). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Renders a solid teal placeholder. */
public class NativeBannerAdView {
	public enum Type {
		HEIGHT_50
	}

	/**
	 * Ignores the type and attributes and draws a blank view, unlike the real SDK, which renders
	 * the ad's content.
	 */
	public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes){
		final View view = new View(context);
		view.setBackgroundColor(0xFF00897B);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			(int)(50 * context.getResources().getDisplayMetrics().density)));
		ad.view = view;
		return view;
	}

	static void remove(View view){
		if(null != view && view.getParent() instanceof ViewGroup){
			((ViewGroup)view.getParent()).removeView(view);
		}
	}
}
