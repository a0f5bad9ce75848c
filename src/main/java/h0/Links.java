/*
 * Opens store pages, the policy page or any URI as a view intent, started from the application
 * context.
 */
package h0;

import android.content.Intent;
import android.net.Uri;

import elsaren.expower.R;

public class Links {
	private final BaseApp app;

	Links(BaseApp app){
		this.app = app;
	}

	public void openStore(String packageName){
		open("market://details?id=" + packageName);
	}

	public void openReview(){
		openStore(app.getAppId());
	}

	public void openPolicy(){
		open(app.getString(R.string.policy_url));
	}

	public void open(String uri){
		// FLAG_ACTIVITY_NEW_TASK is required because the application, not an activity, starts it.
		app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
