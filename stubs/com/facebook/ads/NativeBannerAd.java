/* Stand-in for the Audience Network SDK (not served here). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAd implements Ad {
	private final String placementId;
	View view;

	public NativeBannerAd(Context context, String placementId){
		this.placementId = placementId;
	}

	public LoadAdConfig buildLoadAdConfig(){
		return new LoadAdConfig();
	}

	/**
	 * Fetches no ad over the network, unlike the Audience Network SDK.
	 */
	public void loadAd(LoadAdConfig config){
		config.load(this, placementId);
	}

	public void destroy(){
		NativeBannerAdView.remove(view);
	}
}
