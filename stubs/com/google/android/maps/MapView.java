/*
 * Stand-in for the map library (com.google.android.maps), which no registry here serves: only the
 * members that the app calls. It draws no map and fetches no tiles.
 */
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A plain View that keeps its overlays and its controller. */
public class MapView extends View {
	private final List<Overlay> mOverlays = new ArrayList<Overlay>();
	private final MapController mController = new MapController();

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public List<Overlay> getOverlays() {
		return mOverlays;
	}

	/** The stand-in draws no map, so it has no zoom controls to show. */
	public void setBuiltInZoomControls(boolean on) {
	}

	public MapController getController() {
		return mController;
	}

	public GeoPoint getMapCenter() {
		return mController.center;
	}

	public int getZoomLevel() {
		return mController.zoom;
	}
}
