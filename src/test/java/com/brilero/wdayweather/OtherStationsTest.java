/*
 * Checks the other-stations page. It covers the grid of saved stations, the weather shown in each
 * row, the observation page a tap opens, the find dialog that geocodes a place name, and deleting
 * stations through the grid's choice action mode. Saved stations live in a private preferences
 * file keyed by station id, with the display name as value. Tests write it before start, since the
 * page reads it as it is created, and reach the page through row 10 of the navigation list.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.stations.OtherStationsFragment;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

public class OtherStationsTest extends AppTestBase {

    static SharedPreferences saved() {
        // Keys are station ids and values are display names, for example KGFK to Grand Forks.
        return RuntimeEnvironment.getApplication().getSharedPreferences(OtherStationsFragment.PREFERENCES_OTHER_STATIONS, Context.MODE_PRIVATE);
    }

    GridView openOtherStations() throws Exception {
        start();
        tapNavRow(10);
        waitFor("the other stations page", () -> page() instanceof OtherStationsFragment && page().isResumed());
        return (GridView) page().getView().findViewById(R.id.grid);
    }

    @Test
    public void savedStationsShowSortedWithTheirWeatherAndATapOpensTheNoaaPage() throws Exception {
        // The stations are inserted in another order; the grid is expected to list them by name.
        saved().edit().putString("KGFK", "Grand Forks").putString("KBIS", "Bismarck").commit();
        feed(OBSERVATION + "KBIS", observation("25.0", "10", "200", "15", "30.00"));
        feed(OBSERVATION + "KGFK", observation("-2.0", "3", "10", "-9", "30.00"));
        final GridView grid = openOtherStations();
        assertEquals("Bismarck", grid.getAdapter().getItem(0).toString());
        assertEquals("Grand Forks", grid.getAdapter().getItem(1).toString());
        // A fresh row view for position 1 starts its weather request here, and the row stays
        // hidden until the reply arrives.
        final View row = grid.getAdapter().getView(1, null, grid);
        waitFor("the weather", () -> row.getVisibility() == View.VISIBLE);
        assertEquals("-2 degrees", ((TextView) row.findViewById(R.id.text_current_temperature)).getText().toString());

        // A reply for a row rebound since neither hides the row's new station nor drops the cache.
        final View bismarck = grid.getAdapter().getView(0, null, grid);
        // Waits for Bismarck's reply first, so that answer is cached before the row below is
        // rebound.
        waitFor("Bismarck's weather", () -> answered(bismarck.getTag()) && bismarck.getVisibility() == View.VISIBLE);
        // Rebinding row to position 0 starts a request for Bismarck and gives the row a new tag.
        // That callback is kept here as stale.
        final Object stale = grid.getAdapter().getView(0, row, grid).getTag();
        // Binding the same view back to position 1 starts another request, so two replies now race
        // for one view.
        grid.getAdapter().getView(1, row, grid);
        // Both callbacks must have completed before the row is checked, so the stale Bismarck
        // reply has had its chance to act on it.
        waitFor("both replies", () -> answered(stale) && answered(row.getTag()));
        assertEquals(View.VISIBLE, row.getVisibility());
        // A fresh view for position 0 is checked at once, with no waiting, which relies on
        // Bismarck's earlier reply still being cached.
        assertEquals(View.VISIBLE, grid.getAdapter().getView(0, null, grid).getVisibility());

        // Tapping the first station, Bismarck, opens a web page for its observation.
        shadowOf(grid).performItemClick(0);
        waitFor("the NOAA page", () -> page() instanceof WebViewFragment && page().getView() != null);
        assertEquals("http://w1.weather.gov/xml/current_obs/display.php?stid=KBIS",
                shadowOf((WebView) page().getView().findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Whether AQuery has handed the request's reply to its callback. */
    static boolean answered(Object callback) {
        // Reads the private completed field of the AQuery callback that the adapter stores as the
        // row's tag.
        return ReflectionHelpers.<Boolean>getField(callback, "completed");
    }

    /** The device's geocoding service, which Robolectric does not give: it knows one place. */
    @Implements(Geocoder.class)
    public static class OnePlaceGeocoder {
        /**
         * Only the exact name Fargo yields an address. Every other name yields an empty list, and
         * maxResults is ignored.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            Address place = new Address(Locale.US);
            place.setLatitude(46.88);
            place.setLongitude(-96.79);
            return "Fargo".equals(name) ? Collections.singletonList(place) : Collections.<Address>emptyList();
        }
    }

    @Test
    @Config(shadows = OnePlaceGeocoder.class)
    public void theFindDialogSavesAStationNearTheGeocodedPlace() throws Exception {
        openOtherStations();
        page().onOptionsItemSelected(new RoboMenuItem(R.id.action_add_station));
        // Idling shows the dialog fragment added under the add_station tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = page().getFragmentManager().findFragmentByTag("add_station").getView();
        ((EditText) dialog.findViewById(android.R.id.input)).setText("Fargo");
        final ListView found = (ListView) dialog.findViewById(android.R.id.list);
        // Fargo and Moorhead lie within half a degree; Grand Forks does not.
        waitFor("the stations found", () -> found.getAdapter().getCount() == 2);
        // Results are expected in this order, so a tap on position 1 picks Moorhead.
        assertEquals("Fargo", found.getAdapter().getItem(0).toString());
        assertEquals("Moorhead", found.getAdapter().getItem(1).toString());
        shadowOf(found).performItemClick(1);
        // The tap is expected to save Moorhead under KJKJ straight away, with no waiting.
        assertEquals("Moorhead", saved().getString("KJKJ", null));
    }

    @Test
    public void deleteRemovesTheCheckedStationsAndDeleteAllTheRest() throws Exception {
        saved().edit().putString("KGFK", "Grand Forks").putString("KBIS", "Bismarck").putString("KMOT", "Minot").commit();
        final GridView grid = openOtherStations();
        // Position 0 is Bismarck after sorting by name. Checking an item starts the grid's choice
        // action mode.
        grid.setItemChecked(0, true);
        // The mode is read from the grid's private field, as the test has no other handle on it.
        ActionMode mode = ((ActionMode) ReflectionHelpers.getField(grid, "mChoiceActionMode"));
        // The delete item's title counts the checked items, here one.
        assertEquals("Delete (1)", mode.getMenu().findItem(R.id.action_delete).getTitle().toString());
        mode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        waitFor("the deletion", () -> grid.getAdapter().getCount() == 2);
        // Deleting removes the station's key from the preferences, not only its row from the grid.
        assertEquals(null, saved().getString("KBIS", null));

        // With one item checked, delete all removes every remaining station, and the empty view
        // then shows.
        grid.setItemChecked(0, true);
        ((ActionMode) ReflectionHelpers.getField(grid, "mChoiceActionMode")).getMenu().performIdentifierAction(R.id.action_delete_all, 0);
        waitFor("the empty grid", () -> grid.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, page().getView().findViewById(R.id.empty).getVisibility());
    }
}
