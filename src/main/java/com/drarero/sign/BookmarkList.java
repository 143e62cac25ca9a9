/*
 * Shows the user's saved bookmarks, kept in private SharedPreferences as a JSON array with one
 * JSON string per bookmark. onResume reloads the list from storage and rebuilds the adapter;
 * deleting from the context menu removes the bookmark, writes the whole list back and rebuilds
 * again. Tapping a bookmark starts GuidelineView inside BookmarkGroup.group, passing the
 * guideline, the saved vertical position and the font size in use when the bookmark was made.
 */
package com.drarero.sign;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class BookmarkList extends ListActivity {

	/* CONTEXT MENU ITEM IDS */
	protected static final int	CONTEXTMENU_DELETEITEM = 0;
	protected static final int	CONTEXTMENU_CANCEL = 1;
	
	private ListView mBookmarkListView;
	/**
	 * Starts empty; onResume may swap in a new list object, which is why every reload and delete
	 * also builds a new adapter.
	 */
	private ArrayList<Bookmark> mBookmarkList = new ArrayList<Bookmark>();

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmarks_list);

        // This adapter holds the current list object; onResume, which follows onCreate, replaces
        // it.
        setListAdapter(new BookmarkAdapter(this, android.R.layout.simple_list_item_1, mBookmarkList));
        
        mBookmarkListView = getListView();
        
        // click on an item will open the associated guideline and scroll to the location
        // of the bookmark 
        mBookmarkListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
        	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
    			// tell what activity to start :
    			Intent i = new Intent(BookmarkList.this, GuidelineView.class);
    			i.putExtra("com.drarero.sign.guideline", 
    					((Bookmark)mBookmarkListView.getItemAtPosition(position)).getGuideline().toBundle());
    			i.putExtra("com.drarero.sign.bookmark_scrollTo", 
    					((Bookmark)mBookmarkListView.getItemAtPosition(position)).getPosY());
    			i.putExtra("com.drarero.sign.bookmarkFontSize", 
    					((Bookmark)mBookmarkListView.getItemAtPosition(position)).getFontSizeAtBookmark());

    			// The guideline is started under the id "guideline_view" with
    			// FLAG_ACTIVITY_CLEAR_TOP, and its window's decor view is swapped into the
    			// bookmark group instead of opening a new screen.
    			View bookmarkGuidelineView = BookmarkGroup.group.getLocalActivityManager().startActivity("guideline_view",
    					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
    			BookmarkGroup.group.replaceView(bookmarkGuidelineView);
			}
		});
        
        // context menu to delete a bookmark from the list
        mBookmarkListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
        	
        	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        		menu.setHeaderTitle("Options");
        		// The ids here are the ones onMenuItemSelected switches on; only the delete id has
        		// an action.
        		menu.add(Menu.NONE, CONTEXTMENU_DELETEITEM, 0, "Delete this bookmark");
        		menu.add(Menu.NONE, CONTEXTMENU_CANCEL, 1, "Cancel");
        	}
        });
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	SharedPreferences prefs = getSharedPreferences("bookmarkList", MODE_PRIVATE);
    	
    	if (prefs.getString("bookmarkList", "") != "") {
    		// A new list, so stale entries are dropped before the stored ones are added.
    		mBookmarkList = new ArrayList<Bookmark>();
    		try {
				// Restore preferences
    			JSONArray storedBookmarkListJSON = new JSONArray(prefs.getString("bookmarkList", ""));
    			for (int i=0; i < storedBookmarkListJSON.length(); i++) {
    			    // Each array element is itself a JSON string, as saveBookmarkList stores
    			    // toJSON output, so it is parsed a second time into an object.
    			    JSONObject oneObject = (JSONObject) new JSONTokener(storedBookmarkListJSON.getString(i)).nextValue();	
    			    mBookmarkList.add(Bookmark.fromJSON(oneObject));
        		}
			} catch (JSONException e) {
				// On a parse failure the list keeps the bookmarks read before it, and the rest are
				// lost for this display.
				e.printStackTrace();
			}
    		
    	}
    	
    	this.refreshBookmarkItems();
    }
    
    /**
     * Save the bookmark list to SharedPrefs using JSON 
     */
    private void saveBookmarkList() {
    	SharedPreferences prefs = getSharedPreferences("bookmarkList", MODE_PRIVATE);
    	JSONArray storedBookmarkListJSON = new JSONArray();
		for (int i=0; i < mBookmarkList.size(); i++) {
			// Stores the string from toJSON, not a JSONObject, so the array holds strings that
			// onResume must parse again.
			storedBookmarkListJSON.put(mBookmarkList.get(i).toJSON());
		}
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putString("bookmarkList", storedBookmarkListJSON.toString());
		// commit writes synchronously, so the stored list matches memory before the adapter is
		// rebuilt.
		prefsEditor.commit();
    }
    
    private void refreshBookmarkItems() {
    	this.setListAdapter(new BookmarkAdapter(this, android.R.layout.simple_list_item_1, mBookmarkList));
    }
    
    /* No options menu items are added */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
  
        return true;
    }
 
    
    /* Handles context menu item selections */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
  
    	boolean success = false;
    	AdapterView.AdapterContextMenuInfo menuInfo= (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
    	switch (item.getItemId()) {
           
             case CONTEXTMENU_DELETEITEM:
                 // remove uses equals, which Bookmark does not override, so the exact object shown
                 // at that row is removed.
                 Bookmark bookmarkContext = (Bookmark) mBookmarkListView.getItemAtPosition(menuInfo.position);
                 mBookmarkList.remove(bookmarkContext);
                 saveBookmarkList();
                 this.refreshBookmarkItems();
                 success = true;
                 break;
        }
        // False for Cancel or any other id, so other handlers may still act on it.
        return success;
    }
}
