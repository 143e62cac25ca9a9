/*
 * Stand-in for the map library (com.google.android.maps), which no registry here serves: only the
 * members that the app calls. It draws no map and fetches no tiles.
 */
package com.google.android.maps;

/** A point on the map in microdegrees (degrees times one million). */
public class GeoPoint {
	private final int mLatitudeE6;
	private final int mLongitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		mLatitudeE6 = latitudeE6;
		mLongitudeE6 = longitudeE6;
	}

	public int getLatitudeE6() {
		return mLatitudeE6;
	}

	public int getLongitudeE6() {
		return mLongitudeE6;
	}
}
