/*
 * Loads the station's tweet timeline as a JSON array, turns each entry into a Status and lists
 * them as SocialItem rows in a MixedContentAdapter. refresh is static and takes its own callback,
 * so other screens can fetch the same feed; here the callback replaces the adapter's contents.
 * Tapping a row hands its Status to NavigationFragment.openTweet.
 */
package com.brilero.wdayweather;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.allelor.wdayweather.R;
import com.brilero.wdayweather.data.Status;
import com.brilero.wdayweather.utils.MixedContentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The station's tweets, shown in the social drawer. A tap on a tweet opens it, as in the
 * navigation list.
 */
public class SocialFeedFragment extends ListFragment {
	public static final String URL_TWEETS = "http://social-feed.example/1.1/statuses/user_timeline.json";

	/**
	 * Called only after a load that returned JSON, with the tweets in feed order.
	 */
	public interface OnTweetsLoadedCallback {
		public void onTweetsLoaded(List<Status> tweets);
	}

	/**
	 * Fetches the timeline, newest first as the feed gives it. A failed load does not call back, so
	 * the tweets already shown stay.
	 */
	public static void refresh(Context context, final OnTweetsLoadedCallback callback) {
		// The expiry is 15 × 60 × 1000 = 900000 ms, so AQuery answers from its cache when its copy
		// is younger than fifteen minutes.
		new AQuery(context).ajax(URL_TWEETS, JSONArray.class, 15 * 60 * 1000, new AjaxCallback<JSONArray>() {
			@Override
			public void callback(String url, JSONArray json, AjaxStatus status) {
				super.callback(url, json, status);
				// A failed or unparseable load gives a null array and returns before the callback,
				// leaving the current rows in place.
				if(json == null)
					return;
				ArrayList<Status> tweets = new ArrayList<Status>();
				for(int i = 0; i < json.length(); i++)
					tweets.add(Status.fromJson(json.optJSONObject(i)));
				callback.onTweetsLoaded(tweets);
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		final MixedContentAdapter adapter = new MixedContentAdapter(getActivity());
		setListAdapter(adapter);
		refresh(getActivity(), new OnTweetsLoadedCallback() {
			@Override
			public void onTweetsLoaded(List<Status> tweets) {
				// Clearing first makes a later delivery replace the rows instead of adding to
				// them.
				adapter.clear();
				for(Status s : tweets)
					adapter.add(new SocialItem(s));
			}
		});
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Every row this fragment adds is a SocialItem, so the cast holds for any tapped position.
		NavigationFragment.openTweet(getActivity(), ((SocialItem)l.getItemAtPosition(position)).getStatus());
	}

	/**
	 * One tweet row: the author's name and picture and the text.
	 */
	public static class SocialItem implements MixedContentAdapter.MixedContentItem, View.OnClickListener {

		/**
		 * Final and set only in the constructor, so a row always shows the same tweet.
		 */
		private final Status status;

		public SocialItem(Status status) {
			this.status = status;
		}

		public Status getStatus() {
			return status;
		}

		@Override
		public void onClick(View v) {
			/* Opened by the list that holds it */
		}

		@Override
		public int getViewType() {
			// Differs from the nav item's 0 and the tweet header's 11.
			return 12;
		}

		@Override
		public View getView(LayoutInflater inflater, View convertView) {
			// A recycled row is filled again; only a missing one is inflated.
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.item_tweet, null);
			}
			((TextView)convertView.findViewById(android.R.id.text1)).setText(status.getUser().getName());
			((TextView)convertView.findViewById(android.R.id.text2)).setText(status.getText());
			// The two true flags turn on AQuery's memory and file caches for the profile picture,
			// so a reused row does not fetch it again.
			new AQuery(convertView).id(android.R.id.icon).image(status.getUser().getProfileImageURL(), true, true, 0, 0, null, -1);
			return convertView;
		}
	}
}
