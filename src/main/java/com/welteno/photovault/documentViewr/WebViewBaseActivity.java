/*
 * Hosts a WebView in an activity: onCreate sets R.layout.webview as content, looks up the browser
 * view, attaches a page client and a progress client that ignores updates, and applies its web
 * settings. The lifecycle overrides forward pause, resume and destroy to the shared wv field. The
 * back key first walks the WebView's history before falling back to the activity's own handling.
 */
package com.welteno.photovault.documentViewr;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.welteno.photovault.R;

/**
 * Base activity for populating the view with a WebView.
 */
public class WebViewBaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate and null before it, so anything using it, including the overrides below,
     * must run after super.onCreate.
     */
    public WebView wv;

    /**
     * Suppresses the lint warning raised by setJavaScriptEnabled(true) below.
     */
    @SuppressLint("SetJavaScriptEnabled")

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.webview);
        // Passing the same value as flag and mask turns on hardware acceleration for the window,
        // matching the hardware layer type set on the WebView below.
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        wv = this.findViewById(R.id.browser);
        // With a WebViewClient set, link navigation is routed through
        // MyClient.shouldOverrideUrlLoading.
        wv.setWebViewClient(new MyClient());
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wv.setScrollbarFadingEnabled(true);
        wv.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Progress updates are received and ignored.
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }

        });
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE fetches each resource from the network and does not use cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        webSettings.setDatabaseEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Media may start playing without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    @Override
    public void onDestroy() {
        // Child views are removed and the WebView destroyed before super.onDestroy, while the
        // activity is still being torn down.
        wv.removeAllViews();
        wv.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack()) {
            wv.goBack();
            // One back press moves one page back in the WebView's history instead of leaving the
            // activity.
            return false;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to
        // the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Pauses the WebView together with the activity; onResume makes the matching call, so each
        // pause is paired with a resume.
        wv.onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        wv.onResume();
        super.onResume();
    }

    /**
     * onPageFinished and onPageStarted only call super and add no behaviour.
     */
    public class MyClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the requested URL in this same WebView, then returns the superclass result.
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
