/*
 * Plays a live HLS camera stream picked from a local SQLite table, datan or datav depending on
 * main._lis1, on a screen with a camera list, a name search, screenshots and banner and
 * interstitial ads. The Android lifecycle methods feed the BA event runtime: onCreate builds the
 * root layout, WaitForLayout waits for it to be measured, and afterFirstLayout creates activityBA,
 * runs the globals and then raises activity_create and activity_resume, which reach the static
 * underscore methods. Those methods share state through mostCurrent for the view wrappers and
 * through static fields for the player, the selected ID and the video size. _playeritems starts a
 * stream and the player_ready or player_error events then update the status labels. Back stops
 * playback and returns to main, possibly only after an interstitial is closed.
 */
package telrovan.uygulama.istcam;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.addo.xmedia3.addoMedia3;
import com.addo.xmedia3.addoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class tt extends Activity implements B4AActivity{
	/**
	 * Instance whose events are handled. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. The static event methods reach every view wrapper through it, so
	 * they must run only while an instance is current.
	 */
	public static tt mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured root layout. It keeps
	 * afterFirstLayout from running twice for the same creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is passed as FirstTime and then
	 * cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA. It is built by the first onCreate and reused by every later instance, so
	 * events and hooks survive activity recreation.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this window. It is null until afterFirstLayout, and onResume relies
     * on that.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked active and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates processBA, loads its subs and records the
		// screen density for later dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "telrovan.uygulama.istcam", "telrovan.uygulama.istcam.tt");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tt).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the old activity BA, so process-level events cannot reach a stale window before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls the handler every 5 ms until the root layout has a nonzero width, then continues
	 * creation on the UI thread.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Retries until the root layout has been measured.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root layout params to the measured pixel size, so later layouts of the root
			// keep that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending. In that case
        // nothing is created for it.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "telrovan.uygulama.istcam", "telrovan.uygulama.istcam.tt");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "telrovan.uygulama.istcam.tt", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first, then this activity's globals. _globals allocates the wrappers
        // that _activity_create dereferences, so this order must come before the create event.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (tt) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity and pause this one. Resume is raised only if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tt) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that menu items added during
        // activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    /**
     * A single player for the process, created in _process_globals and reused by every stream
     * start in this file.
     */
    public static addoPlayer _addoplayer = null;
public static String _dir = "";
public static addoMedia3 _media3playerview1 = null;
/**
 * Database ID of the camera last tapped in customlistview1, read from the item_bg tag.
 */
public static int _selectedid = 0;
/**
 * Video size in pixels, stored by _player_ready. _putlabelinvideotoprightcorner needs both values
 * to place label1.
 */
public static int _videowidth = 0;
public static int _videoheight = 0;
/**
 * Set to 3 when activity_create opens its fixed stream and to 4 after a list pick. _zoom_click
 * reads it.
 */
public static int _avas = 0;
/**
 * Per-instance fields from here on are allocated again by _globals for each new activity instance.
 */
public Common __c = null;
public zoomimageview _zoomimageview1 = null;
public simplemediamanager _mediamanager = null;
public B4XViewWrapper.XUI _xui = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public AdViewWrapper _bannerad = null;
/**
 * Button of the list row currently shown in green. It is uninitialized until the first pick.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _selectedbutton = null;
public b4a.example3.customlistview _customlistview1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _item_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_bg = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _button1 = null;
public b4xloadingindicator _b4xloadingindicator1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelhata = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsearch = null;
public b4a.example3.customlistview _customlistview2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _capture = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _full = null;
public anywheresoftware.b4a.objects.ButtonWrapper _listas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _listav = null;
public anywheresoftware.b4a.objects.ButtonWrapper _zoom = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public avasmap _avasmap = null;
public fullscreen _fullscreen = null;
public bilgi _bilgi = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Loads the layout before any view is touched, then builds the list, clears the old screenshot,
 * sets up the helpers and the HTTPS socket factory, starts the fixed stream for the chosen side
 * and loads the ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
anywheresoftware.b4a.objects.collections.Map _adaptiveadsize = null;
mostCurrent._activity.LoadLayout("vidall3",mostCurrent.activityBA);
// The event prefix "player" routes the player callbacks to the _player_* methods below.
_addoplayer.Initialize(processBA,"player");
_buildlistitems();
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// Removes a screenshot left from an earlier session, so panel5 starts without a stale image.
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,"istcam.jpg");
mostCurrent._mediamanager._initialize(mostCurrent.activityBA);
mostCurrent._mediamanager._maxmediacachesize = 0;
mostCurrent._zoomimageview1._initialize(mostCurrent.activityBA,getObject(),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._labelhata.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4xloadingindicator1._hide();
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// Installs the factory from _createdefaultsslsocketfactory as the default for all HTTPS connections.
new anywheresoftware.b4j.object.JavaObject().InitializeStatic("javax.net.ssl.HttpsURLConnection").RunMethod("setDefaultSSLSocketFactory",new Object[]{_createdefaultsslsocketfactory().getObject()});
// main._lis1 picks the side. 1 plays one fixed stream and shows listas, and 2 plays another and
// shows listav. Any other value starts no stream and leaves _avas at 0.
if (mostCurrent._main._lis1==1) { 
_avas = (int) (3);
_media3playerview1.setPlayer(_addoplayer);
_addoplayer.Prepare();
_addoplayer.Prepare_Source(_addoplayer.CreateHLSSource("https://601a55c88ec6d.streamlock.net/hls/79.stream/playlist.m3u8"));
_addoplayer.Play();
_media3playerview1.setControllerTimeout((int) (500));
mostCurrent._label4.setText(BA.ObjectToCharSequence("15 Tem. Şehitler Köprüsü"));
mostCurrent._listas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listav.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._main._lis1==2) { 
_avas = (int) (3);
_media3playerview1.setPlayer(_addoplayer);
_addoplayer.Prepare();
_addoplayer.Prepare_Source(_addoplayer.CreateHLSSource("https://601a43eea2819.streamlock.net/hls/143.stream/playlist.m3u8"));
_addoplayer.Play();
_media3playerview1.setControllerTimeout((int) (500));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Merter"));
mostCurrent._listas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listav.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The controller timeout is set above, but the controller is then disabled and hidden on the view
// itself.
_j = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _media3playerview1.getObject());
_j.RunMethod("setUseController",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
_j.RunMethod("hideController",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
// The map holds the native AdSize under "native" and its pixel "width" and "height", and the
// banner is created from it.
_adaptiveadsize = _getadaptiveadsize();
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","YOUR_BANNER_AD_UNIT_ID",_adaptiveadsize.Get((Object)("native")));
// Banner is placed at the bottom of the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(double)(BA.ObjectToNumber(_adaptiveadsize.Get((Object)("height"))))),(int) (BA.ObjectToNumber(_adaptiveadsize.Get((Object)("width")))),(int) (BA.ObjectToNumber(_adaptiveadsize.Get((Object)("height")))));
mostCurrent._bannerad.LoadAd();
// The interstitial is loaded at start so it can be ready when Back is pressed.
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"InterstitialAd","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Back stops the stream and is always consumed. When the interstitial is ready, returning to main
 * waits for _interstitialad_adclosed; otherwise it happens here.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_addoplayer.Stop();
if (mostCurrent._interstitialad.getReady()) { 
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
// Returning True makes HandleKeyDelayed.runDirectly treat the key as handled, so the activity is
// not finished a second time.
return anywheresoftware.b4a.keywords.Common.True;
 };
// Other keys return False, so onKeyDown passes them to the platform.
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Pause does no work here, and the player is not stopped.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds customlistview1 from every row of the side's table in random order. Each row gets an
 * empty 60 dip panel and a _cameraitem value, and the item layout is loaded later by
 * _customlistview1_visiblerangechanged.
 */
public static String  _buildlistitems() throws Exception{
_cameraitem _t = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _vpanel = null;
String _videourl = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (mostCurrent._main._lis1==1) { 
_cur.setObject((android.database.Cursor)(mostCurrent._main._data1.ExecQuery("SELECT * FROM datan ORDER BY RANDOM()")));
 }else {
_cur.setObject((android.database.Cursor)(mostCurrent._main._data1.ExecQuery("SELECT * FROM datav ORDER BY RANDOM()")));
 };
{
final int step14 = 1;
// With an empty table the limit is -1 and the loop body never runs. With 5 rows the index runs
// from 0 to 4.
final int limit14 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0); (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
_cur.setPosition(_i);
_videourl = _cur.GetString("VideoURL");
_t = _createcameraitem(_cur.GetInt("ID"),_cur.GetString("Name"));
_vpanel = mostCurrent._xui.CreatePanel(processBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
// Each panel takes the list's current width and a fixed 60 dip height.
_vpanel.SetLayoutAnimated(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._customlistview1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// Rows without a stream URL are skipped.
if (anywheresoftware.b4a.keywords.Common.Not(_videourl.length()==0)) { 
mostCurrent._customlistview1._add(_vpanel,(Object)(_t));
 };
 }
};
_cur.Close();
return "";
}
/**
 * Undoes _capture_click: it hides the screenshot panel, brings back the live view controls and
 * deletes the saved screenshot.
 */
public static String  _button1_click() throws Exception{
mostCurrent._full.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._capture.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Any value other than 1, including 0, shows listav.
if (mostCurrent._main._lis1==1) { 
mostCurrent._listas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listav.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._listas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listav.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._zoom.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,"istcam.jpg");
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Lists the side's cameras whose Name holds the search text in customlistview2, with the ID as
 * each row's value.
 */
public static String  _buttonara_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (mostCurrent._main._lis1==1) { 
// The search text is bound as a parameter with % on each side. Empty text matches every row.
_cur.setObject((android.database.Cursor)(mostCurrent._main._data1.ExecQuery2("SELECT * FROM datan WHERE Name LIKE ?",new String[]{"%"+mostCurrent._txtsearch.getText()+"%"})));
 }else {
_cur.setObject((android.database.Cursor)(mostCurrent._main._data1.ExecQuery2("SELECT * FROM datav WHERE Name LIKE ?",new String[]{"%"+mostCurrent._txtsearch.getText()+"%"})));
 };
// Old results are removed before the new ones are added.
mostCurrent._customlistview2._clear();
{
final int step6 = 1;
final int limit6 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_cur.setPosition(_i);
mostCurrent._customlistview2._addtextitem((Object)(_cur.GetString("Name")),(Object)(_cur.GetInt("ID")));
 }
};
_cur.Close();
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Hides the live controls and shows panel4, then asks the view for a screenshot. The image comes
 * back through _media3playerview1_onscreenshot.
 */
public static String  _capture_click() throws Exception{
mostCurrent._full.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._capture.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_media3playerview1.takeScreenshot();
mostCurrent._listas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listav.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._zoom.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Packs a row into a list value. LabelNum holds the database ID and LabelText the camera name.
 */
public static _cameraitem  _createcameraitem(int _i,String _s) throws Exception{
_cameraitem _t = null;
_t = new _cameraitem();
_t.Initialize();
_t.LabelNum = _i;
_t.LabelText = _s;
return _t;
}
/**
 * Builds a TLS SSLContext with default key managers and random source, and returns its socket
 * factory for _activity_create to install.
 */
public static anywheresoftware.b4j.object.JavaObject  _createdefaultsslsocketfactory() throws Exception{
anywheresoftware.b4j.object.JavaObject _ssl = null;
anywheresoftware.b4j.object.JavaObject _j = null;
_ssl = new anywheresoftware.b4j.object.JavaObject();
_ssl.InitializeStatic("javax.net.ssl.SSLContext");
_ssl = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ssl.RunMethod("getInstance",new Object[]{(Object)("TLS")}));
// Null trust managers keep the platform's default certificate validation.
_ssl.RunMethod("init",new Object[]{anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,(Object)(anywheresoftware.b4a.keywords.Common.Null)});
_j = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ssl.RunMethod("getSocketFactory",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
return _j;
}
/**
 * Example: with firstindex 30, lastindex 40 and 100 items, the loop runs from 10 to 60. Items 11
 * to 59 get their layout and items 10 and 60 fail the strict test, so they are emptied.
 */
public static String  _customlistview1_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_cameraitem _t = null;
int _buffer = 20;
// Item layouts are loaded only for panels near the visible range; panels further away are emptied.
{
final int step2 = 1;
// Min and Max clamp the loop to the list's bounds. An empty list gives a limit of -1, so nothing
// runs.
final int limit2 = (int) (anywheresoftware.b4a.keywords.Common.Min((_lastindex+_buffer),mostCurrent._customlistview1._getsize()-1));
_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-_buffer)) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2)) ) {
_p = mostCurrent._customlistview1._getpanel(_i);
if (_i>_firstindex-_buffer && _i<_lastindex+_buffer) { 
// Only empty panels are filled, so scrolling does not load the same layout twice into one panel.
if (_p.getNumberOfViews()==0) { 
_t = (_cameraitem)(mostCurrent._customlistview1._getvalue(_i));
// LoadLayout rebinds item_bg, item_title and button1 to this panel's views, so the next three
// lines act on the new row.
_p.LoadLayout("item",mostCurrent.activityBA);
// The tag carries the camera ID that _item_bg_click reads back.
mostCurrent._item_bg.setTag((Object)(_t.LabelNum));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(_t.LabelText));
mostCurrent._button1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (198),(int) (85),(int) (0)));
 };
 }else {
if (_p.getNumberOfViews()>0) { 
_p.RemoveAllViews();
 };
 };
 }
};
return "";
}
/**
 * The value is the ID that _buttonara_click stored with the row. The row is looked up again to get
 * its stream URL.
 */
