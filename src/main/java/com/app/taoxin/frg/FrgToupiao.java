/*
 * Hosts a voting page in a WebView. The URL is the configured base URI plus the current user's id,
 * and the page is loaded with JavaScript enabled. Page alerts become native dialogs, and links
 * whose URL starts with "http" open inside the view. A URL with any other start closes the screen,
 * and the back key steps back through page history until it reaches the start page.
 */
package com.app.taoxin.frg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.config.BaseConfig;

public class FrgToupiao extends BaseFrg {
	public WebView webView;
	public String urlString = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_toupiao);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);// 启用JS脚本
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// Kept in a field so the back-key handler can recognise the start page.
		urlString = BaseConfig.getUri() + "/m/toupiao/list?id="
				+ F.mUser.id;
		webView.loadUrl(urlString);
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					final JsResult result) {
				// The dialog cannot be cancelled, so the page continues only after the button
				// calls result.confirm(). Returning true tells the WebView this alert was handled.
				AlertDialog.Builder b2 = new AlertDialog.Builder(getActivity())
						.setTitle("提示").setMessage(message)
						.setPositiveButton("ok", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								result.confirm();
							}
						});
				b2.setCancelable(false);
				b2.create();
				b2.show();
				return true;
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The "http" prefix matches both http and https. Such URLs load in this same view,
				// and anything else finishes the fragment. Both branches return true, so the
				// WebView never navigates by itself.
				if (url.startsWith("http")) {
					view.loadUrl(url);
				} else {
					FrgToupiao.this.finish();
					return true;
				}
				return true;
			}
		});
		webView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						// Goes back only if there is history and the current page is not the start
						// page. Otherwise the fragment finishes, and false is returned so the key
						// is not consumed.
						if (webView.canGoBack()
								&& !webView.getUrl().equals(urlString)) {
							webView.goBack(); // goBack()表示返回WebView的上一页面
							return true;
						} else {
							FrgToupiao.this.finish();
						}
					}
				}
				return false;
			}
		});
	}

	public void loaddata() {

	}

}
