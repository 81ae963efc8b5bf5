/*
 * Validates a union member and then logs them straight in with the same phone number and
 * MD5-hashed password. It collects real name, ID number, phone, SMS code, login password and an
 * optional invite code. Each request names its handler by a string that matches a method on this
 * fragment. The chain runs loaddata → V2MValidateUnionUser → goLogin → Login → getUse → UserInfo →
 * SGetUserInfo, and each step is started from the previous handler. Login creates the progress
 * dialog that SGetUserInfo dismisses, so SGetUserInfo relies on Login having run first. Results go
 * into the static fields of F and are broadcast to other screens through Frame.HANDLES.
 */
package com.app.taoxin.frg;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.utility.IMPrefsTools;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.login.LoginHelper;
import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.TypeInfoCount;
import com.daltetia.fx.proto.ApisFactory;

public class FrgClHuiyuanyanzheng extends BaseFrg {
    // progressDialog
    private ProgressDialog mProgressDialog;
    private IYWConversationService mConversationService;
    private String userAge;
    private int userSex;
    /**
     * huiyuanyanzheng_edt_psd holds the SMS code and huiyuanyanzheng_edt_psd_a the login password,
     * as the prompts in loaddata show; only the password is MD5-hashed before it leaves the
     * device.
     */
    public EditText huiyuanyanzheng_edt_name, huiyuanyanzheng_edt_sfzhao, huiyuanyanzheng_edt_phone, huiyuanyanzheng_edt_psd, huiyuanyanzheng_edt_psd_a, huiyuanyanzheng_edt_invite;
    public TextView huiyuanyanzheng_tv_getcode;
    public Button huiyuanyanzheng_btn_yzheng;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_huiyuanyanzheng);
        initView();
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("cast")
    private void findVMethod() {
        huiyuanyanzheng_edt_name = (EditText) findViewById(R.id.huiyuanyanzheng_edt_name);
        huiyuanyanzheng_edt_sfzhao = (EditText) findViewById(R.id.huiyuanyanzheng_edt_sfzhao);
        huiyuanyanzheng_edt_phone = (EditText) findViewById(R.id.huiyuanyanzheng_edt_phone);
        huiyuanyanzheng_edt_psd = (EditText) findViewById(R.id.huiyuanyanzheng_edt_psd);
        huiyuanyanzheng_edt_psd_a = (EditText) findViewById(R.id.huiyuanyanzheng_edt_psd_a);
        huiyuanyanzheng_btn_yzheng = (Button) findViewById(R.id.huiyuanyanzheng_btn_yzheng);
        huiyuanyanzheng_edt_invite = (EditText) findViewById(R.id.huiyuanyanzheng_edt_invite);
        huiyuanyanzheng_tv_getcode = (TextView) findViewById(R.id.huiyuanyanzheng_tv_getcode);

        // Both clickable views route to this fragment's onClick, which tells them apart by view
        // id.
        huiyuanyanzheng_btn_yzheng.setOnClickListener(Helper.delayClickLitener(this));
        huiyuanyanzheng_tv_getcode.setOnClickListener(Helper.delayClickLitener(this));

        LoadingShow = true;
    }

    /**
     * Checks the fields in a fixed order, and the first failing one shows a toast and stops the
     * submit. The phone must be exactly 11 characters after trimming, so a 10-digit entry is
     * rejected. The invite code is never checked and may be sent empty.
     */
    public void loaddata() {
        if (huiyuanyanzheng_edt_name.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "请输入真实姓名", Toast.LENGTH_LONG).show();
            return;
        }

        if (huiyuanyanzheng_edt_sfzhao.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "请输入身份证号", Toast.LENGTH_LONG).show();
            return;
        }

        if (huiyuanyanzheng_edt_phone.getText().toString().trim().length() != 11) {
            Toast.makeText(getActivity(), "请输入正确手机号码", Toast.LENGTH_LONG).show();
            return;
        }
        if (huiyuanyanzheng_edt_psd.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_LONG).show();
            return;
        }

        if (huiyuanyanzheng_edt_psd_a.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "请设置登录密码", Toast.LENGTH_LONG).show();
            return;
        }

        // The password and SMS code are read without trimming, unlike the other fields, so
        // surrounding spaces stay part of the hash and the code.
        try {
            ApisFactory.getApiV2MValidateUnionUser0914().load(getActivity(), this, "V2MValidateUnionUser",
                    huiyuanyanzheng_edt_name.getText().toString().trim(),
                    huiyuanyanzheng_edt_sfzhao.getText().toString().trim(),
                    huiyuanyanzheng_edt_phone.getText().toString().trim(),
                    Md5.md5(huiyuanyanzheng_edt_psd_a.getText().toString()),
                    huiyuanyanzheng_edt_invite.getText().toString().trim(),
                    huiyuanyanzheng_edt_psd.getText().toString());
        } catch (Exception e) {
            // Any exception from hashing or starting the request is only printed, and the user
            // gets no message.
            e.printStackTrace();
        }

    }

    public void V2MValidateUnionUser(Son son){
        // A transport error (non-zero getError) is ignored silently; a server code of 0 means
        // validation passed, and any other code shows the server's msg text.
        if (son.getError() == 0){
            MRet build = (MRet) son.getBuild();
            if (build.code==0){
                //注册成功后直接登录
                try {
                    // Hashes the password the same way as loaddata, so the login credentials match
                    // what was just validated.
                    goLogin(huiyuanyanzheng_edt_phone.getText().toString(), Md5.md5(huiyuanyanzheng_edt_psd_a.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                Toast.makeText(getActivity(), build.msg, Toast.LENGTH_LONG).show();
            }
        }
    }



    /**
     * The SMS request's result is not inspected; the code simply arrives by text message.
     */
    public void MGetMobileMsg(Son son) {
        son.getError();
    }


    @Override
    public void onClick(View v) {
        if (R.id.huiyuanyanzheng_btn_yzheng == v.getId()) {
            loaddata();
        } else if (R.id.huiyuanyanzheng_tv_getcode == v.getId()) {
            // Only requires a non-empty phone here, not the 11-character length that submitting
            // enforces.
            if (huiyuanyanzheng_edt_phone.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "请输入手机号", Toast.LENGTH_LONG).show();
                return;
            }
            ApisFactory.getApiMGetMobileMsg().load(getActivity(), this, "MGetMobileMsg", huiyuanyanzheng_edt_phone.getText().toString().trim(), 3.0);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("工会会员首次验证");
    }

    /*
     * 登录
     */
    public void goLogin(String phone, String password) {
        // Sends the platform string "android" and the push client id along with the credentials.
        com.daltetia.common.proto.ApisFactory.getApiMLogin()
                .load(getActivity(), this, "Login", phone, password, "android", PushManager.getInstance().getClientid(getContext()));
    }

    public void Login(Son son) {
        // Stops on a missing body or an error, and the progress dialog is not created in that
        // case.
        if (son.getBuild() == null || son.getError() != 0) {
            return;
        }
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage("登录中,请稍后...");
        mProgressDialog.show();
        MAccount mAccount = (MAccount) son.getBuild();
        // Stores the account id and verify token globally, in saved login data, and for chat. The
        // chat login's callback then stores them in IM preferences.
        F.Login(mAccount.id, mAccount.verify);
        LoginHelper.SaveUser(mAccount.id, mAccount.verify, "0");
        LoginHelper.chatLogin(mAccount.id, mAccount.verify, () -> saveIdPasswordToLocal(mAccount.id, mAccount.verify));
        //登录成功后handler通知

        Frame.HANDLES.sentAll("FrgWode", 10, "");
        Frame.HANDLES.sentAll("FrgGoodsDetail", 13, "");
        Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
        Frame.HANDLES.sentAll("FrgShejiao", 0, "");
        Frame.HANDLES.sentAll("FrgCxHome", 106, null);
        // A comma-separated target list sends the same message code to several screens at once.
        Frame.HANDLES.sentAll("FrgLcRegouList,FrgFxJishi,FrgGoodsDetail", 103, null);
        Frame.HANDLES.sentAll("FrgClShouyelist", 1002, "");

        com.daltetia.common.proto.ApisFactory.getApiV2MAfterLogin().load(getActivity(), this, "V2MAfterLogin");
        F.closeSoftKey(getActivity());
        // Fetching the user profile continues the chain toward UserInfo and finally SGetUserInfo.
        getUse();
    }


    public void V2MAfterLogin(Son son) {
        son.getError();
    }




    public void getUse() {
        com.daltetia.common.proto.ApisFactory.getApiMGetUserInfo().load(
                getActivity(), this, "UserInfo");
    }

    /**
     * 用户信息
     *
     * @param son
     */
    public void UserInfo(Son son) {
        // Stores the profile in both F and the shopping-car F. It then starts three independent
        // requests: an address update using the saved "address" and "adcode" values, the social
        // profile, and the unread-notification counts.
        if (son.getBuild() == null || son.getError() != 0) {
            return;
        }
        MUser mUser = (MUser) son.getBuild();
        F.mUser = mUser;
        com.daltetia.shoppingcar.F.userinfo = F.mUser;
        // Must be set before the SGetUserInfo request below, which passes F.UserId.
        F.UserId = mUser.id;
        userAge = mUser.age;
        userSex = mUser.sex;

        String address = LoginHelper.GetSPString("address");
        String adcode = LoginHelper.GetSPString("adcode");
        com.daltetia.common.proto.ApisFactory.getApiMUpdateUserAddress()
                .load(getContext(), getActivity(), "MUpdateUserAddress",
                        adcode, address);

        com.daltetia.common.proto.ApisFactory.getApiSGetUserInfo().load(
                getContext(), this, "SGetUserInfo", F.UserId);
        com.daltetia.common.proto.ApisFactory.getApiMCountTypeNotify().load(
                getActivity(), this, "MCountTypeNotify");

    }

    /**
     * 保存到本地
     */
    private void saveIdPasswordToLocal(String ud, String pwd) {
        // The value stored under "password" is the account's verify token, not the user's typed
        // password.
        IMPrefsTools.setStringPrefs(getContext(), "userId", ud);
        IMPrefsTools.setStringPrefs(getContext(), "password", pwd);
    }

    /**
     * Final step of the login chain. It stores the social profile, notifies the listed screens
     * with F.mUser, closes the dialog and finishes the activity, so nothing may follow it.
     */
    public void SGetUserInfo(SUser mSUser, Son son) {
        com.daltetia.psocial.F.mSUser = mSUser;
        Frame.HANDLES.sentAll("FrgWode,FrgShouye,FrgClShouyelist", 115, F.mUser);
        mProgressDialog.dismiss();
        Frame.HANDLES.sentAll("FrgCxHome", 10100, "");
        Frame.HANDLES.sentAll("FraLogin", 1001, "");
        getActivity().finish();
    }

    //更新用户地址
    public void MUpdateUserAddress(Son son) {
        if (son.getError() != 0) {
            return;
        }
        if (son.getBuild() == null) {
            return;
        }
        MRet mRet = (MRet) son.getBuild();
    }

    /**
     * 获取未查看消息数量
     *
     * @param son
     */
    public void MCountTypeNotify(Son son) {
        if (son.getError() != 0) {
            return;
        }
        if (son.getBuild() == null) {
            return;
        }
        TypeInfoCount mTypeInfoCount = (TypeInfoCount) son.getBuild();
        // The unread total is the sum of the three categories; for example, 2 interaction, 0
        // logistics and 5 system messages give 7.
        F.setUnReadCount(mTypeInfoCount.interaction + mTypeInfoCount.logistics + mTypeInfoCount.sysinfo);
    }
}