public static String  _customlistview2_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _videourl = "";
_media3playerview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (mostCurrent._main._lis1==1) { 
_cur.setObject((android.database.Cursor)(mostCurrent._main._data1.ExecQuery("SELECT * FROM datan WHERE ID="+BA.ObjectToString(_value))));
 }else {
_cur.setObject((android.database.Cursor)(mostCurrent._main._data1.ExecQuery("SELECT * FROM datav WHERE ID="+BA.ObjectToString(_value))));
 };
// The cursor is read at position 0, so the ID must still match a row.
_cur.setPosition((int) (0));
_videourl = _cur.GetString("VideoURL");
anywheresoftware.b4a.keywords.Common.LogImpl("63670034",_cur.GetString("Name"),0);
mostCurrent._b4xloadingindicator1._show();
_cur.Close();
// The search results are hidden and cleared before playback starts.
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._customlistview2._clear();
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_playeritems(_videourl);
return "";
}
/**
 * Opens the fullscreen activity. _addoplayer is static and is not stopped here.
 */
public static String  _full_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fullscreen.getObject()));
return "";
}
/**
 * Returns a map with the adaptive banner size for the current orientation.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getadaptiveadsize() throws Exception{
anywheresoftware.b4j.object.JavaObject _context1 = null;
anywheresoftware.b4j.object.JavaObject _adsize = null;
anywheresoftware.b4j.object.JavaObject _myad = null;
anywheresoftware.b4a.objects.collections.Map _adaptivesize = null;
_context1 = new anywheresoftware.b4j.object.JavaObject();
_context1.InitializeContext(processBA);
_adsize = new anywheresoftware.b4j.object.JavaObject();
_myad = _adsize.InitializeStatic("com.google.android.gms.ads.AdSize");
// The ad width is the screen width in dips.
_adsize = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _myad.RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize",new Object[]{(Object)(_context1.getObject()),(Object)((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale))}));
_adaptivesize = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("native"),(Object)(_adsize.getObject()),(Object)("width"),_adsize.RunMethod("getWidthInPixels",new Object[]{_context1.getObject()}),(Object)("height"),_adsize.RunMethod("getHeightInPixels",new Object[]{_context1.getObject()})});
return _adaptivesize;
}
/**
 * Allocates fresh wrappers for this instance. initializeGlobals runs it before activity_create, so
 * every wrapper exists before the layout and the events use it.
 */
