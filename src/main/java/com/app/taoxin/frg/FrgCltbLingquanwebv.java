/*
 * Loads a coupon page from the intent extra "url" into the fragment's WebView through the Baichuan
 * trade SDK in H5 mode. It shows a progress dialog while each page loads. Activity results go to
 * the SDK's CallbackContext, and the trade SDK is released on destroy.
 */
package com.app.taoxin.frg;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.app.taoxin.R;

import java.util.HashMap;
import java.util.Map;

public class FrgCltbLingquanwebv extends BaseFrg {

    public WebView cltb_lingquan_webv;
    /**
     * Page address from the intent; loaddata may prefix it with "http:".
     */
    private String url;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cltb_lingquanwebv);
        url = getActivity().getIntent().getStringExtra("url");
        initView();
        loaddata();
    }

    public ProgressDialog progressDialog;

    private void initView() {
        findVMethod();
        // Created after the WebView is found and before loaddata, whose page callbacks show and
        // dismiss it.
        progressDialog = new ProgressDialog(getActivity());
        // 设置ProgressDialog 提示信息
        progressDialog.setMessage("加载中...");
    }

    private void findVMethod() {
        cltb_lingquan_webv = (WebView) findViewById(R.id.cltb_lingquan_webv);
        // JavaScript is switched on for the page content before AlibcTrade.show loads it.
        cltb_lingquan_webv.getSettings().setJavaScriptEnabled(true);
        // A plain client is set here; AlibcTrade.show later receives its own client with the
        // progress callbacks.
        cltb_lingquan_webv.setWebViewClient(new WebViewClient());
    }


    public void loaddata() {
        if (!url.contains("http")) {
            url = "http:" + url;
        }
        Map<String, String> taokeParams = new HashMap<String, String>();
        taokeParams.put("isv_code", "appisvcode");
        taokeParams.put("alibaba", "阿里巴巴");

        // Wraps the finished address as a generic page for the trade SDK.
        AlibcPage page = new AlibcPage(url);
        AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
        // Loads the page into cltb_lingquan_webv; this WebViewClient shows the dialog on each page
        // start and dismisses it on finish.
        AlibcTrade.show(getActivity(), cltb_lingquan_webv, new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialog.dismiss();
            }
        }, null, page, showParams, null, taokeParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult tradeResult) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to the auth SDK's CallbackContext.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Releases the Baichuan trade SDK before the fragment's own teardown.
        AlibcTradeSDK.destory();
        super.onDestroy();
    }
}
