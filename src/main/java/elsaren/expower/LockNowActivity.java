/*
 * Locks the screen at once if this app's device admin is active, or else opens MainActivity so it
 * can be enabled. Either way it finishes immediately, with no open or close animation.
 */
package elsaren.expower;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import s0.BaseActivity;

public class LockNowActivity extends BaseActivity {
	@Override
	public void finish()
	{
		super.finish();
		// Zero animations on both open and close keep this activity from ever being visibly shown.
		overridePendingTransition (0,0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(0,0);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		DevicePolicyManager dpm = (DevicePolicyManager)getSystemService(DEVICE_POLICY_SERVICE);
		ComponentName cn = new ComponentName(this, Admin.class);
		// lockNow is only called with an active admin. Otherwise the main screen is opened
		// instead.
		if(dpm != null && dpm.isAdminActive(cn)) {
			// ここでスリープ実行
			dpm.lockNow();
		}
		else{
			Intent intent= new Intent(getApplicationContext(), MainActivity.class);
			startActivity(intent);
		}
		finish();
	}

}
