package elsaren.global.ads;

import elsaren.global.screen.ScreenActivity;

public abstract class BaseInterstitial extends BaseAd {
	/** True while the ad is on screen, so that it is not shown twice. */
	public boolean displayed;

	protected BaseInterstitial(InterstitialHost manager){
		super(manager);
	}

	protected abstract boolean showInterstitial(ScreenActivity activity);

	public boolean show(ScreenActivity activity){
		return !displayed && showInterstitial(activity);
	}

	@Override
	protected void onLoaded(boolean loaded){
		((InterstitialHost)manager).onInterstitialLoaded(this, loaded);
	}

	protected void onDisplayed(boolean displayed){
		this.displayed = displayed;
	}

	protected void onDismissed(){
		onDisplayed(false);
	}
}
