/* Stand-in for the Audience Network SDK (not served here). */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
	void onInterstitialDismissed(Ad ad);

	void onInterstitialDisplayed(Ad ad);
}
