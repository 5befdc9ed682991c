/*
 * Lets the user pick the station and turn two kinds of push notification on or off, storing each
 * choice in the default shared preferences. getCurrentStation reads the station setting for this
 * screen and for others such as the radar map. Each change is committed, then
 * MainActivity.setupPushNotifications runs again so the subscriptions follow the new values. A new
 * station also starts DataService to fetch data for it.
 */
package com.brilero.wdayweather;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.data.DataService;
import com.brilero.wdayweather.data.LocationItem;

import java.util.Arrays;

/**
 * The station chooser and the two push settings. A change is kept in the default preferences,
 * then the push channels are rebuilt; a new station also refreshes the data.
 */
public class SettingsFragment extends Fragment {
	public static final String SETTING_STATION = "setting.station";
	public static final String SETTING_NOTIFICATION_WDAY = "setting.notification.wday";
	public static final String SETTING_NOTIFICATION_NWS = "setting.notification.nws";

	/**
	 * The station saved under SETTING_STATION, or the first of LocationItem.LOCATIONS when none is
	 * saved or the saved one is no longer listed.
	 */
	public static LocationItem getCurrentStation(Context context) {
		// When nothing is saved, id is null; item.station.equals(null) is false for every item, so
		// the loop falls through to the default.
		String id = PreferenceManager.getDefaultSharedPreferences(context).getString(SETTING_STATION, null);
		for(LocationItem item : LocationItem.LOCATIONS) {
			if(item.station.equals(id))
				return item;
		}
		// The first entry is the default, so LOCATIONS must not be empty.
		return LocationItem.LOCATIONS[0];
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_settings, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		Spinner spinner = (Spinner)view.findViewById(R.id.spinner_location);
		spinner.setAdapter(new ArrayAdapter<LocationItem>(getActivity(), android.R.layout.simple_spinner_dropdown_item, LocationItem.LOCATIONS));
		// getCurrentStation returns an element of LOCATIONS, so indexOf finds it and the spinner
		// opens on the stored station.
		spinner.setSelection(Arrays.asList(LocationItem.LOCATIONS).indexOf(getCurrentStation(getActivity())));
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				LocationItem station = LocationItem.LOCATIONS[position];
				// The spinner reports its first selection too, which is no change.
				if(station.equals(getCurrentStation(getActivity())))
					return;
				// The value is committed before the push setup and DataService run, so both read
				// the new station rather than the old one.
				prefs.edit().putString(SETTING_STATION, station.station).commit();
				MainActivity.setupPushNotifications(getActivity());
				getActivity().startService(new Intent(getActivity(), DataService.class));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// Both checkboxes share bindPushSetting and differ only in the key they write.
		bindPushSetting((CheckBox)view.findViewById(R.id.check_pushs_all), prefs, SETTING_NOTIFICATION_WDAY);
		bindPushSetting((CheckBox)view.findViewById(R.id.check_pushs_severe), prefs, SETTING_NOTIFICATION_NWS);
	}

	private void bindPushSetting(CheckBox check, final SharedPreferences prefs, final String key) {
		// Unset push settings are on, as setupPushNotifications reads them.
		check.setChecked(prefs.getBoolean(key, true));
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				// Every toggle writes its own key and then rebuilds the push channels from all the
				// stored settings.
				prefs.edit().putBoolean(key, checked).commit();
				MainActivity.setupPushNotifications(getActivity());
			}
		});
	}
}
