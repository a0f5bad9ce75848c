/*
 * Callback through which an interstitial reports whether it loaded.
 */
package elsaren.global.ads;

public interface InterstitialHost {
	void onInterstitialLoaded(BaseInterstitial ad, boolean loaded);
}
