/*
 * Main screen for enabling and removing this app's device admin and for starting or downloading a
 * target app. Button visibility is set from whether the admin is active and the target app is
 * installed, and is refreshed in refreshState and after admin removal. When the admin request
 * returns with request code 1 and RESULT_OK, the target app is launched or a PermissionDialog is
 * shown. The screen also offers uninstall, the system app details page, an options menu and ads.
 */
package elsaren.expower;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import h0.AppConfig;
import h0.ViewUtils;

import elsaren.global.screen.ScreenActivity;

import g0.PermissionDialog;
import g0.PolicyDialog;

import n0.AdManager;
import n0.DevAppMenu;
import n0.LanguageMenu;

public class MainActivity extends ScreenActivity {
	private View startButton;
	private View downloadButton;
	private View enableButton;
	private View disableButton;
	private View nextButton;

	private final LanguageMenu languageHelper = new LanguageMenu();
	private final DevAppMenu devAppHelper=new DevAppMenu();
	private final AdManager adHelper = new AdManager();
	/**
	 * The app that the start and download buttons act on.
	 */
	private final AppConfig.ConfigKind targetApp = AppConfig.TARGET;

	private boolean isAdminActive() {
		DevicePolicyManager dpm = (DevicePolicyManager)getSystemService(DEVICE_POLICY_SERVICE);
		ComponentName cn = new ComponentName(this, Admin.class);
		return dpm != null && dpm.isAdminActive(cn);
	}

	/**
	 * With admin active, enable, next, and start or download show, the last two depending on
	 * whether the target app is installed. With admin inactive, only disable shows.
	 */
	private void updateButtons(boolean adminState){
		final boolean installed=targetApp.isInstalled(app);
		ViewUtils.setVisible(enableButton, adminState);
		ViewUtils.setVisible(disableButton, !adminState);
		ViewUtils.setVisible(nextButton, adminState);
		ViewUtils.setVisible(startButton, adminState && installed);
		ViewUtils.setVisible(downloadButton, adminState && !installed);
	}

	/**
	 * Failures are ignored, and the buttons are then set to the inactive state without asking the
	 * policy manager again.
	 */
	private void removeAdmin(){
		try {
			ComponentName cn = new ComponentName(getApplicationContext(), Admin.class);
			DevicePolicyManager mgr = (DevicePolicyManager) this.getSystemService(DEVICE_POLICY_SERVICE);
			if(null!=mgr) {
				mgr.removeActiveAdmin(cn);
			}
		} catch (Exception e2) {
		}
		// This assumes removal worked, so the screen can show inactive even if the admin stays
		// active.
		updateButtons(false);
	}

	private void uninstall() {
		removeAdmin();
		// On Android P and later the app details page is opened. Older versions get the delete
		// intent directly. In both cases the admin is removed first, before the intent is started.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
			startActivity(intent);

		} else {
			Uri uri = Uri.fromParts("package", getPackageName(), null);
			Intent intent = new Intent(Intent.ACTION_DELETE, uri);
			startActivity(intent);
		}
	}

	@Override
	protected void refreshState(){
		super.refreshState();
		// The admin state is re-read each time the state refreshes, since it can change in system
		// settings.
		updateButtons(isAdminActive());
	}

	/**
	 * 許可申請
	 */
	public void  requestAdmin() {
		ComponentName componentName = new ComponentName(this, Admin.class);
		Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
		intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName);
		intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "Administrator description");
		// Request code 1 is the one onActivityResult checks for.
		startActivityForResult(intent, 1);
	}

	/**
	 * 許可ダイアログの結果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 1) {
			if(RESULT_OK== resultCode) {
				// After admin is granted, the target app is launched if installed. Otherwise a
				// PermissionDialog is shown.
				if (targetApp.isInstalled(app)) {
					targetApp.launch(app);
					app.showMessage(R.string.press_button);
				} else {
					new PermissionDialog().show(getFragmentManager(), "tag2");
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The title is the app name plus the version from App, e.g. "name 1.6".
		setTitle(getResources().getString(R.string.app_name) + " " + app.getVersion());
		final ActionBar actionBar=getSupportActionBar();
		if(null!=actionBar) {
			actionBar.setLogo(R.drawable.ic_launcher);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setDisplayUseLogoEnabled(true);
		}

		startButton = findViewById(R.id.start);
		downloadButton=findViewById(R.id.dl);
		enableButton = findViewById(R.id.enable);
		disableButton= findViewById(R.id.disable);
		nextButton=findViewById(R.id.next);

		downloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				app.links.openStore(targetApp.packageName);
			}
		});
		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				targetApp.launch(app);
				app.showMessage(R.string.press_button);
			}
		});
		disableButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The disable button, shown while admin is inactive, opens PolicyDialog rather
				// than asking for admin directly.
				new PolicyDialog().show(getFragmentManager(), "tag");
			}
		});
		enableButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The enable button, shown while admin is active, removes the admin.
				removeAdmin();
			}
		});
		findViewById(R.id.btn_uninstall).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				uninstall();
			}
		});

		findViewById(R.id.detail).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){
				final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					Uri.parse("package:" + getPackageName()));
				startActivity(intent);
			}
		});

		// Ads are attached last, after the layout and listeners are set up.
		adHelper.attach(this, false);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu){
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item){
		switch(item.getItemId()){
		case R.id.menu_review:
			app.links.openReview();
			break;
		case R.id.menu_policy:
			app.links.openPolicy();
			break;
		case R.id.menu_language:
			languageHelper.show(this);
			break;
		case R.id.menu_dev_app:
			devAppHelper.show(this);
			break;
		}
		// True is returned for every item, including unhandled ones.
		return true;
	}

	@Override
	protected int getLayoutId(){
		return R.layout.activity_main;
	}
}
