/*
 * Toggles a view between shown and gone, where gone frees its space.
 */
package h0;

import android.view.View;

public class ViewUtils {
	public static void setVisible(View view, boolean visible){
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
