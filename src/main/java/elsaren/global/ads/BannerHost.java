/*
 * Callback through which a banner reports whether it loaded.
 */
package elsaren.global.ads;

public interface BannerHost {
	void onBannerLoaded(BaseBanner banner, boolean loaded);
}
