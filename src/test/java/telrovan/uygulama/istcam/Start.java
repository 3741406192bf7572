package telrovan.uygulama.istcam;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app on main and prints each visible view of its screen: mvn -B -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		print(App.start(main.class, null).layout, "");
	}

	private static void print(View v, String indent) {
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View c = ((ViewGroup) v).getChildAt(i);
			if (c.getVisibility() != View.VISIBLE)
				continue;
			System.out.println(indent + c.getClass().getSimpleName() + " at " + c.getLeft() + "," + c.getTop() + " size " + c.getWidth() + "x"
					+ c.getHeight() + (c instanceof TextView ? " \"" + ((TextView) c).getText() + "\"" : ""));
			print(c, indent + "  ");
		}
	}
}
