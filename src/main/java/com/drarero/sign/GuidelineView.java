package com.drarero.sign;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a guideline's document, scrolled to the place that a bookmark or a contents entry gives.
 * Its options menu opens the contents and adds a bookmark.
 */
public class GuidelineView extends Activity {

	/* OPTIONS MENU ITEM IDS */
	protected static final int MENU_CONTENTS = 0;
	protected static final int MENU_ADD_BOOKMARK = 1;

	private Guideline mGuideline;
	private WebView mWebView;

	/**
	 * Starts GuidelineView for the guideline in the group and shows it there.
	 */
	public static void open(TabGroupActivity group, Guideline guideline) {
		Intent i = new Intent(group, GuidelineView.class);
		i.putExtra("com.drarero.sign.guideline", guideline.toBundle());
		group.startView("guideline_view", i);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		mGuideline = Guideline.fromBundle(intent.getBundleExtra("com.drarero.sign.guideline"));
		// BookmarkList gives bookmark_scrollTo, ContentsList contents_scrollTo.
		final int scrollTo = intent.getIntExtra("com.drarero.sign.bookmark_scrollTo",
				intent.getIntExtra("com.drarero.sign.contents_scrollTo", 0));

		mWebView = new WebView(this);
		if (intent.hasExtra("com.drarero.sign.bookmarkFontSize")) {
			mWebView.getSettings().setDefaultFontSize(intent.getIntExtra("com.drarero.sign.bookmarkFontSize", 0));
		}
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				view.scrollTo(0, scrollTo);
			}
		});
		setContentView(mWebView);
		mWebView.loadUrl("file:///android_asset/" + mGuideline.getFolderName() + "/index.html");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_CONTENTS, 0, "Contents");
		menu.add(Menu.NONE, MENU_ADD_BOOKMARK, 1, "Add bookmark");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case MENU_CONTENTS:
				Intent i = new Intent(this, ContentsList.class);
				i.putExtra("com.drarero.sign.guideline", mGuideline.toBundle());
				i.putParcelableArrayListExtra("com.drarero.sign.bookmarks", loadContents());
				((TabGroupActivity) getParent()).startView("contents_list", i);
				return true;
			case MENU_ADD_BOOKMARK:
				addBookmark();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Read assets/<folderName>/contents.json, a JSON array of sections with title and posY
	 * @return One Bookmark per section
	 */
	private ArrayList<Bookmark> loadContents() {
		ArrayList<Bookmark> contents = new ArrayList<Bookmark>();
		try {
			Scanner scanner = new Scanner(getAssets().open(mGuideline.getFolderName() + "/contents.json"), "UTF-8");
			JSONArray sections = new JSONArray(scanner.useDelimiter("\\A").next());
			scanner.close();
			for (int i = 0; i < sections.length(); i++) {
				JSONObject section = sections.getJSONObject(i);
				Bookmark entry = new Bookmark();
				entry.setTitle(section.getString("title"));
				entry.setPosY(section.getInt("posY"));
				entry.setGuideline(mGuideline);
				contents.add(entry);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return contents;
	}

	/**
	 * Append a bookmark of the current place to the list that BookmarkList reads and saves
	 */
	private void addBookmark() {
		Bookmark bookmark = new Bookmark();
		bookmark.setGuideline(mGuideline);
		bookmark.setTitle(mGuideline.getTitle());
		bookmark.setPosY(mWebView.getScrollY());
		bookmark.setFontSizeAtBookmark(mWebView.getSettings().getDefaultFontSize());
		// The subtitle is the last section that starts at or above the place.
		String subTitle = "";
		for (Bookmark section : loadContents()) {
			if (section.getPosY() <= bookmark.getPosY()) {
				subTitle = section.getTitle();
			}
		}
		bookmark.setSubTitle(subTitle);

		SharedPreferences prefs = getSharedPreferences("bookmarkList", MODE_PRIVATE);
		try {
			// Like BookmarkList.saveBookmarkList, each element is a toJSON() string.
			JSONArray storedBookmarkListJSON = new JSONArray(prefs.getString("bookmarkList", "[]"));
			storedBookmarkListJSON.put(bookmark.toJSON());
			prefs.edit().putString("bookmarkList", storedBookmarkListJSON.toString()).commit();
			Toast.makeText(this, "Bookmark added", Toast.LENGTH_SHORT).show();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
