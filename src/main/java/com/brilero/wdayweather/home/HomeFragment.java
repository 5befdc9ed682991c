/*
 * Builds the home screen from several independent sources: a current-conditions card, hourly and
 * seven-day forecast cards, a radar map, a weathercast still, an ad banner, an alert list and a
 * live-stream banner. onViewCreated finds the views, builds one helper per card and starts the
 * playlist and ad requests. onStart prepares the map and calls refreshWeatherData, which first
 * hides the cards and then fires five asynchronous requests whose callbacks each fill their own
 * part of the screen, so they may finish in any order. The map view receives the fragment's
 * lifecycle calls.
 */
package com.brilero.wdayweather.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.util.XmlDom;
import com.brightcove.player.media.Catalog;
import com.brightcove.player.media.PlaylistListener;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.allelor.wdayweather.R;
import com.brilero.wdayweather.MainActivity;
import com.brilero.wdayweather.NavigationFragment;
import com.brilero.wdayweather.RadarMapFragment;
import com.brilero.wdayweather.SettingsFragment;
import com.brilero.wdayweather.SimpleVideoPlayerActivity;
import com.brilero.wdayweather.data.DataService;
import com.brilero.wdayweather.data.LocationItem;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.wsi.android.framework.map.WSIMap;
import com.wsi.android.framework.map.WSIMapUISettings;
import com.wsi.android.framework.map.WSIMapView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * Preference key for the barometer flag; it is read when the card is built and rewritten by
     * the remote UseBarometer lookup.
     */
    public static final String USE_BAROMETER = "use_barometer";

    /**
     * Maps an alert's link_to value to the page onAlertClicked opens; values not listed here fall
     * through to the web_link and dialog cases.
     */
    private static final HashMap<String, NavigationFragment.Pages> LINKS = new HashMap<>();
    static {
        LINKS.put("radar", NavigationFragment.Pages.RADAR);
        LINKS.put("live", NavigationFragment.Pages.LIVE);
        LINKS.put("weathercast", NavigationFragment.Pages.WEATHERCAST);
        LINKS.put("photostream", NavigationFragment.Pages.PHOTO);
        LINKS.put("road_cond", NavigationFragment.Pages.ROAD_CONDITONS);
        LINKS.put("blog", NavigationFragment.Pages.BLOG);
        LINKS.put("ireport", NavigationFragment.Pages.IREPORT);
        LINKS.put("announcements", NavigationFragment.Pages.ANNOUNCEMENTS);
    }

    /**
     * Card helpers built in onViewCreated; refreshWeatherData dereferences them, so it relies on
     * onViewCreated having run.
     */
    private CurrentItemHelper mCurrentHelper;
    private HourlyForecastItemHelper mHourlyHelper;
    private SevenDayForecastItemHelper mSevenHelper;

    private WSIMapView mMapView;
    private View mViewProgress;
    private View mViewIsLive;
    private View mViewWeathercast;
    private View mViewNoConn;
    private LinearLayout mLinearAlerts;
    private WSIMap mMap;


    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the home menu with its refresh
        // action is not inflated.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewProgress = view.findViewById(android.R.id.progress);
        mViewIsLive = view.findViewById(R.id.is_live);
        mViewNoConn = view.findViewById(R.id.item_no_connection);
        View viewCurrent = view.findViewById(R.id.item_current);
        mLinearAlerts = (LinearLayout)view.findViewById(R.id.linear_alerts_container);
        View viewHourly = view.findViewById(R.id.item_forecast_hourly);
        View view7Day = view.findViewById(R.id.item_forecast_7day);
        View viewSynopsis = view.findViewById(R.id.item_synopsis);
        mMapView = (WSIMapView)view.findViewById(R.id.map_radar);
        mViewWeathercast = view.findViewById(R.id.item_weathercast);
        // Both start hidden: refreshWeatherData shows the weathercast card only when online, and
        // the live banner appears only after the IsLiveStreaming lookup reports true.
        mViewWeathercast.setVisibility(View.GONE);
        mViewIsLive.setVisibility(View.GONE);
        mViewIsLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).goToPage(NavigationFragment.Pages.LIVE);
            }
        });

        TextView noConnText = (TextView)mViewNoConn.findViewById(android.R.id.text1);
        noConnText.setText("No Internet Connection. Please connect to the internet for the latest weather.");

        viewSynopsis.setVisibility(View.GONE);

        View mapContainer = view.findViewById(R.id.frame_radar);

        //Initialize the map
        try {
            // A failure here is only logged, so the rest of the screen still builds.
            mMapView.onCreate(savedInstanceState);
        } catch(Exception e) {
            e.printStackTrace();
        }

        // The member and map ids come from string resources and are set before the map object is
        // fetched.
        mMapView.setMemberIdAndMapId(getString(R.string.wsi_member_id), getString(R.string.wsi_map_id));
        mMap = mMapView.getWSIMap();
        // Gestures are turned off and a tap opens the full radar page, but only when the map
        // exists and this layout has no frame_radar container.
        if (null != mMap && null == mapContainer) {
            // Get the map's UI settings instance
            WSIMapUISettings uiSettings = mMap.getUiSettings();

            // Disable several UI elements
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setAllGesturesEnabled(false);
            uiSettings.setScrollGesturesEnabled(false);
            uiSettings.setZoomGesturesEnabled(false);

            mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng point) {
                    ((MainActivity)getActivity()).goToPage(NavigationFragment.Pages.RADAR);
                }
            });
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The stored flag seeds the card, so it starts in the last known mode before the remote
        // lookup in refreshWeatherData updates it.
        mCurrentHelper = new CurrentItemHelper(viewCurrent, prefs.getBoolean(USE_BAROMETER, false));
        mHourlyHelper = new HourlyForecastItemHelper(viewHourly);
        mSevenHelper = new SevenDayForecastItemHelper(view7Day);

        //When it's loaded, set the image
        Catalog catalog = new Catalog(SimpleVideoPlayerActivity.CATALOG_TOKEN);
        catalog.findPlaylistByID(SimpleVideoPlayerActivity.WEATHERCAST_PLAYLIST_ID, new PlaylistListener() {
            @Override
            public void onError(String error) {
                // Without a playlist the weathercast card shows no still.
                Log.d("WDAY", "Weathercast playlist error: " + error);
            }

            @Override
            public void onPlaylist(Playlist playlist) {
                // Only the first video is used; its stillImageUri property is turned into the URL
                // string AQuery loads.
                Video v = playlist.getVideos().get(0);
                String imageUrl = String.valueOf(v.getProperties().get("stillImageUri"));

                AQuery q = new AQuery(getActivity(), mViewWeathercast);
                // Caches the still in memory but not on disk.
                q.id(R.id.image_still).image(imageUrl, true, false, 0, 0, null, -1);
            }
        });

        mViewWeathercast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).goToPage(NavigationFragment.Pages.WEATHERCAST);
            }
        });

        // Create the ad view for the current station and load a request.
        final LocationItem currentStation = SettingsFragment.getCurrentStation(getActivity());
        final FrameLayout adContainer = (FrameLayout)view.findViewById(R.id.ad_container);
        PublisherAdView ad = new PublisherAdView(view.getContext());
        ad.setAdUnitId(currentStation.adUnit);
        ad.setAdSizes(AdSize.BANNER);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The getActivity check skips the change once the fragment is detached; otherwise
                // the listener hides the container on failure and shows it on success.
                if (getActivity() != null)
                    adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (getActivity() != null)
                    adContainer.setVisibility(View.VISIBLE);
            }
        });
        // The banner is added before loading, so the listener's visibility changes apply to a
        // container that already holds it.
        adContainer.addView(ad);
        ad.loadAd(new PublisherAdRequest.Builder().build());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.home, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true so both handled cases leave the switch without setting it; only the default
        // case defers to the superclass.
        boolean handled = true;

        switch (item.getItemId()) {
            // Consumed without any action, so the selection is still reported as handled.
            case R.id.action_change_layers:
                break;

            case R.id.action_refresh:
                // The refresh only starts DataService and shows progress; the spinner is hidden
                // only by the current-weather callback in refreshWeatherData.
                getActivity().startService(new Intent(getActivity(), DataService.class));
                if (mViewProgress != null)
                    mViewProgress.setVisibility(View.VISIBLE);
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The map is fetched again here before radar setup, so the setup acts on the view's
        // current map object.
        mMap = mMapView.getWSIMap();
        RadarMapFragment.setupMapForRadar(getActivity(), mMap);

        // Progress stays visible until the current-weather response is handled.
        if (mViewProgress != null)
            mViewProgress.setVisibility(View.VISIBLE);

        refreshWeatherData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Map settings are re-applied from preferences on each resume, so preference changes made
        // while paused take effect.
        RadarMapFragment.setupMapFromPreferences(getActivity(), mMap);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the map can restore its own state in onCreate when the fragment is
        // recreated.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if(mMapView != null) {
            mMapView.onLowMemory();
        }
    }

    /**
     * Public entry point that runs the same reload as onStart without touching the map or the
     * progress view.
     */
    public void onDataRefreshed() {
        refreshWeatherData();
    }

    private void refreshWeatherData() {
        // Clearing first keeps each card hidden until its new response fills it.
        mCurrentHelper.loadStation(null);
        mHourlyHelper.loadStation(null);
        mSevenHelper.loadStation(null);

        // Only visibility changes here; the requests below are sent whether or not a network is
        // available.
        if (hasInternet(getActivity())) {
            mViewWeathercast.setVisibility(View.VISIBLE);
            mViewNoConn.setVisibility(View.GONE);
        } else {
            mViewWeathercast.setVisibility(View.GONE);
            mViewNoConn.setVisibility(View.VISIBLE);
        }

        // The application context is captured for the toasts, so they do not depend on the
        // activity still being attached when replies arrive.
        final Context appContext = getActivity().getApplicationContext();
        final LocationItem currentStation = SettingsFragment.getCurrentStation(getActivity());
        // The name is only stored while the card has no station, and it appears when
        // currentCallback loads one.
        mCurrentHelper.setLocation(currentStation.humanName);

        //Get the Current Weather
        AjaxCallback<XmlDom> currentCallback = new AjaxCallback<XmlDom>() {
            @Override
            public void callback(String url, XmlDom object, AjaxStatus status) {
                super.callback(url, object, status);

                try {
                    //Current station
                    mCurrentHelper.loadStation( object );
                } catch(Exception e) {
                    Toast.makeText(appContext, "Error parsing current weather data", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

                // The spinner is hidden once this reply is handled, whatever its outcome.
                if (mViewProgress != null)
                    mViewProgress.setVisibility(View.GONE);
            }
        };

        // AQuery.ajax sends the request that the callback itself describes, so DataService must
        // set it up first.
        DataService.prepareCurrentWeatherCallback(currentStation, currentCallback);
        new AQuery(getActivity()).ajax(currentCallback);

        AjaxCallback<JSONObject> forecastCallback = new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject object, AjaxStatus status) {
                super.callback(url, object, status);
                try {
                    // Expects an object under stations keyed by station id; a null reply or a
                    // missing key throws and ends in the toast.
                    JSONObject stations = object.getJSONObject("stations");

                    //Go through the stations and load the hourly forecast
                    Iterator<?> keys = stations.keys();
                    while(keys.hasNext()) {
                        // keys() returns untyped entries, so each is turned into a String before
                        // the lookup.
                        String key = String.valueOf(keys.next());
                        JSONObject station = stations.getJSONObject(key);

                        // Only the entry whose key equals the selected station's id is loaded into
                        // both cards; with no match they stay hidden from the reset above.
                        if (key.equals(currentStation.station)) {
                            //Hourly
                            mHourlyHelper.loadStation( station );

                            //7 day
                            mSevenHelper.loadStation( station );
                        }
                    }
                } catch(Exception e) {
                    Toast.makeText(appContext, "Error parsing data", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        };

        //Make the forecast query
        DataService.prepareForecastWeatherCallback(forecastCallback);
        new AQuery(getActivity()).ajax(forecastCallback);

        //Request the alerts
        ParseQuery<ParseObject> alertQuery = DataService.makeAlertQuery();
        // Alerts are rebuilt in full on each successful reply; on error the old alert views are
        // left in place.
        alertQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // Skips all UI work if the fragment has been detached before the reply.
                if (getActivity() != null) {
                    if (e == null) {
                        //Remove all the alert views
                        mLinearAlerts.removeAllViews();

                        //Loop through the alerts
                        for (final ParseObject obj : objects) {
                            View alertView = View.inflate(getActivity(), R.layout.item_alert, null);
                            // Inserting at index 0 reverses the query order, so alerts A, B, C are
                            // listed as C, B, A.
                            mLinearAlerts.addView(alertView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                            //Set title
                            ((TextView) alertView.findViewById(android.R.id.text1)).setText(obj.getString("title"));
                            ((ImageView) alertView.findViewById(android.R.id.icon)).setImageResource(
                                    obj.getBoolean("is_important") ?
                                        R.drawable.alert_marker_important :
                                        R.drawable.alert_marker_normal
                            );
                            // obj is final, so each row's listener opens its own alert.
                            alertView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onAlertClicked(obj);
                                }
                            });
                        }
                    } else {
                        Toast.makeText(getActivity(), "Error getting alerts", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }
        });

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        ParseQuery<ParseObject> baroQuery = new ParseQuery<>("UseBarometer");
        // Only the most recently updated UseBarometer row counts.
        baroQuery.orderByDescending("updatedAt");
        baroQuery.getFirstInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject obj, ParseException e) {
                SharedPreferences.Editor editor = prefs.edit();

                try {
                    // An error, a missing row or a false field all switch the card to wind chill;
                    // the result is stored so the next screen build starts in the same mode.
                    if (e == null && obj != null && obj.getBoolean("use_barometer")) {
                        editor.putBoolean(USE_BAROMETER, true);
                        mCurrentHelper.setUseBarometer( true );
                    } else {
                        editor.putBoolean(USE_BAROMETER, false);
                        mCurrentHelper.setUseBarometer( false );
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Applied after the try, so the preference is saved even if updating the card
                // throws.
                editor.apply();
            }
        });

        ParseQuery<ParseObject> liveQuery = new ParseQuery<>("IsLiveStreaming");
        liveQuery.orderByDescending("updatedAt");
        liveQuery.getFirstInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject obj, ParseException e) {
                try {
                    // The banner shows only when the newest IsLiveStreaming row has is_live set to
                    // true; any error hides it.
                    if (e == null && obj != null && obj.getBoolean("is_live")) {
                        mViewIsLive.setVisibility(View.VISIBLE);
                    } else {
                        mViewIsLive.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void onAlertClicked(ParseObject obj) {
        // An absent link_to matches none of the cases below, so the tap does nothing.
        String linkTo = obj.getString("link_to");
        MainActivity act = (MainActivity)getActivity();

        if (LINKS.containsKey(linkTo)) {
            act.goToPage(LINKS.get(linkTo));
        } else if ("web_link".equals(linkTo)) {
            try {
                // A failure opening the content is shown as a toast rather than thrown.
                act.goToWebPage(obj.getString("content"));
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Couldn't open link", Toast.LENGTH_SHORT).show();
            }
        } else if ("dialog".equals(linkTo)) {
            (new AlertDialog.Builder(getActivity()))
                .setTitle(obj.getString("title"))
                .setMessage(obj.getString("content"))
                .setNeutralButton(android.R.string.ok, null)
                .show();
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; a null context
     * or any exception from the lookup gives false.
     */
    public static boolean hasInternet(Context context) {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                if (info.isConnected()) {
                    connected = true;
                }
            }
        } catch (Exception ignored) {
        }

        return connected;
    }
}
