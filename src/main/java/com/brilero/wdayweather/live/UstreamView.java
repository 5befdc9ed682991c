/*
 * WebView that shows an embedded stream page for a given id. Each constructor runs init, which,
 * outside the layout editor, clears form data and history, enables JavaScript, app cache, database
 * and DOM storage, and installs a default WebChromeClient. loadStream appends the id to the embed
 * address and loads it.
 */
package com.brilero.wdayweather.live;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class UstreamView extends WebView {

    public UstreamView(Context context) {
        super(context);
        init();
    }

    public UstreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UstreamView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // isInEditMode is true in the layout preview, where the WebView settings are skipped.
        if (!isInEditMode()) {
            clearFormData();
            clearHistory();
            getSettings().setJavaScriptEnabled(true);
            getSettings().setAppCacheEnabled(true);
            getSettings().setDatabaseEnabled(true);
            getSettings().setDomStorageEnabled(true);

            setWebChromeClient(new WebChromeClient() {
            });
        }
    }

    public void loadStream(String id) {
        loadUrl("http://www.ustream.tv/embed/" + id);
    }

    @Override
    public void onResume() {
        // WebView.onResume and onPause exist only from API 11, so on older versions these
        // overrides do nothing.
        if (Build.VERSION.SDK_INT >= 11)
            super.onResume();
    }

    @Override
    public void onPause() {
        if (Build.VERSION.SDK_INT >= 11)
            super.onPause();
    }
}