public static String  _globals() throws Exception{
mostCurrent._zoomimageview1 = new zoomimageview();
mostCurrent._mediamanager = new simplemediamanager();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._bannerad = new AdViewWrapper();
mostCurrent._selectedbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._item_title = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._item_bg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._b4xloadingindicator1 = new b4xloadingindicator();
mostCurrent._labelhata = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._customlistview2 = new b4a.example3.customlistview();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._capture = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._full = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._zoom = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * _avas 4 marks a camera chosen from the list, which lets _zoom_click open avasmap. _selectedid
 * keeps the chosen ID.
 */
public static String  _item_bg_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _videourl = "";
String _name1 = "";
anywheresoftware.b4a.objects.PanelWrapper _item = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _i = 0;
_avas = (int) (4);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelhata.setVisible(anywheresoftware.b4a.keywords.Common.False);
_item = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the item_bg panel that was tapped.
_item.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag was set to the camera ID in _customlistview1_visiblerangechanged.
_selectedid = (int) (BA.ObjectToNumber(_item.getTag()));
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (mostCurrent._main._lis1==1) { 
_cur.setObject((android.database.Cursor)(mostCurrent._main._data1.ExecQuery("SELECT * FROM datan WHERE ID="+BA.NumberToString(_selectedid))));
 }else {
_cur.setObject((android.database.Cursor)(mostCurrent._main._data1.ExecQuery("SELECT * FROM datav WHERE ID="+BA.NumberToString(_selectedid))));
 };
_cur.setPosition((int) (0));
_videourl = _cur.GetString("VideoURL");
_name1 = _cur.GetString("Name");
anywheresoftware.b4a.keywords.Common.LogImpl("63866647",_name1,0);
mostCurrent._label4.setText(BA.ObjectToCharSequence(_name1));
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._b4xloadingindicator1._show();
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_cur.Close();
// The current media is stopped and cleared before a new source is prepared.
if (_addoplayer.isInitialized()) { 
_addoplayer.Stop();
_addoplayer.ClearMediaItems();
 };
_playeritems(_videourl);
// The previously selected item's button goes back to the normal color.
if (mostCurrent._selectedbutton.IsInitialized()) { 
mostCurrent._selectedbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (198),(int) (85),(int) (0)));
 };
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
{
// Scans item_bg's direct children for the first Button, and the break ends the scan at the first
// match.
final int step31 = 1;
final int limit31 = (int) (_item.getNumberOfViews()-1);
_i = (int) (0) ;
for (;(step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31);_i = ((int)(0 + _i + step31)) ) {
if (_item.GetView(_i).getObjectOrNull() instanceof android.widget.Button) { 
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_item.GetView(_i).getObject()));
if (true) break;
 };
 }
};
_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// Kept so the next pick can return this button to the normal color.
mostCurrent._selectedbutton = _btn;
return "";
}
/**
 * Decodes the screenshot bytes into a bitmap, saves it as a JPEG at quality 100 in istcam.jpg and
 * shows that file in panel5 through the media manager.
 */
