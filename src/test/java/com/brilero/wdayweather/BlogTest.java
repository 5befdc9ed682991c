/*
 * Checks the blog page. Each test writes an RSS document to the blog feed URL, opens the page
 * through the navigation drawer and waits for the list to fill. It then checks the rows, the post
 * dialog, the refresh item, the side pane on large screens, and the empty view for a feed that
 * does not parse.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.blog.BlogFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

public class BlogTest extends AppTestBase {

    /**
     * Each item gets a title, a date, an HTML-escaped description starting with a bold Short, full
     * content in CDATA and an author. The channel declares the content and dc prefixes those
     * elements use. For the title Thaw, the row text is expected as Short Thaw and the full text
     * as All of Thaw.
     */
    static String rss(String... titles) {
        StringBuilder items = new StringBuilder();
        for (String t : titles)
            items.append("<item><title>").append(t).append("</title><pubDate>Tue, 15 Dec 2026</pubDate><description>&lt;b&gt;Short&lt;/b&gt; ")
                    .append(t).append("</description><content:encoded><![CDATA[<p>All of ").append(t)
                    .append("</p>]]></content:encoded><dc:creator>Weather Team</dc:creator></item>");
        return "<rss xmlns:content=\"http://purl.org/rss/1.0/modules/content/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><channel>"
                + items + "</channel></rss>";
    }

    BlogFragment openBlog() throws Exception {
        start();
        tapNavRow(7);
        // Waiting for the page to be resumed, not just for its type, makes sure its view exists
        // before the tests read it.
        waitFor("the blog page", () -> page() instanceof BlogFragment && page().isResumed());
        return (BlogFragment) page();
    }

    @Test
    public void postsAreListedAndATapShowsThePostInADialog() throws Exception {
        feed(BlogFragment.STORMTRACKER_RSS, rss("Snow totals", "Cold ahead"));
        final BlogFragment blog = openBlog();
        waitFor("the posts", () -> blog.getListAdapter() != null && blog.getListAdapter().getCount() == 2);
        // Position 1 is the second title. The expected text is the description with its bold
        // markup removed.
        assertEquals("Short Cold ahead", ((TextView) blog.getListAdapter().getView(1, null, blog.getListView()).findViewById(R.id.text_content)).getText().toString());

        shadowOf(blog.getListView()).performItemClick(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Snow totals", shadowOf(dialog).getTitle().toString());
        // The dialog carries the post's title and its CDATA content, with surrounding whitespace
        // trimmed before comparing.
        assertEquals("All of Snow totals", shadowOf(dialog).getMessage().toString().trim());

        // The refresh item loads the feed again.
        feed(BlogFragment.STORMTRACKER_RSS, rss("Snow totals", "Cold ahead", "Thaw"));
        // The menu item is handed straight to the fragment. The list grows to 3 only once the
        // rewritten feed has been loaded again.
        blog.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        waitFor("the new post", () -> blog.getListAdapter() != null && blog.getListAdapter().getCount() == 3);
    }

    @Test
    @Config(qualifiers = "large")
    public void onLargeScreensATapShowsThePostBeside() throws Exception {
        feed(BlogFragment.STORMTRACKER_RSS, rss("Snow totals"));
        final BlogFragment blog = openBlog();
        waitFor("the posts", () -> blog.getListAdapter() != null && blog.getListAdapter().getCount() == 1);
        shadowOf(blog.getListView()).performItemClick(0);
        // The detail pane, beside the list whose rows have views of the same ids.
        View pane = ((android.view.ViewGroup) blog.getView()).getChildAt(1);
        // The detail pane shows the full content as text and adds the prefixes By: and On: to the
        // author and date.
        assertEquals("Snow totals", ((TextView) pane.findViewById(R.id.text_title)).getText().toString());
        assertEquals("All of Snow totals", ((TextView) pane.findViewById(R.id.text_content)).getText().toString().trim());
        assertEquals("By: Weather Team", ((TextView) pane.findViewById(R.id.text_author)).getText().toString());
        assertEquals("On: Tue, 15 Dec 2026", ((TextView) pane.findViewById(R.id.text_date)).getText().toString());
    }

    @Test
    public void aFeedThatDoesNotParseShowsTheEmptyView() throws Exception {
        // The lone item has only a title: no description, content, date or author.
        feed(BlogFragment.STORMTRACKER_RSS, "<rss><channel><item><title>No content</title></item></channel></rss>");
        final BlogFragment blog = openBlog();
        waitFor("the empty view", () -> blog.getView().findViewById(R.id.empty).getVisibility() == View.VISIBLE
                && blog.getView().findViewById(android.R.id.progress).getVisibility() == View.GONE);
        // When parsing fails no adapter is set; the empty view shows and the progress view is
        // gone.
        assertEquals(null, blog.getListAdapter());
    }
}
