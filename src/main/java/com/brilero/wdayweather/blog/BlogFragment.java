/*
 * Loads an RSS blog feed into a list and shows the chosen post in detail. Each resume and each tap
 * on the refresh menu action calls refresh. refresh clears the list and detail views, shows the
 * progress bar and fetches the feed with AQuery. Its callback parses the text through loadBlogData
 * into BlogItem objects, and a BlogItemAdapter shows them in the list. Tapping a row fills the
 * detail text views when the layout has them, and otherwise opens a BlogItemDialogFragment. The
 * view fields are set in onViewCreated, so refresh and the click handler rely on it having run
 * first.
 */
package com.brilero.wdayweather.blog;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.util.XmlDom;
import com.allelor.wdayweather.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class BlogFragment extends ListFragment {
	public static final String STORMTRACKER_RSS = "http://blog.example/feed/";
	private ProgressBar mProgress;
	private View mEmpty;
	private TextView mTextTitle;
	private TextView mTextContent;
	private TextView mTextDate;
	private TextView mTextAuthor;

	public BlogFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this the fragment's menu callbacks are never called and the refresh action does
		// not appear.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.blog, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		// Returning true marks refresh as handled; every other item is passed to the superclass.
		switch (item.getItemId()) {
		case R.id.action_refresh:
			refresh();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_blog, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Single choice mode lets setItemChecked in onListItemClick keep the tapped row
		// highlighted.
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		mProgress = (ProgressBar) view.findViewById(android.R.id.progress);
		mEmpty = view.findViewById(R.id.empty);
		// The detail views exist only in layouts that include them; otherwise findViewById leaves
		// these fields null, and the null checks in refresh and onListItemClick depend on that.
		mTextTitle = (TextView) view.findViewById(R.id.text_title);
		mTextContent = (TextView) view.findViewById(R.id.text_content);
		mTextDate = (TextView) view.findViewById(R.id.text_date);
		mTextAuthor = (TextView) view.findViewById(R.id.text_author);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		l.setItemChecked(position, true);

		Object o = l.getItemAtPosition(position);
		if (o instanceof BlogItem) {
			final BlogItem item = (BlogItem) o;

			// A layout with both title and content views shows the post inline; otherwise the post
			// opens in a dialog owned by the child fragment manager.
			boolean isBigScreen = mTextContent != null && mTextTitle != null;
			if (!isBigScreen) {
				BlogItemDialogFragment.show(getChildFragmentManager(), item);
			} else {
				mTextTitle.setText(item.title);
				mTextContent.setText(item.content);
				mTextAuthor.setText("By: " + item.author);
				mTextDate.setText("On: " + item.created);
			}
		}
	}

	private void refresh() {

		// Dropping the adapter empties the list while the new load runs, and clearing the detail
		// views keeps a post from the old list from staying on screen.
		setListAdapter(null);
		mEmpty.setVisibility(View.GONE);
		mProgress.setVisibility(View.VISIBLE);

		if (mTextContent != null) {
			mTextContent.setText(null);
		}
		if (mTextTitle != null) {
			mTextTitle.setText(null);
		}
		if (mTextAuthor != null) {
			mTextAuthor.setText(null);
		}
		if (mTextDate != null) {
			mTextDate.setText(null);
		}

		AQuery aq = new AQuery(getActivity());

		aq.ajax(STORMTRACKER_RSS, String.class, new AjaxCallback<String>() {

			@Override
			public void callback(String url, String data, AjaxStatus status) {
				super.callback(url, data, status);
				// The empty view is shown first and hidden only after parsing succeeds, so any
				// failure leaves it visible with no adapter.
				mEmpty.setVisibility(View.VISIBLE);
				mProgress.setVisibility(View.GONE);
				try {
					ArrayList<BlogItem> items = loadBlogData(data);
					BlogItemAdapter adapter = new BlogItemAdapter(
							getActivity());
					adapter.addAll(items);
					setListAdapter(adapter);
					mEmpty.setVisibility(View.GONE);
				} catch (Exception e) {
					setListAdapter(null);
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Builds one BlogItem per item element, in document order. Title and pubDate are taken as
	 * plain text. Description and author go through Html.fromHtml and are flattened to plain
	 * strings, while content keeps the styled result for display.
	 */
	private static ArrayList<BlogItem> loadBlogData(String data)
			throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Namespace awareness is required for the getElementsByTagNameNS lookups of the content
		// and creator elements below.
		dbf.setNamespaceAware(true);
		dbf.setExpandEntityReferences(false);
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document doc = db.parse(new ByteArrayInputStream(data.getBytes("UTF-8")));
		doc.normalizeDocument();
		Log.d("bloggin", "Parsed doc");
		ArrayList<BlogItem> blogItems = new ArrayList<>();

		XmlDom file = new XmlDom(doc.getDocumentElement());

		// Collects the matching item elements under the root element, so the channel wrapper needs
		// no separate handling.
		List<XmlDom> items = file.tags("item");

		for (XmlDom item : items) {
			Log.d("bloggin", "New blog item!");
			BlogItem bl = new BlogItem();
			bl.title = item.text("title");
			bl.created = item.text("pubDate");
			bl.description = String.valueOf(Html.fromHtml(item
					.text("description")));

			Element el = item.getElement();
			NodeList childs = el.getElementsByTagNameNS(
					"http://purl.org/rss/1.0/modules/content/", "encoded");
			// Only the first encoded content element of each item is used; the same holds for the
			// creator below.
			Node child = childs.item(0);
			String contentRaw = child.getTextContent();
			bl.content = Html.fromHtml(contentRaw);
			NodeList creators = el.getElementsByTagNameNS(
					"http://purl.org/dc/elements/1.1/", "creator");
			bl.author = String.valueOf(Html.fromHtml(creators.item(0)
					.getTextContent()));

			blogItems.add(bl);
		}
		Log.d("bloggin", "Returning");
		return blogItems;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume starts a fresh download, so coming back to this screen always reloads the
		// feed.
		refresh();

	}

}
