// Stand-in for the Google Maps renderer (not rebuilt here): its map types and click listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private GoogleMap() {
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }
}
