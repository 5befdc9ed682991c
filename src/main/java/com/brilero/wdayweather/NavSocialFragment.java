/*
 * Extends the navigation list with a Twitter feed: the base page items come first, then a header
 * row and one row per loaded status. onActivityCreated asks SocialFeedFragment.refresh for tweets;
 * when they arrive, the stored list is replaced and the adapter is rebuilt from empty. Taps on
 * tweet rows are handled by the base class's list-click handler, which opens the tweet.
 */
package com.brilero.wdayweather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.data.Status;
import com.brilero.wdayweather.utils.MixedContentAdapter;

import java.util.ArrayList;
import java.util.List;

public class NavSocialFragment extends NavigationFragment {
 
	/**
	 * Holds the latest tweets, so every adapter rebuild can add them again.
	 */
	private final ArrayList<Status> statuses = new ArrayList<Status>();
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		SocialFeedFragment.refresh(getActivity(), new SocialFeedFragment.OnTweetsLoadedCallback() {
			@Override
			public void onTweetsLoaded(List<Status> tweets) {
				statuses.clear();
				statuses.addAll(tweets);
				
				// The adapter is emptied and refilled in full, so page items and tweets appear
				// once each. The base items keep rows 0 to 10, which the base class's checked-row
				// indices depend on.
				getMixedAdapter().clear();
				addAllItemsToAdapter(getMixedAdapter());
			}
		});
	}
	
	@Override
	protected void addAllItemsToAdapter(MixedContentAdapter adapter) {
		super.addAllItemsToAdapter(adapter);
		adapter.add(new TweetHeaderItem("Twitter Feed"));
		for(Status s : statuses)
			adapter.add(new SocialFeedFragment.SocialItem(s));
	}
	
	private static class TweetHeaderItem implements MixedContentAdapter.MixedContentItem, View.OnClickListener {

		private final String title;
		
		public TweetHeaderItem(String t) {
			title = t;
		}
		
		@Override
		public String toString() {
			return title;
		}
		
		@Override
		public void onClick(View v) {
			/* Nothing */
		}

		@Override
		public int getViewType() {
			// Distinct from NavItem's view type 0, so this row is never drawn into a nav item's
			// layout.
			return 11;
		}

		@Override
		public View getView(LayoutInflater inflater, View convertView) {
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.item_tweet_header, null);
			}
			// The inflated header layout's root must itself be a TextView for this cast.
			TextView text = (TextView)convertView;
			text.setText(toString());
			return convertView;
		}
		
	}
}
