/*
 * Dialog that stores the picked language code in the config, saves it and recreates the screen so
 * it redraws in that language.
 */
package n0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import elsaren.expower.R;

import h0.BaseApp;

/** Picks the screens' language: the system's, English or Japanese. */
public class LanguageMenu {
	/**
	 * Indexed by the row picked, so it must line up with R.array.languages; the empty code follows
	 * the system language.
	 */
	private static final String[] CODES = {"", "en", "ja"};

	public void show(final Activity activity){
		final BaseApp app = (BaseApp)activity.getApplication();
		new AlertDialog.Builder(activity)
			.setTitle(R.string.menu_language)
			.setItems(R.array.languages, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which){
					app.getConfig().language = CODES[which];
					app.saveConfig(null);
					activity.recreate();
				}
			})
			.show();
	}
}
