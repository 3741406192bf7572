// Stand-in for B4A's map fragment (the map renderer is not rebuilt here): a custom view that holds
// a GoogleMap and raises <name>_ready once it is created.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.Map;

public class MapFragmentWrapper {
	private BA ba;
	private String eventName;
	private final GoogleMap map = new GoogleMap();

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		((ViewGroup) base).addView(new View(ba.context), new BALayout.LayoutParams(0, 0, -1, -1));
		ba.raiseEventFromUI(this, eventName + "_ready");
		return "";
	}

	public GoogleMap GetMap() {
		return map;
	}
}
