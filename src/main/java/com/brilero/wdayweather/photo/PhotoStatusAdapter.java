/*
 * Lists Photo records in rows built from item_photo. The ArrayAdapter base inflates or reuses each
 * row, and getView then loads the photo's remote file into the icon through AQuery and sets text1
 * to the item's toString.
 */
package com.brilero.wdayweather.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.androidquery.AQuery;
import com.allelor.wdayweather.R;
import com.brilero.wdayweather.data.Photo;

import java.util.List;

public class PhotoStatusAdapter extends ArrayAdapter<Photo> {
    public PhotoStatusAdapter(Context context) {
        super(context, R.layout.item_photo, android.R.id.text1);
    }

    public PhotoStatusAdapter(Context context, List<Photo> vals) {
        super(context, R.layout.item_photo, android.R.id.text1, vals);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Photo item = getItem(position);
        final View ret = super.getView(position, convertView, parent);
        final AQuery aq = new AQuery(ret);

        // Arguments are the file URL, memory caching, file caching, a target width of the row's
        // width minus 20 pixels, and a fallback drawable.
        aq.id(android.R.id.icon)
                .image(item.getParseFile(Photo.PHOTO).getUrl(), true, true, ret.getWidth()-20, R.drawable.alert_marker_normal);
        aq.id(android.R.id.text1)
                .text(item.toString());

        return ret;
    }
}
