// Stand-in for Google Play services ads (no ad service here): the banner size the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * The banner here carries no width or height, unlike the library's BANNER, which is 320 by 50
     * dp.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
