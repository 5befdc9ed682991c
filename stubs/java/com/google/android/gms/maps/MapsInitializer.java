// Stand-in for the Google Maps renderer (not rebuilt here): nothing needs initialising.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /**
     * Always returns 0 (success) without initialising anything, unlike Maps.
     */
    public static int initialize(Context context) {
        return 0;
    }
}
