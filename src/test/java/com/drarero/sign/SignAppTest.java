/*
 * Drives the app under Robolectric from a fully set-up Main, one tab at a time, and checks what a
 * user would see. The shown helper finds the activity that a TabGroupActivity currently displays.
 * It matches the group's content view against the activities that the LocalActivityManager holds
 * under the ids the app starts them with. Row lookups first idle the main looper so that rows
 * exist, and loaded fires the WebView client's page-finished callback by hand so that
 * GuidelineView applies its scroll. The groups' static fields are cleared after each test, since
 * each test builds a new Main.
 */
package com.drarero.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's jobs, each started from Main as a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignAppTest {
	private Main main;

	@Before
	public void startMain() {
		// setup() creates, starts and resumes Main, so the tests can read GuidelineGroup.group
		// from the first tab right away.
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	@After
	public void resetGroups() {
		// These statics outlive the activities, so without this a test could reach the previous
		// test's group.
		GuidelineGroup.group = null;
		BookmarkGroup.group = null;
		SearchGroup.group = null;
	}

	/** The activity whose decor view the group shows. */
	private static Activity shown(TabGroupActivity group) {
		// A group's content is the embedded activity's decor view, so the content frame's first
		// child is that decor.
		View view = ((ViewGroup) group.findViewById(android.R.id.content)).getChildAt(0);
		// These are the ids the app starts activities under: each group's first screen by simple
		// class name, then guideline_view and contents_list.
		for (String id : new String[] { "GuidelineList", "BookmarkList", "SearchList", "guideline_view", "contents_list" }) {
			Activity activity = group.getLocalActivityManager().getActivity(id);
			if (activity != null && activity.getWindow().getDecorView() == view) {
				return activity;
			}
		}
		return null;
	}

	private static ListView list(TabGroupActivity group) {
		return ((ListActivity) shown(group)).getListView();
	}

	private static View row(ListView list, int position) {
		// Rows are laid out only after pending looper work runs. The child index counts from the
		// first visible row, so position 5 with first visible 2 is child 3.
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private static void tap(ListView list, int position) {
		// The position is passed as the id too, and the app's shown handlers read only the
		// position.
		list.performItemClick(row(list, position), position, position);
	}

	private static WebView webView(Activity guidelineView) {
		return (WebView) ((ViewGroup) guidelineView.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The page finishes loading, as the WebView would tell its client. */
	private static WebView loaded(Activity guidelineView) {
		WebView web = webView(guidelineView);
		// The WebView here loads nothing, so the test calls onPageFinished itself, and without
		// that call GuidelineView never scrolls.
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		return web;
	}

	private void pressBack() {
		// A down and an up together make one Back press, which reaches the group's onBackPressed
		// and pops its history.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsFourTabsAndAllGuidelines() {
		TabWidget tabs = main.getTabWidget();
		assertEquals(4, tabs.getTabCount());
		String[] labels = { "Guidelines", "Bookmarks", "Search", "Contact" };
		for (int i = 0; i < 4; i++) {
			assertEquals(labels[i], text(tabs.getChildTabViewAt(i), android.R.id.title));
		}
		ListView guidelines = list(GuidelineGroup.group);
		assertEquals(24, guidelines.getCount());
		View first = row(guidelines, 0);
		assertEquals("Management of atopic eczema in primary care", text(first, R.id.guideline_title));
		ImageView icon = (ImageView) first.findViewById(R.id.guideline_icon);
		assertEquals(40, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void tapOpensGuidelineAndBackShowsList() {
		ListView guidelines = list(GuidelineGroup.group);
		// Position 23 is the last guideline, whose folder is guideline_101.
		tap(guidelines, 23);
		Activity view = shown(GuidelineGroup.group);
		assertEquals(GuidelineView.class, view.getClass());
		assertEquals("file:///android_asset/guideline_101/index.html", shadowOf(loaded(view)).getLastLoadedUrl());
		// The scroll stays 0 because the intent from the list carries neither scroll extra.
		assertEquals(0, webView(view).getScrollY());

		pressBack();
		// assertSame shows that Back reshows the same list, not a restarted one.
		assertSame(guidelines, list(GuidelineGroup.group));
	}

	@Test
	public void searchFindsByTitleOrNumberAndOpensInSearchGroup() {
		// Tab 2 is Search, and switching to it starts SearchGroup and its SearchList.
		main.getTabHost().setCurrentTab(2);
		SearchList search = (SearchList) shown(SearchGroup.group);
		// Each case pairs a query with the expected number references in list order. Upper case
		// still matches titles, a digit string matches the number reference, and a query that
		// matches nothing leaves the list empty.
		String[][] cases = { { "STROKE", "119 118 108" }, { "113", "113" }, { "no such", "" } };
		for (String[] c : cases) {
			((TextView) search.findViewById(R.id.search_text)).setText(c[0]);
			search.findViewById(R.id.search_button).performClick();
			String found = "";
			for (int i = 0; i < search.getListView().getCount(); i++) {
				found += " " + ((Guideline) search.getListView().getItemAtPosition(i)).getNumberReference();
			}
			// trim drops the leading space that the join adds.
			assertEquals(c[1], found.trim());
		}
		((TextView) search.findViewById(R.id.search_text)).setText("headache");
		search.findViewById(R.id.search_button).performClick();
		// The match opens through SearchGroup.group, so its page is looked up in that group.
		tap(search.getListView(), 0);
		assertEquals("file:///android_asset/guideline_107/index.html",
				shadowOf(webView(shown(SearchGroup.group))).getLastLoadedUrl());
	}

	@Test
	public void contentsListSectionsAndTapScrollsThere() {
		// Row 1 opens guideline_124, whose contents list has three sections.
		tap(list(GuidelineGroup.group), 1);
		// clickMenuItem runs onOptionsItemSelected, which starts ContentsList in the same group.
		shadowOf(shown(GuidelineGroup.group)).clickMenuItem(GuidelineView.MENU_CONTENTS);
		ListView contents = list(GuidelineGroup.group);
		assertEquals(3, contents.getCount());
		assertEquals("Key recommendations", ((TextView) row(contents, 1)).getText().toString());

		tap(contents, 1);
		Activity view = shown(GuidelineGroup.group);
		assertEquals("file:///android_asset/guideline_124/index.html", shadowOf(webView(view)).getLastLoadedUrl());
		// The tapped section's posY of 2000 reaches the new GuidelineView as its scroll and takes
		// effect only once the page finishes.
		assertEquals(2000, loaded(view).getScrollY());
	}

	@Test
	public void addedBookmarksAreListedAndOpenAtTheirPlace() {
		tap(list(GuidelineGroup.group), 0);
		Activity view = shown(GuidelineGroup.group);
		// The page is finished before the first bookmark, so that bookmark is taken at scroll 0.
		WebView web = loaded(view);
		shadowOf(view).clickMenuItem(GuidelineView.MENU_ADD_BOOKMARK);
		assertEquals("Bookmark added", ShadowToast.getTextOfLatestToast());
		// The second bookmark is taken at scroll 2500 with font size 22. Its subtitle is the last
		// section that starts at or above 2500.
		web.scrollTo(0, 2500);
		web.getSettings().setDefaultFontSize(22);
		shadowOf(view).clickMenuItem(GuidelineView.MENU_ADD_BOOKMARK);

		main.getTabHost().setCurrentTab(1);
		ListView bookmarks = list(BookmarkGroup.group);
		assertEquals(2, bookmarks.getCount());
		// The bookmark at 0 gets an empty subtitle, because no section in this guideline starts at
		// or above 0.
		String[] subTitles = { "", "Key recommendations" };
		for (int i = 0; i < 2; i++) {
			View row = row(bookmarks, i);
			assertEquals("Guideline 125", text(row, R.id.guideline_title));
			assertEquals("Management of atopic eczema in primary care", text(row, R.id.bookmark_title));
			assertEquals(subTitles[i], text(row, R.id.bookmark_SubTitle));
		}

		tap(bookmarks, 1);
		view = shown(BookmarkGroup.group);
		assertEquals(2500, loaded(view).getScrollY());
		// GuidelineView applies bookmarkFontSize when its intent carries that extra.
		assertEquals(22, webView(view).getSettings().getDefaultFontSize());
		assertEquals("file:///android_asset/guideline_125/index.html", shadowOf(webView(view)).getLastLoadedUrl());
	}

	@Test
	public void longPressDeletesBookmarkForGoodAndCancelKeepsIt() throws Exception {
		// The two bookmarks go straight into the preference key that GuidelineView.addBookmark
		// also writes.
		JSONArray stored = new JSONArray();
		for (Guideline guideline : Guideline.loadGuidelines().subList(0, 2)) {
			Bookmark bookmark = new Bookmark();
			bookmark.setGuideline(guideline);
			bookmark.setTitle(guideline.getTitle());
			bookmark.setSubTitle("");
			stored.put(bookmark.toJSON());
		}
		main.getSharedPreferences("bookmarkList", Context.MODE_PRIVATE).edit().putString("bookmarkList", stored.toString()).commit();
		main.getTabHost().setCurrentTab(1);
		ListView bookmarks = list(BookmarkGroup.group);

		row(bookmarks, 0).performLongClick();
		// The long press opens the context dialog, and its delete item removes row 0.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(BookmarkList.CONTEXTMENU_DELETEITEM);
		bookmarks = list(BookmarkGroup.group);
		assertEquals(1, bookmarks.getCount());
		row(bookmarks, 0).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(BookmarkList.CONTEXTMENU_CANCEL);

		// Switching away and back, then counting, checks that the delete lasted and that the
		// cancel removed nothing.
		main.getTabHost().setCurrentTab(0);
		main.getTabHost().setCurrentTab(1);
		bookmarks = list(BookmarkGroup.group);
		assertEquals(1, bookmarks.getCount());
		// Guideline 124 belongs to the second stored bookmark, so the first one was deleted.
		assertEquals("Guideline 124", text(row(bookmarks, 0), R.id.guideline_title));
	}

	@Test
	public void bookmarksStoredBeforeACorruptOneStillShowWithTheirNullFields() {
		Bookmark bookmark = new Bookmark();
		bookmark.setGuideline(Guideline.loadGuidelines().get(5));
		bookmark.setTitle("Leg ulcers");
		bookmark.setSubTitle("");
		// This bookmark has neither title nor subtitle set, only a guideline and a posY.
		Bookmark untitled = new Bookmark();
		untitled.setGuideline(Guideline.loadGuidelines().get(6));
		untitled.setPosY(700);
		// The third element is a string that is not a bookmark's JSON.
		main.getSharedPreferences("bookmarkList", Context.MODE_PRIVATE).edit().putString("bookmarkList", new JSONArray()
				.put(bookmark.toJSON()).put(untitled.toJSON()).put("{broken").toString()).commit();
		main.getTabHost().setCurrentTab(1);
		// Only the two entries stored before the corrupt one are listed.
		assertEquals(2, list(BookmarkGroup.group).getCount());
		assertEquals("Guideline 120", text(row(list(BookmarkGroup.group), 0), R.id.guideline_title));
		assertEquals("Guideline 119", text(row(list(BookmarkGroup.group), 1), R.id.guideline_title));
		tap(list(BookmarkGroup.group), 1);
		// The untitled bookmark still opens at its posY of 700.
		assertEquals(700, loaded(shown(BookmarkGroup.group)).getScrollY());
	}

	@Test
	public void contactMapHasTheOfficeMarkerAndItsDialog() {
		// Tab 3 holds Contact directly, not a group, so it is reached through getCurrentActivity.
		main.getTabHost().setCurrentTab(3);
		MapView map = (MapView) main.getCurrentActivity().findViewById(R.id.mapview);
		assertEquals(1, map.getOverlays().size());
		SignOverlay overlay = (SignOverlay) map.getOverlays().get(0);
		assertEquals(1, overlay.size());
		OverlayItem office = overlay.getItem(0);
		// The map's centre is the very GeoPoint object of the marker.
		assertSame(office.getPoint(), map.getMapCenter());
		assertEquals(55958306, office.getPoint().getLatitudeE6());
		assertEquals(-3179383, office.getPoint().getLongitudeE6());
		assertEquals(15, map.getZoomLevel());

		// Tapping index 0 shows a dialog whose title and message both carry the same text.
		overlay.onTap(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("SIGN HQ", shadowOf(dialog).getTitle());
		assertEquals("SIGN HQ", shadowOf(dialog).getMessage());
	}
}
