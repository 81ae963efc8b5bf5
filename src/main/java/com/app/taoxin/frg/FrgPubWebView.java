/*
 * Fragment that shows one web page: create builds the WebView with JavaScript and DOM storage
 * turned on, then calls loaddata to pick the page. Subclasses override loaddata to choose their
 * own page. load turns a relative path into a full url before loading it.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.taoxin.R;
import com.mdx.framework.config.BaseConfig;

/**
 * Web page screen: shows the "url" extra under the "title" extra. A url without a scheme is a path
 * on the app's server. Links open inside the page, and back goes back in the page first.
 */
public class FrgPubWebView extends BaseFrg {
    public WebView pubwebv_webv;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_pub_webview);
        pubwebv_webv = (WebView) findViewById(R.id.pubwebv_webv);
        pubwebv_webv.getSettings().setJavaScriptEnabled(true);
        pubwebv_webv.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes the WebView follow links itself instead of handing them to
        // another app.
        pubwebv_webv.setWebViewClient(new WebViewClient());
        loaddata();
    }

    public void loaddata() {
        load(getActivity().getIntent().getStringExtra("url"));
    }

    public void load(String url) {
        if (url == null || url.length() == 0) return;
        // Example: with server base B, both "m/a" and "/m/a" become B + "/m/a". Any url starting
        // with "http", including "https", is loaded as given.
        if (!url.startsWith("http")) url = BaseConfig.getUri() + (url.startsWith("/") ? "" : "/") + url;
        pubwebv_webv.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the screen stays open. The null check covers a key
        // press that arrives before create has run.
        if (keyCode == KeyEvent.KEYCODE_BACK && pubwebv_webv != null && pubwebv_webv.canGoBack()) {
            pubwebv_webv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (pubwebv_webv != null) pubwebv_webv.destroy();
        super.onDestroy();
    }
}
