/*
 * Shows a spinner of states above a web view; picking a state loads that state's road-condition
 * page. The spinner position indexes ROAD_CONDITION_URLS, so the road_condition_states array and
 * the URL array must list the same states in the same order.
 */
package com.brilero.wdayweather;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.allelor.wdayweather.R;

/**
 * A state chosen from road_condition_states shows that state's road-condition page.
 */
public class RoadConditionFragment extends Fragment {
	/**
	 * Parallel to the road_condition_states array: North Dakota, then Minnesota.
	 */
	public static final String[] ROAD_CONDITION_URLS = {
			"http://www.dot.nd.gov/travel-info-v2/",
			"http://hb.511mn.org/" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_road_conditions, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final WebView web = (WebView)view.findViewById(R.id.web_view);
		// A plain WebViewClient keeps links the user follows inside this view.
		web.setWebViewClient(new WebViewClient());
		// JavaScript is turned on so that the chosen state's page can run its scripts in this
		// view.
		web.getSettings().setJavaScriptEnabled(true);

		Spinner states = (Spinner)view.findViewById(R.id.spinner_state);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
				R.array.road_condition_states, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		states.setAdapter(adapter);
		states.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				// The spinner also reports its first selection, so the first state's page loads as
				// soon as the view appears. Position 1 loads the second URL, and a states array
				// longer than the URL array would put the position out of range.
				web.loadUrl(ROAD_CONDITION_URLS[position]);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
}
