/* Stand-in for the Audience Network SDK (not served here). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The banner: a solid amber placeholder. */
public class AdView extends View implements Ad {
	private final String placementId;

	public AdView(Context context, String placementId, AdSize size){
		super(context);
		this.placementId = placementId;
		setBackgroundColor(0xFFFFC107);
	}

	public LoadAdConfig buildLoadAdConfig(){
		return new LoadAdConfig();
	}

	public void loadAd(LoadAdConfig config){
		config.load(this, placementId);
	}

	public void destroy(){
		NativeBannerAdView.remove(this);
	}
}
