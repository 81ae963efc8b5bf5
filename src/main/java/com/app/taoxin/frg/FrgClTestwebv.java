/*
 * Runs an OAuth authorization page in a WebView and turns the returned code into a bound account.
 * When a page finishes loading at the redirect address with the expected state, getAuthCode
 * extracts the code, and a background thread exchanges it for a token, posting the reply to
 * mhandler as what 1. Step 1 parses the token, stores its access token in
 * AlidayuMessageCL.sessionKey and, on another thread, saves publisher info, posting the reply as
 * what 2. Step 2 sends the returned special id to the bind API; its callback loads user info, and
 * UserInfo stores the user and closes the activity.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkmodel.SpecialRespone;
import com.app.taoxin.tbkmodel.TokenRespone;
import com.app.taoxin.tbkmodel.UserInfoRespone;
import com.google.gson.Gson;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FrgClTestwebv extends BaseFrg {
    public WebView cltest_webv;
    /**
     * Must match the redirect_uri sent in loaddata, because getAuthCode compares scheme, host and
     * path against it.
     */
    private static final String REDIRECT_URI = "https://203.0.113.10/static/web/authSuccess.html";
    /**
     * Must equal the state sent in loaddata; a redirect carrying any other state is ignored.
     */
    private static final String AUTH_STATE = "1212";
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_testwebv);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        cltest_webv = ((WebView) findViewById(R.id.cltest_webv));
        cltest_webv.getSettings().setJavaScriptEnabled(true);
        cltest_webv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                try{
                    final String code = getAuthCode(url);
                    if (code != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                List<String> list=new ArrayList<>();
                                // Request parameters are passed as "name>value" strings.
                                list.add("code>"+code);
                                //获取sessionkey
                                String info = null;
                                try {
                                    info = AlidayuMessageCL.getApiInfo("taobao.top.auth.token.create", list);
                                    Message message = new Message();
                                    message.what = 1;
                                    message.obj = info;
                                    mhandler.sendMessage(message);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }
        });
    }
    /**
     * Returns the code only if scheme and host match case-insensitively, path matches exactly and
     * state equals AUTH_STATE; an empty code also gives null. String.valueOf turns a missing
     * scheme or host into "null", so the comparison fails instead of throwing.
     */
    private static String getAuthCode(String url) {
        Uri uri = Uri.parse(url);
        Uri redirect = Uri.parse(REDIRECT_URI);
        if (!redirect.getScheme().equalsIgnoreCase(String.valueOf(uri.getScheme()))
                || !redirect.getHost().equalsIgnoreCase(String.valueOf(uri.getHost()))
                || !redirect.getPath().equals(uri.getPath())
                || !AUTH_STATE.equals(uri.getQueryParameter("state"))) {
            return null;
        }
        String code = uri.getQueryParameter("code");
        return code == null || code.isEmpty() ? null : code;
    }
    public void loaddata() {
        // The query's redirect_uri and state must stay in step with REDIRECT_URI and AUTH_STATE,
        // or getAuthCode never finds a code.
        cltest_webv.loadUrl("https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_APP_KEY&redirect_uri=https://203.0.113.10/static/web/authSuccess.html&state=1212&view=wap");
    }
    public Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Gson gson = new Gson();
                        // An empty or null reply ends the flow here.
                        if (msg.obj==null||msg.obj.toString().equals(""))
                            return;
                        TokenRespone rootBean = gson.fromJson(msg.obj.toString(), TokenRespone.class);
                        if (rootBean==null||rootBean.getTop_auth_token_create_response()==null||
                                rootBean.getTop_auth_token_create_response().getToken_result()==null){
                            return;
                        }
                        // The token result is itself a JSON string, so it is parsed a second time
                        // into UserInfoRespone.
                        final UserInfoRespone rent = gson.fromJson(rootBean.getTop_auth_token_create_response().getToken_result(), UserInfoRespone.class);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The access token is stored in the static field before the save
                                // request is made on this thread.
                                AlidayuMessageCL.sessionKey=rent.getAccess_token();
                                try {
                                    //保存信息
                                    List<String> list = new ArrayList<>();
                                    list.add("inviter_code>YOUR_INVITER_CODE");
                                    list.add("info_type>1");
                                    String info2 = AlidayuMessageCL.getApiInfo("taobao.tbk.sc.publisher.info.save", list);
                                    Message message = new Message();
                                    message.what = 2;
                                    message.obj = info2;
                                    mhandler.sendMessage(message);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // 保存专属id
                    try {
                        Gson gson2 = new Gson();
                        // Any missing level of the save response throws and is caught, so binding
                        // is skipped.
                        SpecialRespone rootBean = gson2.fromJson(msg.obj.toString(), SpecialRespone.class);
                        //绑定关系
                        ApisFactory.getApiV2BindTaobaoSpecialId().load(getActivity(),FrgClTestwebv.this,"V2BindTaobaoSpecialId",rootBean.getTbk_sc_publisher_info_save_response().getData().getSpecial_id()+"");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    // 绑定成功回调  获取用户信息，更新
    public void V2BindTaobaoSpecialId(Son son) {
        if (son.getError() == 0) {
            MRet user = (MRet) son.getBuild();
            Toast.makeText(getActivity(), "授权成功", Toast.LENGTH_SHORT).show();
            com.daltetia.fx.proto.ApisFactory.getApiMGetUserInfo().load(getActivity(),this,"UserInfo");
        }
    }
    public void UserInfo(Son son) {
        if (son.getError() == 0) {
            // The user is stored in both the app's F and the shoppingcar module's F, and the
            // activity closes only when this request succeeds.
            F.mUser = (MUser) son.getBuild();
            com.daltetia.shoppingcar.F.userinfo= F.mUser;
            getActivity().finish();
        }
    }
    @Override
    public void setActionBar(ActionBar actionBar, Context mContxt) {
        super.setActionBar(actionBar, mContxt);
        mHeadlayout.setTitle("应用授权");
    }
}
