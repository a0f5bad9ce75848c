/*
 * Fits a Facebook Audience Network full-screen ad into the BaseInterstitial lifecycle. createAd
 * first releases any earlier ad, then builds a new one with a listener that passes clicks, loads,
 * errors, display and dismissal to the base class. requestAd loads with that listener.
 * showInterstitial shows the ad only once it is ready.
 */
package ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import h0.AdKeys;

import elsaren.global.ads.AdIds;
import elsaren.global.ads.BaseInterstitial;
import elsaren.global.ads.InterstitialHost;
import elsaren.global.ads.JAdNet;
import elsaren.global.screen.ScreenActivity;

/**
 * Facebook Audience Network インタースティシャル広告
 */
public class FacebookInterstitialAd extends BaseInterstitial {
	public FacebookInterstitialAd(InterstitialHost manager){
		super(manager);
	}

	private InterstitialAd interstitialAd;
	private InterstitialAdListener interstitialListener;

	@Override
	protected void createAd(ScreenActivity activity){
		// Releasing first means that calling createAd again never leaves the earlier ad
		// undestroyed.
		destroy();
		final String id=app.ads.ids.get(this, AdKeys.FB_INTERSTITIAL);
		// Built with the application object rather than the passed activity.
		this.interstitialAd = new InterstitialAd(app, id);
		this.interstitialListener = new InterstitialAdListener(){
			@Override
			public void onAdClicked(Ad ad){
				onClicked();
			}

			@Override
			public void onAdLoaded(Ad ad){
				onLoaded(true);
			}

			@Override
			public void onError(Ad ad, AdError adError){
				onLoaded(false);
			}

			@Override
			public void onInterstitialDismissed(Ad ad){
				onDismissed();
			}

			@Override
			public void onInterstitialDisplayed(Ad ad){
				onDisplayed(true);
			}

			@Override
			public void onLoggingImpression(Ad ad){
			}
		};
	}

	@Override
	public boolean requestAd(ScreenActivity activity){
		if(null != interstitialAd){
			interstitialAd.loadAd(interstitialAd
				.buildLoadAdConfig()
				.withAdListener(interstitialListener)
				.build());
			return true;
		}
		return false;
	}

	@Override
	protected boolean showInterstitial(ScreenActivity activity){
		if(null != interstitialAd){
			// An ad that is not yet loaded or has been invalidated is not shown, and the method
			// returns false so the caller knows nothing was displayed.
			if(interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()){
				return interstitialAd.show();
			}
		}
		return false;
	}

	@Override
	public void destroy(){
		if(null != interstitialAd){
			interstitialAd.destroy();
			// After this, requestAd and showInterstitial both return false until createAd runs
			// again.
			interstitialAd = null;
		}
	}

	@Override
	protected boolean isConfigured(ScreenActivity activity){
		return AdIds.isValid(activity.getString(AdKeys.FB_INTERSTITIAL));
	}

	@Override
	public JAdNet getNetwork(){
		return JAdNet.fb;
	}
}
