/*
 * Shows one user's profile, fetched by the id passed in the launching intent, and lets the viewer
 * like, dislike, chat with or send a friend request to that user. create lays out the views,
 * starts the profile request and slides the info panel up. The reply arrives in SShareMeetInfo,
 * which stores the profile in rent and rebuilds the name, icons, tag grids and banner from it.
 * Like, dislike and friend-request replies also reload the profile. Like and dislike results are
 * broadcast to ActOuyusplash before the screen closes, and every exit path first slides the info
 * panel down.
 */
package com.daltetia.ouyu.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.kogitune.activity_transition.ActivityTransition;
import com.kogitune.activity_transition.ExitActivityTransition;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SShareMeetUser;
import com.daltetia.common.proto.apis.ApiSShareMeetInfo;
import com.daltetia.common.proto.apis.ApiSShareMeetLikeUser;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.ada.AdaBanner;
import com.daltetia.ouyu.item.FixGridLayout;
import com.daltetia.ouyu.item.Headlayout;

import java.util.ArrayList;
import java.util.List;

public class ActOuyuinfovp extends BaseAct {
    public Headlayout head;
    public TextView ouyuinfo_tvname, ouyuinfo_tvxingzou, ouyuinfo_tvxingzoum, ouyuinfo_tvzhiye, ouyuinfo_tvzhiyem,
            ouyuinfo_tvlaizi, ouyuinfo_tvlaizim, ouyuinfo_tvqianming, ouyuinfo_tvqianmingm, ouyuinfo_tvdis, mTextView_xihuan, mTextView_dazhaohu, mTextView_jiahaoyou;
    public ImageView ouyuinfo_imgvsex, ouyuinfo_imgvbiaoqian, ouyuinfo_imgvyinyue, ouyuinfo_imgvyundong, ouyuinfo_imgvmeishi, ouyuinfo_imgvdongman, ouyuinfo_imgvzuji, ouyuinfo_imgvdianying;
    public Button ouyuinfo_btndislike, ouyuinfo_btnlike;
    public FixGridLayout ouyuinfo_llayoutbiaoqian, ouyuinfo_llayoutyinyue, ouyuinfo_llayoutyundong, ouyuinfo_llayoutmeishi,
            ouyuinfo_llayoutdongman, ouyuinfo_llayoutzuji, ouyuinfo_llayoutdianying;
    public RelativeLayout ouyuinfo_relayoutuserinfo, ouyuinfo_relayoutxingzuo, ouyuinfo_relayoutzhiye, ouyuinfo_relayoutlaizi, ouyuinfo_relayoutqianming,
            ouyuinfo_relayoutbiaoqian, ouyuinfo_relayoutxingqu, ouyuinfo_relayoutyundong, ouyuinfo_relayoutmeishi, ouyuinfo_relayoutdongman, ouyuinfo_relayoutzuji, ouyuinfo_relayoutdianying;
    public LinearLayout ouyuinfo_llayoutuserinfo, mLinearLayout_bottom;
    private AdaBanner ada;
    /**
     * The last loaded profile. It stays null until the first SShareMeetInfo reply, so the chat and
     * friend buttons check it before use.
     */
    private SShareMeetUser rent;
    public CirleCurr mCirleCurr;
    private List<String> list;
    /**
     * Profile id taken from the intent extra "id". The same value is sent to both the profile
     * request and the like/dislike request.
     */
    private String userId;
    private ExitActivityTransition exitTransition;
    private ApiSShareMeetLikeUser apilike;
    private ApiSShareMeetInfo apiinfo;
    /**
     * 1 after a like tap and 2 after a dislike tap. SShareMeetLikeUser reads it to choose which
     * code to broadcast, so it must be set before the request is sent.
     */
    private int islike;

