// Stand-in for the B4X library CustomListView: a scrolling list of panels that raises
// <name>_visiblerangechanged and <name>_itemclick on its module.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview {
	private BA ba;
	private String eventName;
	private B4XViewWrapper base;
	private ScrollView sv;
	private BALayout content;
	private final ArrayList<B4XViewWrapper> panels = new ArrayList<B4XViewWrapper>();
	private final ArrayList<Object> values = new ArrayList<Object>();
	private boolean rangePosted;

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		this.base = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		sv = new ScrollView(ba.context) {
			@Override
			protected void onScrollChanged(int l, int t, int oldl, int oldt) {
				super.onScrollChanged(l, t, oldl, oldt);
				raiseRange();
			}
		};
		content = new BALayout(ba.context);
		sv.addView(content, new FrameLayout.LayoutParams(-1, -2));
		((ViewGroup) base).addView(sv, new BALayout.LayoutParams(0, 0, -1, -1));
		return "";
	}

	public B4XViewWrapper _asview() {
		return base;
	}

	/** The panel goes under the last row; its click is the list's item click. */
	public String _add(B4XViewWrapper pnl, final Object value) {
		final int index = panels.size();
		pnl.setLeft(0);
		// Rows sit back to back with nothing between them, unlike CustomListView, which leaves a
		// divider of its DividerSize between items.
		pnl.setTop(index == 0 ? 0 : panels.get(index - 1).getTop() + panels.get(index - 1).getHeight());
		content.addView(pnl.getObject(), pnl.getObject().getLayoutParams());
		if (ba.subExists(eventName + "_itemclick"))
			pnl.getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_itemclick", index, value);
				}
			});
		panels.add(pnl);
		values.add(value);
		if (!rangePosted) {
			rangePosted = true;
			BA.handler.post(new Runnable() {
				public void run() {
					rangePosted = false;
					raiseRange();
				}
			});
		}
		return "";
	}

	/** A row holding one line of text. */
	public String _addtextitem(Object text, Object value) {
		BALayout row = new BALayout(ba.context);
		row.setLayoutParams(new BALayout.LayoutParams(0, 0, base.getWidth(), Common.DipToCurrent(50)));
		TextView label = new TextView(ba.context);
		label.setText(String.valueOf(text));
		row.addView(label, new BALayout.LayoutParams(Common.DipToCurrent(10), 0, -1, -1));
		return _add(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), row), value);
	}

	/** The first and last rows that the scrolled window shows. */
	private void raiseRange() {
		int y = sv.getScrollY(), first = -1, last = -1;
		for (int i = 0; i < panels.size(); i++) {
			B4XViewWrapper p = panels.get(i);
			if (first < 0 && p.getTop() + p.getHeight() > y)
				first = i;
			if (p.getTop() < y + base.getHeight())
				last = i;
		}
		if (first >= 0)
			ba.raiseEvent(this, eventName + "_visiblerangechanged", first, last);
	}

	public int _getsize() {
		return panels.size();
	}

	public B4XViewWrapper _getpanel(int index) {
		return panels.get(index);
	}

	public Object _getvalue(int index) {
		return values.get(index);
	}

	public String _clear() {
		content.removeAllViews();
		panels.clear();
		values.clear();
		sv.scrollTo(0, 0);
		return "";
	}
}
