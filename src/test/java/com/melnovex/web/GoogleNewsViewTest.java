/*
 * Checks both ways GoogleNewsView gets its address. An implicit "com.view" intent must resolve to
 * it and load the given URL. The breaking-news menu item in MainActivity must start it without an
 * extra, so it loads the default front page. loadedUrl builds the activity from an intent and
 * reads the WebView's last loaded URL through its shadow.
 */
package com.melnovex.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import com.melnovex.tab.MainActivity;
import com.melnovex.tab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleNewsViewTest {

    private String loadedUrl(Intent intent) {
        GoogleNewsView view = Robolectric.buildActivity(GoogleNewsView.class, intent).setup().get();
        return shadowOf((WebView) view.findViewById(R.id.webNewsView)).getLastLoadedUrl();
    }

    @Test
    public void aSourceIntentShowsItsUrl() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = new Intent("com.view").putExtra("URL", "http://www.nzz.ch/");
        // Resolution goes through the declared intent filters, so this fails if the action is no
        // longer registered for GoogleNewsView.
        ResolveInfo handler = main.getPackageManager().resolveActivity(intent, 0);
        assertEquals(GoogleNewsView.class.getName(), handler.activityInfo.name);
        assertEquals("http://www.nzz.ch/", loadedUrl(intent));
    }

    @Test
    public void breakingNewsMenuShowsGoogleNews() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.actionbar_breakingnews);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GoogleNewsView.class.getName(), started.getComponent().getClassName());
        assertEquals("https://news.google.com/", loadedUrl(started));
    }
}
