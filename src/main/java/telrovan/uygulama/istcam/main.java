/*
 * Opens the app's start screen and the camera database, and records which side list tt should
 * show. On the first creation in the process, kameralar.db is copied from the assets into the
 * internal folder if needed and opened in the static _data1, which avasmap queries. The side
 * buttons set the static _lis1 before starting tt. initializeProcessGlobals runs main's and tt's
 * process globals once per process, guarded by processGlobalsRun; avasmap, bilgi and fullscreen
 * reach it by reflection.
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

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Static, so once set it stays true for the life of the process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA is built only once; later instances of main reuse it and its device
		// scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "telrovan.uygulama.istcam", "telrovan.uygulama.istcam.main");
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
		activityBA = new BA(this, layout, processBA, "telrovan.uygulama.istcam", "telrovan.uygulama.istcam.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}

public static int _lis1 = 0;
public static anywheresoftware.b4a.sql.SQL _data1 = null;
public Common __c = null;
public starter _starter = null;
public tt _tt = null;
public bilgi _bilgi = null;
/**
 * The first time, the camera database is copied from the assets to the internal folder unless it
 * is there already, and opened.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("layout",mostCurrent.activityBA);
// _firsttime is the static isFirst, so the database is opened only once per process; because
// _data1 is static, it stays open for later instances.
if (_firsttime) { 
// An existing copy is kept, so a database already in the internal folder, such as one a test
// writes there, is used instead of the asset.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kameralar.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kameralar.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kameralar.db");
 };
// Opens the file from the internal folder, whether it was just copied or already there.
_data1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kameralar.db",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Anadolu: tt reads the table datan.
 */
public static String  _button1_click() throws Exception{
// avasmap also checks this value when choosing its table.
_lis1 = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tt.getObject()));
return "";
}
public static String  _button2_click() throws Exception{
// getObject is static, so this works whatever _bilgi holds.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._bilgi.getObject()));
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Avrupa: tt reads the table datav.
 */
public static String  _button4_click() throws Exception{
// avasmap treats 2 the same as any value other than 1.
_lis1 = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tt.getObject()));
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// _lis1 stays 0 until a side button is pressed; the SQL object is created here but opened only in
// _activity_create.
_lis1 = 0;
_data1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
    public static Class<?> getObject() {
		return main.class;
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static void initializeProcessGlobals() {
    // The flag turns repeated calls from each activity's afterFirstLayout into no-ops after the
    // first.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        // main's globals run before tt's; an exception from either is rethrown unchecked.
		        main._process_globals();
tt._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
}
