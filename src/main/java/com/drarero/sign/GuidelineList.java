package com.drarero.sign;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * Lists all guidelines and opens one in GuidelineView inside GuidelineGroup.
 */
public class GuidelineList extends ListActivity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new GuidelineAdapter(this, android.R.layout.simple_list_item_1,
				Guideline.loadGuidelines()));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		GuidelineView.open(GuidelineGroup.group, (Guideline) l.getItemAtPosition(position));
	}
}
