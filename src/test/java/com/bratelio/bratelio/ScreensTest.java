/*
 * Runs every test once for each screen class, paired with the page that screen should load. Before
 * each test, open() builds a fresh activity and keeps its WebView and shadow in fields, which the
 * tests read. The tests check the loaded page and the view settings, the title while the page
 * loads, and how the back key behaves.
 */
package com.bratelio.bratelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** The jobs of the six screens, each screen opened by Robolectric as a phone would open it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The {0} pattern names each run after its screen class, so a failure shows which screen
     * broke.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {Web_Carefour.class, "http://m.21cineplex.com/gui.list_movie.php?order=2&p=co"},
                {Web_Century.class, "https://www.cgv.id/en/schedule/cinema"},
                {Web_Giant.class, "http://www.21cineplex.com/nowplaying"},
                {Web_Indomaret.class, "http://m.21cineplex.com/gui.list_theater.php?city_id=10"},
                {Web_Oriflame.class, "http://cinema-schedule.example/p/blog-page_7.html"},
                {Web_Shopie.class, "http://cinema-schedule.example/p/cooming-soon.html"},
        });
    }

    /**
     * The constructor fills this field and the page field from one row of screens(), once per run.
     */
    private final Class<? extends Activity> screen;
    private final String page;
    private Activity activity;
    private WebView webView;
    private ShadowWebView shadowWebView;

    public ScreensTest(Class<? extends Activity> screen, String page) {
        this.screen = screen;
        this.page = page;
    }

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so the screen has already
        // asked its WebView to load a page.
        activity = Robolectric.buildActivity(screen).setup().get();
        webView = activity.findViewById(R.id.webView);
        shadowWebView = shadowOf(webView);
    }

    @Test
    public void opensItsPageZoomableWithLinksInsideTheView() {
        assertEquals(page, shadowWebView.getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getBuiltInZoomControls());
        assertFalse(settings.getDisplayZoomControls());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getLoadWithOverviewMode());
        // assertSame on the exact class fails for any subclass, so each screen must use a plain
        // WebViewClient.
        assertSame(WebViewClient.class, shadowWebView.getWebViewClient().getClass());
    }

    @Test
    public void titleReadsLoadingUntilProgressReaches100() {
        // At 40, which is below 100, the title must read "Loading...". At 100 it must change back
        // to the app name.
        shadowWebView.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals("Loading...", activity.getTitle().toString());
        shadowWebView.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    }

    @Test
    public void backStepsThroughHistoryThenLeavesTheScreen() {
        // With two history entries, the first back press should step back in the WebView. The
        // second press should leave the count at 1 and finish the activity.
        shadowWebView.pushEntryToHistory(page);
        shadowWebView.pushEntryToHistory("http://cinema-schedule.example/next.html");
        pressBack();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        pressBack();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    private void pressBack() {
        // A full press is a down event followed by an up event, sent in that order.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
