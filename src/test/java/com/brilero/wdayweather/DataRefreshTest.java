/*
 * Follows a refresh from the home page's menu item to DataService and back. After the first
 * observation shows, the station setting is changed to KGFK and a new observation is fed for it.
 * The refresh item is expected to start the service, which the test then runs by hand until it
 * stops itself. Finally it checks the subtitle, the home temperature and the refresh broadcast.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.data.DataService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;

public class DataRefreshTest extends AppTestBase {

    @Test
    public void refreshItemRunsTheServiceWhichUpdatesSubtitleAndHomeThenStops() throws Exception {
        MainActivity main = start();
        final View current = page().getView().findViewById(R.id.item_current);
        waitFor("the first observation", () -> current.getVisibility() == View.VISIBLE);

        PreferenceManager.getDefaultSharedPreferences(main).edit().putString("setting.station", "KGFK").commit();
        // The -7.0 reading is expected to show on the home card as -7 degrees.
        feed(OBSERVATION + "KGFK", observation("-7.0", "20", "180", "-30", "30.40"));
        page().onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(DataService.class.getName(), started.getComponent().getClassName());

        // Robolectric records started services without running them. So the service is built from
        // the recorded intent and given one start command, with flags 0 and start id 1.
        final ServiceController<DataService> service = Robolectric.buildService(DataService.class, started).create().startCommand(0, 1);
        waitFor("the service to stop", () -> shadowOf(service.get()).isStoppedBySelf());
        assertEquals("Grand Forks", main.getActionBar().getSubtitle());
        waitFor("the new observation", () -> "-7 degrees".equals(((TextView) current.findViewById(R.id.text_current_temperature)).getText().toString()));
        // The service's data-refreshed broadcast must be among the intents the activity recorded
        // as sent.
        assertTrue(shadowOf(main).getBroadcastIntents().stream().anyMatch(i -> DataService.ACTION_BROADCAST_DATA_REFRESHED.equals(i.getAction())));
    }
}
