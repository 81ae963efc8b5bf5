/*
 * Shows the web page named by the hosting activity's "url" extra in a WebView. An address starting
 * with "http", which includes https, is loaded as is after noIntent; any other value is appended
 * to BaseConfig.getUri() after addscript; a null url loads nothing.
 */
package com.daltetia.social.shaiyishai.frg;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.config.BaseConfig;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.utils.WebViewConfing;
import com.daltetia.social.shaiyishai.widget.MHeadView;

public class ObjectDetailFrg extends MFragment {

    private MHeadView headview;
    private WebView webview;
    private String url;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_webview);
        init();
    }

    private void init() {
        url = getActivity().getIntent().getStringExtra("url");

        headview = (MHeadView) findViewById(R.id.headview);
        headview.setTitle("详情");
        webview = (WebView) findViewById(R.id.webview);


        // Settings are applied before any load, so the first page gets them.
        WebViewConfing confing = new WebViewConfing(getActivity(), webview);
        confing.setConfing();
        //加载相关
        if (url != null && url.startsWith("http")) {
            confing.noIntent();
            webview.loadUrl(url);
        } else if (url != null && !url.startsWith("http")) {
            confing.addscript();
            webview.loadUrl(BaseConfig.getUri() + url);
        }

        // Loading the url in the same view and returning true keeps followed links inside this
        // WebView instead of handing them to another app.
        webview.setWebViewClient(new WebViewClient() { //重写方法，保证在WebView内部跳转页面
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
