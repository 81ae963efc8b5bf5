/*
 * Drives the login screen. It checks username and password, MD5-hashes the password and calls the
 * login API with the push client id. A successful login stores the credentials, starts the chat
 * login and broadcasts refresh codes to other screens by id. It then chains requests: after-login,
 * user info, and from the user-info result an address update, social user info and notification
 * counts. The progress dialog shown in goLogin stays up until either the login fails or
 * SGetUserInfo arrives; SGetUserInfo also finishes the activity. The screen also links to
 * registration, password reset and member verification.
 */
package com.app.taoxin.frg;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.utility.IMPrefsTools;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.Headlayout;
import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.TypeInfoCount;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class FraLogin extends BaseFrg {
    /**
     * Holds 1001, the same value disposeMsg compares against as a literal.
     */
    int RESULT_OK = 1001;
    private ImageView iv_sina;
    private ImageView iv_qq;
    private ImageView iv_weixin;

    private EditText et_username;
    private EditText et_pwd;
    private Button btn_login;
    private TextView tv_forget;
    private TextView btn_kszc;
    private Headlayout head;
    private String opendid = "";
    private String token = "";
    private int userSex;
    private String userAge;
    private Button btn_ghhydl;
    private Button btn_hyyzheng;
    private ProgressDialog mProgressDialog;
    private static final int GUEST=1;
    private IYWConversationService mConversationService;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_login);
        // Gives the fragment an id, the same way the screens notified in Login are addressed by id
        // through Frame.HANDLES.sentAll.
        setId("FraLogin");
        init();
    }

    void init() {
        head = (Headlayout) findViewById(R.id.head);
        et_username = (EditText) findViewById(R.id.et_username);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        btn_login = (Button) findViewById(R.id.btn_login);
        tv_forget = (TextView) findViewById(R.id.tv_forget);
        btn_kszc = (TextView) findViewById(R.id.btn_kszc);
        btn_ghhydl = (Button) findViewById(R.id.btn_ghhydl);

        iv_sina = (ImageView) findViewById(R.id.iv_sina);
        iv_qq = (ImageView) findViewById(R.id.iv_qq);
        iv_weixin = (ImageView) findViewById(R.id.iv_weixin);
        btn_hyyzheng = (Button) findViewById(R.id.btn_hyyzheng);

        head.setTitle("登录");
        head.goBack(getActivity());
        head.setLeftBackground(R.drawable.bt_back_n);
        // The dialog is created once here and reused for every login attempt.
        mProgressDialog = new ProgressDialog(getContext(),
                ProgressDialog.THEME_HOLO_LIGHT);
        mProgressDialog.setMessage("登录中,请稍后...");

        tv_forget.setOnClickListener(v -> Helper.startActivity(getContext(),FraForgetPwd.class, NoTitleAct.class));

        iv_sina.setOnClickListener(v -> {
        });
        iv_qq.setOnClickListener(v -> {
        });
        iv_weixin.setOnClickListener(v -> new Thread(() -> {
            String getTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code="+454+"&grant_type=authorization_code";//登录这个地址，能获取到openid,access_token 还有过期时间等
            try {
                JSONObject getTokenObj = new JSONObject(getRequest(getTokenUrl));
                System.out.println(">>>>>>>>>>>>>>"+getTokenObj.getString("errcode")+getTokenObj.getString("errmsg"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start());
        btn_login.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty fields are rejected. If hashing throws, the trace is printed and the
                // dialog is never shown.
                if (TextUtils.isEmpty(et_username.getText().toString())) {
                    Helper.toast("请输入用户名", getContext());
                    return;
                } else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                    Helper.toast("请输入密码", getContext());
                    return;
                }
                try {
                    goLogin(et_username.getText().toString(), Md5.md5(et_pwd.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
        btn_kszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(),FraRegister.class, NoTitleAct.class);
            }
        });
        // Opens the same registration screen as btn_kszc.
        btn_ghhydl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(),FraRegister.class, NoTitleAct.class);
            }
        });
        btn_hyyzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getActivity(),FrgClHuiyuanyanzheng.class, TitleAct.class);
            }
        });
    }

    @Override
    public void disposeMsg(int what, Object data) {
        // Only code 1001 is handled, by closing the host activity; any other code is ignored.
        if (what == 1001) {
            getActivity().finish();
        }
    }


    public void goLogin(String username, String userpwd) {
        // The dialog is shown before the request, and the result arrives in Login(Son).
        mProgressDialog.show();
        String clientid = PushManager.getInstance().getClientid(getContext());
        ApisFactory.getApiMLogin().load(getActivity(), this, "Login", username, userpwd, "android",clientid);
    }

    /**
     * On success the steps run in this order. F.Login and LoginHelper.SaveUser store id and
     * verify, with "0" passed as is. chatLogin writes id and verify to the IM prefs once its
     * callback runs. Each listed screen then receives its own message code, the keyboard is
     * closed, and V2MAfterLogin and getUse start.
     */
    public void Login(Son son) {
        if (son.getBuild() != null && son.getError() == 0) {
            MAccount build = (MAccount) son.getBuild();
            F.Login(build.id, build.verify);
            LoginHelper.SaveUser(build.id, build.verify, "0");
            LoginHelper.chatLogin(build.id, build.verify, () -> saveIdPasswordToLocal(build.id, build.verify));
            //个人中心
            Frame.HANDLES.sentAll("FrgWode", 10, "");
            //商品详情
            Frame.HANDLES.sentAll("FrgGoodsDetail", 13, "");
            //购物车
            Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
            //社交
            Frame.HANDLES.sentAll("FrgShejiao", 0, "");
            //促销首页
            Frame.HANDLES.sentAll("FrgCxHome", 106, null);
            // A single sentAll call can take comma-separated ids; here code 103 goes to all three
            // screens.
            Frame.HANDLES.sentAll("FrgLcRegouList,FrgFxJishi,FrgGoodsDetail", 103, null);
            // 三级分类——首页
            Frame.HANDLES.sentAll("FrgClShouyelist", 1002, "");
            // 三级分类——专用会员打卡
            Frame.HANDLES.sentAll("FrgClDaka", 1003, "");
            F.closeSoftKey(getActivity());
            //登录成功调用,辅助操作
            ApisFactory.getApiV2MAfterLogin().load(getActivity(), this, "V2MAfterLogin");
            getUse();
        } else {
            // On failure the dialog is only dismissed, and this method shows no message.
            mProgressDialog.dismiss();
        }
    }

    public void V2MAfterLogin(Son son) {
        son.getError();
    }
    public void getUse() {
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
    }

    /**
     * UserInfo receives the MUser and hands it on to the rest of the chain.
     */
    public void UserInfo(Son son) {
        if (son.getBuild() != null && son.getError() == 0) {
            MUser build = (MUser) son.getBuild();
            // The same MUser object is stored in both this module's F and the shopping-car
            // module's F.
            F.mUser = build;
            com.daltetia.shoppingcar.F.userinfo = F.mUser;
            Frame.HANDLES.sentAll("FrgClDianying", 1001, "");
            //存储用户登录时候的用户Id
            F.UserId = build.id;
            //存储用户生日
            userAge = build.age;
            userSex = build.sex;
            // Address and adcode come from values saved earlier in shared preferences; they are
            // read here, not from the MUser.
            String address = LoginHelper.GetSPString("address");
            String adcode = LoginHelper.GetSPString("adcode");
            ApisFactory.getApiMUpdateUserAddress().load(getContext(),getActivity(),"MUpdateUserAddress",adcode,address);

            //校园圈
            ApisFactory.getApiSGetUserInfo().load(getContext(), this, "SGetUserInfo", F.UserId);
            //历史通知个数分类
            ApisFactory.getApiMCountTypeNotify().load(getActivity(), this, "MCountTypeNotify");

        }
    }

    /**
     * 保存用户信息
     *
     * @param id
     * @param password
     */
    private void saveIdPasswordToLocal(String id, String password) {
        // Runs as the chatLogin callback, storing the verify token under the key "password".
        IMPrefsTools.setStringPrefs(getContext(), "userId", id);
        IMPrefsTools.setStringPrefs(getContext(), "password", password);
    }

    /**
     * This is the last step of the login chain. It stores the social user and sends code 115 with
     * F.mUser to three screens. It then dismisses the dialog and finishes the activity.
     */
    public void SGetUserInfo(SUser build, Son son) {
        com.daltetia.psocial.F.mSUser = build;
        // 登录后。。 UI切换
        Frame.HANDLES.sentAll("FrgWode,FrgShouye,FrgClShouyelist", 115, F.mUser);
        mProgressDialog.dismiss();
        getActivity().finish();
    }

    public void MUpdateUserAddress(Son son) {
        if(son.getError()==0&&son.getBuild()!=null){
            MRet build = (MRet) son.getBuild();
        }
    }

    public void MCountTypeNotify(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            TypeInfoCount build = (TypeInfoCount) son.getBuild();
            // The unread count is the sum of the three categories, for example 2 interaction + 1
            // logistics + 3 sysinfo = 6.
            int notify = build.interaction + build.logistics + build.sysinfo;
            F.setUnReadCount(notify);
        }
    }

    public void mOauthLogin(MAccount build, Son son) {
        // On success this notifies FrgWode with code 10 and joins the password-login chain from
        // getUse onward.
        if (build != null && son.getError() == 0) {
            Frame.HANDLES.sentAll("FrgWode", 10, "");
            getUse();
        }
    }

    /**
     * Runs an HTTP GET on a new thread through a FutureTask. task.get() blocks the caller until
     * the request completes, so the caller's thread waits for the whole request. It returns the
     * body only for status 200 and null otherwise. Network errors surface as ExecutionException.
     */
    public static String getRequest(final String url) throws InterruptedException, ExecutionException {

        FutureTask<String> task = new FutureTask<String>(() -> {
                HttpGet httpGet = new HttpGet(url);
                HttpResponse httpResponse = new DefaultHttpClient()
                        .execute(httpGet);
                if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    return EntityUtils.toString(httpResponse.getEntity());
                }
            return null;
        });
        new Thread(task).start();
        return task.get();

    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        // The action bar is hidden so that only the Headlayout title bar shows.
        actionbar.setVisibility(View.GONE);
    }
}
