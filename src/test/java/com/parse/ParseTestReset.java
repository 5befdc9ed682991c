/*
 * Tears down Parse's static set-up in one call between tests. The queue field is cleared first,
 * then Parse.destroy runs.
 */
package com.parse;

/**
 * Parse keeps its set-up in statics, which outlive a Robolectric test; this lets the next test's
 * application initialise it again.
 */
public final class ParseTestReset {
    private ParseTestReset() {
    }

    public static void destroy() {
        // The queue of saves to retry is not started under Robolectric, so it has nothing to stop.
        Parse.eventuallyQueue = null;
        Parse.destroy();
    }
}
