/*
 * Shows the announcement categories as a list and fetches each category's alerts as JSON from a
 * URL built from today's date and a category key. onResume sends one request per category key.
 * When the last one returns, it relabels the categories with item counts and, in the two-pane
 * layout, loads the first category into the inline list. In a layout without list_announcements,
 * tapping a category opens AnnouncementsListActivity instead. The static loadData parses alerts
 * into AnnouncementItem objects for an AnnouncementsCallback. AnnouncementItemAdapter sorts them
 * by name and indexes them by first character for fast scrolling.
 */
package com.brilero.wdayweather.announce;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.allelor.wdayweather.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnnouncementsFragment extends ListFragment
{
    /**
     * The first %s takes the date as yyyy-MM-dd and the second a CATEGORY_KEY entry, giving a path
     * ending in alerts/<date>/school for the school key.
     */
    public static final String URL_WDAY_FORMAT = "http://staging.announce-feed.example/severe-weather-announcements/snowday/2.1/alerts/%s/%s";
    /**
     * CATEGORIES and CATEGORY_KEY are parallel arrays: list position i shows CATEGORIES[i] and
     * loads CATEGORY_KEY[i], so both must keep the same length and order.
     */
    public static final String[] CATEGORIES = { "School Announcements", "School Event Announcements",
            "Business Announcements", "Church Announcements", "Other Announcements" };
    public static final String[] CATEGORY_KEY = { "school", "schoolevent", "business", "church", "other" };

    /**
     * Null when the layout has no list_announcements view; that null selects single-pane behaviour
     * throughout the fragment.
     */
    private ListView mListAnnouncements;
    private View mEmpty;
    private ProgressBar mProgress;
    private AnnouncementItemAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_announcements, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Single choice with the activated row layout keeps the tapped category highlighted.
        getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Plain labels without counts until every category request in onResume has returned.
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(view.getContext(),
                android.R.layout.simple_list_item_activated_1, CATEGORIES);
        setListAdapter(categoryAdapter);

        mProgress = (ProgressBar) view.findViewById(android.R.id.progress);
        mEmpty = view.findViewById(R.id.empty);
        mListAnnouncements = (ListView) view.findViewById(R.id.list_announcements);

        if (mListAnnouncements != null)
        {
            mListAnnouncements.setFastScrollEnabled(true);
            mListAnnouncements.setFastScrollAlwaysVisible(true);
        }

        // One adapter is reused for every category shown in the inline list; setAll replaces its
        // contents.
        mAdapter = new AnnouncementItemAdapter(getActivity());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Item counts keyed by category key, filled in as each request returns.
        final HashMap<String, Integer> counts = new HashMap<String, Integer>();
        // Counts down the pending category requests; the last one to finish updates the list
        final AtomicInteger countDowner = new AtomicInteger(CATEGORY_KEY.length);
        for(final String key : CATEGORY_KEY)
        {
            loadData(getActivity(), key, new AnnouncementsCallback()
            {
                @Override
                public void onAnnouncementsLoaded(List<AnnouncementItem> announcements)
                {
                    // Decrementing before the null check means failed requests also count toward
                    // completion.
                    int count = countDowner.decrementAndGet();
                    if (announcements != null)
                    {
                        counts.put(key, announcements.size());
                        // Only the callback that brings the counter to zero rebuilds the labels.
                        // With five keys, that is the fifth callback to run. If that last callback
                        // received null, control takes the else branch and the labels keep their
                        // previous text.
                        if(count <= 0)
                        {
                            ArrayList<String> cats = new ArrayList<String>(CATEGORIES.length);
                            for(int i = 0; i < CATEGORIES.length; ++i)
                            {
                                // Produces labels such as "School Announcements (3)"; a failed
                                // category was stored as 0.
                                cats.add(CATEGORIES[i] + " (" + counts.get(CATEGORY_KEY[i]) + ")");
                            }
                            setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_activated_1, cats));
                            if(mListAnnouncements != null) {
                                // The inline list starts on the first category once all counts are
                                // known.
                                loadData(CATEGORY_KEY[0]);
                            }
                        }
                    }
                    else
                    {
                        counts.put(key, 0);
                        if(count <= 0 && mListAnnouncements != null)
                        {
                            loadData(CATEGORY_KEY[0]);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);
        // Clearing choices before checking the tapped position leaves exactly one row highlighted.
        l.clearChoices();
        l.setSelection(position);
        l.setItemChecked(position, true);
        
        if (mListAnnouncements != null)
        {
            // The list position doubles as the index into CATEGORY_KEY.
            loadData(CATEGORY_KEY[position]);
        }
        else
        {
            // Single-pane layout: the category index is passed on and the other activity loads the
            // data itself.
            AnnouncementsListActivity.goTo(getActivity(), position);
        }
    }

    public static String getUrl(String category)
    {
        // Uses the device's default time zone for today's date; Locale.US keeps the digits in
        // ASCII form for the URL.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        return String.format(Locale.US, URL_WDAY_FORMAT, date, category);
    }

    /**
     * Only valid in the two-pane layout, because it dereferences mListAnnouncements, mEmpty and
     * mProgress without null checks.
     */
    private void loadData(String category)
    {

        // Clears the old category and shows the spinner while the request is in flight.
        mListAnnouncements.setAdapter(null);
        mEmpty.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        loadData(getActivity(), category, new AnnouncementsCallback()
        {

            @Override
            public void onAnnouncementsLoaded(List<AnnouncementItem> announcements)
            {
                // The spinner is hidden whatever the outcome.
                mProgress.setVisibility(View.GONE);
                // A failed request (null) and a category with no alerts both show the empty view.
                if (announcements != null && !announcements.isEmpty())
                {
                    mEmpty.setVisibility(View.GONE);
                    mAdapter.setAll(announcements);

                    mListAnnouncements.setAdapter(mAdapter);
                }
                else
                {
                    mEmpty.setVisibility(View.VISIBLE);
                    mListAnnouncements.setAdapter(null);
                }
            }
        });
    }

    public static void loadData(Context context, String category, final AnnouncementsCallback cb)
    {
        AQuery aq = new AQuery(context);
        // The 15 * 60 * 1000 argument is the AQuery cache expiry of 900000 ms, so a repeated
        // request for the same URL within 15 minutes can be served from cache.
        aq.ajax(getUrl(category), JSONObject.class, 15 * 60 * 1000, new AjaxCallback<JSONObject>()
        {

            @Override
            public void callback(String url, JSONObject data, AjaxStatus status)
            {
                super.callback(url, data, status);
                // A null response or a missing "alerts" array throws inside this block and reaches
                // the callback as null, which callers treat as failure. A throw from the callback
                // itself does not call it a second time.
                boolean delivered = false;
                try
                {
                    ArrayList<AnnouncementItem> items = new ArrayList<AnnouncementItem>();
                    // optJSONArray returns null when "alerts" is absent, so the length() call
                    // below throws and the callback receives null.
                    JSONArray alerts = data.optJSONArray("alerts");
                    for (int i = 0; i < alerts.length(); i++)
                    {
                        // optJSONObject returns null for a non-object element, which makes the
                        // whole request fail rather than skipping that element.
                        JSONObject alert = alerts.optJSONObject(i);
                        AnnouncementItem item = new AnnouncementItem();
                        // optString yields an empty string for a missing key, so item fields are
                        // never null.
                        item.name = alert.optString("name");
                        item.message = alert.optString("message");
                        item.date = alert.optString("date");
                        item.timestamp = alert.optString("timestamp");
                        item.section = alert.optString("section");
                        item.category = alert.optString("category");
                        items.add(item);
                    }
                    if (cb != null)
                    {
                        delivered = true;
                        cb.onAnnouncementsLoaded(items);
                    }
                }
                catch (Exception e)
                {
                    if (cb != null && !delivered)
                    {
                        cb.onAnnouncementsLoaded(null);
                    }
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * A one-method function type used to derive each item's section key.
     */
    private static abstract class Function<A, B>
    {
        public abstract B apply(A argument);
    }

    /**
     * Walks the items in order and starts a new section whenever the key differs from the previous
     * item's, so equal keys must be adjacent (the list must be sorted). For names Apple, Avon,
     * Bell, the sections are [A, B], sectionsToPositions is [0, 2] and positionsToSections is [0,
     * 0, 1].
     */
    private static <T> SectionIndexer createSectionIndexer(List<T> items, Function<T, String> sectionFunction)
    {
        List<String> sections = new ArrayList<String>();
        final List<Integer> sectionsToPositions = new ArrayList<Integer>();
        final List<Integer> positionsToSections = new ArrayList<Integer>();

        for (int i = 0; i < items.size(); i++)
        {
            T item = items.get(i);
            String section = sectionFunction.apply(item);
            if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(section))
            {
                sections.add(section);
                sectionsToPositions.add(i);
            }

            positionsToSections.add(sections.size() - 1);
        }

        final String[] sectionsArray = sections.toArray(new String[sections.size()]);
        return new SectionIndexer()
        {

            @Override
            public Object[] getSections()
            {
                return sectionsArray;
            }

            @Override
            public int getSectionForPosition(int position)
            {
                // Positions past the end are clamped to the last item's section.
                return positionsToSections.get(Math.min(position, positionsToSections.size() - 1));
            }

            @Override
            public int getPositionForSection(int section)
            {
                // Section indices past the end are clamped to the last section's first position.
                return sectionsToPositions.get(Math.min(section, sectionsToPositions.size() - 1));
            }
        };
    }

    /**
     * Holds one parsed alert; toString returns name, which drives sorting, sectioning and default
     * adapter text.
     */
    public static class AnnouncementItem
    {
        public String name;
        public String message;
        public String date;
        public String timestamp;
        public String section;
        public String category;

        @Override
        public String toString()
        {
            return name;
        }
    }

    /**
     * Exposes SectionIndexer by delegating to a replaceable indexer, so setAll can install a new
     * index for each data set.
     */
    public static class AnnouncementItemAdapter extends ArrayAdapter<AnnouncementItem> implements SectionIndexer
    {
        private final LayoutInflater inflater;

        /**
         * Placeholder with no sections, used until the first setAll.
         */
        private SectionIndexer indexer = new SectionIndexer()
        {

            @Override
            public Object[] getSections()
            {
                return new Object[0];
            }

            @Override
            public int getSectionForPosition(int position)
            {
                return 0;
            }

            @Override
            public int getPositionForSection(int section)
            {
                return 0;
            }
        };

        public AnnouncementItemAdapter(Context context)
        {
            // A resource id of 0 is passed because getView inflates item_blog itself.
            super(context, 0);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            final AnnouncementItem item = getItem(position);
            // A recycled row is reused and only its text is reset.
            if (convertView == null)
            {
                convertView = inflater.inflate(R.layout.item_blog, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.text_title)).setText(item.name);
            ((TextView) convertView.findViewById(R.id.text_content)).setText(item.category+": "+item.message);
            return convertView;
        }

        @Override
        public int getPositionForSection(int sectionIndex)
        {
            return indexer.getPositionForSection(sectionIndex);
        }

        @Override
        public int getSectionForPosition(int position)
        {
            return indexer.getSectionForPosition(position);
        }

        @Override
        public Object[] getSections()
        {
            return indexer.getSections();
        }

        /**
         * Sorts the caller's list in place, then adds it and rebuilds the indexer from that same
         * sorted order. The comparison is case-sensitive, so "Zoo" sorts before "apple" and gives
         * sections Z then a.
         */
        public void setAll(List<AnnouncementItem> items)
        {
            clear();
            Collections.sort(items, new Comparator<AnnouncementItem>()
            {
                @Override
                public int compare(AnnouncementItem lhs, AnnouncementItem rhs)
                {
                    return lhs.toString().compareTo(rhs.toString());
                }
            });
            addAll(items);
            indexer = createSectionIndexer(items, new Function<AnnouncementItem, String>()
            {
                @Override
                public String apply(AnnouncementItem item)
                {
                    // An empty name has an empty section.
                    return item.toString().isEmpty() ? "" : item.toString().substring(0, 1);
                }
            });

        }
    }

    /**
     * Receives the parsed items, or null when the request or parsing failed.
     */
    public interface AnnouncementsCallback
    {
        public void onAnnouncementsLoaded(List<AnnouncementItem> announcements);
    }

}
