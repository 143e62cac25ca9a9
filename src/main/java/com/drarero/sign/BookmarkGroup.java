package com.drarero.sign;

import android.os.Bundle;

/**
 * The Bookmarks tab: its screens, from BookmarkList on, are shown in this group.
 */
public class BookmarkGroup extends TabGroupActivity {
	public static BookmarkGroup group;

	public BookmarkGroup() {
		super(BookmarkList.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		group = this;
		super.onCreate(savedInstanceState);
	}
}
