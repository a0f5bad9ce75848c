/*
 * Application base that owns the ad id lookup and the link helper, and leaves config, version,
 * mode and settings to subclasses; it loads stored data as the process starts.
 */
package h0;

import android.app.Application;
import android.widget.Toast;

import elsaren.global.ads.AdIds;
import elsaren.global.keep.ConfigBase;

public abstract class BaseApp extends Application {
	public static class Ads {
		public AdIds ids = new AdIds();
	}

	public final Ads ads = new Ads();
	public final Links links = new Links(this);

	public abstract String getVersion();

	public abstract ConfigBase getConfig();

	public abstract String getAppId();

	public abstract AppConfig.ConfigKind getMode();

	public abstract Object getSetting(String name);

	public abstract boolean isDebugMode();

	public abstract void initDb();

	public abstract void loadConfig(String prefName);

	public abstract void saveConfig(String prefName);

	@Override
	public void onCreate(){
		super.onCreate();
		// initDb runs in Application.onCreate, before any screen reads getConfig for its language.
		initDb();
	}

	public void showMessage(int resId){
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}
}
