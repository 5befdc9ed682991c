/*
 * Array adapter that renders BlogItems as list rows showing each post's title and plain-text
 * description. Rows are inflated from item_blog and reused when the list passes back a
 * convertView.
 */
package com.brilero.wdayweather.blog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.allelor.wdayweather.R;

class BlogItemAdapter extends ArrayAdapter<BlogItem> {
    private final LayoutInflater inflater;

    public BlogItemAdapter(Context context) {
        // Resource id 0 is passed because getView inflates its own layout, so the superclass's
        // default row creation is never used.
        super(context, 0);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BlogItem item = getItem(position);

        // Recycled rows skip inflation, but their text views are looked up again and overwritten
        // for the new position.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_blog, parent, false);
        }

        TextView text_title = (TextView) convertView.findViewById(R.id.text_title);
        TextView text_content = (TextView) convertView.findViewById(R.id.text_content);

        text_title.setText(item.title);
        text_content.setText(item.description);

        return convertView;
    }
}
