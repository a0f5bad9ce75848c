package elsaren.global.ads;

public abstract class BaseNativeBanner extends BaseAd {
	/** The loaded ad; a new one destroys the one before. */
	public NativeSlot.Content content;

	protected BaseNativeBanner(NativeBannerHost manager){
		super(manager);
	}

	protected void setContent(NativeSlot.Content content){
		if(null != this.content){
			this.content.destroy();
		}
		this.content = content;
	}

	@Override
	protected void onLoaded(boolean loaded){
		((NativeBannerHost)manager).onNativeBannerLoaded(this, loaded);
	}
}
