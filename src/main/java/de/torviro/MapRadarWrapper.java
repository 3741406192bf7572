/*
 * Exposes a map radar-sweep overlay to B4A code as the type MapRadar. Initialize builds one
 * MapRadar over a GoogleMap at a given LatLng, using the app context from ba, and every other
 * method forwards to that stored object. Because each forwarding call reads the object set in
 * Initialize, Initialize must run before any of them. The with* methods pass settings straight
 * through, and the get* methods return values read back from the radar.
 */
package de.torviro;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.arsy.maps_library.MapRadar;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

@BA.ShortName("MapRadar")
public class MapRadarWrapper extends AbsObjectWrapper<MapRadar> {
	private BA ba;
	private String eventName;

	/**
	 * Keeps the event name lowercased with the BA culture, and replaces any radar that an earlier
	 * call stored.
	 */
	public void Initialize(BA ba, String eventName, GoogleMap map, LatLng latLong) {
		this.eventName = eventName.toLowerCase(BA.cul);
		this.ba = ba;
		setObject(new MapRadar(map, latLong, ba.context));
	}

	public void startRadarAnimation() {
		getObject().startRadarAnimation();
	}

	public void stopRadarAnimation() {
		getObject().stopRadarAnimation();
	}

	public void withOuterCircleTransparency(float transparency) {
		getObject().withOuterCircleTransparency(transparency);
	}

	public void withRadarTransparency(float transparency) {
		getObject().withRadarTransparency(transparency);
	}

	/**
	 * The get prefix makes B4A show this as a read-only property; the wrapper adds no logic of its
	 * own.
	 */
	public boolean getRadarAnimationClockWiseAnticlockwise() {
		return getObject().isRadarAnimationClockWiseAnticlockwise();
	}

	public void withClockWiseAnticlockwise(boolean clockWiseAnticlockwise) {
		getObject().withClockWiseAnticlockwise(clockWiseAnticlockwise);
	}

	public int getClockwiseAnticlockwiseDuration() {
		return getObject().getClockwiseAnticlockwiseDuration();
	}

	public void withClockwiseAnticlockwiseDuration(int duration) {
		getObject().withClockwiseAnticlockwiseDuration(duration);
	}

	public void withRadarColors(int startColor, int tailColor) {
		getObject().withRadarColors(startColor, tailColor);
	}

	public int getRadarSpeed() {
		return getObject().getRadarSpeed();
	}

	public void withRadarSpeed(int speed) {
		getObject().withRadarSpeed(speed);
	}

	public void withDistance(int distance) {
		getObject().withDistance(distance);
	}

	public void withLatLng(LatLng latLong) {
		getObject().withLatLng(latLong);
	}

	public void withOuterCircleFillColor(int color) {
		getObject().withOuterCircleFillColor(color);
	}

	public void withOuterCircleStrokeColor(int color) {
		getObject().withOuterCircleStrokeColor(color);
	}

	public void withOuterCircleStrokewidth(int strokeWidth) {
		getObject().withOuterCircleStrokewidth(strokeWidth);
	}

	/**
	 * Reports the radar's own running state, so it reflects start and stop calls made through this
	 * wrapper.
	 */
	public boolean getAnimationRunning() {
		return getObject().isAnimationRunning();
	}
}
