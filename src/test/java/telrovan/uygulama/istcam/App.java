package telrovan.uygulama.istcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test help: a new process, the app started as Android starts it, and loopback streams. */
class App {
	static final Class<?>[] modules = {main.class, tt.class, fullscreen.class, avasmap.class, bilgi.class};

	static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** The statics as a new process has them. */
	static void reset() throws Exception {
		for (Class<?> c : modules) {
			set(c, "processBA", null);
			set(c, "mostCurrent", null);
			set(c, "isFirst", true);
		}
		set(main.class, "processGlobalsRun", false);
	}

	static anywheresoftware.b4a.BA baForTest() {
		return new anywheresoftware.b4a.BA(RuntimeEnvironment.getApplication(), null, null, "telrovan.uygulama.istcam", "telrovan.uygulama.istcam.main");
	}

	/** Runs the main looper until the condition holds, for at most five seconds. */
	static void until(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(i < 20 ? 0 : 10);
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	static void idle() throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Starts the activity and waits until its layout is loaded. */
	static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
		final T a = Robolectric.buildActivity(type, intent).setup().get();
		final Field after = type.getDeclaredField("activityBA");
		after.setAccessible(true);
		until(() -> {
			try {
				return after.get(a) != null;
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		});
		idle();
		return a;
	}

	/** The activity that from asked for, started. */
	static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), i.getComponent().getClassName());
		return start(type, i);
	}

	static void click(Object view) throws Exception {
		assertTrue((view instanceof View ? (View) view : (View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) view).getObject()).performClick());
		idle();
	}

	/** main, then the side's button, then tt, on a database of the rows. */
	static tt tt(int side, String... rows) throws Exception {
		database(rows);
		main m = start(main.class, null);
		click(m.layout.getChildAt(side == 1 ? 1 : 2));
		return next(m, tt.class);
	}

	/** The view under root whose text is text. */
	static View find(View root, String text) {
		if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().equals(text))
			return root;
		for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
			View v = find(((android.view.ViewGroup) root).getChildAt(i), text);
			if (v != null)
				return v;
		}
		return null;
	}

	/** A database in the internal folder, so main opens it instead of the shipped one. */
	static void database(String... rows) {
		File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "kameralar.db");
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(f, null);
		for (String t : new String[] {"datan", "datav"})
			db.execSQL("CREATE TABLE " + t + " (ID INTEGER, Name TEXT, VideoURL TEXT, Lat REAL, Lng REAL)");
		for (String r : rows)
			db.execSQL("INSERT INTO " + r);
		db.close();
	}

	/** Serves path=body pairs on loopback; other paths answer 404. Returns the base address. */
	static String serve(String... pathsAndBodies) throws Exception {
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		for (int i = 0; i < pathsAndBodies.length; i += 2) {
			final byte[] body = pathsAndBodies[i + 1].getBytes("UTF-8");
			s.createContext(pathsAndBodies[i], x -> {
				x.sendResponseHeaders(200, body.length);
				x.getResponseBody().write(body);
				x.close();
			});
		}
		s.start();
		return "http://127.0.0.1:" + s.getAddress().getPort();
	}
}
