package com.drarero.sign;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The launcher: four tabs, three of them holding an activity group and the last the contact map.
 */
public class Main extends TabActivity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TabHost tabHost = getTabHost();
		addTab(tabHost, "Guidelines", GuidelineGroup.class);
		addTab(tabHost, "Bookmarks", BookmarkGroup.class);
		addTab(tabHost, "Search", SearchGroup.class);
		addTab(tabHost, "Contact", Contact.class);
	}

	private void addTab(TabHost tabHost, String label, Class<?> activity) {
		tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label)
				.setContent(new Intent(this, activity)));
	}
}