    @Override
    protected void create(Bundle savedInstanceState) {
        // initView must run before loaddata, because the profile reply writes into the views it
        // looks up.
        setContentView(R.layout.act_ouyuinfovp);
        userId = getActivity().getIntent().getStringExtra("id");
        initView();
        loaddata();
        // The exit transition is built here because onBackPressed depends on it; the banner view
        // is its target.
        exitTransition = ActivityTransition.with(getIntent()).to(mCirleCurr).start(savedInstanceState);
        // Slides the info panel from 150 px below its place up to its place over two seconds.
        animation = new TranslateAnimation(0, 0, 150, 0);
        animation.setDuration(2000);
        ouyuinfo_llayoutuserinfo.setAnimation(animation);
        animation.startNow();
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        mLinearLayout_bottom = (LinearLayout) findViewById(R.id.mLinearLayout_bottom);
        mLinearLayout_bottom.setVisibility(View.VISIBLE);
        mTextView_xihuan = (TextView) findViewById(R.id.mTextView_xihuan);
        mTextView_dazhaohu = (TextView) findViewById(R.id.mTextView_dazhaohu);
        mTextView_jiahaoyou = (TextView) findViewById(R.id.mTextView_jiahaoyou);
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        ouyuinfo_llayoutuserinfo = (LinearLayout) findViewById(R.id.ouyuinfo_llayoutuserinfo);
        ouyuinfo_relayoutuserinfo = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutuserinfo);
        ouyuinfo_tvname = (TextView) findViewById(R.id.ouyuinfo_tvname);
        ouyuinfo_imgvsex = (ImageView) findViewById(R.id.ouyuinfo_imgvsex);
        ouyuinfo_tvdis = (TextView) findViewById(R.id.ouyuinfo_tvdis);
        ouyuinfo_btndislike = (Button) findViewById(R.id.ouyuinfo_btndislike);
        ouyuinfo_btnlike = (Button) findViewById(R.id.ouyuinfo_btnlike);

