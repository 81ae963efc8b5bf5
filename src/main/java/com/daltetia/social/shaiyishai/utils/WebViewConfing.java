/*
 * Wraps one activity and its WebView. setConfing sets the settings and copies each page's title to
 * the activity. noIntent or addscript then picks the WebViewClient.
 */
package com.daltetia.social.shaiyishai.utils;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Sets up a WebView for the detail pages of the photo-sharing screens. */
public class WebViewConfing {
	private final Activity activity;
	private final WebView webview;

	public WebViewConfing(Activity activity, WebView webview) {
		this.activity = activity;
		this.webview = webview;
	}

	/** Scripts, page storage and fitting the page to the screen width. */
	public void setConfing() {
		WebSettings s = webview.getSettings();
		s.setJavaScriptEnabled(true);
		s.setDomStorageEnabled(true);
		s.setUseWideViewPort(true);
		s.setLoadWithOverviewMode(true);
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				// Each loaded page's title becomes the activity's title.
				activity.setTitle(title);
			}
		});
	}

	/** Links open inside the view instead of handing them to another app. */
	public void noIntent() {
		// The WebView keeps a single WebViewClient, so this and addscript replace each other and
		// the last one called wins.
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				// Returning true tells the WebView the link is handled here, after it is loaded in
				// the same view.
				return true;
			}
		});
	}

	/** For the server's rich-text pages: once loaded, their pictures are fitted to the width. */
	public void addscript() {
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Runs after each page finishes: every img is capped at the view width with height
				// auto, so it keeps its shape.
				view.loadUrl("javascript:(function(){var m=document.getElementsByTagName('img');"
						+ "for(var i=0;i<m.length;i++){m[i].style.maxWidth='100%';m[i].style.height='auto';}})()");
			}
		});
	}
}
