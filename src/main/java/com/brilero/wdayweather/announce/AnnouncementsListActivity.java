/*
 * Shows one category's announcements as a full-screen list, used when the announcements layout has
 * no inline list. goTo starts it with a category index. onResume reads that index (default 0),
 * sets the title from CATEGORIES, and loads that category's alerts into a new
 * AnnouncementItemAdapter.
 */
package com.brilero.wdayweather.announce;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.announce.AnnouncementsFragment.AnnouncementItem;
import com.brilero.wdayweather.announce.AnnouncementsFragment.AnnouncementItemAdapter;
import com.brilero.wdayweather.announce.AnnouncementsFragment.AnnouncementsCallback;

import java.util.List;

public class AnnouncementsListActivity extends ListActivity
{
    private static final String EXTRA_CATEGORY = "extra.category";

    /**
     * category is an index into CATEGORIES and CATEGORY_KEY, not the key string.
     */
    public static void goTo(Context context, int category)
    {
        Intent i = new Intent(context, AnnouncementsListActivity.class);
        i.putExtra(EXTRA_CATEGORY, category);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcements);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        getListView().setFastScrollEnabled(true);
        getListView().setFastScrollAlwaysVisible(true);
        // A new adapter and request on every resume means returning to this screen reloads the
        // data, possibly from AQuery's 15-minute cache.
        final AnnouncementItemAdapter adapter = new AnnouncementItemAdapter(this);
        setListAdapter(adapter);
        int category = getIntent().getIntExtra(EXTRA_CATEGORY, 0);
        setTitle(AnnouncementsFragment.CATEGORIES[category]);
        AnnouncementsFragment.loadData(this, AnnouncementsFragment.CATEGORY_KEY[category], new AnnouncementsCallback()
        {
            @Override
            public void onAnnouncementsLoaded(List<AnnouncementItem> announcements)
            {
                // Clearing first leaves the list empty when the request failed.
                adapter.clear();
                if (announcements != null)
                {
                    adapter.setAll(announcements);
                }
            }
        });
    }
}
