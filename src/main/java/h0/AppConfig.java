/*
 * Names apps by package, and uses the package manager's launch intent both to tell whether one is
 * installed and to start it.
 */
package h0;

import android.content.Context;
import android.content.Intent;

public class AppConfig {
	/** An app of the developer's, known by its package name. */
	public static class ConfigKind {
		public final String packageName;

		ConfigKind(String packageName){
			this.packageName = packageName;
		}

		public boolean isInstalled(Context context){
			// Installed here means the app has a launcher entry, so an installed app with none
			// counts as missing.
			return null != context.getPackageManager().getLaunchIntentForPackage(packageName);
		}

		public void launch(Context context){
			final Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			if(null != intent){
				context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		}
	}

	public static final ConfigKind SELF = new ConfigKind("elsaren.expower");
	/** The companion app, which starts LockNowActivity. */
	public static final ConfigKind TARGET = new ConfigKind("elsaren.exlock");
}
