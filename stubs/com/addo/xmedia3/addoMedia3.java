// Stand-in for the player view of the xmedia3 library: a custom view whose inner view shows the
// player it is given; takeScreenshot draws that view into a JPEG and raises <name>_onscreenshot.
package com.addo.xmedia3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class addoMedia3 extends ViewWrapper<View> {
	/**
	 * Paints only a black background and never draws the held player's video, unlike the media3
	 * PlayerView it imitates, so takeScreenshot captures a black frame.
	 */
	public static class PlayerView extends View {
		public addoPlayer player;
		public boolean useController = true;
		public int controllerTimeout;

		public PlayerView(Context context) {
			super(context);
			setBackgroundColor(Color.BLACK);
		}

		public void setUseController(boolean use) {
			useController = use;
		}

		/**
		 * Does nothing here, while the media3 PlayerView hides its playback controls.
		 */
		public void hideController() {
		}
	}

	private BA ba;
	private String eventName;
	private B4XViewWrapper base;

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		return "";
	}

	/** The base panel holds the player view at full size and carries the place and size. */
	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		this.base = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		setObject(new PlayerView(ba.context));
		((ViewGroup) base).addView(getObject(), new BALayout.LayoutParams(0, 0, -1, -1));
		return "";
	}

	public void setPlayer(addoPlayer player) {
		((PlayerView) getObject()).player = player;
	}

	public void setControllerTimeout(int ms) {
		((PlayerView) getObject()).controllerTimeout = ms;
	}

	public void takeScreenshot() {
		View v = getObject();
		Bitmap bmp = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bmp));
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
		ba.raiseEventFromUI(this, eventName + "_onscreenshot", new Object[] {jpeg.toByteArray()});
	}

	@Override
	public int getLeft() {
		return base.getLeft();
	}

	@Override
	public int getTop() {
		return base.getTop();
	}

	@Override
	public int getWidth() {
		return base.getWidth();
	}

	@Override
	public int getHeight() {
		return base.getHeight();
	}

	@Override
	public void setVisible(boolean visible) {
		base.setVisible(visible);
	}
}
