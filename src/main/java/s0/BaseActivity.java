package s0;

import android.app.Activity;
import android.os.Bundle;

import h0.BaseApp;

/** A screen with no content of its own. */
public class BaseActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		((BaseApp)getApplication()).getConfig().applyLanguage(this);
	}
}
