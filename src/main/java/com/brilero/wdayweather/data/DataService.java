/*
 * Background service that refreshes weather data and alerts, then announces the refresh. Each
 * start command sends two requests: the current-observation XML for the station chosen in
 * settings, through AQuery, and a query for visible alerts, through Parse. A shared counter is
 * raised before each request starts and lowered in each callback. When it reaches zero, the
 * service broadcasts ACTION_BROADCAST_DATA_REFRESHED and stops itself. The static request builders
 * are public, so other code can build the same requests with the same cache settings.
 */
package com.brilero.wdayweather.data;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.util.AQUtility;
import com.androidquery.util.XmlDom;
import com.brilero.wdayweather.SettingsFragment;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class DataService extends Service {
    public static final String ACTION_BROADCAST_DATA_REFRESHED = "com.allelor.wdayweather.broadcast.DATA_REFRESHED";
    /**
     * Number of refresh requests still outstanding.
     */
    private final AtomicInteger pendingDownloadCounter = new AtomicInteger(0);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        doDownloadData();
        // Not sticky: if the process is killed, the system does not restart the service just to
        // redo a refresh.
        return START_NOT_STICKY;
    }

    public static final String URL_CURRENT_WEATHER_BASE = "http://w1.weather.gov/xml/current_obs/display.php?stid=";
    private static final String URL_FORECAST_WEATHER = "http://forecast.example/v1/current.json";

    private void doCheckDataDownloadComplete() {
        int c = pendingDownloadCounter.decrementAndGet();
        Log.d("sync", "Count: " + c);
        // The broadcast goes out once the count drops to zero or below, but stopSelf runs only if
        // the count is still exactly zero when read again.
        if (c <= 0) {
            sendBroadcast(new Intent(ACTION_BROADCAST_DATA_REFRESHED));
            if (pendingDownloadCounter.get() == 0) {
                stopSelf();
            }
        }
    }

    private void doDownloadData() {
        // Starts an asynchronous cleanup of AQuery's cache before the new downloads.
        AQUtility.cleanCacheAsync(this);
        Log.d("sync", "Start Download");


        LocationItem station = SettingsFragment.getCurrentStation(this);

        AjaxCallback<XmlDom> cb = new AjaxCallback<XmlDom>() {

            @Override
            public void callback(String url, XmlDom object, AjaxStatus status) {
                super.callback(url, object, status);
                doCheckDataDownloadComplete();
            }
        };
        // The shared builder sets the URL, result type and cache settings on this callback before
        // it is run.
        prepareCurrentWeatherCallback(station, cb);


        pendingDownloadCounter.incrementAndGet();
        new AQuery(this).ajax(cb);

        ParseQuery<ParseObject> query = makeAlertQuery();
        pendingDownloadCounter.incrementAndGet();
        // Removing this query's cached result means CACHE_ELSE_NETWORK finds nothing cached and
        // goes to the network.
        query.clearCachedResult();
        query.findInBackground(new FindCallback<ParseObject>() {

            @Override
            public void done(List<ParseObject> alerts, ParseException e) {
                // Results and errors are both ignored here; the callback only counts the query as
                // finished.
                doCheckDataDownloadComplete();
            }
        });


    }

    /**
     * The URL is the base URL with the station's stationCurrent code appended. The result is
     * parsed as XmlDom and cached in memory and on file, and 900000 ms gives 15 minutes before it
     * expires.
     */
    public static AjaxCallback<XmlDom> prepareCurrentWeatherCallback(final LocationItem station, AjaxCallback<XmlDom> cb) {
        cb.url(DataService.URL_CURRENT_WEATHER_BASE + station.stationCurrent);
        cb.type(XmlDom.class);
        cb.memCache(true);
        cb.fileCache(true);
        cb.expire(900000L);
        return cb;
    }

    public static AjaxCallback<JSONObject> prepareForecastWeatherCallback(AjaxCallback<JSONObject> cb) {
        cb.url(DataService.URL_FORECAST_WEATHER);
        cb.type(JSONObject.class);
        cb.memCache(true);
        cb.fileCache(true);
        // 1000 * 60 * 60 ms is one hour of cache lifetime for the forecast JSON.
        cb.expire(1000 * 60 * 60);
        return cb;
    }

    public static ParseQuery<ParseObject> makeAlertQuery() {
        // Only alerts with is_visible true, sorted by is_important ascending and then by title
        // descending. A cached result is used if one exists, with a maximum age of 1000 * 60 * 15
        // ms, which is 15 minutes.
        ParseQuery<ParseObject> query = new ParseQuery<>("Alerts");
        query.addAscendingOrder("is_important");
        query.addDescendingOrder("title");
        query.whereEqualTo("is_visible", true);
        query.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK);
        query.setMaxCacheAge(1000 * 60 * 15);
        return query;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }
}
