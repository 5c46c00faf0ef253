/*
 * Shows one fixed web page in the activity's WebView. onCreate configures zoom and viewport
 * fitting, then calls loadPage, which starts the load and installs a plain WebViewClient so
 * followed links open in the same view. A WebChromeClient mirrors load progress into the title,
 * and onKeyDown makes Back step through page history.
 */
package com.bratelio.bratelio;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.InterstitialAd;

public class Web_Carefour extends Activity {
    WebView mWebView;
    Boolean exitApp = false;
    public InterstitialAd interstitialAd;
    /**
     * Called when the activity is first created.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);
        // Must follow setContentView; before it the lookup returns null and the settings calls
        // below throw.
        mWebView = findViewById(R.id.webView);
        mWebView.getSettings().setBuiltInZoomControls(true);

        //adds the controls, but hides them.. You can also write false if you want to disable zooming
       mWebView.getSettings().setDisplayZoomControls(false);

        //set these two to enable responsiveness
       mWebView.getSettings().setUseWideViewPort(true);
       mWebView.getSettings().setLoadWithOverviewMode(true);

        //get the user to zoom out manually
        mWebView.setInitialScale(1);

        loadPage("http://m.21cineplex.com/gui.list_movie.php?order=2&p=co");

        final Activity carefour = this;

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                carefour.setTitle("Loading...");

                // Activity.setProgress takes 0 to 10000 while WebView reports 0 to 100, so 42
                // percent becomes 4200.
                carefour.setProgress(progress * 100);

                if (progress == 100)
                    carefour.setTitle(R.string.app_name);
            }
        });

    }

    public void loadPage(String url){
        WebView myWebView = findViewById(R.id.webView);
        myWebView.loadUrl(url);
        myWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            // Returning true consumes Back, so the activity stays open while the WebView still has
            // history.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
