/*
 * Shows a radar map centred on the current station and lets the options menu switch the map type
 * for every radar map. onViewCreated builds the map view and centres it once through
 * setupMapForRadar. The stored type is applied on every onResume and again after each menu choice,
 * so a change made on another map screen shows up when this one returns. The map view is handed
 * the fragment's create, resume, pause and destroy calls in the order the fragment gets them.
 */
package com.brilero.wdayweather;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.data.LocationItem;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.wsi.android.framework.map.WSIMap;
import com.wsi.android.framework.map.WSIMapView;

/**
 * The radar map of the current station. The maps menu picks the map type, which is kept in the
 * preferences and read back by every radar map, the home page's too.
 */
public class RadarMapFragment extends Fragment {
	/**
	 * The map type is kept as a GoogleMap type int in the default shared preferences; other maps
	 * read it back through setupMapFromPreferences.
	 */
	public static final String SETTING_MAP_TYPE = "setting.map.type";
	private static final float RADAR_ZOOM = 7f;

	/**
	 * Set in onViewCreated; onResume, onPause and the menu handler use it without a check, so they
	 * rely on the view having been created first.
	 */
	private WSIMapView mMapView;

	/**
	 * Centres the map on the current station.
	 */
	public static void setupMapForRadar(Context context, WSIMap map) {
		// getCurrentStation falls back to the first listed location when no station is saved, so a
		// fresh install still centres on a station.
		LocationItem station = SettingsFragment.getCurrentStation(context);
		map.setCenterAndZoom(new LatLng(station.lat, station.lng), RADAR_ZOOM);
	}

	/**
	 * Applies the map type kept in the preferences, the normal map by default.
	 */
	public static void setupMapFromPreferences(Context context, WSIMap map) {
		map.setMapType(PreferenceManager.getDefaultSharedPreferences(context).getInt(SETTING_MAP_TYPE, GoogleMap.MAP_TYPE_NORMAL));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call onCreateOptionsMenu is never called and the map-type menu does not
		// appear.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_radar, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mMapView = (WSIMapView)view.findViewById(R.id.map_radar);
		// The saved state reaches the map view before anything else is set on it, and the later
		// lifecycle calls expect this one to have come first.
		mMapView.onCreate(savedInstanceState);
		mMapView.setMemberIdAndMapId(getString(R.string.wsi_member_id), getString(R.string.wsi_map_id));
		setupMapForRadar(getActivity(), mMapView.getWSIMap());
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.maps, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int mapType;
		switch(item.getItemId()) {
		case R.id.none:
			mapType = GoogleMap.MAP_TYPE_NONE;
			break;
		case R.id.normal:
			mapType = GoogleMap.MAP_TYPE_NORMAL;
			break;
		case R.id.satellite:
			mapType = GoogleMap.MAP_TYPE_SATELLITE;
			break;
		case R.id.terrain:
			mapType = GoogleMap.MAP_TYPE_TERRAIN;
			break;
		case R.id.hybrid:
			mapType = GoogleMap.MAP_TYPE_HYBRID;
			break;
		default:
			// Any item that is not one of the five map types goes to the superclass, and the
			// stored type stays as it was.
			return super.onOptionsItemSelected(item);
		}
		// The choice is stored first and then read back, so this map and every other reader of
		// SETTING_MAP_TYPE agree; picking satellite, for example, stores MAP_TYPE_SATELLITE.
		PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt(SETTING_MAP_TYPE, mapType).commit();
		setupMapFromPreferences(getActivity(), mMapView.getWSIMap());
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		mMapView.onResume();
		// The type is read again on each resume because another radar map may have changed it
		// while this one was paused.
		setupMapFromPreferences(getActivity(), mMapView.getWSIMap());
	}

	@Override
	public void onPause() {
		super.onPause();
		mMapView.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// mMapView is set only in onViewCreated, so the check skips the map when no view was ever
		// created.
		if(mMapView != null) mMapView.onDestroy();
	}
}
