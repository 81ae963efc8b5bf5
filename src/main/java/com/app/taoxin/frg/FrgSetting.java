/*
 * Settings screen that ties each row to an action: update check, help and about pages, feedback,
 * dialing the service number, cache clearing, password change, membership verification and logout.
 * loaddata fills in the version label, the combined cache size and whether the logout button
 * shows. It also requests the service number, which arrives later in SysParamByCode and fills
 * tv_phone. Logout can come from the button or from message 0x03e9 through disposeMsg, and both
 * paths run logOut.
 */
package com.app.taoxin.frg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.utility.IMPrefsTools;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.utils.SelfUpdateDialogCL;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.cache.DataStoreCacheManage;
import com.mdx.framework.cache.FileStoreCacheManage;
import com.mdx.framework.cache.ImageStoreCacheManage;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.UnitConver;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

public class FrgSetting extends BaseFrg {
    public RelativeLayout clkrel_update; // 检查更新
    public TextView tv_banben;
    public RelativeLayout clkrel_help;// 帮助中心
    public RelativeLayout clkrel_wenti;// 问题反馈
    public RelativeLayout clkrel_about;// 关于
    public RelativeLayout clkrel_lianxi;// 联系客服
    public RelativeLayout clkrel_clean;// 清理缓存
    public RelativeLayout clkrel_changepsd;// 修改密码
    public RelativeLayout clkrel_ghhyrzheng;//更换会员认证
    public TextView tv_phone;
    public TextView tv_data;
    public Button btn_log_out;

