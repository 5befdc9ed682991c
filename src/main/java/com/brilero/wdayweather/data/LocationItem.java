/*
 * Fixed set of selectable locations, each with a display name, two station codes, coordinates, a
 * zone list and an ad unit path. toString gives the display name, so list widgets can show entries
 * directly. equals compares only station, so two entries with the same station count as the same
 * location.
 */
package com.brilero.wdayweather.data;

import java.util.Arrays;
import java.util.List;

public class LocationItem {
	/**
	 * station and stationCurrent match for every entry except Bemidji; stationCurrent is the code
	 * appended to the current-observation URL.
	 */
	public static final LocationItem[] LOCATIONS = {
			new LocationItem("Fargo", "KFAR", "KFAR", 46.93f, -96.81f,
					"NDZ039", "/NETWORK_CODE/YourCast_App/Fargo"),
			new LocationItem("Grand Forks", "KGFK", "KGFK", 47.95f, -97.18f,
					"NDZ027", "/NETWORK_CODE/YourCast_App/Grand_Forks"),
			new LocationItem("Detroit Lakes", "KDTL", "KDTL", 46.83f, -95.88f,
					"MNZ027", "/NETWORK_CODE/YourCast_App/Detroit_Lakes"),
			new LocationItem("Bemidji", "BJI", "KBJI", 47.49f, -94.884f,
					"MNZ017", "/NETWORK_CODE/YourCast_App/Bemidji"),
			new LocationItem("Jamestown", "KJMS", "KJMS", 46.93f, -98.67f,
					"NDZ037", "/NETWORK_CODE/YourCast_App/Jamestown"),
			new LocationItem("Devils Lake", "KDVL", "KDVL", 48.12f, -98.92f, "NDZ015", "/NETWORK_CODE/YourCast_App/Devils_Lake")};

	public final String humanName;
	public final String station;
	public final String stationCurrent;
	public final float lat;
	public final float lng;
	public final List<String> zones;
	public final String adUnit;

	public LocationItem(String humanName, String station,
			String stationCurrent, float lat, float lng, String zones, String adUnit) {
		this.humanName = humanName;
		this.station = station;
		this.stationCurrent = stationCurrent;
		this.lat = lat;
		this.lng = lng;
		// Arrays.asList on a single String gives a fixed-size list of one element, so "NDZ039"
		// becomes a list holding just that code.
		this.zones = Arrays.asList(zones);
		this.adUnit = adUnit;
	}


	@Override
	public String toString() {
		// String.valueOf returns the text "null" for a null name instead of returning null.
		return String.valueOf(humanName);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LocationItem ?
				station.equals(((LocationItem) o).station) :
				false;
	}
}
