/*
 * Shared setup for the app tests. Before each test it clears AQuery's static caches, rebuilds the
 * feed folder with default answers for the observation, forecast, playlist and tweet URLs, and
 * empties five Parse classes, so every test starts from the same data and overrides only what it
 * checks. Tests then call start, which keeps the ActivityController in a field that tapNavRow and
 * page read, so start must come first. feed writes files named after URLs, the parse helpers call
 * the Parse REST API directly, and waitFor idles the main looper until a condition holds, since
 * answers come back on other threads.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.allelor.wdayweather.R;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.util.AQUtility;
import com.parse.ParseTestReset;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app against the servers of stubs/run-with-servers: each test puts its inputs into the
 * feed folder and the Parse server, then starts MainActivity as the launcher does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The feed folder can be moved with the feeds.dir system property; otherwise it is
     * target/feeds under the working directory.
     */
    static final File FEEDS = new File(System.getProperty("feeds.dir", "target/feeds"));
    static final String OBSERVATION = "http://w1.weather.gov/xml/current_obs/display.php?stid=";
    static final String PLAYLIST = "http://playlists.video.example/playlists/1653470462001?token=YOUR_BRIGHTCOVE_TOKEN";
    static final String TWEETS = "http://social-feed.example/1.1/statuses/user_timeline.json";
    static final String FORECAST = "http://forecast.example/v1/current.json";

    /**
     * Set by start. tapNavRow, page and the subclasses read it, so they work only after start has
     * run.
     */
    ActivityController<MainActivity> controller;

    @Before
    public void putDefaultInputs() throws Exception {
        // AQuery keeps its cache folder and image requests in statics, which would outlive this
        // test's files and looper: an image asked for again would wait on an earlier test's request.
        AQUtility.setCacheDir(null);
        BitmapAjaxCallback.clearCache();
        ReflectionHelpers.callStaticMethod(BitmapAjaxCallback.class, "clearTasks");
        // Reverse order puts every path before the folder that holds it, so files and subfolders
        // are deleted before their folder and the whole tree goes.
        if (FEEDS.exists())
            Files.walk(FEEDS.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        // Defaults: an observation for KFAR, a forecast with no stations, a playlist with one
        // video and an empty tweet list. A test that needs another answer calls feed again after
        // this, which overwrites the file.
        feed(OBSERVATION + "KFAR", observation("18.0", "12.7", "320", "5", "30.12"));
        feed(FORECAST, "{\"stations\":{}}");
        feed(PLAYLIST, "{\"videos\":[{\"stillImageUri\":\"http://images.example/still.png\",\"url\":\"http://images.example/cast.mp4\"}]}");
        feed(TWEETS, "[]");
        // Empties the classes the app reads, so objects made by one test never show up in the
        // next.
        for (String cls : new String[]{"Alerts", "UseBarometer", "IsLiveStreaming", "Photos", "ParsedAlerts"})
            parseClear(cls);
    }

    @After
    public void resetParse() {
        ParseTestReset.destroy();
    }

    MainActivity start() {
        // A fresh intent carries no extras.
        return start(new Intent());
    }

    MainActivity start(Intent intent) {
        // Action, category and component are set on the caller's intent, so any extras it already
        // carries reach the activity.
        intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName("com.allelor.wdayweather", MainActivity.class.getName()));
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its first page is attached when this returns. Requests that page starts may still be
        // pending.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    /** Taps a row of the navigation drawer, as the user does. */
    void tapNavRow(int row) {
        android.widget.ListView rows = ((NavigationFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_navigation)).getListView();
        // The click goes through the list's item-click listener, and idling then runs the page
        // change it posts. Rows are list positions; the tests use 7 for the blog and 10 for the
        // other stations.
        shadowOf(rows).performItemClick(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment page() {
        // Returns null until a page has been put into the content frame.
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Temperature, wind speed, wind direction in degrees, wind chill and pressure vary by test.
     * Humidity, dew point and icon name are fixed, which is why the home tests always expect 79%,
     * 12° and the snow icon.
     */
    static String observation(String temp, String wind, String degrees, String chill, String pressure) {
        return "<current_observation><temp_f>" + temp + "</temp_f><relative_humidity>79</relative_humidity>"
                + "<wind_degrees>" + degrees + "</wind_degrees><wind_mph>" + wind + "</wind_mph>"
                + "<pressure_in>" + pressure + "</pressure_in><dewpoint_f>12.9</dewpoint_f>"
                + "<windchill_f>" + chill + "</windchill_f><icon_url_name>sn.png</icon_url_name></current_observation>";
    }

    /** Serves body at url through the feed stand-in. */
    static void feed(String url, Object body) throws Exception {
        URL u = new URL(url);
        // A path ending in a slash is stored as a file named index inside that folder, since a
        // folder cannot also be a file.
        String path = u.getPath().endsWith("/") ? u.getPath() + "index" : u.getPath();
        // The file sits under a folder named after the host, and any query is kept in the file
        // name after a question mark. For example, FORECAST becomes <host>/v1/current.json, and
        // OBSERVATION plus KFAR becomes a file ending in display.php?stid=KFAR.
        File file = new File(FEEDS, u.getHost() + path + (u.getQuery() == null ? "" : "?" + u.getQuery()));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // A byte[] body is written as it is, as with the test image. Any other object, such as
            // a JSONObject, is written as its toString in UTF-8.
            out.write(body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A call to the Parse server's REST API with the master key; a byte[] body uploads a file. */
    static JSONObject parse(String method, String path, Object body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:1337/parse" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Parse-Application-Id", "wdayweather");
        c.setRequestProperty("X-Parse-Master-Key", "wdayweather-master");
        // Bytes are a file's content, anything else is JSON.
        c.setRequestProperty("Content-Type", body instanceof byte[] ? "application/octet-stream" : "application/json");
        // GET and DELETE calls pass null and send no body.
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // A status of 400 or more is read from the error stream, so a failed call returns the
        // server's error JSON instead of throwing.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static String parseCreate(String cls, String json) throws Exception {
        // Returns the id the server assigns to the new object.
        return parse("POST", "/classes/" + cls, json).getString("objectId");
    }

    static JSONArray parseFind(String cls, String where) throws Exception {
        return parse("GET", "/classes/" + cls + "?order=-createdAt&where=" + java.net.URLEncoder.encode(where, "UTF-8"), null).getJSONArray("results");
    }

    static void parseClear(String cls) throws Exception {
        // Lists at most 1000 objects. optJSONArray gives null when the reply has no results array,
        // and the loop then deletes nothing.
        JSONArray all = parse("GET", "/classes/" + cls + "?limit=1000", null).optJSONArray("results");
        for (int i = 0; all != null && i < all.length(); i++)
            parse("DELETE", "/classes/" + cls + "/" + all.getJSONObject(i).getString("objectId"), null);
    }

    /** Runs the main looper until the condition holds; requests answer on other threads. */
    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // Checks every 25 ms for up to 15 seconds. Each round idles the main looper first, so
        // answers posted from other threads are delivered before the condition is read.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(25)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
        }
        // Reaching this point fails the test with the name of what it waited for.
        assertTrue("timed out waiting for " + what, false);
    }
}
