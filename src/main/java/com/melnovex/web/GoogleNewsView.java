/*
 * Loads one address into the activity's WebView: the string extra "URL" from the starting intent
 * if present, otherwise the fixed news front page. Links stay inside the same view.
 */
package com.melnovex.web;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melnovex.tab.R;

/**
 * Shows a news page in the WebView webNewsView: the address of the extra "URL" (action
 * "com.view", sent by a tap in a tab), or Google News when started from the menu.
 */
public class GoogleNewsView extends FragmentActivity {

    private static final String GOOGLE_NEWS_URL = "https://news.google.com/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_web_view);

        String url = getIntent().getStringExtra("URL");
        // A start without the extra, such as from the menu, leaves url null, so the default
        // address is loaded.
        if (url == null) {
            url = GOOGLE_NEWS_URL;
        }
        WebView webView = findViewById(R.id.webNewsView);
        // Links open in this view instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
