package n0;

import android.app.Activity;

import elsaren.expower.R;

import h0.BaseApp;

/** Opens the store's list of the developer's apps. */
public class DevAppMenu {
	public void show(Activity activity){
		((BaseApp)activity.getApplication()).links.open(activity.getString(R.string.dev_apps_url));
	}
}
