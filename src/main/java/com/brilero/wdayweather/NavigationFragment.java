/*
 * Drawer list of app pages that swaps a fragment into R.id.content_frame or starts an activity for
 * Weathercast and Announcements. One instance of each page fragment is created in
 * onActivityCreated and reused. lastPage records the last in-frame page picked, and
 * setSelectedToLastPage maps it to fixed row indices that match the order of items in
 * addAllItemsToAdapter. Reordering those items means updating the indices here and in
 * resetListWithCurrentFragment.
 */
package com.brilero.wdayweather;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.announce.AnnouncementsActivity;
import com.brilero.wdayweather.blog.BlogFragment;
import com.brilero.wdayweather.data.Status;
import com.brilero.wdayweather.home.HomeFragment;
import com.brilero.wdayweather.live.LiveFragment;
import com.brilero.wdayweather.photo.PhotoStreamFragment;
import com.brilero.wdayweather.stations.OtherStationsFragment;
import com.brilero.wdayweather.utils.MixedContentAdapter;

public class NavigationFragment extends ListFragment {
	
	public enum Pages{
		HOME,
		RADAR,
		LIVE,
		WEATHERCAST,
		PHOTO,
		ROAD_CONDITONS,
		BLOG,
		IREPORT,
		SETTINGS,
		ANNOUNCEMENTS,
		OTHER_STATIONS
	}
	

	private MixedContentAdapter adapter;

	private Fragment fragHome;
	private RadarMapFragment fragRadar;
	private LiveFragment fragLive;
	private PhotoStreamFragment fragPhotoStream;
	private RoadConditionFragment fragRoadCond;
	private BlogFragment fragBlog;
	private ReportFragment fragReport;
	private SettingsFragment fragSettings;
	private OtherStationsFragment fragOthers;

	/**
	 * Null until home is shown automatically or a setting item is clicked. Announcements and
	 * Weathercast never set it, so the previous page stays checked.
	 */
	private Pages lastPage;
	
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new MixedContentAdapter(getActivity());
        setListAdapter(adapter);
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// New instances are made each time the activity is created; after recreation they differ
		// from the restored fragment in the frame.
		fragHome = new HomeFragment();
        fragRadar = new RadarMapFragment();
		fragLive = new LiveFragment();
		fragPhotoStream = new PhotoStreamFragment();
		fragRoadCond = new RoadConditionFragment();
		fragReport = new ReportFragment();
		fragBlog = new BlogFragment();
		fragSettings = new SettingsFragment();
		fragOthers = new OtherStationsFragment();

		// Home is shown only when the frame is empty, as on first launch; a restored page is kept
		// and lastPage stays null.
		Fragment frag = getFragmentManager().findFragmentById(R.id.content_frame);
		if(frag == null) {
			lastPage = Pages.HOME;
			goToPage(Pages.HOME);
		}

