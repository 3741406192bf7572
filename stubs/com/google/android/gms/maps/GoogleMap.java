// Stand-in for Google Maps' GoogleMap (the map renderer is not rebuilt here): it holds the circles
// drawn on it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
	public class Circle {
		public final LatLng center;
		public final double radius;
		public final int fillColor, strokeColor;
		public final float strokeWidth;

		Circle(LatLng center, double radius, int fillColor, int strokeColor, float strokeWidth) {
			this.center = center;
			this.radius = radius;
			this.fillColor = fillColor;
			this.strokeColor = strokeColor;
			this.strokeWidth = strokeWidth;
		}

		public void remove() {
			circles.remove(this);
		}
	}

	private final ArrayList<Circle> circles = new ArrayList<Circle>();

	/**
	 * Takes the circle's values directly and only records them, where Google Maps takes
	 * CircleOptions and draws the circle.
	 */
	public Circle addCircle(LatLng center, double radius, int fillColor, int strokeColor, float strokeWidth) {
		Circle c = new Circle(center, radius, fillColor, strokeColor, strokeWidth);
		circles.add(c);
		return c;
	}

	public List<Circle> getCircles() {
		return circles;
	}
}
