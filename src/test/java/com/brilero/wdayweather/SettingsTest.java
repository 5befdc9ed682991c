/*
 * Checks how the station choice and the two notification settings reach Parse. installation()
 * looks up this device's installation on the server. waitForChannels() polls until its push
 * channels match. The keys used are "setting.station", "setting.notification.wday" and
 * "setting.notification.nws". The tests show that the wday setting adds the empty channel and the
 * nws setting adds the station's zone. When both are off, the channels field is gone entirely.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.data.DataService;
import com.parse.ParseInstallation;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingsTest extends AppTestBase {

    /** The installation the Parse server holds for this app. */
    static JSONObject installation() throws Exception {
        // The lookup uses this device's installation id, put into a URL-encoded JSON where clause.
        String id = ParseInstallation.getCurrentInstallation().getInstallationId();
        org.json.JSONArray found = parse("GET", "/classes/_Installation?where="
                + java.net.URLEncoder.encode("{\"installationId\":\"" + id + "\"}", "UTF-8"), null).getJSONArray("results");
        // An empty object stands for "not saved yet", so callers' has() checks give false instead
        // of throwing.
        return found.length() == 0 ? new JSONObject() : found.getJSONObject(0);
    }

    /** Waits until the saved channels are the expected ones, in any order. */
    static void waitForChannels(String... expected) throws Exception {
        // The channels are compared as sets, so order and repeats do not matter.
        java.util.Set<String> want = new java.util.HashSet<>(java.util.Arrays.asList(expected));
        waitFor("channels " + want, () -> {
            org.json.JSONArray channels = installation().optJSONArray("channels");
            java.util.Set<String> have = new java.util.HashSet<>();
            for (int i = 0; channels != null && i < channels.length(); i++)
                have.add(channels.getString(i));
            // A missing array keeps the wait going, which tells "not saved yet" apart from an
            // empty list.
            return channels != null && want.equals(have);
        });
    }

    @Test
    public void choosingAStationKeepsItRebuildsChannelsAndRefreshes() throws Exception {
        MainActivity main = start();
        main.goToPage(NavigationFragment.Pages.SETTINGS);
        waitFor("the settings page", () -> page() instanceof SettingsFragment && page().getView() != null);
        Spinner stations = (Spinner) page().getView().findViewById(R.id.spinner_location);
        assertEquals("Fargo", stations.getSelectedItem().toString());
        // Drains the services started during start-up, so the next one read is the refresh caused
        // by the station change.
        while (shadowOf(main).getNextStartedService() != null) { }

        stations.setSelection(1);
        waitFor("the choice", () -> "Grand Forks".equals(SettingsFragment.getCurrentStation(main).humanName));
        // The station is stored by its code, not its display name.
        assertEquals("KGFK", PreferenceManager.getDefaultSharedPreferences(main).getString("setting.station", null));
        Intent refresh = shadowOf(main).getNextStartedService();
        assertEquals(DataService.class.getName(), refresh.getComponent().getClassName());
        // After the switch to Grand Forks, the channels are the empty one plus the zone NDZ027,
        // replacing Fargo's NDZ039.
        waitForChannels("", "NDZ027");

        ((CheckBox) page().getView().findViewById(R.id.check_pushs_all)).setChecked(false);
        // Unticking this box clears the wday setting and drops the empty channel.
        assertEquals(false, PreferenceManager.getDefaultSharedPreferences(main).getBoolean("setting.notification.wday", true));
        waitForChannels("NDZ027");
    }

    @Test
    public void anUnlistedSavedStationFallsBackToTheFirst() {
        // "KXYZ" matches no listed station, so the first one, Fargo, is returned.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("setting.station", "KXYZ").commit();
        assertEquals("Fargo", SettingsFragment.getCurrentStation(RuntimeEnvironment.getApplication()).humanName);
    }

    @Test
    public void pushChannelsFollowTheTwoSettings() throws Exception {
        MainActivity main = start();
        JSONObject saved = waitForInstallation();
        assertEquals(46.93, saved.getJSONObject("location").getDouble("latitude"), 0.001);
        assertEquals(-96.81, saved.getJSONObject("location").getDouble("longitude"), 0.001);
        waitForChannels("", "NDZ039");

        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("setting.notification.nws", false).commit();
        MainActivity.setupPushNotifications(main);
        // With nws off, only the empty channel remains.
        waitForChannels("");

        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("setting.notification.wday", false).commit();
        MainActivity.setupPushNotifications(main);
        // With both settings off, the saved installation has no channels field at all. The
        // objectId check makes sure a real saved object is being read.
        waitFor("no channels", () -> installation().has("objectId") && !installation().has("channels"));

        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("setting.notification.nws", true).commit();
        MainActivity.setupPushNotifications(main);
        // With only nws on, the zone is the sole channel.
        waitForChannels("NDZ039");
    }

    static JSONObject waitForInstallation() throws Exception {
        // The location is saved with the installation, so its presence means start-up has finished
        // saving.
        waitFor("the installation", () -> installation().has("location"));
        return installation();
    }
}
