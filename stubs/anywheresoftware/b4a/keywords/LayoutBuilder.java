// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file from the assets, runs its
// designer script and binds its views to the module's fields.
package anywheresoftware.b4a.keywords;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** B4A's AutoScale: every view grows with the device's size in dips past 750 (width + height). */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double s = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / 750 - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * s));
			v.vw.setTop((int) (v.vw.getTop() * s));
			v.vw.setWidth((int) (v.vw.getWidth() * s));
			v.vw.setHeight((int) (v.vw.getHeight() * s));
		}
	}

	private static Method method(Class<?> type, String name) {
		for (Method m : type.getMethods())
			if (m.getName().equals(name))
				return m;
		throw new RuntimeException(type.getName() + " has no " + name);
	}

	/**
	 * Reads assets/NAME.bal: a view a line, "name type left top width height visible text", two
	 * spaces of indent a level under the Panel above.
	 */
	public static void loadLayout(String file, final BA ba, ViewGroup parent, int width, int height) throws Exception {
		Class<?> module = Class.forName(ba.className);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		HashMap<String, Object> custom = new HashMap<String, Object>();
		ArrayList<ViewGroup> parents = new ArrayList<ViewGroup>();
		parents.add(parent);
		// The layout is read as UTF-8 text lines. B4A's designer saves .bal files in a binary
		// form, which this reader cannot parse.
		BufferedReader reader = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(file + ".bal"), "UTF-8"));
		for (String line; (line = reader.readLine()) != null;) {
			if (line.trim().isEmpty() || line.trim().startsWith("#"))
				continue;
			int level = (line.length() - line.stripLeading().length()) / 2;
			String[] f = line.trim().split(" ", 8);
			final String name = f[0].toLowerCase(BA.cul);
			String text = f.length > 7 ? f[7] : "";
			View v;
			switch (f[1]) {
				case "Label": v = new TextView(ba.context); break;
				case "Button": v = new Button(ba.context); break;
				case "EditText": v = new EditText(ba.context); break;
				case "ImageView": v = new ImageView(ba.context); break;
				case "WebView": v = new WebView(ba.context); break;
				default: v = new BALayout(ba.context);
			}
			if (v instanceof TextView)
				((TextView) v).setText(text);
			if (v instanceof ImageView && !text.isEmpty())
				((ImageView) v).setImageBitmap(Common.LoadBitmap(Common.File.getDirAssets(), text).getObject());
			v.setVisibility(Boolean.parseBoolean(f[6]) ? View.VISIBLE : View.INVISIBLE);
			while (parents.size() > level + 1)
				parents.remove(parents.size() - 1);
			parents.get(level).addView(v, new BALayout.LayoutParams(Common.DipToCurrent(Integer.parseInt(f[2])),
					Common.DipToCurrent(Integer.parseInt(f[3])), Common.DipToCurrent(Integer.parseInt(f[4])), Common.DipToCurrent(Integer.parseInt(f[5]))));
			if (f[1].equals("Panel"))
				parents.add((ViewGroup) v);
			views.put(name, new ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v)));
			if (f[1].equals("CustomView")) {
				Object cv = module.getDeclaredField("_" + name).getType().getDeclaredConstructor().newInstance();
				method(cv.getClass(), "_initialize").invoke(cv, ba, module, name);
				LabelWrapper label = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), new TextView(ba.context));
				label.setText(text);
				// The props map stays empty, whereas B4A passes the custom view's designer
				// properties, so a custom view sees none of them here.
				anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
				props.Initialize();
				method(cv.getClass(), "_designercreateview").invoke(cv, v, label, props);
				custom.put(name, cv);
			}
			// Only Click, and TextChanged for an EditText, are wired here. B4A's views also raise
			// other events, such as LongClick, that never fire in this stub.
			if (ba.subExists(name + "_click"))
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						ba.raiseEvent(view, name + "_click");
					}
				});
			if (v instanceof EditText && ba.subExists(name + "_textchanged")) {
				final EditText et = (EditText) v;
				et.addTextChangedListener(new TextWatcher() {
					String old;

					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						old = s.toString();
					}

					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}

					public void afterTextChanged(Editable s) {
						ba.raiseEvent(et, name + "_textchanged", old, s.toString());
					}
				});
			}
		}
		reader.close();
		String pack = ba.className.substring(0, ba.className.lastIndexOf('.'));
		Class.forName(pack + ".designerscripts.LS_" + file).getMethod("LS_general", BA.class, View.class, LayoutValues.class,
				Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, Common.GetDeviceLayoutValues(ba), new HashMap<String, Object>(), views, width, height, Common.Density);
		for (Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet()) {
			Field field;
			try {
				field = module.getDeclaredField("_" + e.getKey());
			} catch (NoSuchFieldException none) {
				continue;
			}
			Object value = custom.get(e.getKey());
			if (value == null)
				value = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) field.getType().getDeclaredConstructor().newInstance(), e.getValue().vw.getObject());
			field.set(Modifier.isStatic(field.getModifiers()) ? null : ba.activity, value);
		}
	}
}
