/*
 * Base for screens that share the application object and run registered cleanup callbacks, in the
 * order they were added, before the activity's own destruction.
 */
package elsaren.global.screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import elsaren.global.ads.DestroyListener;

import h0.BaseApp;

/** A screen: getLayoutId in the chosen language, refreshState on resume, listeners on destroy. */
public abstract class ScreenActivity extends AppCompatActivity {
	public BaseApp app;
	private final List<DestroyListener> destroyListeners = new ArrayList<>();

	protected abstract int getLayoutId();

	protected void refreshState(){
	}

	public void addDestroyListener(DestroyListener listener){
		destroyListeners.add(listener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		app = (BaseApp)getApplication();
		// The locale goes onto the resources before setContentView, so the layout's strings
		// inflate in the chosen language.
		app.getConfig().applyLanguage(this);
		setContentView(getLayoutId());
	}

	@Override
	protected void onResume(){
		super.onResume();
		refreshState();
	}

	@Override
	protected void onDestroy(){
		// Listeners run before super.onDestroy, and the list is never cleared, so a listener added
		// twice runs twice.
		for(DestroyListener listener : destroyListeners){
			listener.onDestroy();
		}
		super.onDestroy();
	}
}
