/* Stand-in for the Audience Network SDK (not served here). */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Answers on the main looper: loaded for a placement id, an error for none. */
public class LoadAdConfig {
	AdListener listener;
	boolean loaded;

	public LoadAdConfig withAdListener(AdListener listener){
		this.listener = listener;
		return this;
	}

	public LoadAdConfig build(){
		return this;
	}

	void load(final Ad ad, final String placementId){
		new Handler(Looper.getMainLooper()).post(new Runnable(){
			@Override
			public void run(){
				loaded = !TextUtils.isEmpty(placementId);
				if(loaded){
					listener.onAdLoaded(ad);
				}
				else{
					listener.onError(ad, new AdError());
				}
			}
		});
	}
}
