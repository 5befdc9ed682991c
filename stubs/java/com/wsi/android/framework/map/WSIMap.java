// Stand-in for the WSI map SDK (a map renderer, not rebuilt here): draws nothing and keeps what it
// is told (centre, map type, click listener), so the app's set-up can be read back.
package com.wsi.android.framework.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public class WSIMap {
    private final WSIMapUISettings uiSettings = new WSIMapUISettings();
    private GoogleMap.OnMapClickListener clickListener;
    private LatLng center;
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;

    public WSIMapUISettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        clickListener = listener;
    }

    public GoogleMap.OnMapClickListener getOnMapClickListener() {
        return clickListener;
    }

    public void setCenterAndZoom(LatLng center, float zoom) {
        this.center = center;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }
}