		addAllItemsToAdapter(adapter);
    }

	public MixedContentAdapter getMixedAdapter() {
		return adapter;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		setSelectedToLastPage();
	}
	
	/**
	 * Each item sets lastPage before goToPage so the selection step inside it checks the right
	 * row. Returning false, as Weathercast does, tells onListItemClick to recheck the row of the
	 * page still on screen.
	 */
	protected void addAllItemsToAdapter(MixedContentAdapter adapter) {
		adapter.add(new NavItem("Home", R.drawable.ic_nav_home){
			@Override
			public boolean onClick() {
				lastPage = Pages.HOME;
				goToPage(Pages.HOME);
				return true;
			}
		});
		adapter.add(new NavItem("Announcements", R.drawable.announcement_icon){
			@Override
			public boolean onClick() {
				goToPage(Pages.ANNOUNCEMENTS);
				return true;
			}
		});
		adapter.add(new NavItem("Radar Map", R.drawable.ic_nav_radar){
			@Override
			public boolean onClick() {
				lastPage = Pages.RADAR;
				goToPage(Pages.RADAR);
				return true;
			}
		});
		adapter.add(new NavItem("Live", R.drawable.ic_nav_live){
			@Override
			public boolean onClick() {
				lastPage = Pages.LIVE;
				goToPage(Pages.LIVE);
				return true;
			}
		});
		adapter.add(new NavItem("Weathercast", R.drawable.ic_nav_weathercast){
			@Override
			public boolean onClick() {
				goToPage(Pages.WEATHERCAST);
				return false;
			}
		});
		adapter.add(new NavItem("Photo Stream", R.drawable.ic_nav_photos){
			@Override
			public boolean onClick() {
				lastPage = Pages.PHOTO;
				goToPage(Pages.PHOTO);
				return true;
			}
		});
		adapter.add(new NavItem("Road Conditions", R.drawable.ic_nav_road_cond){
			@Override
			public boolean onClick() {
				lastPage = Pages.ROAD_CONDITONS;
				goToPage(Pages.ROAD_CONDITONS);
				return true;
			}
		});
		adapter.add(new NavItem("Blog", R.drawable.ic_nav_blog){
			@Override
			public boolean onClick() {
				lastPage = Pages.BLOG;
				goToPage(Pages.BLOG);
				return true;
			}
		});
		adapter.add(new NavItem("I Report", R.drawable.ic_nav_ireport){
			@Override
			public boolean onClick() {
				lastPage = Pages.IREPORT;
				goToPage(Pages.IREPORT);
				return true;
			}
		});
		adapter.add(new NavItem("Settings", R.drawable.ic_nav_settings){
			@Override
			public boolean onClick() {
				lastPage = Pages.SETTINGS;
				goToPage(Pages.SETTINGS);
				return true;
			}
		});
		adapter.add(new NavItem("Other Stations", R.drawable.ic_nav_others){
			@Override
			public boolean onClick() {
				lastPage = Pages.OTHER_STATIONS;
				goToPage(Pages.OTHER_STATIONS);
				return true;
			}
		});
	}
	
	/**
	 * The checked row is set first from lastPage, which the caller must already have updated.
	 * Announcements and Weathercast start activities and leave the content frame unchanged.
	 */
	public void goToPage(Pages page) {
		setSelectedToLastPage();
		switch(page){
		case ANNOUNCEMENTS:
			goToAnnouncements();
			break;
		case HOME:
			goToFragment("Home", fragHome);
			break;
		case RADAR:
			goToFragment("Radar", fragRadar);
			break;
		case LIVE:
			goToFragment("Live", fragLive);
			break;
		case WEATHERCAST:
			goToWeathercast();
			break;
		case PHOTO:
			goToFragment("Photostream", fragPhotoStream);
			break;
		case ROAD_CONDITONS:
			goToFragment("Road Conditions", fragRoadCond);
			break;
		case BLOG:
			goToFragment("Blog", fragBlog);
			break;
		case IREPORT:
			goToFragment("I Report", fragReport);
			break;
		case SETTINGS:
			goToFragment("Settings", fragSettings);
			break;
		case OTHER_STATIONS:
			goToFragment("Other Stations", fragOthers);
			break;
		}
	}
	
	/**
	 * Row indices follow the item order: 0 Home, 1 Announcements, 2 Radar, 3 Live, 4 Weathercast,
	 * 5 Photo Stream and so on up to 10 Other Stations. Rows 1 and 4 are never checked here.
	 */
	public void setSelectedToLastPage() {
		if(lastPage == null) return; /* No page chosen yet, e.g. after recreation */
		switch(lastPage){
		case HOME:
			getListView().setItemChecked(0, true);
			break;
		case RADAR:
			getListView().setItemChecked(2, true);
			break;
		case LIVE:
			getListView().setItemChecked(3, true);
			break;
		case PHOTO:
			getListView().setItemChecked(5, true);
			break;
		case ROAD_CONDITONS:
			getListView().setItemChecked(6, true);
			break;
		case BLOG:
			getListView().setItemChecked(7, true);
			break;
		case IREPORT:
			getListView().setItemChecked(8, true);
			break;
		case SETTINGS:
			getListView().setItemChecked(9, true);
			break;
		case OTHER_STATIONS:
			getListView().setItemChecked(10, true);
			break;
		}
	}
	
	public void goToWebPage(String url) {
		WebViewFragment frag = WebViewFragment.getInstance(url);
        goToFragment("Web Page", frag);
        // A web page has no row of its own, so the currently checked row is cleared.
        getListView().setItemChecked(getListView().getCheckedItemPosition(), false); /* Don't select anything! */
	}
	
	private void goToFragment(String title, Fragment frag) {
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Replace drops whatever page was in the frame; the commit runs asynchronously.
        ft.replace(R.id.content_frame, frag);
        ft.commit();
	}
	
	private void goToWeathercast() {
		try {
			Intent intent = new Intent(getActivity(), SimpleVideoPlayerActivity.class);
			startActivity(intent);
		} catch(ActivityNotFoundException e) {
			Toast.makeText(getActivity(), "Couldn't start the weathercast", Toast.LENGTH_SHORT).show();
		}
	}
	
	private void goToAnnouncements() {
		try {
			Intent intent = new Intent(getActivity(), AnnouncementsActivity.class);
			startActivity(intent);
		} catch(ActivityNotFoundException e) {
			Toast.makeText(getActivity(), "Couldn't open Announcements", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Checks the row of whatever fragment is in the content frame, compared by class, so a page
	 * restored after recreation matches too.
	 */
	public void resetListWithCurrentFragment() {
		// If the frame holds none of these classes, such as a web page, no row is checked.
		Fragment current = getFragmentManager().findFragmentById(R.id.content_frame);
		ListView list = getListView();
		if(fragHome.getClass().isInstance(current)) list.setItemChecked(0, true);
		if(fragRadar.getClass().isInstance(current)) list.setItemChecked(2, true);
		if(fragLive.getClass().isInstance(current)) list.setItemChecked(3, true);
		if(fragPhotoStream.getClass().isInstance(current)) list.setItemChecked(5, true);
		if(fragRoadCond.getClass().isInstance(current)) list.setItemChecked(6, true);
		if(fragBlog.getClass().isInstance(current)) list.setItemChecked(7, true);
		if(fragReport.getClass().isInstance(current)) list.setItemChecked(8, true);
		if(fragSettings.getClass().isInstance(current)) list.setItemChecked(9, true);
		if(fragOthers.getClass().isInstance(current)) list.setItemChecked(10, true);
	}
	
    /**
     * A nav item runs its own onClick, and the drawer closes afterwards. A false result means the
     * frame kept its page, so the row of that page is checked again. Tweet rows open the tweet.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Object item = l.getItemAtPosition(position);
		if(item instanceof NavItem) {
			MainActivity main = (MainActivity)getActivity();
			final boolean fragNav = ((NavItem)item).onClick();
			if(!fragNav) resetListWithCurrentFragment();
			main.closeNavDrawer();
		}
		if(item instanceof SocialFeedFragment.SocialItem) {
			SocialFeedFragment.SocialItem sitem = (SocialFeedFragment.SocialItem)item;
			openTweet(getActivity(), sitem.getStatus());
		}
    }

	/**
	 * The link is built from the status author's screen name and id; with no app to view it, a
	 * toast is shown instead.
	 */
	static void openTweet(Activity activity, Status status) {
		Intent intent = new Intent(Intent.ACTION_VIEW, 
				Uri.parse(String.format("https://twitter.com/%s/status/%s", status.getUser().getScreenName(), status.getId())));
		try {
			activity.startActivity(intent);
		} catch(ActivityNotFoundException e) {
			Toast.makeText(activity.getApplicationContext(), "Couldn't open tweet", Toast.LENGTH_SHORT).show();
		}
	}
    
    /**
     * The base onClick returns false; each list entry overrides it with an anonymous subclass. The
     * View listener does nothing.
     */
    private static class NavItem implements MixedContentAdapter.MixedContentItem, View.OnClickListener {

		private final String title;
		private final int iconRes;
		
		public NavItem(String title, int resId) {
			this.title = title;
			this.iconRes = resId;
		}
		
		@Override
		public String toString() {
			return title;
		}
		
		public boolean onClick() { return false; }

		@Override
		public void onClick(View v) {
			/* Nothing */
		}

		@Override
		public int getViewType() {
			// Type 0 is shared by all nav rows, which lets their views be reused for one another.
			return 0;
		}

		@Override
		public View getView(LayoutInflater inflater, View convertView) {
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.nav_item, null);
			}
			TextView text = (TextView)convertView.findViewById(android.R.id.text1);
			text.setText(toString());
			ImageView image = (ImageView)convertView.findViewById(android.R.id.icon);
			image.setImageResource(iconRes);
			return convertView;
		}
		
	}
}
