/*
 * Binds each saved LocationItem to a grid row and fills in its current weather. Each getView call
 * shows any cached XmlDom result at once, then always starts an AQuery request prepared by
 * DataService. The response updates the row only if the view is still tagged with that request,
 * and it is cached under stationCurrent.
 */
package com.brilero.wdayweather.stations;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.util.XmlDom;
import com.allelor.wdayweather.R;
import com.brilero.wdayweather.data.DataService;
import com.brilero.wdayweather.data.LocationItem;
import com.brilero.wdayweather.home.CurrentItemHelper;
import com.brilero.wdayweather.home.HomeFragment;

import java.util.HashMap;

class StationsAdapter extends ArrayAdapter<LocationItem> {
    /**
     * Read once in the constructor, so a changed setting only affects adapters created afterward.
     */
    private boolean useBarometer = false;
    private final HashMap<String, XmlDom> cache = new HashMap<>();

    public StationsAdapter(Context context) {
        super(context, R.layout.item_other_station, R.id.text_station_title);

        useBarometer = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(HomeFragment.USE_BAROMETER, false);
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids let the grid report checked ids, which OtherStationsFragment matches against
        // preference keys.
        return true;
    }

    @Override
    public long getItemId(int position) {
        // Stays -1 when getItem or the hash throws, for example on a null stationCurrent, because
        // the exception is swallowed.
        long id = -1;

        try {
            id = getItem(position).stationCurrent.hashCode();
        } catch (Exception ex) {}

        return id;
    }

    public void clearCache() {
        cache.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = super.getView(position, convertView, parent);

        LocationItem item = getItem(position);

        final CurrentItemHelper currentHelper = new CurrentItemHelper(rowView, useBarometer);
        currentHelper.setHiddenVisibility(View.INVISIBLE);
        // Shows the last cached result, or null when there is none, before the network reply
        // arrives.
        currentHelper.loadStation(cache.get(item.stationCurrent));

        AjaxCallback<XmlDom> cb = new AjaxCallback<XmlDom>() {
            @Override
            public void callback(String url, XmlDom object, AjaxStatus status) {
                super.callback(url, object, status);
                // check if the view has changed since we started.
                if(rowView.getTag() != this)
                    // if it has, don't save or show the result.
                    return;

                // Only a reply for the view's latest request gets here, so a stale reply never
                // overwrites a recycled row.
                cache.put(item.stationCurrent, object);
                try {
                    currentHelper.loadStation(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // tag the view with the callback so that if the user scrolls fast
        // we can know if the view is still bound to this row
        rowView.setTag(cb);
        DataService.prepareCurrentWeatherCallback(item, cb);
        new AQuery(rowView).ajax(cb);
        return rowView;
    }
}
