/*
 * Shows the invitation screen. On create it binds the views and makes three rows open other
 * screens. It then fires three API loads. Each string passed to load matches the public method
 * that handles that response: MInviteLunBoList, UserInfo and MSysParamByCode. Each of these
 * callbacks changes its view only when son.getError() is 0. A message with code 103 sent to
 * disposeMsg requests the first page of the invite coupon list, which MUserInviteCouponList
 * receives.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.ada.AdaYaoQingCircle;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MInviteLunBoList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserInviteCouponList;
import com.daltetia.common.proto.apis.ApiMUserInviteCouponList;
import com.daltetia.fx.proto.ApisFactory;

public class FrgYaoqinglefantian extends BaseFrg {
    public TextView tv_wodeyaoqingma;
    public CirleCurr mCirleCurr;
    public TextView tv_yaoqingma;
    public TextView tv_yaoqing_num;
    public TextView yaoqing_tv_dic;
    public LinearLayout foliyktong_llayout_syi;
    public LinearLayout foliyktong_llayout_jlu;
    public LinearLayout foliyktong_llayout_ewma;

    @Override
    public void disposeMsg(int what, Object obj) {
        // The base class handles every message first. Here only code 103 does extra work, and any
        // other code does nothing more.
        super.disposeMsg(what, obj);
        switch (what) {
            case 103:
                checkHasCoupon();
                break;
            default:
                break;
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before findVMethod looks up its views, and loaddata runs last so
        // the callbacks find their TextView fields already assigned.
        setContentView(R.layout.frg_yaoqinglefantian);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        tv_wodeyaoqingma = (TextView) findViewById(R.id.tv_wodeyaoqingma);
        tv_yaoqingma = (TextView) findViewById(R.id.tv_yaoqingma);
        tv_yaoqing_num = (TextView) findViewById(R.id.tv_yaoqing_num);
        yaoqing_tv_dic =(TextView)findViewById(R.id.yaoqing_tv_dic);
        foliyktong_llayout_syi = (LinearLayout) findViewById(R.id.foliyktong_llayout_syi);
        foliyktong_llayout_jlu = (LinearLayout) findViewById(R.id.foliyktong_llayout_jlu);
        foliyktong_llayout_ewma = (LinearLayout) findViewById(R.id.foliyktong_llayout_ewma);

        // The code row opens its screen inside ClTitleAct, while the record and other row below
        // use TitleAct as the host activity.
        foliyktong_llayout_ewma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgClYaoqingzxjin.class, ClTitleAct.class);
            }
        });
        foliyktong_llayout_jlu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgClYaoqinglist.class, TitleAct.class);
            }
        });
        foliyktong_llayout_syi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgClYaoqingdetails.class, TitleAct.class);
            }
        });
    }

    public void loaddata() {
        //轮播
        ApisFactory.getApiMInviteLunBoList().load(getContext(), this, "MInviteLunBoList");
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "UserInfo");
        // Unlike the two loads above it, this one passes an extra code string and uses
        // getActivity() as context; its response goes to MSysParamByCode.
        ApisFactory.getApiMSysParamByCode().load(getActivity(), this, "MSysParamByCode", "sg@askinfo");
    }

    public void MSysParamByCode(Son son) {
        if (son.getError() == 0) {
            MRet m = (MRet) son.getBuild();
            // A null msg leaves the description text as it was in the layout.
            if (m.msg != null) {
                yaoqing_tv_dic.setText(m.msg);
            }
        }
    }

    //轮播
    public void MInviteLunBoList(Son son) {
        if (son.getError() == 0) {
            MInviteLunBoList m = (MInviteLunBoList) son.getBuild();
            // Casting a null build to MInviteLunBoList is legal in Java, so this check after the
            // cast still keeps a missing body from reaching the adapter.
            if (son.getBuild() != null) {
                mCirleCurr.setAdapter(new AdaYaoQingCircle(getContext(), m.InviteLunBo));
            }
        }
    }

    //个人邀请码
    public void UserInfo(Son son) {
        if (son.getError() == 0) {
            MUser m = (MUser) son.getBuild();
            if (son.getBuild() != null) {
                // The user's id is what is shown as the personal invite code.
                tv_yaoqingma.setText(m.id);
                // Concatenating with "" turns the invite count into a String, so the CharSequence
                // overload of setText is the one called.
                tv_yaoqing_num.setText("" + m.invite);
            }
        }
    }

    /**
     * 获取更新状态
     */
    public void checkHasCoupon() {
        ApiMUserInviteCouponList apiList = ApisFactory.getApiMUserInviteCouponList();
        // Paging is switched on and only the first page of 10 entries is asked for; 1l and 10l are
        // long literals because the setters take longs.
        apiList.setHasPage(true);

        apiList.setPage(1l);
        apiList.setPageSize(10l);
        apiList.load(getContext(), this, "MUserInviteCouponList");
    }

    public void MUserInviteCouponList(Son son) {
        // The body is cast only when there is no error and a body is present.
        if (son.getError() == 0 && son.getBuild() != null) {
            MUserInviteCouponList musercouponlist = (MUserInviteCouponList) son.getBuild();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The base class builds the header first, then its title is replaced.
        mHeadlayout.setTitle("邀请赚现金");
    }
}
