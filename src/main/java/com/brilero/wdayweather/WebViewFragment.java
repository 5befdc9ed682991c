/*
 * Shows the single web page whose URL getInstance puts in the fragment arguments, loading it with
 * JavaScript on once the view exists.
 */
package com.brilero.wdayweather;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allelor.wdayweather.R;

/**
 * Shows one web page, whose address travels in the arguments.
 */
public class WebViewFragment extends Fragment {
	private static final String ARG_URL = "arg.url";

	/**
	 * The URL travels in the arguments, which the fragment manager restores, so it is still there
	 * after the fragment is recreated.
	 */
	public static WebViewFragment getInstance(String url) {
		WebViewFragment frag = new WebViewFragment();
		Bundle args = new Bundle();
		args.putString(ARG_URL, url);
		frag.setArguments(args);
		return frag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_webview, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		WebView web = (WebView)view.findViewById(R.id.web_view);
		// Links open in this view instead of leaving the app.
		web.setWebViewClient(new WebViewClient());
		// JavaScript is turned on so that the loaded page can run its scripts in this view.
		web.getSettings().setJavaScriptEnabled(true);
		// This assumes the fragment came from getInstance; otherwise getArguments has no URL to
		// give.
		web.loadUrl(getArguments().getString(ARG_URL));
	}
}
