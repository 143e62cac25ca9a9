/*
 * Shows a map with built-in zoom controls and a single marker drawn with the chart drawable at one
 * fixed point, then centres the map on that point at zoom level 15. The marker lives in a
 * SignOverlay that also gets this activity's parent.
 */
package com.drarero.sign;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.List;

public class Contact extends MapActivity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contacts_map);

		final MapView mapView = (MapView) findViewById(R.id.mapview);
		mapView.setBuiltInZoomControls(true);
		
		List<Overlay> mapOverlays = mapView.getOverlays();
		Drawable drawable = this.getResources().getDrawable(R.drawable.chart);
		SignOverlay itemizedoverlay = new SignOverlay(drawable, this.getParent());

		// GeoPoint takes latitude and longitude as whole numbers of microdegrees; the same point
		// serves as the marker and the map centre.
		GeoPoint point = new GeoPoint(55958653-347,-3179383);
		OverlayItem overlayitem = new OverlayItem(point, "SIGN HQ", "SIGN HQ");
		
		itemizedoverlay.addOverlay(overlayitem);
		mapOverlays.add(itemizedoverlay);
		
		MapController mapController = mapView.getController();  
		mapController.setCenter(point);
		mapController.setZoom(15); 
		
	}

	@Override
	protected boolean isRouteDisplayed() {
		// MapActivity requires this; no route is drawn on this map.
		return false;
	}
}
