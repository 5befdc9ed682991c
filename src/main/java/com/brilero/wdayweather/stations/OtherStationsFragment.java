/*
 * Shows the user's saved extra weather stations in a grid. The grid is backed by the private
 * preferences file named by PREFERENCES_OTHER_STATIONS, where each key is a station id and its
 * string value becomes the first LocationItem argument. onResume loads the grid and subscribes to
 * that file, so every add, delete or clear rebuilds the list through onSharedPreferenceChanged,
 * and onPause unsubscribes. A long press enters a multi-select action mode whose entries edit the
 * file, and a tap opens the station's current-weather page.
 */
package com.brilero.wdayweather.stations;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.MainActivity;
import com.brilero.wdayweather.data.DataService;
import com.brilero.wdayweather.data.LocationItem;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public class OtherStationsFragment extends Fragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String PREFERENCES_OTHER_STATIONS = "my_other_stations";

    private GridView grid;
    private StationsAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never offered the add and refresh items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.other_stations, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean didAction = true;

        if (item.getItemId() == R.id.action_add_station) {
            getFragmentManager().beginTransaction().add(new AddStationDialogFragment(),
                    "add_station").commit();
        } else if (item.getItemId() == R.id.action_refresh) {
            // Drops cached weather and redraws the grid, so rows wait on the new responses that
            // StationsAdapter.getView fetches.
            mAdapter.clearCache();
        } else {
            didAction = super.onOptionsItemSelected(item);
        }

        return didAction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_stations, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        grid = (GridView) view.findViewById(R.id.grid);

        mAdapter = new StationsAdapter(getActivity());
        grid.setAdapter(mAdapter);
        grid.setEmptyView(view.findViewById(R.id.empty));
        grid.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
            // Menu entry whose title shows the checked count. It is set in onCreateActionMode and
            // nulled when the mode ends, so the count is only updated while the mode exists.
            private MenuItem delete;

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                // Returning false tells the framework the menu was not changed.
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
                delete = null;
            }

            @Override
            public void onItemCheckedStateChanged(ActionMode actionMode, int i, long l, boolean b) {
                delete.setTitle(String.format("Delete (%d)",
                        grid.getCheckedItemCount()));
            }

            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                MenuInflater inflater = actionMode.getMenuInflater();
                inflater.inflate(R.menu.other_stations_delete, menu);
                delete = menu.findItem(R.id.action_delete);
                delete.setTitle(String.format("Delete (%d)",
                        grid.getCheckedItemCount()));
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_delete:
                        onDeleteClicked();
                        break;
                    case R.id.action_delete_all:
                        onDeleteAllClicked();
                        break;
                }
                actionMode.finish();
                return true;
            }
        });
        grid.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the tapped item. The next line assumes the host activity is a
                // MainActivity; any other activity makes the cast throw.
                LocationItem item = (LocationItem) adapterView.getItemAtPosition(i);
                ((MainActivity)getActivity()).goToWebPage(DataService.URL_CURRENT_WEATHER_BASE+item.stationCurrent);
            }
        });
    }

    /**
     * Removes every preference key whose String hashCode equals a checked item id, because
     * StationsAdapter.getItemId hashes stationCurrent. This only matches when stationCurrent
     * equals the key, as onSharedPreferenceChanged builds it. The int hash is widened to long on
     * both sides, so a key hashing to -5 matches id -5.
     */
    private void onDeleteClicked() {
        SharedPreferences prefs = getActivity().getSharedPreferences(PREFERENCES_OTHER_STATIONS, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        long[] ids = grid.getCheckedItemIds();

        // binarySearch needs a sorted array; without this sort, checked ids could be missed.
        Arrays.sort(ids);

        Set<String> keys = prefs.getAll().keySet();

        for(String key : keys) {
            long hash = key.hashCode();
            int pos = Arrays.binarySearch(ids, hash);
            if(pos >= 0) {
                // Each removal fires the registered listener, which rebuilds the grid from the
                // keys that remain.
                editor.remove(key).apply();
            }
        }

        editor.apply();
    }

    private void onDeleteAllClicked() {
        SharedPreferences prefs = getActivity().getSharedPreferences(PREFERENCES_OTHER_STATIONS, Context.MODE_PRIVATE);

        // Removes all saved stations; the listener then sees an empty map, and the grid falls back
        // to its empty view.
        prefs.edit().clear().apply();
    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences prefs = getActivity().getSharedPreferences(PREFERENCES_OTHER_STATIONS, Context.MODE_PRIVATE);
        // Loads the current contents before listening. The key argument is ignored by the handler.
        onSharedPreferenceChanged(prefs, "");
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Paired with onResume so that no callbacks arrive while paused; changes made in the
        // meantime are picked up by the reload on the next resume.
        getActivity().getSharedPreferences(PREFERENCES_OTHER_STATIONS, Context.MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Rebuilds the whole list whatever key changed. The weather cache is cleared as well, so
        // every row refetches.
        mAdapter.clearCache();
        mAdapter.clear();

        Map<String, ?> all = sharedPreferences.getAll();

        for(String key : all.keySet()) {
            // The key fills the second and third arguments, and the stored string fills the first.
            // getString expects every value in the file to be a String; any other type makes it
            // throw ClassCastException.
            mAdapter.add(new LocationItem(sharedPreferences.getString(key, ""),
                    key, key, 0, 0, "", ""));
        }

        mAdapter.sort(new Comparator<LocationItem>() {
            @Override
            public int compare(LocationItem lhs, LocationItem rhs) {
                // Orders rows by LocationItem.toString using case-sensitive String order, so "B"
                // sorts before "a".
                return lhs.toString().compareTo(rhs.toString());
            }
        });
        mAdapter.notifyDataSetChanged();
    }
}
