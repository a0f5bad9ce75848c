/*
 * Fits a Facebook Audience Network native banner into the BaseNativeBanner lifecycle. createAd
 * only stores the placement id. Each requestAd builds a fresh ad, and on load it hands the base
 * class a slot content that can draw the ad into a parent and destroy it. Each ad is also
 * destroyed when the host manager is destroyed.
 */
package ads.facebook;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import h0.AdKeys;
import h0.BaseApp;

import elsaren.global.ads.AdIds;
import elsaren.global.ads.BaseNativeBanner;
import elsaren.global.ads.DestroyListener;
import elsaren.global.ads.JAdNet;
import elsaren.global.ads.NativeBannerHost;
import elsaren.global.ads.NativeSlot;
import elsaren.global.screen.ScreenActivity;

import o0.NativeAdHolder;

/**
 * Facebook Audience Network ネイティブバナー広告
 */
public class FacebookNativeBannerAd extends BaseNativeBanner {
	/**
	 * Set by createAd and read by every requestAd, so createAd must run first.
	 */
	private String placementId;

	public FacebookNativeBannerAd(NativeBannerHost manager){
		super(manager);
	}

	public static View renderNativeBanner(
		BaseApp app,
		final NativeBannerAd ad
	){
		final NativeAdViewAttributes attributes = new NativeAdViewAttributes(app);
		// Uses the stock 50dp-high template with default view attributes.
		return NativeBannerAdView.render(app, ad, NativeBannerAdView.Type.HEIGHT_50, attributes);
	}

	@Override
	protected void createAd(ScreenActivity activity){
		placementId = app.ads.ids.get(this,AdKeys.FB_NATIVE_BANNER);
	}

	@Override
	protected boolean requestAd(ScreenActivity activity){
		// Unlike the banner and interstitial, a new ad object is made on every request rather than
		// reused.
		final NativeBannerAd ad = new NativeBannerAd(app, placementId);
		final NativeAdListener listener = new NativeAdListener(){
			@Override
			public void onMediaDownloaded(Ad ad){

			}

			@Override
			public void onAdClicked(Ad ad){
				onClicked();
			}

			@Override
			public void onLoggingImpression(Ad ad){

			}

			@Override
			public void onAdLoaded(final Ad ad){
				// The loaded ad is wrapped so the slot can redraw or release it later without
				// knowing the network.
				setContent(new NativeSlot.Content(){
					@Override
					public void destroy(){
						((NativeBannerAd)ad).destroy();
					}

					@Override
					public void render(NativeAdHolder holder, ViewGroup parent){
						// Clearing the parent first keeps exactly one rendered banner in it on
						// repeated renders.
						parent.removeAllViews();
						parent.addView(renderNativeBanner(app, (NativeBannerAd)ad));
					}
				});
				onLoaded(true);
			}

			@Override
			public void onError(Ad ad, AdError adError){
				onLoaded(false);
			}
		};
		// The load runs asynchronously. Afterwards a destroy listener is added to the host, so
		// this request's ad is destroyed with the host even if it never loaded.
		ad.loadAd(ad
			.buildLoadAdConfig()
			.withAdListener(listener)
			.build()
		);
		((NativeBannerHost)this.manager).addDestroyListener(new DestroyListener(){
			@Override
			public void onDestroy(){
				ad.destroy();
			}
		});
		// This returns true unconditionally, since each request creates its own ad.
		return true;
	}

	@Override
	protected boolean isConfigured(ScreenActivity activity){
		return AdIds.isValid(activity.getString(AdKeys.FB_NATIVE_BANNER));
	}

	@Override
	public JAdNet getNetwork(){
		return JAdNet.fb;
	}
}
