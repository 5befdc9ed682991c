// Stand-in for Google Play services ads (no ad service here): an empty ad request.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static final class Builder {
        /**
         * This builder offers only build(), without the targeting and test-device settings that
         * the library's builder has.
         */
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
