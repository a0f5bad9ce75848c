/* Stand-in for the Audience Network SDK (not served here). */
package com.facebook.ads;

public class AdSize {
	public static final AdSize BANNER_HEIGHT_50 = new AdSize();

	public int getHeight(){
		return 50;
	}
}
