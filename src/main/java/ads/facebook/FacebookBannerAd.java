/*
 * Fits a Facebook Audience Network banner of fixed 50dp height into the BaseBanner lifecycle.
 * createAd builds the view and a listener that passes clicks, loads and errors to the base class.
 * requestAd starts a load with that listener, and destroy releases the view. createAd must run
 * before requestAd, which returns false while no view exists.
 */
package ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import h0.AdKeys;

import elsaren.global.ads.AdIds;
import elsaren.global.ads.BannerHost;
import elsaren.global.ads.BaseBanner;
import elsaren.global.ads.JAdNet;
import elsaren.global.screen.ScreenActivity;

/**
 * Facebook Audience Network バナー広告
 */
public class FacebookBannerAd extends BaseBanner {
	public FacebookBannerAd(BannerHost manager){
		super(manager);
	}

	private AdView adView;
	private AdListener adListener;

	@Override
	protected void createAd(final ScreenActivity activity){
		final String id=app.ads.ids.get(this, AdKeys.FB_BANNER);
		this.adView = new AdView(activity, id, AdSize.BANNER_HEIGHT_50);
		this.adListener = new AdListener(){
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
			public void onLoggingImpression(Ad ad){
			}
		};
		// The view is registered with the base class at creation, before any load is requested.
		setBannerView(adView);
	}

	@Override
	protected boolean requestAd(ScreenActivity activity){
		if(null != adView){
			adView.loadAd(adView
				.buildLoadAdConfig()
				.withAdListener(adListener)
				.build());
			return true;
		}
		return false;
	}

	@Override
	public int getBannerHeight(ScreenActivity activity){
		final float d=activity.getResources().getDisplayMetrics().density;
		// Converts the 50dp height to pixels, e.g. density 2.75 gives 50 × 2.75 = 137.5, truncated
		// to 137.
		return (int)(AdSize.BANNER_HEIGHT_50.getHeight()*d);
	}

	@Override
	public void destroy(){
		if(null != adView){
			adView.destroy();
			// Clearing the field makes a later requestAd return false and a repeated destroy do
			// nothing.
			adView = null;
		}
	}

	@Override
	protected boolean isConfigured(ScreenActivity activity){
		return AdIds.isValid(activity.getString(AdKeys.FB_BANNER));
	}

	@Override
	public JAdNet getNetwork(){
		return JAdNet.fb;
	}
}
