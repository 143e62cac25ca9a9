/*
 * Binds each Guideline to a guideline_row view, setting its title label and an icon bitmap loaded
 * from the app's assets. The icon path is built from the guideline's folder name and number
 * reference, and the asset stream is opened, decoded and closed on every call to getView.
 */
package com.drarero.sign;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class GuidelineAdapter extends ArrayAdapter<Guideline> {
	// Array adapter to display guidelines and customise the guideline row
	public GuidelineAdapter(Context context, int textViewResourceId,
			ArrayList<Guideline> items) {
		super(context, textViewResourceId, items);
	}

	
	@Override  
    public View getView(int position, View convertView, ViewGroup parent) {  
          
        View row = convertView;  
        // A recycled row already has its layout and disclosure image, so only the title and icon
        // change.
        if(null == row)  
        {  

            LayoutInflater inflater =  LayoutInflater.from(getContext());  
            row = inflater.inflate(R.layout.guideline_row, null);  
            ImageView disclosure = (ImageView)row.findViewById(R.id.disclosure);  
            disclosure.setImageResource(R.drawable.disclosure);
        }
          
        TextView label = (TextView)row.findViewById(R.id.guideline_title);  
          
        Guideline rowItem = getItem(position);  
        label.setText(rowItem.getTitle());
        
        ImageView guideline_icon = (ImageView)row.findViewById(R.id.guideline_icon);
        // For folder "guideline_125" and number "125" this gives
        // "guideline_125/images/circle-125.png".
        String iconPath = rowItem.getFolderName() + "/images/" + "circle-" + rowItem.getNumberReference() + ".png";
        AssetManager mngr = getContext().getAssets();
        BufferedInputStream buf = null;
		try {
			buf=new BufferedInputStream(mngr.open(iconPath));
		} catch (IOException e) {
			// If the asset can't be opened, buf stays null and the stack trace is printed; the row
			// is still returned.
			e.printStackTrace();
		}
        Bitmap bitmap = BitmapFactory.decodeStream(buf);  
        guideline_icon.setImageBitmap(bitmap);
        // Closed only after decoding, since decodeStream reads from this stream.
        if (buf != null) {
        	try {
        		buf.close();
        	} catch (IOException e) {
        		e.printStackTrace();
        	}
        }
          
        return row;  
    }  
}
