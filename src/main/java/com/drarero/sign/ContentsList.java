/*
 * Lists the contents entries of one guideline, both taken from the starting intent: the guideline
 * as a bundle and the entries as a parcelable list of Bookmark. Tapping an entry starts
 * GuidelineView in the parent activity group with the guideline and the entry's vertical position,
 * and places its view in whichever of three known groups hosts this list.
 */
package com.drarero.sign;

import android.app.ActivityGroup;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class ContentsList extends ListActivity {
	private ArrayList<Bookmark> mContentsList;
	private Guideline mGuideline;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contents_list);
       
        Intent guidelineIntent = this.getIntent();
        
        mGuideline = Guideline.fromBundle(guidelineIntent.getBundleExtra("com.drarero.sign.guideline"));
        // Rebuilt through Bookmark.CREATOR, which reads fields in the order writeToParcel wrote
        // them.
        mContentsList = guidelineIntent.getParcelableArrayListExtra("com.drarero.sign.bookmarks");
        setListAdapter(new ContentsAdapter(this, android.R.layout.simple_list_item_1, mContentsList));
        
        ListView lv = getListView();
        
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
        	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
    			// tell what activity to start :
    			Intent i = new Intent(ContentsList.this, GuidelineView.class);
    			i.putExtra("com.drarero.sign.guideline", mGuideline.toBundle());
    			// Uses the key "contents_scrollTo", not the bookmark key, and sends no font size.
    			i.putExtra("com.drarero.sign.contents_scrollTo", ((Bookmark)lv.getItemAtPosition(position)).getPosY());
    			View contentsGuidelineView;
    			// The parent must be an ActivityGroup, or this cast throws.
    			contentsGuidelineView = ((ActivityGroup)getParent()).getLocalActivityManager().startActivity("guideline_view",
    					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
    			String className = ContentsList.this.getParent().getLocalClassName();
    			// getLocalClassName gives the name without the package; for a parent with any
    			// other name the activity is started but its view is not placed anywhere.
    			if (className.equals("GuidelineGroup")) {
	    			GuidelineGroup.group.replaceView(contentsGuidelineView);
    			} else if (className.equals("BookmarkGroup")) { 
    				BookmarkGroup.group.replaceView(contentsGuidelineView);
    			} else if (className.equals("SearchGroup")) {
    				SearchGroup.group.replaceView(contentsGuidelineView);
    			}
			}
		});
    }
    
}
