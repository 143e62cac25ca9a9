package com.drarero.sign;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows one row per contents entry: the section's title.
 */
public class ContentsAdapter extends ArrayAdapter<Bookmark> {

	public ContentsAdapter(Context context, int textViewResourceId,
			ArrayList<Bookmark> items) {
		super(context, textViewResourceId, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row is the TextView of textViewResourceId.
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(getItem(position).getTitle());
		return row;
	}
}
