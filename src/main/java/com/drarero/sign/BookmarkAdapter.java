/*
 * Binds each Bookmark to a bookmark_row view for a list, showing the guideline's number, the
 * bookmark title and its subtitle. Rows are inflated only when the list has none to recycle, then
 * their labels are refilled for every position.
 */
package com.drarero.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class BookmarkAdapter extends ArrayAdapter<Bookmark> {
	
	public BookmarkAdapter(Context context, int textViewResourceId,
			ArrayList<Bookmark> items) {
		super(context, textViewResourceId, items);
	}

	
	@Override  
    public View getView(int position, View convertView, ViewGroup parent) {  
          
        // A recycled row already has its layout and disclosure image, so only the three labels
        // below need resetting.
        View row = convertView;  
        if(null == row)  
        {  

            LayoutInflater inflater =  LayoutInflater.from(getContext());  
            row = inflater.inflate(R.layout.bookmark_row, null);  
            ImageView disclosure = (ImageView)row.findViewById(R.id.disclosure);  
            // Set only on inflation, because a recycled row keeps its image.
            disclosure.setImageResource(R.drawable.disclosure);
        }
          
        TextView guidelineLabel = (TextView)row.findViewById(R.id.guideline_title);
        TextView bookmarkTitleLabel = (TextView)row.findViewById(R.id.bookmark_title);
        TextView bookmarkSubTitleLabel = (TextView)row.findViewById(R.id.bookmark_SubTitle);
          
        Bookmark rowItem = getItem(position);  
        // Needs a non-null guideline; for number reference "125" the label reads "Guideline 125".
        guidelineLabel.setText("Guideline " + rowItem.getGuideline().getNumberReference());
        bookmarkTitleLabel.setText(rowItem.getTitle());
        bookmarkSubTitleLabel.setText(rowItem.getSubTitle());
       
          
        return row;  
    }  
}
