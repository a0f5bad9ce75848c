/*
 * Thin string get and put over SharedPreferences; put writes with apply, so the caller does not
 * wait for the disk.
 */
package w0;

import android.content.SharedPreferences;

public class PrefsStore {
	private final SharedPreferences prefs;

	public PrefsStore(SharedPreferences prefs){
		this.prefs = prefs;
	}

	public String getString(String key, String def){
		return prefs.getString(key, def);
	}

	public void put(String key, String value){
		prefs.edit().putString(key, value).apply();
	}
}
