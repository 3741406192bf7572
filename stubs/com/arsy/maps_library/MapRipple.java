// Replacement for the MapRipple animation library: start draws its ripples as circles on the map
// at the place, stop takes them off.
package com.arsy.maps_library;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class MapRipple {
	private final GoogleMap map;
	private LatLng latLng;
	private float transparency = 0.5f;
	private double distance = 100;
	private int numberOfRipples = 1, fillColor = Color.BLUE, strokeColor = Color.BLUE, strokeWidth = 2;
	private long durationBetweenTwoRipples = 1000, rippleDuration = 4000;
	private final ArrayList<GoogleMap.Circle> circles = new ArrayList<GoogleMap.Circle>();
	private boolean running;

	public MapRipple(GoogleMap map, LatLng latLng, Context context) {
		this.map = map;
		this.latLng = latLng;
	}

	public void withTransparency(float transparency) {
		this.transparency = transparency;
	}

	public void withDistance(double distance) {
		this.distance = distance;
	}

	public void withLatLng(LatLng latLng) {
		this.latLng = latLng;
	}

	public void withNumberOfRipples(int numberOfRipples) {
		this.numberOfRipples = numberOfRipples;
	}

	public void withFillColor(int fillColor) {
		this.fillColor = fillColor;
	}

	public void withStrokeColor(int strokeColor) {
		this.strokeColor = strokeColor;
	}

	public void withStrokewidth(int strokeWidth) {
		this.strokeWidth = strokeWidth;
	}

	public void withDurationBetweenTwoRipples(long duration) {
		durationBetweenTwoRipples = duration;
	}

	public void withRippleDuration(long duration) {
		rippleDuration = duration;
	}

	public boolean isAnimationRunning() {
		return running;
	}

	/**
	 * Adds all ripples at once at the full distance, stacked on one another; the ripple and gap
	 * durations are stored but unused, unlike MapRipple, which grows each ripple over time.
	 */
	public void startRippleMapAnimation() {
		stopRippleMapAnimation();
		int fill = Color.argb(Math.round(255 * (1 - transparency)), Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor));
		for (int i = 0; i < numberOfRipples; i++)
			circles.add(map.addCircle(latLng, distance, fill, strokeColor, strokeWidth));
		running = true;
	}

	public void stopRippleMapAnimation() {
		for (GoogleMap.Circle c : circles)
			c.remove();
		circles.clear();
		running = false;
	}
}
