/*
 * Shows a movie-ticket web page in a WebView once the current user's profile is fetched, and hands
 * selected page links to native screens. create inflates the layout, wires the two title buttons,
 * then requests user info. The UserInfo callback stores the profile in F.mUser and only then calls
 * loaddata, which builds the entry URL, configures the WebView and loads it. The url field is
 * shared state: loaddata writes it, the geolocation check compares requesting origins against it,
 * and message 1002 reloads it. Links the page opens are matched by substring in onPageStarted to
 * start native screens, and the WebView steps back out of them in onPageFinished.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;

public class FrgClDianying extends BaseFrg {
    public WebView dianying_webv;
    public TextView mTextView_right, mTextView_l;
    /**
     * Entry address built by loaddata. Until then it is empty, so isPageOrigin finds no host and
     * refuses location.
     */
    private String url = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_dianying);
        initView();
        // The page load depends on this request: the WebView stays blank until UserInfo gets a
        // successful answer.
        getUse();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mTextView_right = (TextView) findViewById(R.id.mTextView_right);
        mTextView_l = (TextView) findViewById(R.id.mTextView_l);
        dianying_webv = (WebView) findViewById(R.id.dianying_webv);

        mTextView_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // The right button opens the ticket account screen for logged-in users. Otherwise it only
        // prompts for login, and the empty onLogined callback means that screen is not opened
        // after login succeeds.
        mTextView_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginHelper.isLogin()) {
                    LoginHelper.tip2Login(getContext(),new ILoginListener() {
                        @Override
                        public void onLogined(Context context, Object data) {

                        }
                    });
                }else {
                    Helper.startActivity(getActivity(), FrgClDianypiao.class, NoTitleAct.class);
                }

            }
        });
    }

    public void getUse() {
        // The string names the UserInfo(Son) method below as the receiver of the response, so the
        // two must be renamed together.
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
    }

    public void UserInfo(Son son) {
        if (son.getError() == 0) {
            F.mUser = (MUser) son.getBuild();
            loaddata();
        }
    }

    public void loaddata() {
        // With a non-empty user id and a loaded profile, the id and phone go into the openid and
        // phone query parameters; otherwise both are sent empty.
        if (!F.UserId.equals("") && F.mUser != null) {
            url = "https://h5.imanm.com/openmovie/loginopen?from=YOUR_CHANNEL_ID&channel=YOUR_CHANNEL_ID&" +
                    "openid=" + F.UserId + "&phone=" + F.mUser.phone + "&callback=";
        } else {
            url = "https://h5.imanm.com/openmovie/loginopen?from=YOUR_CHANNEL_ID&channel=YOUR_CHANNEL_ID&" +
                    "openid=" + "" + "&phone=" + "" + "&callback=";
        }

        Log.e("url", url);

        WebSettings webSettongs = dianying_webv.getSettings();

        // Scripts, database and DOM storage are enabled for the page. Geolocation also gets a
        // private app directory as its database path.
        webSettongs.setJavaScriptEnabled(true);
        webSettongs.setDatabaseEnabled(true);
        //设置定位数据库路径
        webSettongs.setGeolocationDatabasePath(getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        //开启定位
        webSettongs.setGeolocationEnabled(true);
        webSettongs.setDomStorageEnabled(true);

        //http和https混合内容按兼容模式处理：http图片可加载，http脚本不加载
        if (Build.VERSION.SDK_INT >= 21) {
            webSettongs.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        dianying_webv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            //配置权限 （在WebChromeClint中实现）
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Location is granted only when isPageOrigin accepts the requesting origin. The
                // third argument, false, stops the decision from being remembered, so every
                // request is checked again.
                callback.invoke(origin, isPageOrigin(origin), false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        dianying_webv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // For a pay link the order id is the last path segment: a URL ending in
                // /m/api/toPay/123 gives 123. split drops trailing empty pieces, so a trailing
                // slash still yields 123.
                if (url.contains("m/api/toPay")) {
                    Helper.startActivity(getActivity(), FrgClConfirmorderDyp.class,
                            TitleAct.class, "orderid", url.split("/")[url.split("/").length - 1]);
                }

                if (url.contains("taoxinhuiyuanka")) {
                    Helper.startActivity(getActivity(), FrgClBuyvip.class, TitleAct.class);
                }

                if (url.contains("taoxintaocan")) {
                    Helper.startActivity(getActivity(), FrgClGuanyingquanBuy.class, TitleAct.class);
                }

                // This link posts message 10002 to handlers registered as FrgCxHome and closes
                // this screen instead of opening a new one.
                if (url.contains("taoxindaka")) {
                    Frame.HANDLES.sentAll("FrgCxHome", 10002, "");
                    getActivity().finish();
                }

                if (url.contains("taoxinyaoqing")) {
                    Helper.startActivity(getActivity(), FrgClYqhongbao.class, ClTitleAct.class);
                }

                if (url.contains("taoxintehui")) {
                    Helper.startActivity(getActivity(), FrgClTaobaokemain.class, TitleAct.class);
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                //已交给原生页面处理的链接，网页退回上一页
                if (url.contains("m/api/toPay")
                        || url.contains("taoxinhuiyuanka")
                        || url.contains("taoxintaocan")
                        || url.contains("taoxindaka")
                        || url.contains("taoxinyaoqing")
                        || url.contains("taoxintehui")) {
                    // These are the same substrings as in onPageStarted. Once the native screen is
                    // started, the WebView goes back one page so the handed-over link is not left
                    // showing.
                    dianying_webv.goBack();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        dianying_webv.loadUrl(url);
    }

    /**
     * Accepts an origin only if it uses https and its host equals the loaded page's host, ignoring
     * case. A null origin, a null url, or a request without a host gives false. For example, an
     * https origin with the page's own host passes, while the same host over http fails.
     */
    private boolean isPageOrigin(String origin) {
        if (origin == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri requester = Uri.parse(origin);
        return "https".equalsIgnoreCase(requester.getScheme())
                && requester.getHost() != null
                && requester.getHost().equalsIgnoreCase(page.getHost());
    }

    @Override
    public void disposeMsg(int id, Object msg) {
        // Message 1001 rebuilds and reloads the page from the current user data. Message 1002
        // clears the back history and reloads whatever url loaddata last stored.
        if (id == 1001) {
            loaddata();
        } else if (id == 1002) {
            try {
                dianying_webv.clearHistory();
                dianying_webv.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
