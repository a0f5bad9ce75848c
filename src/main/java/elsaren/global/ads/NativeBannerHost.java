/*
 * Lets a native banner register cleanup for screen destroy and report whether it loaded.
 */
package elsaren.global.ads;

public interface NativeBannerHost {
	void addDestroyListener(DestroyListener listener);

	void onNativeBannerLoaded(BaseNativeBanner ad, boolean loaded);
}
