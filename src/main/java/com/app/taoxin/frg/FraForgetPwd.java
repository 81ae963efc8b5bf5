/*
 * Runs the password-reset screen: the user enters a phone number and asks for an SMS code, then
 * submits that code with a new password typed twice. The password is MD5-hashed before it is sent.
 * Each request goes through an ApisFactory loader that is given this fragment and a method name,
 * and its result comes back in the method with that name (MobileMsg, Register). A successful SMS
 * request starts a countdown on the code button through a Handler. A successful reset finishes the
 * host activity.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;

/**
 * 标题：忘记密码<br>
 */
public class FraForgetPwd extends MFragment {
    private Headlayout head;
    private Handler handler;
    private Runnable runnable;
    /**
     * Seconds left on the resend countdown; MobileMsg resets it to 60 before each doTimer run.
     */
    private int times = 60;
    private EditText et_phone;
    private EditText et_code;
    private EditText et_pwd;
    private EditText et_repwd;
    private Button btn_get_code;
    private Button btn_submit;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_froget);
        init();
    }

    void init() {
        head = (Headlayout) findViewById(R.id.head);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_repwd = (EditText) findViewById(R.id.et_repwd);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        btn_submit = (Button) findViewById(R.id.btn_submit);


        head.setTitle("找回密码");
        head.goBack(getActivity());
        head.setLeftBackground(R.drawable.bt_back_n);

        btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty phone field is rejected here; the number's format is left to the
                // server.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    Helper.toast("请输入手机号码", getContext());
                    return;
                }
                getMobileMsg(et_phone.getText().toString());
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and the first failure shows a toast and stops. The two
                // password fields must match exactly as strings.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    Helper.toast("请输入手机号码", getContext());
                    return;
                } else if (TextUtils.isEmpty(et_code.getText().toString())) {
                    Helper.toast("请输入获取的验证码", getContext());
                    return;
                } else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                    Helper.toast("请输入设置密码", getContext());
                    return;
                } else if (TextUtils.isEmpty(et_repwd.getText().toString())) {
                    Helper.toast("请输入确认密码", getContext());
                    return;
                } else if (!et_pwd.getText().toString().equals(et_repwd.getText().toString())) {
                    Helper.toast("两次输入的密码不一致", getContext());
                    return;
                }
                // If Md5.md5 throws, the stack trace is printed and no request is sent, so the
                // user sees no feedback.
                try {
                    getForgetPassword(et_phone.getText().toString(), et_code.getText().toString(), Md5.md5(et_pwd.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * The runnable runs at once and then reposts itself every 1000 ms while times > 0. Starting
     * from 60, the first run shows 59, and the run that takes times from 1 to 0 shows 0. The next
     * run hits the times == 0 branch, which restores the label and background and makes the button
     * clickable again, about 60 seconds later.
     */
    private void doTimer() {

        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                if (times > 0) {
                    times--;
                    btn_get_code.setText("(" + times + ")重新获取验证码");
                    btn_get_code.setBackgroundResource(R.drawable.bt_yzm_h);
                    btn_get_code.setClickable(false);
                    handler.postDelayed(this, 1000);
                } else if (times == 0) {
                    btn_get_code.setClickable(true);
                    btn_get_code.setText("获取验证码");
                    btn_get_code.setBackgroundResource(R.drawable.bt_yzm_n);
                }
            }
        };
        handler.post(runnable);
    }

    private void getMobileMsg(String mobile) {
        // "MobileMsg" names the callback method below; the trailing 2.0 is passed to the loader as
        // is.
        ApisFactory.getApiMGetMobileMsg().load(getActivity(), this, "MobileMsg", mobile, 2.0);
    }

    public void MobileMsg(MRet ret, Son son) {
        // The countdown starts only for a non-null result with error 0, so a failed request leaves
        // the button clickable.
        if (ret != null && son.getError() == 0) {
            times = 60;
            doTimer();
        }
    }

    private void getForgetPassword(String mobile, String smsVerifyCode, String password) {
        // The result is delivered to the method named Register below; the literal "android" is
        // passed through as the last argument.
        ApisFactory.getApiMForgetPassword().load(getActivity(), this, "Register", mobile, smsVerifyCode, password, "android");
    }

    public void Register(MAccount build, Son son) {
        // On failure nothing happens, and the form stays filled in for another try.
        if (build != null && son.getError() == 0) {
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        // The framework action bar is hidden because the Headlayout in the layout supplies the
        // title and back button.
        actionbar.setVisibility(View.GONE);
    }
}
