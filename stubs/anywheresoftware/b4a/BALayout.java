// Stand-in for the B4A runtime's BALayout: an absolute layout, each child at its LayoutParams'
// left, top, width and height (a width or height of -1 fills the parent).
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}

	private int size(int lp, int parent) {
		return lp < 0 ? parent : lp;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec), right = 0, bottom = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			LayoutParams lp = (LayoutParams) v.getLayoutParams();
			v.measure(MeasureSpec.makeMeasureSpec(size(lp.width, w), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(size(lp.height, h), MeasureSpec.EXACTLY));
			right = Math.max(right, lp.left + v.getMeasuredWidth());
			bottom = Math.max(bottom, lp.top + v.getMeasuredHeight());
		}
		setMeasuredDimension(MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? right : w,
				MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? bottom : h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			LayoutParams lp = (LayoutParams) v.getLayoutParams();
			v.layout(lp.left, lp.top, lp.left + v.getMeasuredWidth(), lp.top + v.getMeasuredHeight());
		}
	}
}
