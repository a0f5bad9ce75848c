package elsaren.global.keep;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import w0.PrefsStore;

public abstract class ConfigBase {
	/** The chosen language's code, or empty to follow the system. */
	public String language;

	public static PrefsStore openDB(Context context){
		return new PrefsStore(context.getSharedPreferences("config", Context.MODE_PRIVATE));
	}

	protected abstract PrefsStore db();

	/** A config made fresh follows the system language. */
	protected void onNewCommon(){
		language = "";
	}

	/** So does a restored one saved without a language. */
	protected void onUpdateCommon(){
		if(null == language){
			onNewCommon();
		}
	}

	/** Puts the chosen language on a screen's resources. */
	public void applyLanguage(Context context){
		final Resources res = context.getResources();
		final Configuration c = res.getConfiguration();
		c.setLocale(language.isEmpty() ? Resources.getSystem().getConfiguration().getLocales().get(0)
			: Locale.forLanguageTag(language));
		res.updateConfiguration(c, res.getDisplayMetrics());
	}
}
