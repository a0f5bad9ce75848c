package g0;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import elsaren.expower.MainActivity;
import elsaren.expower.R;

/** Tells why the app asks to be a device administrator; OK asks for it. */
public class PolicyDialog extends DialogFragment {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState){
		return new AlertDialog.Builder(getActivity())
			.setMessage(R.string.policy_message)
			.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which){
					((MainActivity)getActivity()).requestAdmin();
				}
			})
			.create();
	}
}
