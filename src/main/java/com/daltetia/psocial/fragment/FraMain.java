/*
 * Main hub screen with five buttons, each opening a screen hosted in NoTitleAct. On create it
 * requests the user's profile when the shared F.mSUser has no id yet, and starts LocService when a
 * service by that name is not running. initView must run before setOnClick, which attaches this
 * class as listener to the buttons it found.
 */
package com.daltetia.psocial.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.frg.FrgLuntan;
import com.daltetia.psocial.frg.FrgTixing;
import com.daltetia.psocial.frg.FrgWodeXinquanzi;
import com.daltetia.psocial.service.LocService;

public class FraMain extends FraBase {
    /**
     * The profile is stored in the shared F.mSUser only on error 0; on failure the old value
     * stays.
     */
    public void SGetUserInfo(final SUser mSUser, Son son) {
        if (son.getError() == 0) {
            F.mSUser = mSUser;
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        super.setContentView(R.layout.act_main);
        // Assumes F.mSUser is non-null, since its id is read directly.
        if (F.isEmpty(F.mSUser.id)) {
            ApisFactory.getApiSGetUserInfo().load(getContext(), this,
                    "SGetUserInfo", F.UserId);
        }
        if (!F.isServiceRunning(getContext(), "LocService"))
            getActivity().startService(
                    new Intent(getContext(), LocService.class));
    }

    private Button mButton_shejiao, mButton_pengyouquan,
            mButton_gerenziliao, mButton_haoyou, mButton_wode;

    @Override
    public void initView() {
        mButton_shejiao = (Button) findViewById(R.id.mButton_shejiao);
        mButton_pengyouquan = (Button) findViewById(R.id.mButton_pengyouquan);
        mButton_gerenziliao = (Button) findViewById(R.id.mButton_gerenziliao);
        mButton_haoyou = (Button) findViewById(R.id.mButton_haoyou);
        mButton_wode = (Button) findViewById(R.id.mButton_wode);

    }

    @Override
    public void setData() {

    }

    @Override
    public void setOnClick() {
        this.mButton_shejiao.setOnClickListener(this);// 社交
        this.mButton_pengyouquan.setOnClickListener(this);// 朋友圈
        this.mButton_gerenziliao.setOnClickListener(this);// 个人资料
        this.mButton_haoyou.setOnClickListener(this);// 提醒
        this.mButton_wode.setOnClickListener(this);// 我的新圈子
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mButton_shejiao) {
            Helper.startActivity(getContext(), FrgLuntan.class,
                    NoTitleAct.class);
        } else if (v.getId() == R.id.mButton_pengyouquan) {
            Helper.startActivity(getContext(), FraPengYouQuan.class,
                    NoTitleAct.class);

        } else if (v.getId() == R.id.mButton_gerenziliao) {
            // The profile screen gets the current user's id under "uId", so it shows the user's
            // own profile.
            Helper.startActivity(getContext(), FrageRenZiLiao.class,
                    NoTitleAct.class, "uId", F.UserId);
        } else if (v.getId() == R.id.mButton_haoyou) {
            Helper.startActivity(getContext(), FrgTixing.class,
                    NoTitleAct.class);
        } else if (v.getId() == R.id.mButton_wode) {
            Helper.startActivity(getContext(), FrgWodeXinquanzi.class,
                    NoTitleAct.class);
        }

    }

    /**
     * Back shows a toast but is still passed to super, so the normal back handling still runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(getContext(), "dsadsa", Toast.LENGTH_SHORT).show();
        }
        return super.onKeyDown(keyCode, event);
    }

}
