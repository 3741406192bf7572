/*
 * Robolectric tests of the camera screen's capture and full-screen buttons. Each test starts from
 * App.reset and the tt activity that App.tt(1) opens, then clicks through App helpers and checks
 * which views show. The capture test follows a still from the JPEG file on disk into panel5 and
 * back out again. The full-screen test checks that the fullscreen activity reuses tt's shared
 * player and finishes on its close button.
 */
package telrovan.uygulama.istcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.addo.xmedia3.addoMedia3;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StillAndFullScreenTest {
	tt t;

	@Before
	public void setUp() throws Exception {
		App.reset();
		t = App.tt(1);
	}

	@Test
	public void captureShowsStillAndBackRemovesIt() throws Exception {
		App.click(t._capture);
		File still = new File(tt._dir, "istcam.jpg");
		// Every check below assumes the still view is already in panel5, so the test first waits
		// with App.until for exactly one child there.
		App.until(() -> ((ViewGroup) t._panel5.getObject()).getChildCount() == 1);
		for (anywheresoftware.b4a.objects.ViewWrapper<?> v : new anywheresoftware.b4a.objects.ViewWrapper<?>[] {t._full, t._capture, t._zoom, t._listas, t._listav, t._panel2, t._label4})
			assertFalse(v.getVisible());
		assertTrue(t._panel4.getVisible());
		byte[] jpeg = Files.readAllBytes(still.toPath());
		// 0xFF 0xD8 is the JPEG start-of-image marker, so these two bytes show the file holds JPEG
		// data and not some other format.
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);
		// The decoded still is exactly as wide as the player view, so the frame is taken at the
		// player's own width.
		assertEquals(tt._media3playerview1.getObject().getWidth(), BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
		assertNotNull(((ImageView) t._panel5.GetView(0).getObject()).getDrawable());
		App.click(App.find((ViewGroup) t._panel4.getObject(), "Geri"));
		assertTrue(t._full.getVisible() && t._capture.getVisible() && t._zoom.getVisible() && t._listas.getVisible() && t._panel2.getVisible());
		assertFalse(t._panel4.getVisible());
		// Going back also deletes the still file from tt._dir.
		assertFalse(still.exists());
	}

	@Test
	public void fullScreenShowsThePlayerAndCloses() throws Exception {
		App.click(t._full);
		fullscreen f = App.next(t, fullscreen.class);
		// assertSame requires the very player instance that tt holds statically, not an equal or
		// new one.
		assertSame(tt._addoplayer, ((addoMedia3.PlayerView) f._fullscreenview.getObject()).player);
		assertEquals(f.layout.getHeight(), f._fullscreenview.getHeight());
		App.click(App.find(f.layout, "Kapat"));
		assertTrue(f.isFinishing());
	}
}