    /**
     * Recomputes the total cache size into tv_data. It is handed to each cache manager's clear so
     * the label can be refreshed after clearing.
     */
    private Runnable mRunnable;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_setting);
        initView();
        loaddata();
    }

    private void initView() {
        clkrel_update = (RelativeLayout) findViewById(R.id.clkrel_update);
        tv_banben = (TextView) findViewById(R.id.tv_banben);
        clkrel_help = (RelativeLayout) findViewById(R.id.clkrel_help);
        clkrel_wenti = (RelativeLayout) findViewById(R.id.clkrel_wenti);
        clkrel_about = (RelativeLayout) findViewById(R.id.clkrel_about);
        clkrel_lianxi = (RelativeLayout) findViewById(R.id.clkrel_lianxi);
        clkrel_clean = (RelativeLayout) findViewById(R.id.clkrel_clean);
        clkrel_changepsd = (RelativeLayout) findViewById(R.id.clkrel_changepsd);
        clkrel_ghhyrzheng = (RelativeLayout) findViewById(R.id.clkrel_ghhyrzheng);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_data = (TextView) findViewById(R.id.tv_data);
        btn_log_out = (Button) findViewById(R.id.btn_log_out);

        // The password row is hidden while F.UserId is empty. logOut hides it again.
        if (F.UserId.equals("")) {
            clkrel_changepsd.setVisibility(View.GONE);
        } else {
            clkrel_changepsd.setVisibility(View.VISIBLE);
        }

        clkrel_update.setOnClickListener(this);
        clkrel_help.setOnClickListener(this);
        clkrel_wenti.setOnClickListener(this);
        clkrel_about.setOnClickListener(this);
        clkrel_lianxi.setOnClickListener(this);
        btn_log_out.setOnClickListener(this);
        clkrel_clean.setOnClickListener(this);
        clkrel_changepsd.setOnClickListener(this);
        clkrel_ghhyrzheng.setOnClickListener(this);

        mRunnable = new Runnable() {

            @Override
            public void run() {
                // Adds up the temp sizes of the three cache managers and formats the total with
                // UnitConver.getBytesSize. loaddata uses the same expression for the first
                // display.
                tv_data.setText(UnitConver.getBytesSize(
                        DataStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                                + FileStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                                + ImageStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize).toString());
            }
        };

    }

    public void loaddata() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The logout button shows only when the default preferences hold a non-empty verify value.
        String verify = preferences.getString("verify", "");
        if (!TextUtils.isEmpty(verify)) {
            btn_log_out.setVisibility(View.VISIBLE);
        } else {
            btn_log_out.setVisibility(View.GONE);
        }

        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo packInfo = null;
        try {
            // If the app's own package is not found, the exception is printed and tv_banben keeps
            // its layout text.
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            String version = "v" + packInfo.versionName;
            tv_banben.setText(version);
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        tv_data.setText(UnitConver.getBytesSize(DataStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                + FileStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                + ImageStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize).toString());

        // The reply goes to SysParamByCode below. Until it arrives, tv_phone holds its layout
        // text, which is what the dial row checks.
        ApisFactory.getApiMSysParamByCode().load(getActivity(), this, "SysParamByCode", "1009");


    }

    /* 退出登录 */
    public void logOut() {
        // The progress dialog is dismissed before this method returns, after the steps between
        // have run.
        ProgressDialog pd = new ProgressDialog(getContext());
        pd.setMessage("退出登录中,请稍后...");
        pd.show();
        btn_log_out.setVisibility(View.GONE);
        clkrel_changepsd.setVisibility(View.GONE);
        // First notifies other screens by handler name, then clears the login with empty
        // credentials and resets the unread count. The chat session and its saved user id and
        // password are cleared last.
        Frame.HANDLES.sentAll("ShoppingCarAct", 0x006a, null);
        Frame.HANDLES.sentAll("FrgWode", 0x09, "");
        F.Login("", "");
        Frame.HANDLES.sentAll("FrgClShouyelist", 0x03ea, "");
        F.setUnReadCount(0);
        pd.dismiss();
        LoginHelper.chatLogout();
        IMPrefsTools.setStringPrefs(getContext(), "userId", "");
        IMPrefsTools.setStringPrefs(getContext(), "password", "");
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        // Only 0x03e9 is handled; any other message code is ignored here.
        switch (what) {
            case 0x03e9:
                logOut();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clkrel_update) {
            SelfUpdateDialogCL update = new SelfUpdateDialogCL(getActivity());
            update.Update(true);
        } else if (v.getId() == R.id.clkrel_help) {
            Helper.startActivity(getActivity(), FrgPtDetail.class, TitleAct.class, "title", "帮助中心", "url", BaseConfig.getUri()
                    + "/singlePage?code=help");
        } else if (v.getId() == R.id.clkrel_wenti) {
            Helper.startActivity(getActivity(), FrgFeedback.class, TitleAct.class);
        } else if (v.getId() == R.id.clkrel_about) {
            Helper.startActivity(getActivity(), FrgPtDetail.class, TitleAct.class, "title", "关于我们", "url", BaseConfig.getUri()
                    + "/singlePage?code=about");
        } else if (v.getId() == R.id.clkrel_lianxi) {
            // Without a number from SysParamByCode there is nothing to dial, so the user only gets
            // a toast.
            if (TextUtils.isEmpty(tv_phone.getText().toString())) {
                Helper.toast("暂无联系电话", getContext());
                return;
            }
            Intent intent = new Intent();
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + tv_phone.getText().toString()));
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.btn_log_out) {
            logOut();
        } else if (v.getId() == R.id.clkrel_clean) {
            // The caches are cleared only after the user confirms. Each manager receives mRunnable
            // so tv_data can be recomputed afterwards.
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage("是否清除缓存")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DataStoreCacheManage.FILEMANAGER.clear(mRunnable);
                            FileStoreCacheManage.FILEMANAGER.clear(mRunnable);
                            ImageStoreCacheManage.FILEMANAGER.clear(mRunnable);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", null).create();
            dialog.show();

        } else if (v.getId() == R.id.clkrel_changepsd) {//修改密码
            Helper.startActivity(getActivity(), FrgClChangepsd.class, TitleAct.class);
        } else if (v.getId() == R.id.clkrel_ghhyrzheng) {
            Helper.startActivity(getActivity(), FrgClHuiyuanyanzheng.class, TitleAct.class);
        }


    }

    /**
     * Writes the returned message into tv_phone. A null result or a nonzero error leaves the field
     * unchanged.
     */
    public void SysParamByCode(MRet ret, Son son) {
        if (ret == null || son.getError() != 0) {
            return;
        } else {
            tv_phone.setText(ret.msg);

        }

    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Builds a custom header with a back button and the screen title and adds it to the action
        // bar.
        Headlayout headlayout = new Headlayout(getContext());
        actionBar.addView(headlayout);
        headlayout.goBack(getActivity());
        headlayout.setLeftBackground(R.drawable.bt_back_n);
        headlayout.setTitle("设置");
    }
}
