/*
 * Shows tt's player full screen in an addoMedia3 view and closes on button1. onCreate builds a
 * full-screen layout, and WaitForLayout polls until it has a width. afterFirstLayout then creates
 * the BA context, runs the process globals and _globals, and raises activity_create and
 * activity_resume. The static fields mostCurrent, afterFirstLayout and isFirst are shared by all
 * instances.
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

import com.addo.xmedia3.addoMedia3;

import java.lang.ref.WeakReference;

public class fullscreen extends Activity implements B4AActivity{
	public static fullscreen mostCurrent;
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
		// processBA is static, so it and the device scale are set up only for the first instance
		// in the process.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "telrovan.uygulama.istcam", "telrovan.uygulama.istcam.fullscreen");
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
		// Reset so the layout wait runs again for this instance.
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
			// An unmeasured layout has width 0; the runnable retries every 5 ms.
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
        // A newer instance may have replaced this one in mostCurrent; then this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "telrovan.uygulama.istcam", "telrovan.uygulama.istcam.fullscreen");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Process globals come before _globals, which creates the view that activity_create hands
        // the player to.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (fullscreen) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is true only the first time this activity is created in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fullscreen) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}

public Common __c = null;
public addoMedia3 _fullscreenview = null;
public tt _tt = null;
/**
 * Shows tt's player, which goes on playing the current stream.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("fullscreenlayout",mostCurrent.activityBA);
// _globals must have created _fullscreenview before this line, and tt's _addoplayer must already
// exist.
mostCurrent._fullscreenview.setPlayer(mostCurrent._tt._addoplayer);
return "";
}
public static String  _button1_click() throws Exception{
// Only finishes this activity; the player is not stopped or released here.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// A new view object is made for each creation; activity_create then gives it tt's player.
mostCurrent._fullscreenview = new com.addo.xmedia3.addoMedia3();
return "";
}
    public static Class<?> getObject() {
		return fullscreen.class;
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@SuppressWarnings("deprecation")
public static void initializeProcessGlobals() {
    try {
                // Looks up main through the runtime package name and runs its once-per-process
                // globals; any failure becomes a RuntimeException.
                java.lang.Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
}
