/*
 * Shows a server page in a WebView with JavaScript enabled, loading the /m/dati/list path with the
 * current user's id. Links that start with http load inside the same view. Any other URL closes
 * the screen, and it first opens FrgYue when the URL ends with jump. Pressing back on the starting
 * URL closes the screen, while back anywhere else asks for confirmation in a dialog. onDestroy
 * clears cookies and cache and then destroys the view.
 */
package com.app.taoxin.frg;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;

public class FrgWenda extends BaseFrg {
	public WebView webView;

	/**
	 * Keeps the starting URL so onKeyDown can tell whether the user has moved away from it.
	 */
	public String urlString = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wenda);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		webView = (WebView) findViewById(R.id.webView);
	}

	public void loaddata() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true); // 打开 js 开关
		// F.mUser must be set before this screen opens, because its id is appended as the id query
		// parameter.
		urlString = BaseConfig.getUri() + "/m/dati/list" +"?id="+F.mUser.id;
		webView.loadUrl(urlString);
		// 设置 WebChromeClient
		webView.setWebChromeClient(new WebChromeClient());

		// 设置 WebViewClient
		webView.setWebViewClient(new WebViewClient() {
			@Override
			// 设置加载前的函数
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true after loading in the same view keeps navigation inside the
				// WebView; https links match too because they share the prefix.
				if (url.startsWith("http")) {
					view.loadUrl(url);
					return true;
				}

				// Exceptions from starting the activity or finishing are swallowed, and the URL is
				// still reported as handled.
				try {
					if (url.endsWith("jump")) {
						Helper.startActivity(getContext(), FrgYue.class, TitleAct.class);
						finish();
					} else {
						finish();
					}
				} catch (Exception e) {
					return true;
				}
				return true;
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The comparison is an exact string match, so the same page with a different query or
			// fragment counts as elsewhere and brings up the dialog.
			if (!webView.getUrl().equals(urlString)) {
				showAlertDialog();
			} else {
				finish();
				return super.onKeyDown(keyCode, event);
			}
			// Returning true consumes the back key, so the screen stays open while the dialog is
			// shown.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showAlertDialog() {
		final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
		mdialog.setContentView(R.layout.dialog_alert_wenda);
		mdialog.setCanceledOnTouchOutside(true);
		TextView tv_yes = (TextView) mdialog.findViewById(R.id.tv_yes);
		TextView tv_no = (TextView) mdialog.findViewById(R.id.tv_no);
		tv_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mdialog.dismiss();
				// Yes finishes the whole hosting activity, not only the dialog.
				getActivity().finish();
			}
		});
		tv_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mdialog.dismiss();
			}
		});
		mdialog.show();
	}

	@Override
	public void onDestroy() {
		if (webView != null) {
			// CookieSyncManager must exist before getInstance is called, so createInstance comes
			// first; removeAllCookie clears every cookie in the app's WebView store, not only this
			// page's.
			CookieSyncManager.createInstance(getContext()); // 清除Cookie
			CookieManager cm = CookieManager.getInstance();
			cm.removeAllCookie();
			CookieSyncManager.getInstance().sync();
			// The clients and JavaScript are detached before destroy, so no page callback reaches
			// the fragment during teardown.
			webView.setWebChromeClient(null);
			webView.setWebViewClient(null);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.clearCache(true);
			webView.destroy();
		}
		super.onDestroy();
	}
}