        ouyuinfo_relayoutxingzuo = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutxingzuo);
        ouyuinfo_tvxingzou = (TextView) findViewById(R.id.ouyuinfo_tvxingzou);
        ouyuinfo_tvxingzoum = (TextView) findViewById(R.id.ouyuinfo_tvxingzoum);
        ouyuinfo_relayoutzhiye = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutzhiye);
        ouyuinfo_tvzhiye = (TextView) findViewById(R.id.ouyuinfo_tvzhiye);
        ouyuinfo_tvzhiyem = (TextView) findViewById(R.id.ouyuinfo_tvzhiyem);
        ouyuinfo_relayoutlaizi = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutlaizi);
        ouyuinfo_tvlaizi = (TextView) findViewById(R.id.ouyuinfo_tvlaizi);
        ouyuinfo_tvlaizim = (TextView) findViewById(R.id.ouyuinfo_tvlaizim);
        ouyuinfo_relayoutqianming = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutqianming);
        ouyuinfo_tvqianming = (TextView) findViewById(R.id.ouyuinfo_tvqianming);
        ouyuinfo_tvqianmingm = (TextView) findViewById(R.id.ouyuinfo_tvqianmingm);
        ouyuinfo_relayoutbiaoqian = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutbiaoqian);
        ouyuinfo_imgvbiaoqian = (ImageView) findViewById(R.id.ouyuinfo_imgvbiaoqian);
        ouyuinfo_llayoutbiaoqian = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutbiaoqian);
        ouyuinfo_relayoutxingqu = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutxingqu);
        ouyuinfo_imgvyinyue = (ImageView) findViewById(R.id.ouyuinfo_imgvyinyue);
        ouyuinfo_llayoutyinyue = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutyinyue);
        ouyuinfo_relayoutyundong = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutyundong);
        ouyuinfo_imgvyundong = (ImageView) findViewById(R.id.ouyuinfo_imgvyundong);
        ouyuinfo_llayoutyundong = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutyundong);
        ouyuinfo_relayoutmeishi = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutmeishi);
        ouyuinfo_imgvmeishi = (ImageView) findViewById(R.id.ouyuinfo_imgvmeishi);
        ouyuinfo_llayoutmeishi = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutmeishi);
        ouyuinfo_relayoutdongman = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutdongman);
        ouyuinfo_imgvdongman = (ImageView) findViewById(R.id.ouyuinfo_imgvdongman);
        ouyuinfo_llayoutdongman = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutdongman);
        ouyuinfo_relayoutzuji = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutzuji);
        ouyuinfo_imgvzuji = (ImageView) findViewById(R.id.ouyuinfo_imgvzuji);
        ouyuinfo_llayoutzuji = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutzuji);
        ouyuinfo_relayoutdianying = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutdianying);
        ouyuinfo_imgvdianying = (ImageView) findViewById(R.id.ouyuinfo_imgvdianying);
        ouyuinfo_llayoutdianying = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutdianying);
        // The banner stays on the page the user picks, since auto scrolling is off.
        mCirleCurr.setAutoScroll(false);

        LoadingShow = true;

        apilike = ApisFactory.getApiSShareMeetLikeUser();
        // Both buttons wrap this activity as their listener, so taps arrive in onClick below.
        ouyuinfo_btndislike.setOnClickListener(Helper.delayClickLitener(this));
        ouyuinfo_btnlike.setOnClickListener(Helper.delayClickLitener(this));
        head.setLeftfinishListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides the panel 1000 px down over one second. setFillAfter keeps it hidden at
                // the end, and finish is posted after the same one second so the screen closes
                // when the slide ends.
                ouyuinfo_llayoutuserinfo.clearAnimation();
                animation = new TranslateAnimation(0, 0, 0, 1000);
                animation.setDuration(1000);
                animation.setFillAfter(true);
                ouyuinfo_llayoutuserinfo.setAnimation(animation);
                animation.startNow();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);

            }
        });
        mTextView_xihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends code 1001 with "1" to ActOuyusplash, the same code a like reply sends,
                // then closes without calling the like API.
                Frame.HANDLES.sentAll("ActOuyusplash", 1001, "1");
                getActivity().finish();
            }
        });
        mTextView_dazhaohu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads rent.id. rent is set only by SShareMeetInfo, so the tap does nothing
                // until the profile has loaded.
                if (rent == null) return;
                Intent intent = YWAPI.getIMKitInstance().getChattingActivityIntent(rent.id);
                startActivity(intent);
            }
        });

        mTextView_jiahaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rent == null) return;
                // Only non-friends get a request. The reply is handled by SShareMeetAddApply,
                // named in the load call.
                if (rent.isFriend.intValue() != 1) {
                    ApisFactory.getApiSShareMeetAddApply().load(getContext(), ActOuyuinfovp.this, "SShareMeetAddApply", rent.id);
                } else {
                    Helper.toast("已经是好友", getContext());
                }

            }
        });
    }

    /**
     * Reply handler for the friend request. After the toast it reloads the profile so rent, and
     * with it isFriend, reflects the new state.
     */
    public void SShareMeetAddApply(Son son) {
        Helper.toast("发送成功", getContext());
        apiinfo.load(getActivity(), ActOuyuinfovp.this, "SShareMeetInfo", userId);

    }


    /**
     * The activity is passed as receiver together with the name of its method SShareMeetInfo,
     * which takes the reply as a Son.
     */
    public void loaddata() {
        apiinfo = ApisFactory.getApiSShareMeetInfo();
        apiinfo.load(getActivity(), this, "SShareMeetInfo", userId);
    }


    @SuppressLint("NewApi")
    public void SShareMeetInfo(Son son) {
        rent = (SShareMeetUser) son.getBuild();
        // The seven tag grids are emptied before being refilled. Without this, each reload after a
        // friend request or like would append a second copy of every tag.
        ouyuinfo_llayoutbiaoqian.removeAllViews();
        ouyuinfo_llayoutyinyue.removeAllViews();
        ouyuinfo_llayoutyundong.removeAllViews();
        ouyuinfo_llayoutdongman.removeAllViews();
        ouyuinfo_llayoutmeishi.removeAllViews();
        ouyuinfo_llayoutzuji.removeAllViews();
        ouyuinfo_llayoutdianying.removeAllViews();
        // For nickName "Lin" and age 24 the line reads "Lin ,  24".
        ouyuinfo_tvname.setText(rent.nickName + " ,  " + rent.age);


        // like == 1 selects the followed icon. Any other value shows the plain like icon.
        if (rent.like == 1) {
            mTextView_xihuan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_guanzhu_h_lcwh, 0, 0, 0);
        } else {
            mTextView_xihuan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_xihuan_n_lcwh, 0, 0, 0);
        }


        // 0 shows the female icon and 1 the male icon. Other values hide the icon with INVISIBLE,
        // which keeps its space in the layout.
        if (rent.sex == 0) {
            ouyuinfo_imgvsex.setVisibility(View.VISIBLE);
            ouyuinfo_imgvsex.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.met_ic_female));
        } else if (rent.sex == 1) {
            ouyuinfo_imgvsex.setVisibility(View.VISIBLE);
            ouyuinfo_imgvsex.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.met_ic_male));
        } else {
            ouyuinfo_imgvsex.setVisibility(View.INVISIBLE);
        }
        ouyuinfo_tvdis.setText(rent.distance);
        ouyuinfo_tvxingzoum.setText(rent.scope);
        ouyuinfo_tvzhiyem.setText(rent.job);
        ouyuinfo_tvlaizim.setText(rent.area);
        ouyuinfo_tvqianmingm.setText(rent.sign);
        // Each tag section below follows one pattern. A null or empty field hides the whole
        // section. Otherwise the field is split on commas and each piece becomes one styled
        // TextView of 14 sp with 5 px padding. For example "a,b" gives two tags. "a,b," also gives
        // two, since split drops trailing empty pieces, while ",a" gives an empty first tag.
        if (rent.myLabel == null || rent.myLabel.equals("")) {
            ouyuinfo_relayoutbiaoqian.setVisibility(View.GONE);
        } else {
            ouyuinfo_relayoutbiaoqian.setVisibility(View.VISIBLE);
            // The field is split again on every pass, once for the bound and once for the text.
            // The result is the same each time because rent does not change inside the loop.
            for (int i = 0; i < rent.myLabel.split(",").length; i++) {

                TextView tv = new TextView(getActivity());
                tv.setTextSize(14);
                tv.setTextColor(getActivity().getResources().getColor(R.color.textv_bianqian));
                tv.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_biaoqian));
                tv.setPadding(5, 5, 5, 5);
                tv.setText(rent.myLabel.split(",")[i]);
                ouyuinfo_llayoutbiaoqian.addView(tv);
            }
        }
        // music controls the section container relayoutxingqu, and its tags go into the
        // llayoutyinyue grid.
        if (rent.music == null || rent.music.equals("")) {
            ouyuinfo_relayoutxingqu.setVisibility(View.GONE);
        } else {
            ouyuinfo_relayoutxingqu.setVisibility(View.VISIBLE);
            for (int i = 0; i < rent.music.split(",").length; i++) {

                TextView tv = new TextView(getActivity());
                tv.setTextSize(14);
                tv.setTextColor(getActivity().getResources().getColor(R.color.textv_yiyue));
                tv.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_yinyue));
                tv.setPadding(5, 5, 5, 5);
                tv.setText(rent.music.split(",")[i]);
                ouyuinfo_llayoutyinyue.addView(tv);
            }
        }
        if (rent.sport == null || rent.sport.equals("")) {
            ouyuinfo_relayoutyundong.setVisibility(View.GONE);
        } else {
            ouyuinfo_relayoutyundong.setVisibility(View.VISIBLE);
            for (int i = 0; i < rent.sport.split(",").length; i++) {
                TextView tv = new TextView(getActivity());
                tv.setTextSize(14);
                tv.setTextColor(getActivity().getResources().getColor(R.color.textv_yundong));
                tv.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_yundong));
                tv.setPadding(5, 5, 5, 5);
                tv.setText(rent.sport.split(",")[i]);
                ouyuinfo_llayoutyundong.addView(tv);
            }
        }
        // book fills the dongman container and grid.
        if (rent.book == null || rent.book.equals("")) {
            ouyuinfo_relayoutdongman.setVisibility(View.GONE);
        } else {
            ouyuinfo_relayoutdongman.setVisibility(View.VISIBLE);
            for (int i = 0; i < rent.book.split(",").length; i++) {

                TextView tv = new TextView(getActivity());
                tv.setTextSize(14);
                tv.setTextColor(getActivity().getResources().getColor(R.color.textv_dongman));
                tv.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_dongman));
                tv.setPadding(5, 5, 5, 5);
                tv.setText(rent.book.split(",")[i]);
                ouyuinfo_llayoutdongman.addView(tv);
            }
        }
        // foods fills the meishi container and grid.
        if (rent.foods == null || rent.foods.equals("")) {
            ouyuinfo_relayoutmeishi.setVisibility(View.GONE);
        } else {
            ouyuinfo_relayoutmeishi.setVisibility(View.VISIBLE);
            for (int i = 0; i < rent.foods.split(",").length; i++) {

                TextView tv = new TextView(getActivity());
                tv.setTextSize(14);
                tv.setTextColor(getActivity().getResources().getColor(R.color.textv_shiwu));
                tv.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_shiwu));
                tv.setPadding(5, 5, 5, 5);
                tv.setText(rent.foods.split(",")[i]);
                ouyuinfo_llayoutmeishi.addView(tv);
            }
        }
        // trace fills the zuji container and grid.
        if (rent.trace == null || rent.trace.equals("")) {
            ouyuinfo_relayoutzuji.setVisibility(View.GONE);
        } else {
            ouyuinfo_relayoutzuji.setVisibility(View.VISIBLE);
            for (int i = 0; i < rent.trace.split(",").length; i++) {
                TextView tv = new TextView(getActivity());
                tv.setTextSize(14);
                tv.setTextColor(getActivity().getResources().getColor(R.color.textv_zuji));
                tv.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_zuji));
                tv.setPadding(5, 5, 5, 5);
                tv.setText(rent.trace.split(",")[i]);
                ouyuinfo_llayoutzuji.addView(tv);
            }
        }

        // film fills the dianying container and grid.
        if (rent.film == null || rent.film.equals("")) {
            ouyuinfo_relayoutdianying.setVisibility(View.GONE);
        } else {
            ouyuinfo_relayoutdianying.setVisibility(View.VISIBLE);
            for (int i = 0; i < rent.film.split(",").length; i++) {
                TextView tv = new TextView(getActivity());
                tv.setTextSize(14);
                tv.setTextColor(getActivity().getResources().getColor(R.color.textv_dianying));
                tv.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_dianying));
                tv.setPadding(5, 5, 5, 5);
                tv.setText(rent.film.split(",")[i]);
                ouyuinfo_llayoutdianying.addView(tv);
            }
        }
        // A fresh list and a fresh adapter are made on each reply, so a reload replaces the banner
        // pages instead of adding to them.
        list = new ArrayList<String>();
        // A null imgs yields no banner pages. "x,y" yields 2 banner pages, and "" yields one page
        // with an empty entry.
        for (int i = 0; rent.imgs != null && i < rent.imgs.split(",").length; i++) {
            list.add(rent.imgs.split(",")[i]);
        }
        ada = new AdaBanner(getActivity(), list);
        mCirleCurr.setAdapter(ada);
    }

    /**
     * Shared by the enter slide, the three exit slides and the key handler. Each new exit slide
     * first clears whatever animation the panel holds.
     */
    private TranslateAnimation animation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only starts the downward slide. The key is not consumed, so super.onKeyDown still
        // receives the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ouyuinfo_llayoutuserinfo.clearAnimation();
            animation = new TranslateAnimation(0, 0, 0, 1000);
            animation.setDuration(1000);
            animation.setFillAfter(true);
            ouyuinfo_llayoutuserinfo.setAnimation(animation);
            animation.startNow();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void disposeMsg(int what, Object obj) {
        // Only code 1000 is handled: it runs the same slide-then-finish sequence as the header's
        // left button. Other codes are ignored.
        switch (what) {
            case 1000:
                ouyuinfo_llayoutuserinfo.clearAnimation();
                animation = new TranslateAnimation(0, 0, 0, 1000);
                animation.setDuration(1000);
                animation.setFillAfter(true);
                ouyuinfo_llayoutuserinfo.setAnimation(animation);
                animation.startNow();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Exits through the activity transition built in create instead of the default back
        // handling.
        exitTransition.exit(this);
    }

    /**
     * Reply handler for a like or dislike. islike 1 broadcasts 1001 with "1" to ActOuyusplash, and
     * any other value broadcasts 1002 with "2". It then starts a profile reload and closes the
     * activity in the same pass.
     */
    public void SShareMeetLikeUser(Son son) {
        MRet build = (MRet) son.getBuild();
        if (islike == 1) {
            Frame.HANDLES.sentAll("ActOuyusplash", 1001, "1");
        } else {
            Frame.HANDLES.sentAll("ActOuyusplash", 1002, "2");
        }
        apiinfo.load(getActivity(), this, "SShareMeetInfo", userId);
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        // Dislike sends 2.0 and like sends 1.0 with the profile id. If both are tapped before a
        // reply arrives, islike holds the later tap when each reply is handled.
        if (R.id.ouyuinfo_btndislike == v.getId()) {
            islike = 2;
            apilike.load(getActivity(), this, "SShareMeetLikeUser", userId, 2.0);
        } else if (R.id.ouyuinfo_btnlike == v.getId()) {
            islike = 1;
            apilike.load(getActivity(), this, "SShareMeetLikeUser", userId, 1.0);
        }
    }
}
