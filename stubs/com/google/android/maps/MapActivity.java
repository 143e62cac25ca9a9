/*
 * Stand-in for the map library (com.google.android.maps), which no registry here serves: only the
 * members that the app calls. It draws no map and fetches no tiles.
 */
package com.google.android.maps;

import android.app.Activity;

/** An Activity that shows a MapView. */
public abstract class MapActivity extends Activity {

	/** Tells the map service whether the activity shows a route. */
	protected abstract boolean isRouteDisplayed();
}
