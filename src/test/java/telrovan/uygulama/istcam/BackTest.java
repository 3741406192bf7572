/*
 * Checks that Back on tt logs "idle", finishes tt and starts main, with and without a ready
 * interstitial.
 */
package telrovan.uygulama.istcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
	tt t;

	@Before
	public void setUp() throws Exception {
		App.reset();
		// Each test starts from fresh process statics and reaches tt through main's first side
		// button on an empty database.
		t = App.tt(1);
	}

	void back() throws Exception {
		t.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle();
	}

	void assertBackToMain() {
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("idle")));
		assertTrue(t.isFinishing());
		assertEquals(main.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backStopsStreamAndReturnsToMain() throws Exception {
		back();
		assertBackToMain();
	}

	@Test
	public void backShowsReadyInterstitialThenReturnsOnClose() throws Exception {
		t._interstitialad.setReadyForTest(true);
		back();
		// Back used the ready interstitial, which reports not ready afterwards, and the return to
		// main still follows.
		assertFalse(t._interstitialad.getReady());
		assertBackToMain();
	}
}
