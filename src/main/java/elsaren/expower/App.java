/*
 * Supplies the app's fixed identity values to BaseApp and holds the single ConfigCommon instance
 * and its preference store. initDb opens the store and then loads the config from it. saveConfig
 * writes the config back.
 */
package elsaren.expower;

import h0.AppConfig;
import h0.BaseApp;

import elsaren.global.keep.ConfigBase;

import w0.PrefsStore;

/**
 * アプリの共通オブジェクト
 *
 */
public class App extends BaseApp {
	private ConfigCommon config;
	private PrefsStore prefs;

	@Override
	public String getVersion(){
		// Shown in the main screen's title after the app name.
		return "1.6";
	}

	@Override
	public ConfigCommon getConfig(){
		return config;
	}

	@Override
	public String getAppId(){
		return "elsaren.expower";
	}

	@Override
	public AppConfig.ConfigKind getMode(){
		return AppConfig.SELF;
	}

	@Override
	public Object getSetting(final String name){
		// Every setting name returns the same whole config object.
		return getConfig();
	}

	@Override
	public boolean isDebugMode(){
		return false;
	}

	@Override
	public void initDb(){
		prefs = ConfigBase.openDB(this);
		// Must follow opening the store, because loadConfig reads the config from prefs.
		loadConfig(null);
	}

	@Override
	public void loadConfig(final String prefName){
		// prefName is ignored, since all settings live under one key.
		config = ConfigCommon.getInstance(prefs);
	}

	@Override
	public void saveConfig(final String prefName){
		getConfig().saveInstance();
	}
}