public static String  _media3playerview1_onscreenshot(byte[] _data) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _is = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _os = null;
_is = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_is.InitializeFromBytesArray(_data,(int) (0),_data.length);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize2((java.io.InputStream)(_is.getObject()));
// Append is False, so each screenshot replaces the previous file.
_os = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,"istcam.jpg",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_os.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_os.Close();
// Panel5's old media is cleared and the cache trimmed before the new file is set.
mostCurrent._mediamanager._clearmedia((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._panel5.getObject()))));
mostCurrent._mediamanager._trimmediacache();
// The map passes the manager's zoom-view request key set to True with the new file.
mostCurrent._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._panel5.getObject()))),_dir,"istcam.jpg","image/*",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)(mostCurrent._mediamanager._request_zoomimageview),(Object)(anywheresoftware.b4a.keywords.Common.True)}));
return "";
}
public static String  _player_buffering() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("64259841","buffering",0);
return "";
}
public static String  _player_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("64128769","complete",0);
return "";
}
/**
 * Hides the loading indicator and shows the error label and the nosignal image from the assets.
 */
public static String  _player_error(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("64063233","Error: "+_error,0);
mostCurrent._b4xloadingindicator1._hide();
mostCurrent._labelhata.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nosignal.jpg").getObject()));
return "";
}
public static String  _player_idle() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("64194305","idle",0);
return "";
}
/**
 * The video size must be stored before _putlabelinvideotoprightcorner, which divides by it.
 */
