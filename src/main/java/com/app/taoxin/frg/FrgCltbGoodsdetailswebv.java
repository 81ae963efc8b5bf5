/*
 * Opens a product's detail page inside the fragment's WebView through the Baichuan trade SDK in H5
 * mode. The product id comes from the intent extra "mid". A progress dialog is shown when a page
 * starts loading and dismissed when it finishes. Activity results are forwarded to the SDK's
 * CallbackContext, and the trade SDK is released when the fragment is destroyed.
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
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.app.taoxin.R;

import java.util.HashMap;
import java.util.Map;

public class FrgCltbGoodsdetailswebv extends BaseFrg {

    public WebView cltb_goodsdetails_webv;
    /**
     * Item id for AlibcDetailPage, read once in create.
     */
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cltb_goodsdetailswebv);
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();

    }

    public ProgressDialog progressDialog;

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        cltb_goodsdetails_webv = (WebView) findViewById(R.id.cltb_goodsdetails_webv);

        // Built before loaddata runs, because the page callbacks passed to AlibcTrade.show use it.
        progressDialog = new ProgressDialog(getActivity());
        // 设置ProgressDialog 提示信息
        progressDialog.setMessage("加载中...");
    }

    public void loaddata() {
        // Extra parameters handed to AlibcTrade.show along with the page.
        Map<String, String> taokeParams = new HashMap<String, String>();
        taokeParams.put("isv_code", "appisvcode");
        taokeParams.put("alibaba", "阿里巴巴");

        // Describes the detail page of the item with id mid.
        AlibcDetailPage page = new AlibcDetailPage(mid);
        AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
        // The SDK loads the page into cltb_goodsdetails_webv and reports page start and finish to
        // this WebViewClient.
        AlibcTrade.show(getActivity(), cltb_goodsdetails_webv, new WebViewClient() {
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
        // Every activity result goes to the auth SDK's CallbackContext.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Releases the Baichuan trade SDK before the fragment's own teardown.
        AlibcTradeSDK.destory();
        super.onDestroy();
    }
}
