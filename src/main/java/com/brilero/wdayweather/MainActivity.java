/*
 * Hosts the single content frame between an optional left navigation drawer and an optional right
 * social drawer, and forwards page changes to the NavigationFragment held at
 * R.id.fragment_navigation. onCreate subscribes the Parse installation to push channels, wires the
 * drawers so opening one closes the other, and shows a dialog for a push carried by the launch
 * intent; onNewIntent does the same for later pushes. Between onResume and onPause a receiver
 * listens for the DataService refresh broadcast. Back from any page but home returns to home.
 */
package com.brilero.wdayweather;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.data.DataService;
import com.brilero.wdayweather.data.LocationItem;
import com.brilero.wdayweather.home.HomeFragment;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseGeoPoint;
import com.parse.ParseInstallation;
import com.parse.ParseObject;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends FragmentActivity {

	private DrawerLayout drawerNav = null;
	private DrawerLayout drawerSocial = null;
	private ActionBarDrawerToggle navigationToggle = null;
	private FrameLayout frameNav = null;
	private FrameLayout frameSocial = null;

	/**
	 * Registered only between onResume and onPause, so refreshes sent while paused are missed;
	 * onResume re-reads the station subtitle to make up for that. A HomeFragment in the content
	 * frame is told to redraw; other pages are left alone.
	 */
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			LocationItem station = SettingsFragment.getCurrentStation(context);
			getActionBar().setSubtitle(station.toString());

			Fragment frag = getSupportFragmentManager().findFragmentById(R.id.content_frame);
			if(frag instanceof HomeFragment) {
				((HomeFragment)frag).onDataRefreshed();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// Only logs the application meta-data keys; any exception, including a null metaData
			// bundle, is caught so startup continues.
			Bundle b = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA | PackageManager.GET_ACTIVITIES).metaData;
			for(String k : b.keySet()) {
				Log.d("meta", "Key: "+k);
			}
		} catch(Exception e) {}

		// Orientation is locked before the layout is set, for configurations whose port_only
		// resource is true.
		if(getResources().getBoolean(R.bool.port_only)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		setContentView(R.layout.activity_main);

		// Runs on every creation, so the channels follow whichever station is current at launch.
		setupPushNotifications(this);

		// Either drawer layout may be absent from the inflated layout, leaving the field null;
		// every drawer call below checks for that.
		drawerNav = (DrawerLayout)findViewById(R.id.drawer_layout_left);
		drawerSocial = (DrawerLayout)findViewById(R.id.drawer_layout_right);
		
		frameNav = (FrameLayout)findViewById(R.id.fragment_navigation_container);
		frameSocial = (FrameLayout)findViewById(R.id.fragment_social_container);
		
		setupNavigationDrawer();
		setupSocialDrawer();

		// A recreated activity already holds the restored dialog of its push.
		if(savedInstanceState == null) handlePushIntent(getIntent());
	}

	/**
	 * Rebuilds the channel list from scratch: the old channels are removed, then the "" channel is
	 * added if the first preference is on and one channel per zone of the current station if the
	 * second is on. Both preferences default to true. For example, a station with zones z1 and z2
	 * and both settings on ends with channels "", z1 and z2. The installation also stores the
	 * station's coordinates, and each stage is saved in the background.
	 */
	public static void setupPushNotifications(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		boolean getNws = prefs.getBoolean(SettingsFragment.SETTING_NOTIFICATION_NWS, true);
		boolean getWday = prefs.getBoolean(SettingsFragment.SETTING_NOTIFICATION_WDAY, true);
		LocationItem station = SettingsFragment.getCurrentStation(context);

		ParseInstallation install = ParseInstallation.getCurrentInstallation();
		install.put("location", new ParseGeoPoint(station.lat, station.lng));
		install.remove("channels");
		install.saveInBackground();

		if(getWday) {
            install.addUnique("channels", "");
            install.saveInBackground();
        }

		if(getNws) {
			for (String zone : station.zones) {
                install.addUnique("channels", zone);
            }
			install.saveInBackground();
		}
	}

	/**
	 * Assumes the navigation fragment exists in this layout; the cast and call fail otherwise.
	 */
	public void goToPage(NavigationFragment.Pages page) {
		NavigationFragment frag = (NavigationFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_navigation);
		frag.goToPage(page);
	}
	
	public void goToWebPage(String url) {
		NavigationFragment frag = (NavigationFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_navigation);
		frag.goToWebPage(url);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		handlePushIntent(intent);
	}

	/**
	 * Acts only on extras holding the "com.parse.Data" JSON string. optString gives an empty
	 * string for a missing "alert" or "d", and an empty id makes the dialog show the alert text
	 * alone. Malformed JSON is logged and no dialog appears.
	 */
	private void handlePushIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		if(extras != null && !extras.isEmpty() && extras.containsKey("com.parse.Data")) {  /* Push notification */
			try {
				JSONObject data = new JSONObject(extras.get("com.parse.Data").toString());
				String alert = data.optString("alert");
				String parseObjectId = data.optString("d");
				Log.d("data", data.toString());
				
				PushNotificationDialogFragment.show(getSupportFragmentManager(), alert, parseObjectId);
			} catch(JSONException e) {
				Log.d("WDAY", "Push Error", e);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registration in onResume; the receiver is never registered outside that
		// window.
		unregisterReceiver(receiver);
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		IntentFilter filter = new IntentFilter(DataService.ACTION_BROADCAST_DATA_REFRESHED);
		registerReceiver(receiver, filter);

		// Update subtitle
		LocationItem station = SettingsFragment.getCurrentStation(this);
		getActionBar().setSubtitle(station.toString());
	}

	private void setupNavigationDrawer() {
		if(drawerNav != null) { /* Only if the navigation drawer is present */
			// Both accessibility strings are the app name. Opening the navigation drawer closes
			// the social drawer so the two never overlap.
			navigationToggle = new ActionBarDrawerToggle(this, drawerNav, R.drawable.ic_drawer, R.string.app_name, R.string.app_name) {
				@Override
				public void onDrawerOpened(View drawerView) {
					super.onDrawerOpened(drawerView);
					if(drawerSocial != null) drawerSocial.closeDrawer(frameSocial);
				}
			};

			drawerNav.setDrawerListener(navigationToggle);

			// The home button works as the drawer toggle only when the navigation drawer exists.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setHomeButtonEnabled(true);
		}
	}
	
	private void setupSocialDrawer() {
		if(drawerSocial != null) { /* Only if the social drawer is present */
			drawerSocial.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
				@Override
				public void onDrawerOpened(View drawerView) {
					// Mirror of the navigation drawer listener: opening the social drawer closes
					// the navigation drawer.
					if(drawerNav != null) drawerNav.closeDrawer(frameNav);
				}
			});
		}
	}
	
	@Override
	public void onBackPressed() {
		/* Override the back button to navigate back to home */
		Fragment frag = getSupportFragmentManager().findFragmentById(R.id.content_frame);
		// On any page but home, back switches to home instead of leaving the activity; only from
		// home does the default behaviour finish it.
		NavigationFragment navFrag = (NavigationFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_navigation);
		
		if(frag instanceof HomeFragment)
			super.onBackPressed();
		else
			navFrag.goToPage(NavigationFragment.Pages.HOME); /* Any other page, just go back to main page */
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		// The toggle's icon is synced after restoration, so it matches whether the drawer was left
		// open.
		super.onPostCreate(savedInstanceState);

		/* For left navigation drawer */
		if(navigationToggle != null) navigationToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		/* For the navigation drawer */
		if(navigationToggle != null) navigationToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		menu.findItem(R.id.action_social_drawer).setVisible(drawerSocial != null); /* Only when the social drawer is present */
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// A home tap closes the social drawer first, before the toggle below opens the navigation
		// drawer.
		if(item.getItemId() == android.R.id.home && drawerSocial != null)
			drawerSocial.closeDrawer(frameSocial);

		// The toggle consumes home taps; any other item falls through.
		if(navigationToggle != null && navigationToggle.onOptionsItemSelected(item))
			return true;

		/* Non navigation stuff */
		if(item.getItemId() == R.id.action_social_drawer && drawerSocial != null && drawerNav != null) {
			drawerNav.closeDrawer(frameNav);
			if(drawerSocial.isDrawerOpen(frameSocial))
				drawerSocial.closeDrawer(frameSocial);
			else
				drawerSocial.openDrawer(frameSocial);
		}

		return super.onOptionsItemSelected(item);
	}

	public void closeNavDrawer() {
		if(drawerNav != null) drawerNav.closeDrawer(frameNav);
	}

	public void closeSocialDrawer() {
		if(drawerSocial != null) drawerSocial.closeDrawer(frameSocial);
	}

	/**
	 * The alert and object id travel in the argument Bundle, so the FragmentManager can rebuild
	 * the dialog after recreation; onCreate relies on this to avoid showing a push twice.
	 */
	public static class PushNotificationDialogFragment extends DialogFragment {

		public static void show(FragmentManager fm, String alert, String id) {
			Bundle args = new Bundle();
			args.putString(ARG_ALERT, alert);
			args.putString(ARG_PARSE_ID, id);
			DialogFragment frag = new PushNotificationDialogFragment();
			frag.setArguments(args);
			frag.show(fm, "");
		}

		private static final String ARG_ALERT = "arg.alert";
		private static final String ARG_PARSE_ID = "arg.parse_id";


		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			Bundle args = getArguments();
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

			// With an object id, the alert becomes the title and the body shows a spinner while
			// the ParsedAlerts object is fetched in the background. The callback swaps the spinner
			// for its "summary" text or an error message.
			String parseId = args.getString(ARG_PARSE_ID);
			if(parseId != null && !parseId.isEmpty()) {
				builder.setTitle(args.getString(ARG_ALERT));

				View body = View.inflate(getActivity(), R.layout.dialog_nws_alert, null);
				final View progress = body.findViewById(android.R.id.progress);
				final TextView text = (TextView)body.findViewById(android.R.id.text1);
				progress.setVisibility(View.VISIBLE);
				text.setVisibility(View.GONE);

				ParseObject obj = ParseObject.createWithoutData("ParsedAlerts", args.getString(ARG_PARSE_ID));
				// The callback updates the views captured from this dialog's own body.
				obj.fetchIfNeededInBackground(new GetCallback<ParseObject>() {
					@Override
					public void done(ParseObject parseObject, ParseException e) {
						progress.setVisibility(View.GONE);
						text.setVisibility(View.VISIBLE);

						if(e == null) {
							text.setText(parseObject.getString("summary"));
						} else {
							text.setText("Error getting alert information");
							e.printStackTrace();
						}
					}
				});

				builder.setView(body);
			} else {
				/* No alert object id: show the alert text only */
				builder.setMessage(args.getString(ARG_ALERT));
			}

			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					dismiss();
				}
			});

			return builder.create();
		}
	}
}