public static String  _player_ready() throws Exception{
_videowidth = _addoplayer.GetvideoFormatwidth();
_videoheight = _addoplayer.GetvideoFormatHeight();
anywheresoftware.b4a.keywords.Common.LogImpl("63997700","Ready",0);
mostCurrent._b4xloadingindicator1._hide();
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_putlabelinvideotoprightcorner(_media3playerview1,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._label1.getObject())));
return "";
}
/**
 * Attaches the view, prepares the player, sets the HLS source and plays it. The outcome arrives
 * through _player_ready or _player_error.
 */
public static String  _playeritems(String _url) throws Exception{
_media3playerview1.setPlayer(_addoplayer);
_addoplayer.Prepare();
_media3playerview1.setControllerTimeout((int) (500));
_addoplayer.Prepare_Source(_addoplayer.CreateHLSSource(_url));
_addoplayer.Play();
return "";
}
/**
 * Resets the shared statics and creates a new player and player view.
 */
public static String  _process_globals() throws Exception{
_addoplayer = new com.addo.xmedia3.addoPlayer();
_dir = "";
_media3playerview1 = new com.addo.xmedia3.addoMedia3();
_selectedid = 0;
_videowidth = 0;
_videoheight = 0;
_avas = 0;
return "";
}
/**
 * Places lbl1 at the top-right corner of the video as drawn inside the view.
 */
