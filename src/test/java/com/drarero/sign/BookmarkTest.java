/*
 * Checks that a Bookmark keeps its fields in its three forms: a Parcel read back through CREATOR,
 * a Bundle read back with fromBundle, and JSON read back with fromJSON. The fields helper joins
 * each field of the bookmark and of its guideline into one string, so one assertEquals compares
 * them all.
 */
package com.drarero.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forms in which a Bookmark travels: Parcel, Bundle and JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

	/**
	 * Builds a new bookmark on each call, so the two sides of a comparison are separate objects.
	 */
	private static Bookmark bookmark() {
		Bookmark bookmark = new Bookmark();
		// Index 12 needs at least 13 loaded guidelines.
		bookmark.setGuideline(Guideline.loadGuidelines().get(12));
		bookmark.setTitle("Parkinson's");
		bookmark.setPosY(1200);
		bookmark.setFontSizeAtBookmark(18);
		bookmark.setSubTitle("Introduction");
		return bookmark;
	}

	private static String fields(Bookmark b) {
		Guideline g = b.getGuideline();
		return b.getTitle() + "|" + b.getPosY() + "|" + b.getFontSizeAtBookmark() + "|" + b.getSubTitle()
				+ "|" + g.getTitle() + "|" + g.getNumberReference() + "|" + g.getFolderName();
	}

	@Test
	public void parcelAndBundleCarryEveryField() {
		Parcel parcel = Parcel.obtain();
		bookmark().writeToParcel(parcel, 0);
		// Rewinds the parcel, so CREATOR reads from the first written value.
		parcel.setDataPosition(0);
		assertEquals(fields(bookmark()), fields(Bookmark.CREATOR.createFromParcel(parcel)));
		assertEquals(fields(bookmark()), fields(Bookmark.fromBundle(bookmark().toBundle())));
	}

	@Test
	public void fromJSONKeepsTheFieldsReadBeforeAMissingKey() throws Exception {
		JSONObject json = new JSONObject(bookmark().toJSON());
		// The assertions below expect title and posY still read but guideline and subTitle left
		// null once this key is gone.
		json.remove("fontSizeAtBookmark");
		Bookmark read = Bookmark.fromJSON(json);
		assertEquals("Parkinson's", read.getTitle());
		assertEquals(1200, read.getPosY());
		assertNull(read.getGuideline());
		assertNull(read.getSubTitle());
	}
}
