/*
 * Dialog fragment whose single button sends the user to the store page of AppConfig.TARGET through
 * the app's Links helper.
 */
package g0;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import elsaren.expower.R;

import h0.AppConfig;
import h0.BaseApp;

/** Shown when the companion app is missing; its button opens its store page. */
public class PermissionDialog extends DialogFragment {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState){
		return new AlertDialog.Builder(getActivity())
			.setMessage(R.string.permission_message)
			.setPositiveButton(R.string.dl, new DialogInterface.OnClickListener(){
				// The app is looked up from the hosting activity only when the button is clicked,
				// so the fragment holds no reference of its own.
				@Override
				public void onClick(DialogInterface dialog, int which){
					((BaseApp)getActivity().getApplication()).links.openStore(AppConfig.TARGET.packageName);
				}
			})
			.create();
	}
}
