/*
 * Stand-in for the map library (com.google.android.maps), which no registry here serves: only the
 * members that the app calls. It draws no map and fetches no tiles.
 */
package com.google.android.maps;

/** Keeps the centre and zoom level of its MapView. */
public class MapController {
	GeoPoint center;
	int zoom;

	public void setCenter(GeoPoint point) {
		center = point;
	}

	public int setZoom(int zoomLevel) {
		zoom = zoomLevel;
		return zoom;
	}
}
