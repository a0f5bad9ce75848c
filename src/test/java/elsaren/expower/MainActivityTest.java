/*
 * Robolectric tests that drive the main screen and check which views show, what each tap starts,
 * admin and companion states, menus, language, the lock screen and ads. Admin state is set on the
 * shadow DevicePolicyManager. The companion app is faked by registering a launcher activity for
 * it. Started intents are taken one at a time from the shadow application's queue, so each check
 * consumes one.
 */
package elsaren.expower;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.admin.DevicePolicyManager;
import android.content.*;
import android.view.*;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import elsaren.global.ads.*;

import h0.AdKeys;

import n0.AdManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final String COMPANION = "elsaren.exlock";
	private final App app = (App)RuntimeEnvironment.getApplication();
	private final ComponentName admin = new ComponentName(app, Admin.class);
	private final DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);

	private ActivityController<MainActivity> open(){
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** The views that the screen shows: the names of their ids, or their texts. */
	private static String shown(Activity a, boolean texts){
		// Scans the siblings of the disable view in layout order; only visible TextViews, buttons
		// included, are counted.
		final ViewGroup screen = (ViewGroup)a.findViewById(R.id.disable).getParent();
		String shown = "";
		for(int i = 0; i < screen.getChildCount(); i++){
			final View v = screen.getChildAt(i);
			if(v instanceof TextView && v.getVisibility() == View.VISIBLE){
				shown += (texts ? ((TextView)v).getText() : a.getResources().getResourceEntryName(v.getId())) + "; ";
			}
		}
		return shown;
	}

	private void installCompanion(){
		final ComponentName main = new ComponentName(COMPANION, "Main");
		final IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		// getLaunchIntentForPackage finds an activity with a MAIN and LAUNCHER filter, so after
		// this the companion counts as installed.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
	}

	/** The next started activity's address, class or action. */
	private String nextStarted(){
		final Intent i = shadowOf(app).getNextStartedActivity();
		// Uses the data URI first, for store or settings pages, then an explicit class, and
		// otherwise the action; gives null when nothing more was started.
		return null == i ? null : null != i.getData() ? i.getDataString()
			: null != i.getComponent() ? i.getComponent().getClassName() : i.getAction();
	}

	private String click(Activity a, int id){
		a.findViewById(id).performClick();
		return nextStarted();
	}

	private void clickDialog(Activity a){
		// Fragment dialogs appear only after pending transactions run, and the main looper is then
		// idled so the click's effects land.
		a.getFragmentManager().executePendingTransactions();
		((AlertDialog)ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
	}

	/** The README's start: the launcher from the manifest, started as Android starts it. */
	@Test
	public void start() throws Exception{
		// Launches whatever class the manifest's launch intent names, so the test fails if another
		// activity becomes the launcher.
		final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		final MainActivity a = (MainActivity)Robolectric.buildActivity(
			Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		System.out.println("Title: " + a.getTitle() + "\nShown: " + shown(a, true));
		assertEquals("Screen Lock 1.6", a.getTitle());
		assertEquals(ActionBar.DISPLAY_USE_LOGO, a.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_USE_LOGO);
		// Without admin, only the disable button, detail and uninstall show.
		assertEquals("disable; detail; btn_uninstall; ", shown(a, false));
	}

	@Test
	public void buttonsFollowAdminAndCompanionOnResume(){
		final ActivityController<MainActivity> c = open();
		// Admin set after creation shows only once the screen rereads its state on resume, hence
		// pause().resume().
		shadowOf(dpm).setActiveAdmin(admin);
		c.pause().resume();
		assertEquals("enable; next; dl; detail; btn_uninstall; ", shown(c.get(), false));
		installCompanion();
		c.pause().resume();
		assertEquals("enable; next; start; detail; btn_uninstall; ", shown(c.get(), false));
	}

	@Test
	public void turnAdminOnThroughPolicyDialog(){
		final MainActivity a = open().get();
		// The disable button opens the policy dialog, and its OK sends the add-admin request.
		a.findViewById(R.id.disable).performClick();
		clickDialog(a);
		assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, nextStarted());
		final ShadowActivity.IntentForResult result = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(1, result.requestCode);
		final Intent request = result.intent;
		shadowOf(a).receiveResult(request, Activity.RESULT_CANCELED, null);
		assertNull(nextStarted());
		assertNull(a.getFragmentManager().findFragmentByTag("tag2"));
		shadowOf(a).receiveResult(request, Activity.RESULT_OK, null);
		// If admin is granted without the companion, the permission dialog opens, and its button
		// leads to the store page.
		clickDialog(a);
		assertEquals("market://details?id=" + COMPANION, nextStarted());
		installCompanion();
		// If admin is granted with the companion installed, the companion is launched directly and
		// a press-button toast is shown.
		shadowOf(a).receiveResult(request, Activity.RESULT_OK, null);
		assertEquals("Main", nextStarted());
		assertEquals(app.getString(R.string.press_button), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buttonsRemoveAdminAndOpenTheirScreens(){
		shadowOf(dpm).setActiveAdmin(admin);
		installCompanion();
		final MainActivity a = open().get();
		// Each click returns the next started intent: the companion launch, the store page, then a
		// package URI for this app.
		assertEquals("Main", click(a, R.id.start));
		assertEquals("market://details?id=" + COMPANION, click(a, R.id.dl));
		assertEquals("package:elsaren.expower", click(a, R.id.detail));
		// Enable removes admin, and the screen redraws at once without a resume.
		a.findViewById(R.id.enable).performClick();
		assertFalse(dpm.isAdminActive(admin));
		assertEquals("disable; detail; btn_uninstall; ", shown(a, false));
		shadowOf(dpm).setActiveAdmin(admin);
		// Uninstall first drops admin, then opens the package URI for this app.
		a.findViewById(R.id.btn_uninstall).performClick();
		assertFalse(dpm.isAdminActive(admin));
		assertEquals("package:elsaren.expower", nextStarted());
	}

	@Test
	public void menuOpensPagesAndLanguageSurvivesRestart(){
		final ActivityController<MainActivity> c = open();
		shadowOf(c.get()).clickMenuItem(R.id.menu_review);
		assertEquals("market://details?id=elsaren.expower", nextStarted());
		shadowOf(c.get()).clickMenuItem(R.id.menu_policy);
		assertEquals(app.getString(R.string.policy_url), nextStarted());
		shadowOf(c.get()).clickMenuItem(R.id.menu_dev_app);
		assertEquals(app.getString(R.string.dev_apps_url), nextStarted());
		shadowOf(c.get()).clickMenuItem(R.id.menu_language);
		// Item 2 maps to ja in LanguageMenu's code list.
		shadowOf((AlertDialog)ShadowDialog.getLatestDialog()).clickOnItem(2);
		shadowOf(getMainLooper()).idle();
		// recreate ran while the looper idled, so the title now comes from the Japanese resources.
		assertEquals("画面ロック 1.6", c.get().getTitle());
		// Reruns initDb, the start-up load, and expects the saved code to come back.
		app.initDb();
		assertEquals("ja", app.getConfig().language);
	}

	@Test
	public void lockNowLocksOnlyAsAdmin(){
		final KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);
		// Without admin, LockNowActivity finishes at once and opens the main screen instead of
		// locking.
		assertTrue(Robolectric.setupActivity(LockNowActivity.class).isFinishing());
		assertEquals(MainActivity.class.getName(), nextStarted());
		assertFalse(keyguard.isKeyguardLocked());
		shadowOf(dpm).setActiveAdmin(admin);
		assertTrue(Robolectric.setupActivity(LockNowActivity.class).isFinishing());
		assertTrue(keyguard.isKeyguardLocked());
	}

	@Test
	public void adsTakeTheSlotAndGoWithTheScreen(){
		ActivityController<MainActivity> c = open();
		ViewGroup slot = c.get().findViewById(R.id.ad_slot);
		assertTrue(slot.getChildAt(0) instanceof AdView);
		// Banner height is 50dp converted to pixels by screen density.
		assertEquals((int)(50 * app.getResources().getDisplayMetrics().density), slot.getChildAt(0).getLayoutParams().height);
		final boolean[] shown = {false};
		// A second AdManager on the same screen records whether the interstitial counted as
		// displayed right after show.
		new AdManager(){
			@Override
			public void onInterstitialLoaded(BaseInterstitial ad, boolean loaded){
				super.onInterstitialLoaded(ad, loaded);
				shown[0] = ad.displayed;
			}
		}.attach(c.get(), true);
		// The stub ads answer on the main looper, so it must be idled before checking.
		shadowOf(getMainLooper()).idle();
		assertTrue(shown[0]);
		c.destroy();
		// Screen destroy ran each ad's destroy, which emptied the slot.
		assertEquals(0, slot.getChildCount());
		// A banner that fails to load leaves the slot to a native banner.
		app.ads.ids = new AdIds(){
			@Override
			public String get(BaseAd ad, int key){
				// Only the banner key gets an empty id; the other keys still read their resources.
				return AdKeys.FB_BANNER == key ? "" : super.get(ad, key);
			}
		};
		c = open();
		slot = c.get().findViewById(R.id.ad_slot);
		assertEquals(1, slot.getChildCount());
		assertFalse(slot.getChildAt(0) instanceof AdView);
		c.destroy();
		assertEquals(0, slot.getChildCount());
	}
}
