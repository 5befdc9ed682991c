// Stand-in for the WSI map SDK (a map renderer, not rebuilt here): a plain view holding one WSIMap;
// a tap on it reaches the map's click listener at the map's centre.
package com.wsi.android.framework.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class WSIMapView extends View {
    private final WSIMap map = new WSIMap();

    public WSIMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.getOnMapClickListener() != null)
                    map.getOnMapClickListener().onMapClick(map.getCenter());
            }
        });
    }

    public void setMemberIdAndMapId(String memberId, String mapId) {
    }

    public WSIMap getWSIMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }
}
