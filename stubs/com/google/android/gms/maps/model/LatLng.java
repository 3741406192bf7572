// Stand-in for Google Maps' LatLng (the map renderer is not rebuilt here): a place on the map.
package com.google.android.gms.maps.model;

public class LatLng {
	public final double latitude, longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