public static String  _putlabelinvideotoprightcorner(com.addo.xmedia3.addoMedia3 _media,anywheresoftware.b4a.objects.B4XViewWrapper _lbl1) throws Exception{
float _scaleh = 0f;
// Scale of the video as fitted inside the view, decided by which side limits it.
_scaleh = (float) (BA.ObjectToNumber(((float) (_media.getWidth()/(double)_media.getHeight())>(float) (_videowidth/(double)_videoheight))?(_media.getHeight()/(double)_videoheight):(_media.getWidth()/(double)_videowidth)));
// Continuing the example: top = media top + 300 - 540 * 0.556, which equals media top, the top
// edge of the video.
_lbl1.setTop((int) (_media.getTop()+_media.getHeight()/2.0-_videoheight/2.0*_scaleh));
// Continuing the example: left = media left + 540 + 533.3 - label width, so the label's right edge
// meets the video's right edge.
_lbl1.setLeft((int) (_media.getLeft()+_media.getWidth()/2.0+_videowidth/2.0*_scaleh-_lbl1.getWidth()));
return "";
}
/**
 * Closing the interstitial finishes the return to main that _activity_keypress left pending.
 */
public static String  _interstitialad_adclosed() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
/**
 * Example: typing "a" gives old "" and new "a". That sets "A", which fires again with old "a" and
 * new "A", and that second call stops at the check.
 */
public static String  _txtsearch_textchanged(String _old,String _new) throws Exception{
// Forces the search text to upper case; the nested change event stops here.
if (_new.equals(_old.toUpperCase())) { 
if (true) return "";};
mostCurrent._txtsearch.setText(BA.ObjectToCharSequence(_new.toUpperCase()));
// Moves the cursor to the end of the text after it is replaced.
mostCurrent._txtsearch.setSelectionStart(_new.length());
return "";
}
/**
 * Only _avas 3, the fixed stream, shows the message. Any other value, including 0 before any
 * stream, opens avasmap.
 */
public static String  _zoom_click() throws Exception{
if (_avas==3) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Listeden kamera seçiniz.."),BA.ObjectToCharSequence("Bilgi"),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._avasmap.getObject()));
 };
return "";
}
/**
 * One event is raised per permission, in request order.
 */
@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
// Each event gets the permission name and whether it was granted.
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
}
/**
 * Enables the action bar home button only when a handler for it exists. A hook may then handle the
 * menu, and otherwise the items from addMenuItem are added.
 */
public boolean onCreateOptionsMenu(android.view.Menu menu) {
 super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
 return true;
// Without any items it returns false, and no menu is shown.
if (menuItems == null)
	return false;
for (final B4AMenuItem bmi : menuItems) {
final android.view.MenuItem mi = menu.add(bmi.title);
if (bmi.drawable != null)
    mi.setIcon(bmi.drawable);
if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
    try {
        if (bmi.addToBar) {
			// Set by reflection because the method exists only from API 11.
			android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}
// The event name is lowercased, and a click raises name_click through B4AMenuItemsClickListener.
mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
}
return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is always consumed.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are forwarded only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself, the form in which this activity is passed to other code, as
     * _activity_create does for zoomimageview1.
     */
    public static Class<?> getObject() {
		return tt.class;
	}
    /**
     * Cached results of subExists, where null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook gets the key first. Back on API 18 and later is consumed at once and handled on
		// the next handler turn, while other keys go to the event right away.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// A null or true result from activity_keyup consumes the key, and false passes it on.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
		// Nothing is done before creation finishes or for an instance that is no longer current.
		if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (tt) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (tt) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
		    processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
		    previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted, so activity_resume runs after this callback returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the activity it was created for is still mostCurrent when it
     * runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			tt mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tt) Resume **");
            // Checked again in case mostCurrent changed between the first check and this point.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	    android.content.Intent data) {
		// Forwards the result to processBA first, then runs the hook with the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Creates the list on first use. Items keep the order they were added in and must be added before
 * onCreateOptionsMenu runs.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
	/**
	 * Value stored for each row of customlistview1.
	 */
	public static class _cameraitem{
		public boolean IsInitialized;
		public int LabelNum;
		public String LabelText;
		public void Initialize() {
			IsInitialized = true;
			LabelNum = 0;
			LabelText = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

@SuppressWarnings("deprecation")
public static void initializeProcessGlobals() {
    try {
                java.lang.Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

/**
 * Runs activity_keypress for one key code, either posted with kc set or called directly.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result consumes the key. A false result for Back finishes the activity,
		// and any other false result is passed on.
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
            finish();
            return true;
        }
		return false;
    }
	
}
}
