/*
 * Login screen. The button validates the user and password fields, hashes the trimmed password
 * with MD5 and sends an MLogin request. On success, MLogin stores the account id and verify token
 * in F and opens FrgLoading in a NoTitleAct. loginMeg is a separate path: it initializes the IM
 * kit for the entered user, logs in through LoginSampleHelper and, on success, saves the
 * credentials to IM preferences before opening the same screen. A local broadcast receiver for
 * auto-login state is registered in initView and unregistered in onDestroy.
 */
package com.daltetia.ouyu.frg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.mobileim.YWChannel;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.login.YWLoginState;
import com.alibaba.mobileim.utility.IMPrefsTools;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.taobao.openimui.sample.LoginSampleHelper;
import com.taobao.openimui.sample.NotificationInitSampleHelper;
import com.taobao.openimui.sample.UserProfileSampleHelper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.apis.ApiMLogin;
import com.daltetia.ouyu.F;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.Headlayout;

public class FrgPersonlogin extends BaseFrg {
    /**
     * Preference keys used only by saveIdPasswordToLocal.
     */
    private static final String PASSWORD = "password";
    private static final String USER_ID = "userId";
    /**
     * The action the auto-login receiver filters on. It is public so the same constant can be used
     * when sending.
     */
    public static final String AUTO_LOGIN_STATE_ACTION = "com.openim.autoLoginStateActionn";
    private LoginSampleHelper loginHelper;
    public Headlayout head;
    public EditText login_edtuser;
    public EditText login_edtpassword;
    public Button login_btnlogin;
    private ApiMLogin apilogin;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_personlogin);
        initView();

    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        login_edtuser = (EditText) findViewById(R.id.login_edtuser);
        login_edtpassword = (EditText) findViewById(R.id.login_edtpassword);
        login_btnlogin = (Button) findViewById(R.id.login_btnlogin);
        head.setTitle("登录");
        LoadingShow = true;
        // Registered on the application-level LocalBroadcastManager from YWChannel. It must be
        // paired with the unregister call in onDestroy.
        myRegisterReceiver();
        login_btnlogin.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        apilogin = ApisFactory.getApiMLogin();
        // The user name is checked before the password, so at most one toast appears and no
        // request is sent while either trimmed field is empty.
        if (login_edtuser.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "请输入用户名", Toast.LENGTH_LONG).show();
            return;
        } else if (login_edtpassword.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "请输入密码", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Only the MD5 of the trimmed password is sent, with the platform tag "android". If
            // hashing throws, the error is printed and no request goes out.
            String md5 = Md5.md5(login_edtpassword.getText().toString().trim());
            apilogin.load(getActivity(), this, "MLogin", login_edtuser.getText().toString().trim(), md5, "android");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存登录的id和密码。
     *
     * @param userid   用户名
     * @param password 用户密码
     */
    private void saveIdPasswordToLocal(String userid, String password) {
        // Called only from the IM login success callback, with the trimmed values read when
        // loginMeg started.
        IMPrefsTools.setStringPrefs(getActivity(), USER_ID, userid);
        IMPrefsTools.setStringPrefs(getActivity(), PASSWORD, password);
    }

    /**
     * 初始化IMKit
     */
    private void init(String userid) {
        LoginSampleHelper.getInstance().initIMKit(userid);

        UserProfileSampleHelper.initProfileCallback(getActivity());

        NotificationInitSampleHelper.init();
    }

    /**
     * 执行登录操作。
     */
    public void loginMeg() {
        loginHelper = LoginSampleHelper.getInstance();
        final String userid = login_edtuser.getText().toString().trim();
        final String password = login_edtpassword.getText().toString().trim();
        // init runs before login_Sample so that the IM kit, profile callback and notifications are
        // set up for this user id before logging in.
        init(userid);
        // 登录IM sdk
        loginHelper.login_Sample(userid, password, new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                saveIdPasswordToLocal(userid, password);
                Toast.makeText(getActivity(), "登录成功", Toast.LENGTH_SHORT).show();
                Helper.startActivity(getActivity(), FrgLoading.class, NoTitleAct.class);

            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int code, String info) {
                // Codes 1, 2, 6, 41 and 42 open dialog 1 on the hosting activity. Every other code
                // shows the SDK's info text as a toast.
                if (code == 1 || code == 2 || code == 42
                        || code == 41 || code == 6) {
                    getActivity().showDialog(1);
                } else {
                    Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void MLogin(Son son) {
        // On a non-zero error or an empty build, nothing happens and the user gets no message.
        if (son.getError() == 0 && son.getBuild() != null) {
            MAccount DATA = (MAccount) son.getBuild();
            F.UserId = DATA.id;
            F.Verify = DATA.verify;
            Helper.startActivity(getActivity(), FrgLoading.class, NoTitleAct.class);
        }
    }

    /**
     * 注册登录状态监听
     */
    private void myRegisterReceiver() {
        IntentFilter intentFilter;
        intentFilter = new IntentFilter();
        intentFilter.addAction(AUTO_LOGIN_STATE_ACTION);
        LocalBroadcastManager.getInstance(YWChannel.getApplication()).registerReceiver(mAutoLoginStateReceiver, intentFilter);
    }

    /**
     * 反注册登录状态监听
     */
    private void myUnregisterReceiver() {
        LocalBroadcastManager.getInstance(YWChannel.getApplication()).unregisterReceiver(mAutoLoginStateReceiver);
    }

    /**
     * 接收自动登录状态通知。
     */
    private BroadcastReceiver mAutoLoginStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the default for a missing "state" extra, so such broadcasts are ignored.
            int state = intent.getIntExtra("state", -1);
            if (state == -1) {
                return;
            }
            handleAutoLoginState(state);
        }
    };

    /**
     * 处理自动登录状态
     *
     * @param state 登录状态
     */
    private void handleAutoLoginState(int state) {
        if (state == YWLoginState.logining.getValue()) {//正在登录
        }
        else if (state == YWLoginState.success.getValue()) {
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.login_btnlogin == v.getId()) {
            loaddata();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, which balances the registration made in initView.
        myUnregisterReceiver();
    }
}
