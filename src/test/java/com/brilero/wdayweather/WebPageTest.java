/*
 * Checks that goToWebPage opens a WebViewFragment on the given address and clears the drawer's
 * checked row, because no navigation row matches a free web address.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.allelor.wdayweather.R;

import org.junit.Test;

public class WebPageTest extends AppTestBase {

    @Test
    public void aWebPageShowsItsAddressWithNoRowChecked() throws Exception {
        MainActivity main = start();
        ListView rows = ((NavigationFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation)).getListView();
        // Row 0 starts checked, so the later INVALID_POSITION shows the check was actively
        // cleared.
        assertEquals(0, rows.getCheckedItemPosition());

        main.goToWebPage("http://blog.example/page");
        waitFor("the web page", () -> page() instanceof WebViewFragment && page().getView() != null);
        assertEquals("http://blog.example/page", shadowOf((WebView) page().getView().findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(ListView.INVALID_POSITION, rows.getCheckedItemPosition());
    }
}
