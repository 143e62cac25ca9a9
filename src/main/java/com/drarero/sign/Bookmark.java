package com.drarero.sign;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A saved reading position within a guideline. toBundle/fromBundle and toJSON/fromJSON share key
 * names, so renaming a key means changing both sides or stored bookmarks stop loading.
 */
public class Bookmark implements Parcelable {
	
	private String title;
	private int posY;
	private int fontSizeAtBookmark;
	private Guideline guideline;
	private String subTitle;
	

	
	
	
	public String getTitle() {
		return title;
	}



	public void setTitle(String title) {
		this.title = title;
	}



	public int getPosY() {
		return posY;
	}



	public void setPosY(int posY) {
		this.posY = posY;
	}



	public int getFontSizeAtBookmark() {
		return fontSizeAtBookmark;
	}



	public void setFontSizeAtBookmark(int fontSizeAtBookmark) {
		this.fontSizeAtBookmark = fontSizeAtBookmark;
	}



	public Guideline getGuideline() {
		return guideline;
	}



	public void setGuideline(Guideline guideline) {
		this.guideline = guideline;
	}



	public String getSubTitle() {
		return subTitle;
	}



	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	/**
	 * Create a Bundle object from this bookmark
	 * @return A Bundle object
	 */
	public Bundle toBundle() {
		// The guideline must be set first, because getGuideline().toBundle() throws
		// NullPointerException when it is null.
		Bundle b = new Bundle();
		b.putString("title", this.getTitle());
		b.putInt("posY", this.getPosY());
		b.putInt("fontSizeAtBookmark", this.getFontSizeAtBookmark());
		b.putBundle("guideline", this.getGuideline().toBundle());
		b.putString("subTitle", this.getSubTitle());
		return b;
	}
	
	/**
	 * Create a Bookmark object from a bundle
	 * @return A Bookmark object
	 */
	public static Bookmark fromBundle(Bundle b) {
		Bookmark bookmark = new Bookmark();
		bookmark.setTitle(b.getString("title"));
		// Bundle.getInt gives 0 for a missing key, so a bundle without these keys restores
		// position and font size as 0.
		bookmark.setPosY(b.getInt("posY"));
		bookmark.setFontSizeAtBookmark(b.getInt("fontSizeAtBookmark"));
		bookmark.setGuideline(Guideline.fromBundle(b.getBundle("guideline")));
		bookmark.setSubTitle(b.getString("subTitle"));
		return bookmark;
	}

	
	
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A reader of this parcel must take the fields in this order: title, posY,
		// fontSizeAtBookmark, guideline bundle, subTitle.
		dest.writeString(this.title);
		dest.writeInt(this.posY);
		dest.writeInt(this.fontSizeAtBookmark);
		dest.writeBundle(this.guideline.toBundle());
		dest.writeString(this.subTitle);
	}

	public static final Parcelable.Creator<Bookmark> CREATOR = new Parcelable.Creator<Bookmark>() {
		public Bookmark createFromParcel(Parcel in) {
			// The order in which writeToParcel writes them.
			Bookmark bookmark = new Bookmark();
			bookmark.setTitle(in.readString());
			bookmark.setPosY(in.readInt());
			bookmark.setFontSizeAtBookmark(in.readInt());
			bookmark.setGuideline(Guideline.fromBundle(in.readBundle()));
			bookmark.setSubTitle(in.readString());
			return bookmark;
		}

		public Bookmark[] newArray(int size) {
			return new Bookmark[size];
		}
	};

	/**
	 * Convert this bookmark to JSON String
	 * @return A string containing all properties of this bookmark
	 */
	public String toJSON() {
		JSONObject jsonBookmark = new JSONObject();
		JSONObject jsonGuideline = new JSONObject();
		try {
			// The guideline is nested as its own object holding only its three string fields.
			jsonGuideline.put("title", this.getGuideline().getTitle());
			jsonGuideline.put("numberReference", this.getGuideline().getNumberReference());
			jsonGuideline.put("folderName", this.getGuideline().getFolderName());
			jsonBookmark.put("title", this.getTitle());
			jsonBookmark.put("posY", this.getPosY());
			jsonBookmark.put("fontSizeAtBookmark", this.getFontSizeAtBookmark());
			jsonBookmark.put("guideline", jsonGuideline);
			jsonBookmark.put("subTitle", this.getSubTitle());			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonBookmark.toString();
	}
	
	/**
	 * Create a bookmark object from a JSON object containing 
	 * all the properties values. 
	 * @param jsonBookmark JSON object with all the Bookmark properties
	 * @return Bookmark
	 */
	public static Bookmark fromJSON(JSONObject jsonBookmark) {
		Bookmark bookmark = new Bookmark();
		Guideline guideline = new Guideline();
		// toJSON leaves out a string that was null, so a missing string key reads back as null.
		// On a missing or mistyped other key the exception is printed and the bookmark keeps only
		// the fields set before that key. Later ones stay null or 0, and the guideline stays null
		// if the failure comes before it is set.
		try {
			JSONObject jsonGuideline = jsonBookmark.getJSONObject("guideline");
			guideline.setTitle(jsonGuideline.optString("title", null));
			guideline.setNumberReference(jsonGuideline.optString("numberReference", null));
			guideline.setFolderName(jsonGuideline.optString("folderName", null));
			bookmark.setTitle(jsonBookmark.optString("title", null));
			bookmark.setPosY(jsonBookmark.getInt("posY"));
			bookmark.setFontSizeAtBookmark(jsonBookmark.getInt("fontSizeAtBookmark"));
			bookmark.setGuideline(guideline);	
			bookmark.setSubTitle(jsonBookmark.optString("subTitle", null));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return bookmark;
	}
	
}
