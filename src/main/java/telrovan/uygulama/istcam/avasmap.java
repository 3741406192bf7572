/*
 * Shows one chosen camera on a map with ripple or radar circles around it. onCreate builds a
 * full-screen layout and posts WaitForLayout, which polls until the layout has a width and then
 * calls afterFirstLayout. That method creates the activity's BA context, runs the process globals
 * and _globals, and raises activity_create, then activity_resume. _activity_create reads the
 * camera's name and coordinates from the table main picked, and _mapfragment1_ready sets up the
 * ripple and radar there. mostCurrent, afterFirstLayout and isFirst are static and shared by every
 * instance.
 */
package telrovan.uygulama.istcam;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.google.android.gms.maps.model.LatLng;

import de.torviro.MapRadarWrapper;
import de.torviro.MapRipplewrapper;

import java.lang.ref.WeakReference;

public class avasmap extends Activity implements B4AActivity{
	/**
	 * Set to the newest instance; the layout wait and afterFirstLayout act only on it.
	 */
	public static avasmap mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA and the device scale are set up only for the first instance in the process;
		// later instances reuse them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "telrovan.uygulama.istcam", "telrovan.uygulama.istcam.avasmap");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout is not measured yet, so the runnable posts itself
			// again every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "telrovan.uygulama.istcam", "telrovan.uygulama.istcam.avasmap");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (avasmap) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is true only for this activity's first creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (avasmap) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}

public Common __c = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper _mapfragment1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public LatLng _place = null;
public MapRipplewrapper _ripple = null;
public MapRadarWrapper _radar = null;
public main _main = null;
public tt _tt = null;
/**
 * Reads the camera chosen in tt (_selectedid) from the side's table, names it and keeps its place
 * for the map.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
mostCurrent._activity.LoadLayout("haritakamera",mostCurrent.activityBA);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// _lis1 and _data1 are static, so reading them through _main works whatever that field holds. A
// _lis1 of 1 picks datan; any other value, 2 or 0 alike, picks datav.
if (mostCurrent._main._lis1==1) { 
_cur.setObject((android.database.Cursor)(mostCurrent._main._data1.ExecQuery2("SELECT * FROM datan WHERE ID = ?",new String[]{BA.NumberToString(mostCurrent._tt._selectedid)})));
 }else {
_cur.setObject((android.database.Cursor)(mostCurrent._main._data1.ExecQuery2("SELECT * FROM datav WHERE ID = ?",new String[]{BA.NumberToString(mostCurrent._tt._selectedid)})));
 };
// Moves to the first row; a row with the chosen ID must exist, since Name, Lat and Lng are read
// from it with no check.
_cur.setPosition((int) (0));
mostCurrent._label1.setText(BA.ObjectToCharSequence(_cur.GetString("Name")));
// _place must be set here before _mapfragment1_ready passes it to both wrappers.
mostCurrent._place = new LatLng(_cur.GetDouble("Lat"),_cur.GetDouble("Lng"));
_cur.Close();
return "";
}
/**
 * Ripple (button2) and radar (button3) take turns at the camera's place.
 */
public static String  _button2_click() throws Exception{
mostCurrent._radar.stopRadarAnimation();
mostCurrent._ripple.startRippleMapAnimation();
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._ripple.stopRippleMapAnimation();
mostCurrent._radar.startRadarAnimation();
return "";
}
/**
 * Runs through initializeGlobals before activity_create, so the ripple and radar wrappers exist
 * before the map and button handlers use them.
 */
public static String  _globals() throws Exception{
mostCurrent._ripple = new MapRipplewrapper();
mostCurrent._radar = new MapRadarWrapper();
return "";
}
/**
 * The map is ready: the ripple starts at the camera.
 */
public static String  _mapfragment1_ready() throws Exception{
// Both wrappers use the same map and _place; the ripple is given 3 circles at distance 300 before
// it starts.
mostCurrent._ripple.Initialize(mostCurrent.activityBA,"ripple",mostCurrent._mapfragment1.GetMap(),mostCurrent._place);
mostCurrent._ripple.withNumberOfRipples((int) (3));
mostCurrent._ripple.withDistance(300);
mostCurrent._ripple.startRippleMapAnimation();
// The radar is only set up here; it starts when button3 is clicked.
mostCurrent._radar.Initialize(mostCurrent.activityBA,"radar",mostCurrent._mapfragment1.GetMap(),mostCurrent._place);
mostCurrent._radar.withDistance((int) (300));
return "";
}
    public static Class<?> getObject() {
		return avasmap.class;
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@SuppressWarnings("deprecation")
public static void initializeProcessGlobals() {
    try {
                // Any failure to find or run main.initializeProcessGlobals is rethrown unchecked;
                // the class is found through the package name read at runtime.
                java.lang.Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
}
