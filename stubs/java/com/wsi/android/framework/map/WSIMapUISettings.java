// Stand-in for the WSI map SDK (a map renderer, not rebuilt here): the stand-in map draws nothing
// and takes no gestures, so its UI settings change nothing.
package com.wsi.android.framework.map;

public class WSIMapUISettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
