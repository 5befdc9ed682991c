/*
 * Dialog for finding a weather station by place name and saving it. Every text change starts a
 * background geocode of the typed text; for each of up to ten matching addresses it gathers nearby
 * stations from LocationItemDbHelper, drops repeats, and onPostExecute replaces the list contents.
 * Tapping a result stores it in OtherStationsFragment's shared preferences and closes the dialog.
 * The task field holds only the latest query, and starting a new one cancels the previous one if
 * it has not finished.
 */
package com.brilero.wdayweather.stations;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.data.LocationItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddStationDialogFragment extends DialogFragment implements TextWatcher, AdapterView.OnItemClickListener {

    /**
     * Bound to the list in onViewCreated; onPostExecute refills it.
     */
    private ArrayAdapter<LocationItem> mAdapter;
    /**
     * Latest started query, kept so the next keystroke can cancel it.
     */
    private AsyncTask<?, ?, ?> task;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_station, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText input = (EditText) view.findViewById(android.R.id.input);
        input.addTextChangedListener(this);

        ListView list = (ListView) view.findViewById(android.R.id.list);
        mAdapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final LocationItem item = (LocationItem) parent.getItemAtPosition(position);
        // Stored with stationCurrent as key and humanName as value, so picking an item with the
        // same stationCurrent again overwrites its entry.
        SharedPreferences prefs = getActivity().getSharedPreferences(OtherStationsFragment.PREFERENCES_OTHER_STATIONS, Context.MODE_PRIVATE);
        prefs.edit()
                .putString(item.stationCurrent, item.humanName)
                .apply();
        dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void doGeoQuery(final String input) {
        final Context appContext = getActivity().getApplicationContext();
        // A cancelled AsyncTask does not run onPostExecute, so results of an earlier, slower query
        // cannot overwrite a newer list.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
        task = new AsyncTask<Void, Void, List<LocationItem>>() {

            @Override
            protected List<LocationItem> doInBackground(Void... voids) {
                Log.d("others", "Background started");
                Geocoder coder = new Geocoder(appContext);
                LocationItemDbHelper helper = new LocationItemDbHelper(appContext);
                ArrayList<LocationItem> stations = new ArrayList<>();

                try {
                    // An IOException from the geocoder is printed and whatever stations were
                    // gathered so far are returned.
                    List<Address> results = coder.getFromLocationName(input, 10);
                    for (Address a : results) {
                        Log.d("others", "Address: " + a.toString());
                        List<LocationItem> nearest = helper.getNearest(a.getLatitude(), a.getLongitude());
                        for (LocationItem item : nearest) {
                            // Repeats, as judged by LocationItem.equals, are kept once in
                            // first-seen order, since nearby boxes of several addresses can
                            // overlap.
                            if (!stations.contains(item))
                                stations.add(item);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closed in finally so the database is released on both the normal and the
                    // IOException path.
                    helper.close();
                }
                return stations;
            }

            @Override
            protected void onPostExecute(List<LocationItem> result) {
                super.onPostExecute(result);
                // Clear then addAll replaces the list instead of appending to earlier results.
                mAdapter.clear();
                mAdapter.addAll(result);
            }
        }.execute();
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d("others", "Text Changed: " + s);
        // Runs on every edit, including when the text becomes empty.
        doGeoQuery(s.toString());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setTitle("Find Station");
        return dialog;
    }
}
