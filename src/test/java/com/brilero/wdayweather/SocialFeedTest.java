/*
 * Checks that tweets from the feed are listed and that tapping one opens it on twitter.com. On
 * normal screens they fill the SocialFeedFragment in the right drawer. On large screens they are
 * appended to the navigation list after a "Twitter Feed" header. The feed is set before start() so
 * the first load already sees it.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.allelor.wdayweather.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class SocialFeedTest extends AppTestBase {
    /**
     * Two tweets, newest first. Only the second, id 1000, carries a photo media entity.
     */
    static final String TWO_TWEETS = "[{\"id_str\":\"1001\",\"text\":\"Snow tonight\",\"user\":{\"name\":\"Weather Team\",\"screen_name\":\"weatherteam\"},\"entities\":{}},"
            + "{\"id_str\":\"1000\",\"text\":\"Cold tomorrow\",\"user\":{\"name\":\"Weather Team\",\"screen_name\":\"weatherteam\"},\"entities\":{\"media\":[{\"type\":\"photo\",\"media_url\":\"http://images.example/m.png\"}]}}]";

    @Test
    public void tweetsFillTheRightDrawerAndATapOpensTheTweet() throws Exception {
        feed(TWEETS, TWO_TWEETS);
        MainActivity main = start();
        SocialFeedFragment social = (SocialFeedFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_social);
        final ListView list = social.getListView();
        waitFor("the tweets", () -> list.getAdapter().getCount() == 2);
        assertEquals("Snow tonight", ((SocialFeedFragment.SocialItem) list.getAdapter().getItem(0)).getStatus().getText());

        // Row 1 is the tweet with id 1000. The address is built from its user's screen_name and
        // its id_str.
        shadowOf(list).performItemClick(1);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://twitter.com/weatherteam/status/1000", open.getDataString());
    }

    @Test
    @Config(qualifiers = "large")
    public void onLargeScreensTweetsFollowThePagesOnceEach() throws Exception {
        feed(TWEETS, TWO_TWEETS);
        MainActivity main = start();
        NavSocialFragment nav = (NavSocialFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation);
        // Eleven pages, the Twitter header, then the tweets.
        waitFor("the tweets", () -> nav.getListAdapter().getCount() == 14);
        assertEquals("Twitter Feed", nav.getListAdapter().getItem(11).toString());

        // Running the load again must replace the tweet rows, not add to them, so the count stays
        // 14.
        nav.onActivityCreated(null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitFor("the second load", () -> nav.getListAdapter().getCount() == 14);
        // Row 12 is the first tweet after the header, id 1001.
        shadowOf(nav.getListView()).performItemClick(12);
        assertEquals("https://twitter.com/weatherteam/status/1001", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
