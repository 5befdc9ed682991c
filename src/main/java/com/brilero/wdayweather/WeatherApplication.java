/*
 * Runs once when the process starts, before any activity, so Parse is set up for every screen.
 * Photo is registered before Parse.initialize so that queries return Photo objects. The id, key
 * and server address come from string resources looked up by name.
 */
package com.brilero.wdayweather;

import android.app.Application;

import com.brilero.wdayweather.data.Photo;
import com.parse.Parse;
import com.parse.ParseObject;

/**
 * Registers the Parse subclasses and connects Parse to the server that the string resources
 * parse_server_url, parse_application_id and parse_client_key name.
 */
public class WeatherApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ParseObject.registerSubclass(Photo.class);
		Parse.initialize(new Parse.Configuration.Builder(this)
				.applicationId(getSetting("parse_application_id"))
				.clientKey(getSetting("parse_client_key"))
				.server(getSetting("parse_server_url"))
				.build());
	}

	private String getSetting(String name) {
		// getIdentifier returns 0 for a missing name, and getString(0) then throws, so a missing
		// resource stops start-up.
		return getString(getResources().getIdentifier(name, "string", getPackageName()));
	}
}
