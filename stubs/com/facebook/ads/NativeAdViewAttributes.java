/* Stand-in for the Audience Network SDK (not served here). */
package com.facebook.ads;

import android.content.Context;

public class NativeAdViewAttributes {
	public NativeAdViewAttributes(Context context){
	}
}
