// Stand-in for the B4A runtime's Msgbox: keeps the open message box so that a pause closes it.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog visible;

	public static void dismiss(boolean includeAsync) {
		if (visible != null)
			visible.dismiss();
		visible = null;
	}
}
