/*
 * Checks the home page's cards against fed data: the current observation card, the hourly and
 * seven-day forecast cards, the alert list from Parse, the live badge and the video still. It also
 * checks alert links, the no-connection card and the error toast. Each test sets its inputs before
 * start, because the page requests them as it is created, then waits until the views show what
 * arrived.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelor.wdayweather.R;

import java.io.ByteArrayOutputStream;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends AppTestBase {

    /**
     * Builds a forecast for one station with eight three-hour slots from 9 am to 6 am. Slot
     * temperatures run 10 to 17; the first slot's wind is N 3 and the rest SW 12. Day d has high
     * 20 + d and low d, so day 1 shows as 1° / 21°.
     */
    static String forecast(String station) throws Exception {
        JSONObject st = new JSONObject();
        String[] times = {"9_am", "12_pm", "3_pm", "6_pm", "9_pm", "12_am", "3_am", "6_am"};
        for (int i = 0; i < times.length; i++) {
            st.put(times[i] + "_temperature", 10 + i).put(times[i] + "_textc", 1).put(times[i] + "_wind", i == 0 ? "N 3" : "SW 12");
        }
        for (int d = 1; d <= 7; d++)
            st.put("day_" + d + "_high", 20 + d).put("day_" + d + "_low", d).put("day_" + d + "_textc", 21);
        return new JSONObject().put("stations", new JSONObject().put(station, st)).toString();
    }

    /**
     * Looks up container inside parent, then id inside that container, since several cards reuse
     * the same child ids.
     */
    static String text(View parent, int container, int id) {
        return ((TextView) parent.findViewById(container).findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsConditionsForecastAlertsAndLiveBadge() throws Exception {
        feed(FORECAST, forecast("KFAR"));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG is served at the playlist's still image URL, so the still view ends up
        // with a drawable.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        feed("http://images.example/still.png", png.toByteArray());
        parseCreate("Alerts", "{\"title\":\"A note\",\"is_important\":false,\"is_visible\":true}");
        parseCreate("Alerts", "{\"title\":\"B storm\",\"is_important\":true,\"is_visible\":true}");
        // This alert has is_visible false and is expected to stay out, leaving two alerts in the
        // list.
        parseCreate("Alerts", "{\"title\":\"Hidden\",\"is_important\":true,\"is_visible\":false}");
        parseCreate("IsLiveStreaming", "{\"is_live\":true}");
        start();
        final View home = page().getView();
        final ViewGroup alerts = (ViewGroup) home.findViewById(R.id.linear_alerts_container);
        // The page is checked only once all these parts have arrived, since each comes from a
        // separate request.
        waitFor("the home page", () -> home.findViewById(R.id.item_current).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.item_forecast_7day).getVisibility() == View.VISIBLE
                && alerts.getChildCount() == 2 && home.findViewById(R.id.is_live).getVisibility() == View.VISIBLE
                && ((ImageView) home.findViewById(R.id.image_still)).getDrawable() != null);

        View current = home.findViewById(R.id.item_current);
        assertEquals("Fargo", text(current, R.id.item_current, R.id.text_location));
        // The 18.0 reading shows as 18. A 12.7 mph wind at 320 degrees shows as NW 12 MPH. The
        // wind chill shows as 5°, and the humidity and dew point as 79% and 12°.
        assertEquals("18 degrees", text(current, R.id.item_current, R.id.text_current_temperature));
        assertEquals("NW 12 MPH", text(current, R.id.forecast_1, R.id.text_temp));
        assertEquals("WIND CHILL", text(current, R.id.forecast_2, R.id.text_time));
        assertEquals("5\u00B0", text(current, R.id.forecast_2, R.id.text_temp));
        assertEquals("79%", text(current, R.id.forecast_3, R.id.text_temp));
        assertEquals("12\u00B0", text(current, R.id.forecast_4, R.id.text_temp));
        // The observation's icon name is expected to select the day snow icon.
        assertEquals(R.drawable.ic_cur_d_snow, shadowOf(((ImageView) current.findViewById(R.id.image_weather_icon)).getDrawable()).getCreatedFromResId());

        View hourly = home.findViewById(R.id.item_forecast_hourly);
        assertEquals(View.VISIBLE, hourly.getVisibility());
        // Only the degree sign is checked, because which slot comes first depends on the hour the
        // test runs.
        assertTrue(text(hourly, R.id.forecast_1, R.id.text_temp).endsWith("\u00B0"));
        assertEquals("1\u00B0 / 21\u00B0", text(home, R.id.item_forecast_7day, R.id.text_temp));

        // The last alert returned, the important one, comes first with its marker; hidden ones stay out.
        assertEquals("B storm", ((TextView) alerts.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals(R.drawable.alert_marker_important, shadowOf(((ImageView) alerts.getChildAt(0).findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.alert_marker_normal, shadowOf(((ImageView) alerts.getChildAt(1).findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId());

        // The ad container stays hidden. With a network present, so does the no-connection card.
        assertEquals(View.GONE, home.findViewById(R.id.ad_container).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.item_no_connection).getVisibility());

        // Tapping the radar map replaces the content frame's page with the radar page.
        home.findViewById(R.id.map_radar).performClick();
        waitFor("the radar page", () -> page() instanceof RadarMapFragment);
    }

    @Test
    public void currentCardShowsCalmAndPressureAndNoLiveBadge() throws Exception {
        // An empty wind chill and a 4 mph wind, which shows as CALM. With the barometer flag set,
        // the second slot shows pressure. The 31.6 reading is expected as 31, so the temperature
        // is cut, not rounded.
        feed(OBSERVATION + "KFAR", observation("31.6", "4", "90", "", "29.92"));
        parseCreate("UseBarometer", "{\"use_barometer\":true}");
        parseCreate("IsLiveStreaming", "{\"is_live\":false}");
        start();
        final View current = page().getView().findViewById(R.id.item_current);
        waitFor("the pressure", () -> current.getVisibility() == View.VISIBLE && "PRESSURE".equals(text(current, R.id.forecast_2, R.id.text_time)));
        assertEquals("31 degrees", text(current, R.id.item_current, R.id.text_current_temperature));
        assertEquals("CALM", text(current, R.id.forecast_1, R.id.text_temp));
        assertEquals("29.92 in", text(current, R.id.forecast_2, R.id.text_temp));
        // With is_live false the badge stays hidden.
        assertEquals(View.GONE, page().getView().findViewById(R.id.is_live).getVisibility());
    }

    @Test
    public void eveningCardsWithAWindSectorAMissingWindAndNoPlaylist() throws Exception {
        feed(OBSERVATION + "KFAR", observation("18.0", "12.7", "15", "5", "30.12"));
        JSONObject forecast = new JSONObject(forecast("KFAR"));
        // Removing 9_pm_wind leaves the first hourly slot, 9 PM in this zone, with no wind text.
        forecast.getJSONObject("stations").getJSONObject("KFAR").remove("9_pm_wind");
        feed(FORECAST, forecast);
        // The playlist body is not JSON, yet the weather cards are still expected to show.
        feed(PLAYLIST, "no playlist");
        // A time zone where it is now 7 PM.
        TimeZone zone = TimeZone.getDefault();
        // The offset is 19 minus the UTC hour, wrapped to stay within -12 to +11 hours, so the
        // local hour is 19. At 10 UTC, (31 - 10) % 24 - 12 = 9 gives +9 h and 19 local. At 3 UTC,
        // 28 % 24 - 12 = -8 gives -8 h and 19 the day before.
        TimeZone.setDefault(new SimpleTimeZone(((31 - ZonedDateTime.now(ZoneOffset.UTC).getHour()) % 24 - 12) * 3600000, "evening"));
        try {
            start();
            final View home = page().getView();
            waitFor("the cards", () -> home.findViewById(R.id.item_current).getVisibility() == View.VISIBLE
                    && home.findViewById(R.id.item_forecast_7day).getVisibility() == View.VISIBLE);
            // A 15 degree direction is expected to show as N.
            assertEquals("N 12 MPH", text(home.findViewById(R.id.item_current), R.id.forecast_1, R.id.text_temp));
            View hourly = home.findViewById(R.id.item_forecast_hourly);
            // At 7 PM the hourly card starts at the next slot, 9 PM, and the slot after it keeps
            // its SW 12 wind.
            assertEquals("9 PM", text(hourly, R.id.forecast_1, R.id.text_time));
            assertEquals("", text(hourly, R.id.forecast_1, R.id.text_wind));
            assertEquals("SW 12 MPH", text(hourly, R.id.forecast_2, R.id.text_wind));
        } finally {
            // The default zone is shared by the whole JVM, so it is restored even when an
            // assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void alertLinksOpenDialogWebPageAndPage() throws Exception {
        parseCreate("Alerts", "{\"title\":\"1 dialog\",\"is_visible\":true,\"link_to\":\"dialog\",\"content\":\"Heavy snow\"}");
        parseCreate("Alerts", "{\"title\":\"2 web\",\"is_visible\":true,\"link_to\":\"web_link\",\"content\":\"http://blog.example/storm\"}");
        parseCreate("Alerts", "{\"title\":\"3 page\",\"is_visible\":true,\"link_to\":\"road_cond\"}");
        start();
        final ViewGroup alerts = (ViewGroup) page().getView().findViewById(R.id.linear_alerts_container);
        waitFor("the alerts", () -> alerts.getChildCount() == 3);
        // Titles sort descending and each is put on top: "1 dialog" first.
        alerts.getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog link shows the alert's content as the message and its title as the title.
        assertEquals("Heavy snow", shadowOf(dialog).getMessage().toString());
        assertEquals("1 dialog", shadowOf(dialog).getTitle().toString());

        alerts.getChildAt(1).performClick();
        waitFor("the web page", () -> page() instanceof WebViewFragment);
        // A web_link link loads the alert's content as the page URL.
        assertEquals("http://blog.example/storm", shadowOf((android.webkit.WebView) page().getView().findViewById(R.id.web_view)).getLastLoadedUrl());

        // Back from the web page returns to home, which builds its alert list again. The test
        // waits for all three alerts before tapping the third.
        controller.get().onBackPressed();
        waitFor("the alerts again", () -> page().getView() != null
                && ((ViewGroup) page().getView().findViewById(R.id.linear_alerts_container)).getChildCount() == 3);
        ((ViewGroup) page().getView().findViewById(R.id.linear_alerts_container)).getChildAt(2).performClick();
        // A road_cond link opens the road conditions page.
        waitFor("the road conditions page", () -> page() instanceof RoadConditionFragment);
    }

    @Test
    public void withoutNetworkTheNoConnectionCardShows() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the no-connection card shows and the weathercast card is hidden
        // as soon as start returns, without any waiting.
        shadowOf(cm).setActiveNetworkInfo(null);
        start();
        View home = page().getView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.item_no_connection).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.item_weathercast).getVisibility());
    }

    @Test
    public void forecastWithoutStationsShowsTheErrorToast() throws Exception {
        // A forecast with no stations key is expected to raise the parse error toast, and the
        // hourly card never becomes visible.
        feed(FORECAST, "{}");
        start();
        waitFor("the toast", () -> "Error parsing data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, page().getView().findViewById(R.id.item_forecast_hourly).getVisibility());
    }
}
