/*
 * Banner ad kind that keeps its view for the host and reports load results to its BannerHost.
 */
package elsaren.global.ads;

import android.view.View;

import elsaren.global.screen.ScreenActivity;

public abstract class BaseBanner extends BaseAd {
	/** Placed by the host once loaded. */
	public View bannerView;

	protected BaseBanner(BannerHost manager){
		super(manager);
	}

	protected void setBannerView(View view){
		bannerView = view;
	}

	public abstract int getBannerHeight(ScreenActivity activity);

	/**
	 * The cast holds because the only constructor takes a BannerHost.
	 */
	@Override
	protected void onLoaded(boolean loaded){
		((BannerHost)manager).onBannerLoaded(this, loaded);
	}
}
