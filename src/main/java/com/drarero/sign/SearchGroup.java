package com.drarero.sign;

import android.os.Bundle;

/**
 * The Search tab: its screens, from SearchList on, are shown in this group.
 */
public class SearchGroup extends TabGroupActivity {
	public static SearchGroup group;

	public SearchGroup() {
		super(SearchList.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		group = this;
		super.onCreate(savedInstanceState);
	}
}
