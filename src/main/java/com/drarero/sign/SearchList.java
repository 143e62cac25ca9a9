/*
 * Runs the Search tab's screen. Each press of the search button reloads all guidelines, keeps
 * those whose lower-cased title or whose number reference contains the lower-cased query, and
 * swaps in a new list adapter with the matches. A tapped row opens through SearchGroup.group,
 * which SearchGroup.onCreate sets before this screen starts.
 */
package com.drarero.sign;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Finds the guidelines whose title or number holds the typed text and opens one in GuidelineView
 * inside SearchGroup.
 */
public class SearchList extends ListActivity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_list);

		final EditText searchText = (EditText) findViewById(R.id.search_text);
		findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// An empty query is contained in every string, so it lists every guideline.
				String query = searchText.getText().toString().toLowerCase();
				ArrayList<Guideline> found = new ArrayList<Guideline>();
				for (Guideline guideline : Guideline.loadGuidelines()) {
					if (guideline.getTitle().toLowerCase().contains(query)
							|| guideline.getNumberReference().contains(query)) {
						found.add(guideline);
					}
				}
				setListAdapter(new GuidelineAdapter(SearchList.this, android.R.layout.simple_list_item_1, found));
			}
		});
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		GuidelineView.open(SearchGroup.group, (Guideline) l.getItemAtPosition(position));
	}
}
