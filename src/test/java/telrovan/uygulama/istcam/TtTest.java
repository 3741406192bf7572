/*
 * Robolectric tests of the tt camera activity. Each test resets App and serves a live playlist, an
 * ended playlist and an HTML page through App.serve. It then opens tt with App.tt and row strings
 * of the form "table VALUES (...)" built by row. The tests check the default stream and layout,
 * the list of cameras, choosing and searching cameras, lazy loading of list rows, and the player's
 * ready, complete and error states. Those states are read from label colours and from the error
 * label and image.
 */
package telrovan.uygulama.istcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import com.google.android.gms.ads.AdSize;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TtTest {
	/**
	 * The colour int is kept as a decimal string, so the orange check compares strings rather than
	 * ints.
	 */
	static final String ORANGE = "" + Color.rgb(198, 85, 0);
	String base;

	@Before
	public void setUp() throws Exception {
		App.reset();
		// The live playlist is a master list with one 640x360 variant and the vod playlist ends
		// with EXT-X-ENDLIST; /page is plain HTML. Together they give a playing, a completing and
		// a failing stream.
		base = App.serve("/live.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlow.m3u8\n",
				"/vod.m3u8", "#EXTM3U\n#EXTINF:10,\na.ts\n#EXT-X-ENDLIST\n", "/page", "<html></html>");
	}

	String row(String table, int id, String name, String path) {
		// An empty path gives an empty URL, a camera with no stream; any other path is prefixed
		// with the server base. For example, row("datan", 4, "Kavacık", "/live.m3u8") gives "datan
		// VALUES (4, 'Kavacık', '<base>/live.m3u8', 41.0, 29.0)".
		return table + " VALUES (" + id + ", '" + name + "', '" + (path.isEmpty() ? "" : base + path) + "', 41.0, 29.0)";
	}

	static TextView text(AbsObjectWrapper<?> wrapper) {
		return (TextView) wrapper.getObject();
	}

	/** The row of the list whose camera has that name. */
	static B4XViewWrapper row(tt t, String name) {
		// Matches on the LabelText of each item's cameraitem value. When no row matches it fails
		// with the name, so a failing test shows which camera it looked for.
		for (int i = 0; i < t._customlistview1._getsize(); i++)
			if (((tt._cameraitem) t._customlistview1._getvalue(i)).LabelText.equals(name))
				return t._customlistview1._getpanel(i);
		throw new AssertionError(name);
	}

	static void choose(tt t, String name) throws Exception {
		// Clicks the row panel's first child rather than the row panel itself.
		App.click(row(t, name).GetView(0));
	}

	@Test
	public void opensWithDefaultStreamBannerAndErrorPath() throws Exception {
		tt t = App.tt(1);
		// With no camera rows given, label4 shows this fixed camera name.
		assertEquals("15 Tem. Şehitler Köprüsü", text(t._label4).getText().toString());
		assertTrue(t._listas.getVisible());
		assertFalse(t._listav.getVisible());
		int w = t.layout.getWidth(), h = t.layout.getHeight();
		// panel3 sits 3% of the layout width from the left. For example, a 480 px wide layout
		// gives (int) 14.4 = 14.
		assertEquals((int) (0.03 * w), t._panel3.getLeft());
		assertEquals(t._panel3.getTop(), t._customlistview2._asview().getTop());
		View banner = t.layout.getChildAt(t.layout.getChildCount() - 1);
		// The banner is the last child of the layout. Its expected size is the anchored adaptive
		// size for the layout width in dp, so 720 px at density 2 asks for 360 dp; the banner must
		// sit flush with the bottom edge.
		AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(t, (int) (w / t.getResources().getDisplayMetrics().density));
		assertEquals(h - size.getHeightInPixels(t), banner.getTop());
		assertEquals(size.getWidthInPixels(t), banner.getWidth());
		// The default stream ends in the error state here, which shows the error label and image
		// and turns label1 red.
		App.until(() -> t._labelhata.getVisible());
		assertTrue(t._imageview2.getVisible());
		assertNotNull(((ImageView) t._imageview2.getObject()).getDrawable());
		assertEquals(Color.RED, text(t._label1).getCurrentTextColor());
	}

	@Test
	public void listHoldsCamerasWithStreamsNamed() throws Exception {
		// A size of 2 shows that only the two datav rows with a stream path are listed. Yeni,
		// whose path is empty, and the datan row both stay out of the list.
		tt t = App.tt(2, row("datav", 1, "Merter", "/live.m3u8"), row("datav", 2, "Bakırköy", "/vod.m3u8"),
				row("datav", 3, "Yeni", ""), row("datan", 4, "Kavacık", "/live.m3u8"));
		assertEquals("Merter", text(t._label4).getText().toString());
		assertTrue(t._listav.getVisible());
		assertEquals(2, t._customlistview1._getsize());
		assertEquals("Bakırköy", ((TextView) row(t, "Bakırköy").GetView(0).GetView(0).getObject()).getText().toString());
	}

	@Test
	public void choosingCameraPlaysItAndMarksItsButton() throws Exception {
		tt t = App.tt(1, row("datan", 1, "Kavacık", "/live.m3u8"), row("datan", 2, "Altunizade", "/missing.m3u8"));
		// Altunizade's playlist is not among the served paths, so it fails before Kavacık is
		// chosen; choosing Kavacık then has to clear that error.
		choose(t, "Altunizade");
		assertEquals("Altunizade", text(t._label4).getText().toString());
		App.until(() -> t._labelhata.getVisible());
		assertTrue(t._imageview2.getVisible());
		choose(t, "Kavacık");
		// _selectedid follows the chosen row's id column, which is 1 for Kavacık.
		assertEquals(1, tt._selectedid);
		App.until(() -> text(t._label1).getCurrentTextColor() == Color.GREEN);
		assertEquals(Color.GREEN, text(t._label4).getCurrentTextColor());
		assertFalse(t._imageview2.getVisible());
		assertLabelInCorner(t);
		// The chosen camera's row text turns green while the other row keeps the orange colour.
		assertEquals(Color.GREEN, text(row(t, "Kavacık").GetView(0).GetView(1)).getCurrentTextColor());
		assertEquals(ORANGE, "" + text(row(t, "Altunizade").GetView(0).GetView(1)).getCurrentTextColor());
	}

	/** label1 sits in the top-right corner of the 640x360 video fitted in the player. */
	static void assertLabelInCorner(tt t) {
		double mw = tt._media3playerview1.getWidth(), mh = tt._media3playerview1.getHeight();
		// The video is fitted inside the player. A player wider than 640:360 fits the video's
		// height, any other player fits its width. For example, a 720x1280 player gives s =
		// 720/640 = 1.125, so the right edge is left + 360 + 360 and the top is top + 640 - 202.5,
		// within 1 px.
		double s = mw / mh > 640 / 360.0 ? mh / 360 : mw / 640;
		assertEquals(tt._media3playerview1.getLeft() + mw / 2 + 320 * s, t._label1.getLeft() + t._label1.getWidth(), 1);
		assertEquals(tt._media3playerview1.getTop() + mh / 2 - 180 * s, t._label1.getTop(), 1);
	}

	@Test
	public void searchListsMatchesAndPlaysChoice() throws Exception {
		tt t = App.tt(1, row("datan", 1, "Kavacık", "/live.m3u8"), row("datan", 2, "Altunizade", "/live.m3u8"));
		EditText search = (EditText) t._txtsearch.getObject();
		search.setText("kava");
		// The search field upper-cases what is typed.
		assertEquals("KAVA", search.getText().toString());
		App.click(App.find(t.layout, "Ara"));
		assertTrue(t._panel3.getVisible());
		assertEquals(1, t._customlistview2._getsize());
		// The result list holds the camera's id, which is 1 for Kavacık, rather than its name.
		assertEquals(1, t._customlistview2._getvalue(0));
		App.click(t._customlistview2._getpanel(0));
		assertFalse(t._panel3.getVisible());
		// Choosing a result hides panel3 and empties the result list.
		assertEquals(0, t._customlistview2._getsize());
		App.until(() -> text(t._label1).getCurrentTextColor() == Color.GREEN);
		try {
			// An item click whose value is 99, an id with no row, ends in the cursor's
			// out-of-bounds error instead of playing anything. The BA stub rethrows the sub's
			// runtime exception unwrapped, so it can be caught by its own type.
			tt.processBA.raiseEvent(null, "customlistview2_itemclick", 0, 99);
			throw new AssertionError("a camera that is not there played");
		} catch (android.database.CursorIndexOutOfBoundsException expected) {
		}
	}

	/** Rows within 20 of the visible range get the item layout; the edge of the window is emptied. */
	@Test
	public void lazyLoadingWindow() throws Exception {
		String[] rows = new String[50];
		for (int i = 0; i < 50; i++)
			rows[i] = row("datan", i, "Kamera " + i, "/live.m3u8");
		tt t = App.tt(1, rows);
		// Panel 10 is loaded by hand first, so finding 0 views there afterwards shows that the
		// range change emptied it.
		t._customlistview1._getpanel(10).LoadLayout("item", t.activityBA);
		// With the range 30 to 40, the window reaches 30 - 20 = 10 and 40 + 20 = 60, clipped to
		// the last row, 49. Panel 10 lies on the edge and is emptied, panels 11 to 49 get the item
		// layout, and panel 0, loaded earlier, keeps its one view.
		tt.processBA.raiseEvent(null, "customlistview1_visiblerangechanged", 30, 40);
		assertEquals(0, t._customlistview1._getpanel(10).getNumberOfViews());
		assertEquals(1, t._customlistview1._getpanel(11).getNumberOfViews());
		assertEquals(1, t._customlistview1._getpanel(49).getNumberOfViews());
		assertEquals(1, t._customlistview1._getpanel(0).getNumberOfViews());
	}

	/** A playlist that ends completes after ready; a page that is no playlist is an error. */
	@Test
	public void playerReadyCompleteAndError() throws Exception {
		tt t = App.tt(1, row("datan", 1, "Arşiv", "/vod.m3u8"), row("datan", 2, "Sayfa", "/page"));
		choose(t, "Arşiv");
		// Waits for a "complete" message in the log under tag B4A, where the Common and BA stubs
		// write the modules' logs.
		App.until(() -> ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("complete")));
		assertEquals(Color.GREEN, text(t._label1).getCurrentTextColor());
		choose(t, "Sayfa");
		// An HTML page is no playlist, so playback ends in the error state with a red label1.
		App.until(() -> t._labelhata.getVisible());
		assertEquals(Color.RED, text(t._label1).getCurrentTextColor());
	}
}
