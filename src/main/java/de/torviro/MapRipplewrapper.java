/*
 * Wraps a ripple-circle map overlay for B4A code under the name MapRipple, at version 2.01.
 * Initialize creates the ripple on a GoogleMap at a LatLng with the app context, and every other
 * method forwards to it, so Initialize must come first.
 */
package de.torviro;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.arsy.maps_library.MapRipple;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

@BA.ShortName("MapRipple")
@BA.Version(2.01f)
public class MapRipplewrapper extends AbsObjectWrapper<MapRipple> {
	private BA ba;
	private String eventName;

	/**
	 * Stores the event name lowercased with the BA culture; calling this again replaces the
	 * wrapped ripple.
	 */
	public void Initialize(BA ba, String eventName, GoogleMap map, LatLng latLong) {
		this.eventName = eventName.toLowerCase(BA.cul);
		this.ba = ba;
		setObject(new MapRipple(map, latLong, ba.context));
	}

	public void startRippleMapAnimation() {
		getObject().startRippleMapAnimation();
	}

	public void stopRippleMapAnimation() {
		getObject().stopRippleMapAnimation();
	}

	public void withTransparency(float transparency) {
		getObject().withTransparency(transparency);
	}

	public void withDistance(double distance) {
		getObject().withDistance(distance);
	}

	public void withLatLng(LatLng latLong) {
		getObject().withLatLng(latLong);
	}

	public void withNumberOfRipples(int numberOfRipples) {
		getObject().withNumberOfRipples(numberOfRipples);
	}

	public void withFillColor(int fillColor) {
		getObject().withFillColor(fillColor);
	}

	public void withStrokeColor(int strokeColor) {
		getObject().withStrokeColor(strokeColor);
	}

	public void withStrokewidth(int strokewidth) {
		getObject().withStrokewidth(strokewidth);
	}

	/**
	 * Takes a long, unlike the int and float setters, and passes it unchanged as the gap between
	 * successive ripples.
	 */
	public void withDurationBetweenTwoRipples(long animationDuration) {
		getObject().withDurationBetweenTwoRipples(animationDuration);
	}

	/**
	 * B4A reads this as a property; it returns the ripple's own running flag.
	 */
	public boolean getAnimationRunning() {
		return getObject().isAnimationRunning();
	}

	public void withRippleDuration(long duration) {
		getObject().withRippleDuration(duration);
	}

}
