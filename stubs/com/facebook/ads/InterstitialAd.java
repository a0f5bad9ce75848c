/* Stand-in for the Audience Network SDK (not served here). */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** show() reports displayed, then dismissed on the main looper. */
public class InterstitialAd implements Ad {
	private final String placementId;
	private LoadAdConfig config;

	public InterstitialAd(Context context, String placementId){
		this.placementId = placementId;
	}

	public LoadAdConfig buildLoadAdConfig(){
		return new LoadAdConfig();
	}

	public void loadAd(LoadAdConfig config){
		this.config = config;
		config.load(this, placementId);
	}

	public boolean isAdLoaded(){
		return null != config && config.loaded;
	}

	public boolean isAdInvalidated(){
		return false;
	}

	public void destroy(){
		config = null;
	}

	/**
	 * This stub reports the ad displayed at once and dismissed on the next main-looper pass, while
	 * the real ad waits for the user.
	 */
	public boolean show(){
		final InterstitialAdListener listener = (InterstitialAdListener)config.listener;
		config = null;
		listener.onInterstitialDisplayed(this);
		new Handler(Looper.getMainLooper()).post(new Runnable(){
			@Override
			public void run(){
				listener.onInterstitialDismissed(InterstitialAd.this);
			}
		});
		return true;
	}
}
