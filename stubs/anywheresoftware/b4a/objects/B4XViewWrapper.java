// Stand-in for the B4A runtime's B4XViewWrapper: any view, with the text and panel members.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class B4XViewWrapper extends ViewWrapper<View> {
	public static class XUI {
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			BALayout panel = new BALayout(ba.context);
			panel.setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
			return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panel);
		}
	}

	public void setText(CharSequence text) {
		((TextView) getObject()).setText(text);
	}

	public void setTextColor(int color) {
		((TextView) getObject()).setTextColor(color);
	}

	/**
	 * The duration is ignored, so the view takes its new place and size at once, whereas B4XView's
	 * SetLayoutAnimated animates over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		setLeft(left);
		setTop(top);
		setWidth(width);
		setHeight(height);
	}

	public int getNumberOfViews() {
		return ((ViewGroup) getObject()).getChildCount();
	}

	public B4XViewWrapper GetView(int index) {
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) getObject()).getChildAt(index));
	}

	public void RemoveAllViews() {
		((ViewGroup) getObject()).removeAllViews();
	}

	/** Loads a layout file into this panel, sized as the panel is. */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject(), getWidth(), getHeight());
	}
}
