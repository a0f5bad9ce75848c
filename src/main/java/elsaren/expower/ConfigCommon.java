/*
 * Keeps the common settings as one JSON string under key "CC" in the preference store. getInstance
 * reads and parses it, and saveInstance writes it back.
 */
package elsaren.expower;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import elsaren.global.keep.ConfigBase;

import w0.PrefsStore;

@Keep
public class ConfigCommon extends ConfigBase {
	private static final String KEY="CC";

	/**
	 * These fields are transient so Gson neither writes nor reads them. getInstance sets them
	 * after parsing.
	 */
	private transient PrefsStore prefs;
	private transient Gson gson;

	public ConfigCommon(){
	}

	public static ConfigCommon getInstance(final PrefsStore prefs){
		final Gson gson = new Gson();
		final String org = prefs.getString(KEY, "");
		ConfigCommon config;
		// A missing or empty stored value gives a fresh config with onNewCommon. Otherwise the
		// parsed one gets onUpdateCommon.
		if(!TextUtils.isEmpty(org)){
			config=gson.fromJson(org, ConfigCommon.class);
			config.onUpdateCommon();
		}
		else{
			config=new ConfigCommon();
			config.onNewCommon();
		}
		config.prefs = prefs;
		config.gson = gson;
		return config;
	}

	@Override
	protected PrefsStore db(){
		return prefs;
	}

	public void saveInstance(){
		prefs.put(KEY, gson.toJson(this));
	}
}
