// Replacement for the MapRadar animation library: start draws the radar's outer circle on the map
// at the place, stop takes it off.
package com.arsy.maps_library;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public class MapRadar {
	private final GoogleMap map;
	private LatLng latLng;
	private float outerCircleTransparency = 0.5f, radarTransparency = 0.5f;
	private boolean clockWiseAnticlockwise;
	private int clockwiseAnticlockwiseDuration = 1, startColor = Color.GREEN, tailColor = Color.TRANSPARENT;
	private int radarSpeed = 10, distance = 100, outerFillColor = Color.GREEN, outerStrokeColor = Color.GREEN, outerStrokeWidth = 2;
	private GoogleMap.Circle outer;

	public MapRadar(GoogleMap map, LatLng latLng, Context context) {
		this.map = map;
		this.latLng = latLng;
	}

	public void withOuterCircleTransparency(float transparency) {
		outerCircleTransparency = transparency;
	}

	public void withRadarTransparency(float transparency) {
		radarTransparency = transparency;
	}

	public boolean isRadarAnimationClockWiseAnticlockwise() {
		return clockWiseAnticlockwise;
	}

	public void withClockWiseAnticlockwise(boolean clockWiseAnticlockwise) {
		this.clockWiseAnticlockwise = clockWiseAnticlockwise;
	}

	public int getClockwiseAnticlockwiseDuration() {
		return clockwiseAnticlockwiseDuration;
	}

	public void withClockwiseAnticlockwiseDuration(int duration) {
		clockwiseAnticlockwiseDuration = duration;
	}

	public void withRadarColors(int startColor, int tailColor) {
		this.startColor = startColor;
		this.tailColor = tailColor;
	}

	public int getRadarSpeed() {
		return radarSpeed;
	}

	public void withRadarSpeed(int speed) {
		radarSpeed = speed;
	}

	public void withDistance(int distance) {
		this.distance = distance;
	}

	public void withLatLng(LatLng latLng) {
		this.latLng = latLng;
	}

	public void withOuterCircleFillColor(int color) {
		outerFillColor = color;
	}

	public void withOuterCircleStrokeColor(int color) {
		outerStrokeColor = color;
	}

	public void withOuterCircleStrokewidth(int strokeWidth) {
		outerStrokeWidth = strokeWidth;
	}

	public boolean isAnimationRunning() {
		return outer != null;
	}

	/**
	 * Draws only a still outer circle, its fill alpha from the transparency (0.5 gives
	 * round(127.5) = 128); the sweep, its colors, speed and direction are stored but never drawn,
	 * unlike MapRadar, which animates a rotating radar.
	 */
	public void startRadarAnimation() {
		stopRadarAnimation();
		int fill = Color.argb(Math.round(255 * (1 - outerCircleTransparency)), Color.red(outerFillColor), Color.green(outerFillColor), Color.blue(outerFillColor));
		outer = map.addCircle(latLng, distance, fill, outerStrokeColor, outerStrokeWidth);
	}

	public void stopRadarAnimation() {
		if (outer != null)
			outer.remove();
		outer = null;
	}
}
