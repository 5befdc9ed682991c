/*
 * SQLite store of station locations used to look up stations near a point. On first open the table
 * and its latitude and longitude indexes are built and filled from the stations.json asset, and a
 * version change drops the table and rebuilds it the same way. getNearest returns every station
 * inside a box 0.5 degrees each way around a point.
 */
package com.brilero.wdayweather.stations;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brilero.wdayweather.data.LocationItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LocationItemDbHelper extends SQLiteOpenHelper {

    private final static String DB_NAME = "station_locations";
    /**
     * Raising this makes the next open run onUpgrade, which rebuilds the table from the asset.
     */
    private final static int DB_VERSION = 2;
    private final static String TABLE_NAME = "stations";
    /**
     * Column order matters: getNearest selects all columns and reads them by index, 1 for name, 2
     * and 3 for lat and lng, 4 for station_id.
     */
    private final static String CREATE_TABLE = "CREATE TABLE "+TABLE_NAME+" ("+
            "state TEXT NOT NULL," +
            "station_name TEXT NOT NULL," +
            "lat REAL NOT NULL," +
            "lng REAL NOT NULL," +
            "station_id TEXT UNIQUE NOT NULL)";
    /**
     * Kept because onCreate runs on the first getReadableDatabase call rather than in the
     * constructor, and needs the context to open the asset.
     */
    private final Context appContext;

    public LocationItemDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        appContext = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE);
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS index_lat ON "+TABLE_NAME+" (lat)");
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS index_lng ON "+TABLE_NAME+" (lng)");
        // Load failures surface as a RuntimeException from the database open; SQLiteOpenHelper
        // runs onCreate in its own transaction, so nothing is kept and the next open tries again.
        try {
            loadDbFromFile(appContext, sqLiteDatabase);
        } catch (Exception e) {
            throw new RuntimeException("Failed to load DB from file", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVer, int newVer) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(sqLiteDatabase);
    }

    public List<LocationItem> getNearest(double lat, double lng) {
        final SQLiteDatabase db = getReadableDatabase();

        // The search area is a box, not a circle: lat 40.0, lng -75.0 matches lat 39.5 to 40.5 and
        // lng -75.5 to -74.5, edges included.
        double range = 0.5;
        double latRangeTop = lat + range;
        double latRangeBot = lat - range;
        double lngRangeTop = lng + range;
        double lngRangeBot = lng - range;

        final ArrayList<LocationItem> stations = new ArrayList<>();
        Cursor data = db.query(TABLE_NAME, null,
                "lat <= ? AND lat >= ? AND lng <= ? AND lng >= ?",
                new String[] { String.valueOf(latRangeTop), String.valueOf(latRangeBot), String.valueOf(lngRangeTop), String.valueOf(lngRangeBot) },
                null, null, null);
        // With no matches, moveToFirst leaves the cursor after the last row, the loop is skipped
        // and an empty list is returned.
        data.moveToFirst();
        while (!data.isAfterLast()) {
            String stationId = data.getString(4);
            // The station id is passed as both the second and third constructor argument, and the
            // last two arguments are empty strings.
            LocationItem station = new LocationItem(data.getString(1), stationId, stationId, data.getFloat(2), data.getFloat(3), "", "");
            stations.add(station);
            data.moveToNext();
        }
        data.close();

        return stations;
    }

    /**
     * Reads the whole asset into one string and inserts one row per array element. Each element
     * needs state, station_name, station_id, latitude and longitude, or getString and getDouble
     * throw JSONException; a repeated station_id breaks the UNIQUE constraint and insertOrThrow
     * throws.
     */
    static void loadDbFromFile(Context context, SQLiteDatabase db) throws IOException, JSONException {
        final ContentValues values = new ContentValues();
        // All inserts share one transaction, which is marked successful only after the last row
        // goes in.
        db.beginTransaction();

        // Open and read the file
        final StringBuilder builder = new StringBuilder();
        final InputStream locationsFile = context.getAssets().open("stations.json");
        final BufferedReader in = new BufferedReader(new InputStreamReader(locationsFile));
        String line;

        try {
            while ((line = in.readLine()) != null)
                builder.append(line);
        } finally {
            in.close();
        }

        JSONArray obj = new JSONArray(builder.toString());
        for (int i = 0; i < obj.length(); i++) {
            // One ContentValues is reused, so it is cleared before each station.
            values.clear();
            final JSONObject station = obj.getJSONObject(i);
            values.put("state", station.getString("state"));
            values.put("station_name", station.getString("station_name"));
            values.put("station_id", station.getString("station_id"));
            values.put("lat", station.getDouble("latitude"));
            values.put("lng", station.getDouble("longitude"));

            db.insertOrThrow(TABLE_NAME, null, values);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
