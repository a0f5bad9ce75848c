/*
 * Drives one screen's ads: attach records the screen and its ad slot, then loads a banner and, if
 * asked, an interstitial. Results return through the host callbacks, and a failed banner is
 * replaced by a native banner in the same slot. Each loaded ad's destroy is tied to the screen's
 * destroy. attach must come first, since load and the callbacks use the fields it sets.
 */
package n0;

import android.view.ViewGroup;

import ads.facebook.FacebookBannerAd;
import ads.facebook.FacebookInterstitialAd;
import ads.facebook.FacebookNativeBannerAd;

import elsaren.expower.R;
import elsaren.global.ads.BannerHost;
import elsaren.global.ads.BaseAd;
import elsaren.global.ads.BaseBanner;
import elsaren.global.ads.BaseInterstitial;
import elsaren.global.ads.BaseNativeBanner;
import elsaren.global.ads.DestroyListener;
import elsaren.global.ads.InterstitialHost;
import elsaren.global.ads.NativeBannerHost;
import elsaren.global.screen.ScreenActivity;

/** Puts the banner, or else a native banner, in the ad slot; shows an interstitial on request. */
public class AdManager implements BannerHost, InterstitialHost, NativeBannerHost {
	private ScreenActivity activity;
	private ViewGroup slot;

	public void attach(final ScreenActivity activity, final boolean interstitial){
		this.activity = activity;
		slot = activity.findViewById(R.id.ad_slot);
		load(new FacebookBannerAd(this));
		if(interstitial){
			load(new FacebookInterstitialAd(this));
		}
	}

	private void load(final BaseAd ad){
		// The ad reads its placement ids through app, so app must be set before load.
		ad.app = activity.app;
		addDestroyListener(new DestroyListener(){
			@Override
			public void onDestroy(){
				ad.destroy();
			}
		});
		ad.load(activity);
	}

	@Override
	public void onBannerLoaded(BaseBanner banner, boolean loaded){
		if(loaded){
			slot.addView(banner.bannerView, ViewGroup.LayoutParams.MATCH_PARENT, banner.getBannerHeight(activity));
		}
		else{
			// There is no further fallback; a native banner that fails leaves the slot empty.
			load(new FacebookNativeBannerAd(this));
		}
	}

	@Override
	public void onNativeBannerLoaded(BaseNativeBanner ad, boolean loaded){
		if(loaded){
			ad.content.render(null, slot);
		}
	}

	@Override
	public void onInterstitialLoaded(BaseInterstitial ad, boolean loaded){
		if(loaded){
			// Shown as soon as it loads; show returns false while it is already displayed.
			ad.show(activity);
		}
	}

	@Override
	public void addDestroyListener(DestroyListener listener){
		activity.addDestroyListener(listener);
	}
}
