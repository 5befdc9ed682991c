/*
 * Robolectric tests of the announcements screens. They feed canned JSON for each category and open
 * the Announcements row from the main navigation. They then check the counts, the sorting and the
 * section index, and on large screens the list shown beside the categories. announce builds each
 * feed, and openAnnouncements is the setup both tests start from; start, tapNavRow, feed and
 * waitFor come from AppTestBase.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.announce.AnnouncementsActivity;
import com.brilero.wdayweather.announce.AnnouncementsFragment;
import com.brilero.wdayweather.announce.AnnouncementsListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

public class AnnouncementsTest extends AppTestBase {

    /**
     * Feeds {"alerts":[...]} to the category's URL with one "Closed" alert per name; with no names
     * the array is empty.
     */
    static void announce(String category, String... names) throws Exception {
        StringBuilder alerts = new StringBuilder();
        // A comma goes only before the second and later entries, because the builder is empty
        // before the first.
        for (String n : names)
            alerts.append(alerts.length() == 0 ? "" : ",").append("{\"name\":\"").append(n).append("\",\"message\":\"Closed\",\"category\":\"").append(category).append("\"}");
        feed(AnnouncementsFragment.getUrl(category), "{\"alerts\":[" + alerts + "]}");
    }

    /** Opens the Announcements row and returns the category list once the counts are in. */
    FragmentActivity openAnnouncements() throws Exception {
        // This gives the counts school 3, schoolevent 0, business 1, church 3 (one with an empty
        // name) and other 1.
        announce("school", "West Fargo", "Casselton", "Fargo");
        announce("schoolevent");
        announce("business", "Moorhead");
        announce("church", "Grace", "Bethel", "");
        announce("other", "Library");
        MainActivity main = start();
        tapNavRow(1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnouncementsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<AnnouncementsActivity> screen = Robolectric.buildActivity(AnnouncementsActivity.class, intent).setup();
        // A rotation keeps one category list.
        screen.recreate();
        // After the recreate, exactly one fragment shows that the restored category list is reused
        // rather than a second one added.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
        final FragmentActivity announcements = screen.get();
        final ListView categories = (ListView) announcements.findViewById(android.R.id.list);
        // A label ends in ")" only once its count is added, so waiting for it keeps the asserts
        // from reading labels that have not loaded.
        waitFor("the counts", () -> categories.getAdapter().getItem(0).toString().endsWith(")"));
        assertEquals("School Announcements (3)", categories.getAdapter().getItem(0));
        assertEquals("School Event Announcements (0)", categories.getAdapter().getItem(1));
        // The church count includes the alert with an empty name, so it is 3.
        assertEquals("Church Announcements (3)", categories.getAdapter().getItem(3));
        return announcements;
    }

    @Test
    public void onAPhoneACategoryOpensItsSortedList() throws Exception {
        FragmentActivity announcements = openAnnouncements();
        shadowOf((ListView) announcements.findViewById(android.R.id.list)).performItemClick(0);
        Intent intent = shadowOf(announcements).getNextStartedActivity();
        assertEquals(AnnouncementsListActivity.class.getName(), intent.getComponent().getClassName());

        AnnouncementsListActivity list = Robolectric.buildActivity(AnnouncementsListActivity.class, intent).setup().get();
        assertEquals("School Announcements", list.getTitle().toString());
        // The list loads in the background, so the test waits until all three alerts are in.
        waitFor("the announcements", () -> list.getListAdapter().getCount() == 3);
        // Sorted by name: Casselton, Fargo, West Fargo.
        assertEquals("Casselton", list.getListAdapter().getItem(0).toString());
        assertEquals("West Fargo", list.getListAdapter().getItem(2).toString());
        SectionIndexer sections = (SectionIndexer) list.getListAdapter();
        // The sections are the names' first letters, and section 2 ("W") starts at position 2,
        // where West Fargo sits.
        assertArrayEquals(new Object[]{"C", "F", "W"}, sections.getSections());
        assertEquals(2, sections.getPositionForSection(2));
    }

    /**
     * The large qualifier picks the large-screen layout, where the chosen category's list appears
     * in R.id.list_announcements beside the categories.
     */
    @Test
    @Config(qualifiers = "large")
    public void onLargeScreensTheCategoryShowsBesideAndAnEmptyOneShowsTheEmptyView() throws Exception {
        FragmentActivity announcements = openAnnouncements();
        final ListView pane = (ListView) announcements.findViewById(R.id.list_announcements);
        // The first category, school, fills the pane without a tap.
        waitFor("the first category", () -> pane.getAdapter() != null && pane.getAdapter().getCount() == 3);
        assertEquals("Casselton", pane.getAdapter().getItem(0).toString());

        // Position 3 is the church category.
        shadowOf((ListView) announcements.findViewById(android.R.id.list)).performItemClick(3);
        // An announcement with no name sorts first.
        waitFor("the church category", () -> pane.getAdapter() != null && pane.getAdapter().getCount() == 3);
        // With "" first, "Bethel" comes next and "Grace" last.
        assertEquals("Bethel", pane.getAdapter().getItem(1).toString());

        // Position 1 is schoolevent, which has no alerts.
        shadowOf((ListView) announcements.findViewById(android.R.id.list)).performItemClick(1);
        waitFor("the empty view", () -> announcements.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // An empty category leaves the pane without an adapter, and the empty view shows instead.
        assertEquals(null, pane.getAdapter());
    }
}
