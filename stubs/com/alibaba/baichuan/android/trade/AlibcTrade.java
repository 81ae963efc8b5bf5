// Stand-in for the e-commerce trade SDK (not served by any registry): shows trade pages. There is no
// trade service on this device, so no page is opened and every call answers the callback that the
// trade was not completed.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;

import java.util.Map;

public class AlibcTrade {
	/** Code of the failure answer: the trade was not completed. */
	public static final int NOT_COMPLETED = -1;

	public static void show(Activity activity, AlibcBasePage page, AlibcShowParams showParams,
			AlibcTaokeParams taokeParams, Map<String, String> exParams, AlibcTradeCallback callback) {
		callback.onFailure(NOT_COMPLETED, "trade not completed: " + page.describe());
	}

	/** The page would be shown in the given web view. */
	public static void show(Activity activity, WebView webView, WebViewClient webViewClient,
			WebChromeClient webChromeClient, AlibcBasePage page, AlibcShowParams showParams,
			AlibcTaokeParams taokeParams, Map<String, String> exParams, AlibcTradeCallback callback) {
		show(activity, page, showParams, taokeParams, exParams, callback);
	}
}
