package com.bratelio.bratelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric stands in for the phone and opens the screen named by -Dscreen, then
 * prints its title and the page its WebView shows. Not run by the plain test command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        // The property is a bare class name in this package and defaults to Web_Giant; an unknown
        // name throws ClassNotFoundException, and a non-Activity class throws ClassCastException.
        Class<? extends Activity> screen = Class.forName(
                "com.bratelio.bratelio." + System.getProperty("screen", "Web_Giant")).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Prints null for the page if the screen never loaded a URL.
        System.out.println(activity.getTitle() + ": " + shadowOf(webView).getLastLoadedUrl());
    }
}
