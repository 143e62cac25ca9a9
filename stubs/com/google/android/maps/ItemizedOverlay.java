/*
 * Stand-in for the map library (com.google.android.maps), which no registry here serves: only the
 * members that the app calls. It draws no map and fetches no tiles.
 */
package com.google.android.maps;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/** An overlay of items; a subclass supplies the items. */
public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
	private final ArrayList<Item> mItems = new ArrayList<Item>();

	/** The stand-in draws no markers, so it does not keep this one. */
	public ItemizedOverlay(Drawable defaultMarker) {
	}

	/** Sets the marker's bounds so that the middle of its bottom edge stands on the point. */
	protected static Drawable boundCenterBottom(Drawable marker) {
		int width = marker.getIntrinsicWidth();
		int height = marker.getIntrinsicHeight();
		marker.setBounds(-width / 2, -height, width - width / 2, 0);
		return marker;
	}

	/** Takes the items anew from createItem, for each index below size(). */
	protected final void populate() {
		mItems.clear();
		for (int i = 0; i < size(); i++) {
			mItems.add(createItem(i));
		}
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	public final Item getItem(int position) {
		return mItems.get(position);
	}

	/** Called when the item at index is tapped; true when the tap was handled. */
	protected boolean onTap(int index) {
		return false;
	}
}
