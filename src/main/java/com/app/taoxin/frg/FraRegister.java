/*
 * Drives a phone-number sign-up screen. It checks the form fields, requests an SMS code with a
 * 60-second resend countdown, and submits the registration with an MD5 hash of the password. On
 * success it logs the account in and loads the user profile. Each ApisFactory loader gets a string
 * naming the public method of this fragment that handles the response, so MobileMsg, Register and
 * UserInfo are the next steps of their requests. create must call findVMethod before init, because
 * init attaches listeners to views that only findVMethod looks up, and a successful profile load
 * finishes the hosting activity.
 */
package com.app.taoxin.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.mobileim.utility.IMPrefsTools;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.Headlayout;
import com.framewidget.codbking.widget.DatePickDialog;
import com.framewidget.codbking.widget.OnSureLisener;
import com.framewidget.codbking.widget.bean.DateType;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.apis.ApiMSysParamByCode;
import com.daltetia.shoppingcar.dialog.DiaLocationCate;

import java.util.Date;

public class FraRegister extends MFragment {
    private Headlayout head;
    private EditText et_phone;
    private EditText et_code;
    private EditText et_pwd;
    private EditText et_repwd;
    private EditText et_yqm;
    private Button btn_get_code;
    private TextView tv_read;
    public TextView tv_age;
    private Button btn_register;
    private CheckBox cb_read;
    public LinearLayout ll_sex, ll_age;
    public TextView tv_sex;
    /**
     * Sex code sent with the registration, set by the sex picker to 1.0 for the first label and
     * 2.0 for the second; it stays 1.0 until the picker changes it.
     */
    Double sex = 1.0;
    /**
     * Filled by MSysParamByCode from a comma-separated server value; it stays null if that
     * response fails or its message is empty.
     */
    private String[] ages;
    private String age;
    DiaLocationCate diaLocationCate;
    private Handler handler;
    private Runnable runnable;
    /**
     * Seconds left on the resend countdown; MobileMsg resets it to 60 before each new timer
     * starts.
     */
    private int times = 60;
    private ApiMSysParamByCode apiMSysParamByCode;
    public CheckBox chk_pwd_eyes, chk_repwd_eyes, chk_sex_arrow, chk_age_arrow;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_register);
        LoadingShow = true;
        // The parameter request can start before any view is bound, because its response only
        // fills ages.
        loaddata();
        // Must run before init: ll_sex, ll_age, tv_sex, tv_age and the arrow and eye checkboxes
        // are assigned only in findVMethod, and init attaches listeners to them.
        findVMethod();
        init();
    }

    public void loaddata() {
        apiMSysParamByCode = ApisFactory.getApiMSysParamByCode();
        apiMSysParamByCode.load(getContext(), this, "MSysParamByCode", "1022");
    }

    /**
     * Only a response with error 0 and a non-null body is used; a message such as "a,b,c" becomes
     * a three-element ages array.
     */
    public void MSysParamByCode(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            if (!TextUtils.isEmpty(mRet.msg)) {
                ages = mRet.msg.split(",");
            }
        }
    }

    /**
     * Looks up the form views again and attaches every handler: code request, sex and date
     * pickers, submit, and the two password-visibility toggles.
     */
    void init() {
        head = (Headlayout) findViewById(R.id.head);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);

        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_repwd = (EditText) findViewById(R.id.et_repwd);
        et_yqm = (EditText) findViewById(R.id.et_yqm);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        btn_register = (Button) findViewById(R.id.btn_register);
        cb_read = (CheckBox) findViewById(R.id.cb_read);
        tv_read = (TextView) findViewById(R.id.tv_read);
        head.setTitle("注册");
        head.goBack(getActivity());
        head.setLeftBackground(R.drawable.bt_back_n);
        btn_get_code.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only presence and a length of exactly 11 characters are checked here; the
                // countdown starts later, in MobileMsg, and only if the server accepts the
                // request.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    Helper.toast("请输入手机号码", getContext());
                    return;
                }
                if (et_phone.getText().toString().length() != 11) {
                    Helper.toast("手机号码格式错误", getContext());
                    return;
                }
                getMobileMsg(et_phone.getText().toString());
            }
        });
        ll_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chk_sex_arrow.setChecked(true);
                // A fresh picker is built from R.array.sex on each tap; the arrow checkbox stays
                // checked while it is open and is cleared by the dismiss listener below.
                diaLocationCate = new DiaLocationCate(getContext(), R.array.sex);
                diaLocationCate.setOnSelected(new DiaLocationCate.OnSelected() {
                    @Override
                    public void onSelected(Dialog dia, String str) {
                        tv_sex.setText(str);
                        // Only these two labels change the code; any other entry updates the shown
                        // text but leaves sex at its previous value.
                        if (str.equals("男"))
                            sex = 1.0;
                        else if (str.equals("女"))
                            sex = 2.0;
                    }
                });
                diaLocationCate.show();
                diaLocationCate.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        chk_sex_arrow.setChecked(false);
                    }
                });
            }
        });
        ll_age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickDialog dialog = new DatePickDialog(getActivity());
                //设置类型
                dialog.setType(DateType.TYPE_YMD);
                dialog.setYearLimt(100);
                dialog.show();
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        // The chosen date is stored as yyyy-MM-dd text, and goRegister sends that
                        // text as it is, so this format is what the server receives.
                        tv_age.setText(F.getStringByFormat(date, "yyyy-MM-dd"));
                    }
                });
            }
        });
        btn_register.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks run in screen order and stop at the first failure with one toast, so each
                // tap shows a single message; the 11-character phone check from the code request
                // is not repeated here.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    Helper.toast("请输入手机号码", getContext());
                    return;
                }
                if (TextUtils.isEmpty(et_code.getText().toString())) {
                    Helper.toast("请输入获取的验证码", getContext());
                    return;
                }
                if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                    Helper.toast("请输入设置密码", getContext());
                    return;
                }
                if (TextUtils.isEmpty(et_repwd.getText().toString())) {
                    Helper.toast("请输入确认密码", getContext());
                    return;
                }
                if (!et_pwd.getText().toString().equals(et_repwd.getText().toString())) {
                    Helper.toast("两次输入的密码不一致", getContext());
                    return;
                }
                if (TextUtils.isEmpty(tv_sex.getText().toString())) {
                    Helper.toast("请选择性别", getContext());
                    return;
                }
                if (TextUtils.isEmpty(tv_age.getText().toString())) {
                    Helper.toast("请选择年龄段", getContext());
                    return;
                }
                if (!cb_read.isChecked()) {
                    Helper.toast("请选择“我已同意《淘信用户协议》”", getContext());
                    return;
                }
                try {
                    // Only the MD5 hash of the password is sent, and the confirmation field serves
                    // only the match check above; an exception while hashing or starting the
                    // request is printed and the tap ends there.
                    goRegister(et_phone.getText().toString(), et_code.getText().toString(), Md5.md5(et_pwd.getText().toString()), et_yqm.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        //密码框显示隐藏.
        chk_pwd_eyes.setOnCheckedChangeListener((compoundButton, b) -> {
            // Checked shows the password as plain text and unchecked masks it again; the
            // confirmation field below gets the same toggle.
            if (b) {
                et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        chk_repwd_eyes.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                et_repwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                et_repwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    private void doTimer() {
        // Each countdown creates a new Handler and Runnable; the Runnable posts itself again every
        // 1000 ms while times is above zero.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Worked through from 60: the first run, posted at once, shows 59s and disables
                // the button, 59 further ticks bring it to 0s, and the tick after that, about 60
                // seconds in, enables the button again and restores the 60s label without posting
                // again.
                if (times > 0) {
                    --times;
                    btn_get_code.setText("验证(" + times + "s)");
                    btn_get_code.setClickable(false);
                    handler.postDelayed(runnable, 1000);
                } else if (times == 0) {
                    btn_get_code.setClickable(true);
                    btn_get_code.setText("验证(60s)");

                }
            }
        };
        handler.post(runnable);
    }

    private void getMobileMsg(String mobile) {
        // The response goes to MobileMsg; the trailing 1.0 is passed through unchanged.
        ApisFactory.getApiMGetMobileMsg().load(getActivity(), this, "MobileMsg", mobile, 1.0);
    }

    public void MobileMsg(MRet ret, Son son) {
        // The countdown starts only when the server reports success, so after a failed request the
        // button stays clickable for another try.
        if (ret != null && son.getError() == 0) {
            times = 60;
            doTimer();
        }
    }

    private void goRegister(String phone, String mcode, String pwd, String yqm) {
        // Sex and the age text are read at call time rather than passed in; the response goes to
        // Register.
        ApisFactory.getApiMRegist().load(getActivity(), this, "Register",
                phone, mcode, pwd, sex, tv_age.getText().toString(), "android", "", yqm);
    }

    public void Register(MAccount account, Son son) {
        // On success the account id and verify token go both to F.Login and to the chat login,
        // whose callback saves them in IM preferences as userId and password; the profile request
        // then follows in getUse.
        if (account != null && son.getError() == 0) {
            F.Login(account.id, account.verify);
            LoginHelper.chatLogin(account.id, account.verify, () -> {
                IMPrefsTools.setStringPrefs(getContext(), "userId", account.id);
                IMPrefsTools.setStringPrefs(getContext(), "password", account.verify);
            });
            F.closeFragement("FraLogin");//关掉登陆界面
            getUse();
        }
    }

    private void getUse() {
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
    }

    public void UserInfo(MUser user, Son son) {
        if (user != null && son.getError() == 0) {
            // The profile is kept in two global holders, this app's F.mUser and the shoppingcar
            // module's F.userinfo, set to the same object; the broadcasts after it tell named
            // screens, by action code, to refresh.
            F.mUser = user;
            // 照顾shoppingcar
            com.daltetia.shoppingcar.F.userinfo = F.mUser;
            Frame.HANDLES.sentAll("FrgWode", 10, "");
            Frame.HANDLES.sentAll("FrgGoodsDetail", 13, "");
            Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
            ApisFactory.getApiV2MAfterLogin().load(getActivity(), this, "V2MAfterLogin");
            Frame.HANDLES.sentAll("FrgClShouyelist", 1002, "");
            String city = LoginHelper.GetSPString("address");
            String areaCode = LoginHelper.GetSPString("adcode");
            // The address update sends the area code and city that LoginHelper read from
            // preferences under adcode and address.
            ApisFactory.getApiMUpdateUserAddress().load(getContext(), getActivity(), "MUpdateUserAddress", areaCode, city);
            // The activity closes right after these requests are started, without waiting for
            // their responses.
            getActivity().finish();
        }
    }

    public void V2MAfterLogin(Son son) {
        son.getError();
    }

    public void MUpdateUserAddress(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // The action bar is hidden because the screen draws its own Headlayout title bar with a
        // back button, set up in init.
        actionBar.setVisibility(View.GONE);
    }

    private void findVMethod() {
        head = (Headlayout) findViewById(R.id.head);
        et_phone = (EditText) findViewById(R.id.et_phone);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        et_code = (EditText) findViewById(R.id.et_code);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_repwd = (EditText) findViewById(R.id.et_repwd);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        et_yqm = (EditText) findViewById(R.id.et_yqm);
        tv_age = (TextView) findViewById(R.id.tv_age);
        btn_register = (Button) findViewById(R.id.btn_register);
        cb_read = (CheckBox) findViewById(R.id.cb_read);
        tv_read = (TextView) findViewById(R.id.tv_read);
        ll_sex = (LinearLayout) findViewById(R.id.ll_sex);
        ll_age = (LinearLayout) findViewById(R.id.ll_age);
        chk_pwd_eyes = (CheckBox) findViewById(R.id.chk_pwd_eyes);
        chk_repwd_eyes = (CheckBox) findViewById(R.id.chk_repwd_eyes);
        chk_sex_arrow = (CheckBox) findViewById(R.id.chk_sex_arrow);
        chk_age_arrow = (CheckBox) findViewById(R.id.chk_age_arrow);
        //二级协议
        tv_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(getActivity(), FrgPubWebView.class, TitleAct.class, "title", "淘信协议", "url", "http://privacy.example:82/version/privacy.html");
            }
        });
    }

}
