/*
 * Tests the map path from tt to avasmap, and the ripple and radar wrappers on their own against a
 * map object that keeps its circles. Zoom opens the map only after a camera is chosen. avasmap
 * then shows three ripple circles at the camera, and the Radar and Dalga buttons swap between one
 * radar circle and the three ripples.
 */
package telrovan.uygulama.istcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import de.torviro.MapRadarWrapper;
import de.torviro.MapRipplewrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
	@Before
	public void setUp() throws Exception {
		App.reset();
	}

	@Test
	public void zoomAsksForACameraFirst() throws Exception {
		tt t = App.tt(1);
		// No row is chosen, so zoom shows a dialog and starts nothing.
		App.click(t._zoom);
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Listeden kamera seçiniz..", shadowOf(d).getMessage().toString());
		assertEquals("Bilgi", shadowOf(d).getTitle().toString());
		assertNull(shadowOf(t).getNextStartedActivity());
	}

	@Test
	public void zoomShowsChosenCameraOnTheMap() throws Exception {
		// Side 2 reads datav, which holds the one camera, with ID 7.
		tt t = App.tt(2, "datav VALUES (7, 'Merter', 'http://127.0.0.1:9/x.m3u8', 41.0076, 28.8953)");
		// Clicking the first list row chooses camera 7 before zoom.
		App.click(t._customlistview1._getpanel(0).GetView(0));
		App.click(t._zoom);
		avasmap a = App.next(t, avasmap.class);
		assertEquals("Merter", ((TextView) a._label1.getObject()).getText().toString());
		assertEquals((int) (0.13 * a.layout.getWidth()), a._label1.getLeft());
		GoogleMap map = a._mapfragment1.GetMap();
		// The three circles come from withNumberOfRipples(3) in _mapfragment1_ready.
		assertEquals(3, map.getCircles().size());
		assertEquals(41.0076, map.getCircles().get(0).center.latitude, 0);
		App.click(App.find(a.layout, "Radar"));
		assertEquals(1, map.getCircles().size());
		assertFalse(a._ripple.getAnimationRunning());
		assertTrue(a._radar.getAnimationRunning());
		App.click(App.find(a.layout, "Dalga"));
		assertEquals(3, map.getCircles().size());
		assertFalse(a._radar.getAnimationRunning());
	}

	@Test
	public void rippleWrapperReachesMapRipple() {
		GoogleMap map = new GoogleMap();
		MapRipplewrapper r = new MapRipplewrapper();
		r.Initialize(App.baForTest(), "ripple", map, new LatLng(41, 29));
		r.withNumberOfRipples(2);
		r.withDistance(50);
		// withLatLng moves the centre from latitude 41 to 40 before starting, as the second
		// circle's centre shows.
		r.withLatLng(new LatLng(40, 28));
		r.startRippleMapAnimation();
		assertTrue(r.getAnimationRunning());
		assertEquals(2, map.getCircles().size());
		assertEquals(50, map.getCircles().get(1).radius, 0);
		assertEquals(40, map.getCircles().get(1).center.latitude, 0);
		r.stopRippleMapAnimation();
		assertFalse(r.getAnimationRunning());
		// Stopping removes every circle the wrapper drew.
		assertTrue(map.getCircles().isEmpty());
	}

	@Test
	public void radarWrapperReachesMapRadar() {
		GoogleMap map = new GoogleMap();
		MapRadarWrapper r = new MapRadarWrapper();
		r.Initialize(App.baForTest(), "radar", map, new LatLng(41, 29));
		r.withRadarSpeed(7);
		r.withClockwiseAnticlockwiseDuration(3);
		r.withClockWiseAnticlockwise(true);
		r.withDistance(80);
		// The getters return the values set just before.
		assertEquals(7, r.getRadarSpeed());
		assertEquals(3, r.getClockwiseAnticlockwiseDuration());
		assertTrue(r.getRadarAnimationClockWiseAnticlockwise());
		r.startRadarAnimation();
		assertTrue(r.getAnimationRunning());
		// The radar draws a single circle whose radius is the distance, 80.
		assertEquals(80, map.getCircles().get(0).radius, 0);
		r.stopRadarAnimation();
		assertFalse(r.getAnimationRunning());
		assertTrue(map.getCircles().isEmpty());
	}
}
