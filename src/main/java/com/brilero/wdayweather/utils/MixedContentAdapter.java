/*
 * A list adapter over items of mixed kinds, where each item inflates or recycles its own row view
 * and reports its own view type. Every mutator notifies the list unless notifications are turned
 * off with setNotifyChanges(false). That allows a batch of edits followed by one
 * notifyDataSetChanged call from the caller, since turning notifications back on does not notify
 * by itself.
 */
package com.brilero.wdayweather.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MixedContentAdapter extends BaseAdapter {
    private boolean notifyChange = true;

    private final ArrayList<MixedContentItem> mContent = new ArrayList<>();
    private final LayoutInflater inflater;

    /**
     * getView gets either null or a recycled row whose view type matched, and must return the row
     * to show.
     */
    public interface MixedContentItem {
        public int getViewType ();
        public View getView (LayoutInflater inflater, View convertView);
    }

    public MixedContentAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isEnabled(int position) {
        // Only items that also implement View.OnClickListener are enabled rows; others are shown
        // but cannot be selected or clicked.
        return getItem(position) instanceof View.OnClickListener;
    }

    public void setNotifyChanges (boolean enabled) {
        notifyChange = enabled;
    }

    public void add(MixedContentItem object) {
        mContent.add(object);
        if(notifyChange)
            notifyDataSetChanged();
    }

    public void insert(int index, MixedContentItem object) {
        mContent.add(index, object);
        if(notifyChange)
            notifyDataSetChanged();
    }

    public void clear() {
        mContent.clear();
        if(notifyChange)
            notifyDataSetChanged();
    }

    public void set (List<MixedContentItem> result) {
        mContent.clear();
        mContent.addAll(result);
        if(notifyChange)
            notifyDataSetChanged();
    }

    public void addAll (List<MixedContentItem> result) {
        mContent.addAll(result);
        if(notifyChange)
            notifyDataSetChanged();
    }

    /**
     * Called with an int literal, Java picks remove(int) below. Only a reference argument reaches
     * this overload, which removes the first equal item, if there is one.
     */
    public void remove (Object object){
        mContent.remove(object);
        if(notifyChange)
            notifyDataSetChanged();
    }

    public void remove (int position) {
        mContent.remove(position);
        if(notifyChange)
            notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mContent.size();
    }

    @Override
    public MixedContentItem getItem(int position) {
        return mContent.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).getView(inflater, convertView);
    }

    @Override
    public int getViewTypeCount() {
        // Fixed number of recycling slots, so every getViewType result must lie from 0 to 99.
        return 100;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }
}
