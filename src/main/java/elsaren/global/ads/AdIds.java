/*
 * Checks ad placement ids for emptiness and reads them from string resources by key.
 */
package elsaren.global.ads;

import android.text.TextUtils;

public class AdIds {
	public static boolean isValid(String id){
		return !TextUtils.isEmpty(id);
	}

	public String get(BaseAd ad, int key){
		return ad.app.getString(key);
	}
}
