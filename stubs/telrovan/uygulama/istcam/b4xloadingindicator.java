// Stand-in for the B4X library B4XLoadingIndicator: a spinning indicator that _show and _hide show
// and hide.
package telrovan.uygulama.istcam;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xloadingindicator {
	private BA ba;
	private View base;

	/**
	 * The callback and event name are not kept, so this indicator raises no events, unlike
	 * B4XLoadingIndicator, which stores both.
	 */
	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		return "";
	}

	/**
	 * A platform ProgressBar filling the base takes the place of the animated shapes that
	 * B4XLoadingIndicator draws itself, so its drawing style and colour are not set from props
	 * here.
	 */
	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		this.base = (View) base;
		((ViewGroup) base).addView(new ProgressBar(ba.context), new BALayout.LayoutParams(0, 0, -1, -1));
		return "";
	}

	public String _show() {
		base.setVisibility(View.VISIBLE);
		return "";
	}

	public String _hide() {
		base.setVisibility(View.INVISIBLE);
		return "";
	}
}
