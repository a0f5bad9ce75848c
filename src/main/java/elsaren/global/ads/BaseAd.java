package elsaren.global.ads;

import elsaren.global.screen.ScreenActivity;

import h0.BaseApp;

public abstract class BaseAd {
	protected final Object manager;
	/** Set from the screen before createAd. */
	public BaseApp app;

	protected BaseAd(Object manager){
		this.manager = manager;
	}

	protected abstract boolean isConfigured(ScreenActivity activity);

	protected abstract void createAd(ScreenActivity activity);

	protected abstract boolean requestAd(ScreenActivity activity);

	protected abstract void onLoaded(boolean loaded);

	public abstract JAdNet getNetwork();

	/** An ad with no placement, or not requested, fails at once. */
	public void load(ScreenActivity activity){
		if(isConfigured(activity)){
			createAd(activity);
			if(requestAd(activity)){
				return;
			}
		}
		onLoaded(false);
	}

	protected void onClicked(){
	}

	/** Called as the screen goes. */
	public void destroy(){
	}
}
