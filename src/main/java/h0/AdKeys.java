/*
 * String resource ids of the ad placement keys, passed to AdIds.get.
 */
package h0;

import elsaren.expower.R;

public class AdKeys {
	public static final int FB_BANNER = R.string.fb_banner;
	public static final int FB_INTERSTITIAL = R.string.fb_interstitial;
	public static final int FB_NATIVE_BANNER = R.string.fb_native_banner;
}
