/*
 * Tests main's start screen: its layout positions, the database copy from the assets, the side
 * buttons' _lis1 values, the info button and the runtime's sub lookup by name.
 */
package telrovan.uygulama.istcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Before
	public void setUp() throws Exception {
		App.reset();
	}

	@Test
	public void startLoadsLayoutAndCopiesDatabase() throws Exception {
		// No App.database call here, so the shipped asset is copied and must contain a datav row
		// named Merter.
		main m = App.start(main.class, null);
		Button b1 = (Button) m.layout.getChildAt(1);
		assertEquals("Anadolu Yakası", b1.getText().toString());
		int w = m.layout.getWidth(), h = m.layout.getHeight();
		// Positions are fractions of the layout size; for a layout 1000 wide and 2000 high, button
		// 1 sits at left 50 and top 760.
		assertEquals((int) (0.05 * w), b1.getLeft());
		assertEquals((int) (0.38 * h), b1.getTop());
		assertEquals((int) (0.9 * h), m.layout.getChildAt(4).getTop());
		assertTrue(Common.File.Exists(Common.File.getDirInternal(), "kameralar.db"));
		assertEquals(1, main._data1.getObject().rawQuery("SELECT * FROM datav WHERE Name = 'Merter'", null).getCount());
	}

	@Test
	public void sideButtonsSetListAndOpenTt() throws Exception {
		// Writes an empty internal database so the asset copy is skipped.
		App.database();
		main m = App.start(main.class, null);
		m.layout.getChildAt(1).performClick();
		assertEquals(1, main._lis1);
		assertEquals(tt.class.getName(), org.robolectric.Shadows.shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		// Child 2 runs button4_click, so _lis1 becomes 2.
		m.layout.getChildAt(2).performClick();
		assertEquals(2, main._lis1);
		assertEquals(tt.class.getName(), org.robolectric.Shadows.shadowOf(m).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void infoOpensBilgi() throws Exception {
		App.database();
		main m = App.start(main.class, null);
		m.layout.getChildAt(3).performClick();
		bilgi b = App.next(m, bilgi.class);
		TextView label = (TextView) b.layout.getChildAt(0);
		assertTrue(label.getText().length() > 0);
		// bilgi's label sits at 1% of the width and is a quarter of the height tall.
		assertEquals(b.layout.getWidth() / 100, label.getLeft());
		assertEquals((int) (0.25 * b.layout.getHeight()), label.getHeight());
	}

	/** Subs by name in any case; a missing sub gives null. */
	@Test
	public void runtimeRaisesSubsByName() throws Exception {
		App.database();
		App.start(main.class, null);
		assertNull(main.processBA.raiseEvent(null, "button9_click"));
		main.processBA.raiseEvent2(null, false, "BUTTON4_Click", false);
		assertEquals(2, main._lis1);
	}
}
