/*
 * Checks that each single-content page opens from its navigation row and shows what it should.
 * Each test starts the main activity, taps a drawer row by position, and waits until page() is the
 * expected fragment with a view. It then reads that view's widgets through Robolectric shadows.
 * The weathercast row is the exception: it starts a separate player activity, which the test
 * builds itself from the recorded intent.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.Spinner;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.live.LiveFragment;
import com.brilero.wdayweather.live.UstreamView;
import com.brightcove.player.view.BrightcoveVideoView;
import com.wsi.android.framework.map.WSIMap;
import com.wsi.android.framework.map.WSIMapView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowVideoView;

/** The pages that show one thing: radar, live stream, weathercast and road conditions. */
public class PagesTest extends AppTestBase {

    @Test
    public void radarPageCentresOnTheStationAndKeepsTheMapType() throws Exception {
        MainActivity main = start();
        // The map type is saved before the page opens, so the value 2 seen at the first check can
        // only come from the fragment reading this setting when it is created.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putInt(RadarMapFragment.SETTING_MAP_TYPE, 2).commit();
        tapNavRow(2);
        waitFor("the radar page", () -> page() instanceof RadarMapFragment && page().isResumed());
        WSIMap map = ((WSIMapView) page().getView().findViewById(R.id.map_radar)).getWSIMap();
        // The same point that SettingsTest finds saved as the installation's location for the
        // default station, Fargo.
        assertEquals(46.93, map.getCenter().latitude, 0.001);
        assertEquals(-96.81, map.getCenter().longitude, 0.001);
        assertEquals(2, map.getMapType());

        // True means the fragment handled the hybrid item. Handling it switches the map to type 4
        // and writes 4 under the same key, so the choice outlives the page.
        assertTrue(page().onOptionsItemSelected(new RoboMenuItem(R.id.hybrid)));
        assertEquals(4, map.getMapType());
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(main).getInt(RadarMapFragment.SETTING_MAP_TYPE, 0));
    }

    @Test
    public void livePageLoadsTheStream() throws Exception {
        start();
        tapNavRow(3);
        waitFor("the live page", () -> page() instanceof LiveFragment && page().getView() != null);
        UstreamView stream = (UstreamView) page().getView().findViewById(R.id.ustreamView1);
        // The stream view is loaded like a web page, so its shadow records the embed address built
        // from STREAM_ID.
        assertEquals("http://www.ustream.tv/embed/" + LiveFragment.STREAM_ID, shadowOf(stream).getLastLoadedUrl());
    }

    @Test
    public void weathercastRowPlaysThePlaylistsFirstVideo() throws Exception {
        MainActivity main = start();
        tapNavRow(4);
        // Robolectric only records the started activity, so the test builds and sets up the player
        // from that same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SimpleVideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        SimpleVideoPlayerActivity player = Robolectric.buildActivity(SimpleVideoPlayerActivity.class, intent).setup().get();
        final ShadowVideoView video = shadowOf((BrightcoveVideoView) player.findViewById(R.id.bc_video_view));
        // The playlist is fetched on a background thread and handed back through the main looper,
        // so START is reached only after that round trip.
        waitFor("the video", () -> video.getCurrentVideoState() == ShadowVideoView.START);
        assertEquals("http://images.example/cast.mp4", video.getVideoURIString());
    }

    @Test
    public void choosingAStateShowsItsRoadConditions() throws Exception {
        start();
        tapNavRow(6);
        waitFor("the road conditions page", () -> page() instanceof RoadConditionFragment && page().getView() != null);
        final WebView web = (WebView) page().getView().findViewById(R.id.web_view);
        // The page first loads the address at index 0 of the spinner's list. Selecting index 1
        // must replace it with the matching entry of ROAD_CONDITION_URLS.
        waitFor("North Dakota", () -> RoadConditionFragment.ROAD_CONDITION_URLS[0].equals(shadowOf(web).getLastLoadedUrl()));
        ((Spinner) page().getView().findViewById(R.id.spinner_state)).setSelection(1);
        waitFor("Minnesota", () -> RoadConditionFragment.ROAD_CONDITION_URLS[1].equals(shadowOf(web).getLastLoadedUrl()));
    }
}
