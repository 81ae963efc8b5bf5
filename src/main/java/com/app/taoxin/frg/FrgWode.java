/*
 * Shows a single card inside a list whose header background fades in as the list scrolls. create
 * binds the list and header, and then loaddata shows the unread count when the user is logged in
 * and builds one CardWode. disposeMsg turns several message codes into app-wide broadcasts
 * carrying a success extra of 1. It also rebuilds the card on 11, updates the unread badge on 111,
 * checks user fields on 115 and refreshes the adapter on 1002. onResume asks the card's inner view
 * to refresh its data when the user is logged in.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.card.CardWode;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.Headlayout;
import com.framewidget.newMenu.ICallback;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MUser;

import java.util.ArrayList;
import java.util.List;

public class FrgWode extends BaseFrg implements ICallback {
    public MPageListView mMPageListView;
    private CardWode wode;
    /**
     * Holds the single card that is given to the adapter; case 11 clears it before adding, so a
     * rebuild replaces the card instead of adding a second one.
     */
    private List<Card<?>> list = new ArrayList<Card<?>>();

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 8:// 更新积分
                Intent intent = new Intent();
                intent.setAction("JFUPDATE");
                intent.putExtra("success", 1);
                getContext().sendBroadcast(intent);
                break;
            case 9:// 登出
                Intent intent2 = new Intent();
                intent2.setAction("LOGOUT");
                intent2.putExtra("success", 1);
                getContext().sendBroadcast(intent2);
                break;
            case 10:// 登录
                Intent intent3 = new Intent();
                intent3.setAction("LOGIN");
                intent3.putExtra("success", 1);
                getContext().sendBroadcast(intent3);
                break;
            case 11:// 更新该界面
                // A new card and a new adapter replace the old ones, and wode is reassigned so
                // that onResume works with the new card.
                wode = new CardWode();
                list.clear();
                list.add(wode);
                mMPageListView.setAdapter(new CardAdapter(getContext(), list));
                break;

            case 103:
                Intent intent4 = new Intent();
                intent4.setAction("UPDATE");
                intent4.putExtra("success", 1);
                getContext().sendBroadcast(intent4);
                break;

            case 111:
                // obj's text must parse as an integer; a value such as "abc" throws, is printed,
                // and leaves the badge unchanged.
                if (obj != null)
                    try {
                        updateUnReadMsg(mHeadlayout, Integer.valueOf(obj.toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                break;
            case 115:
                if (obj != null) {
                    // The cast is unchecked, so obj must be an MUser for this code.
                    MUser user = (MUser) obj;
                    F.checkSexAndAgeNull(getContext(), user);
                }
                break;
            case 1002:
                ((CardAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode);
        initView();
        loaddata();
        super.create(savedInstanceState);
    }

    private void initView() {
        findVMethod();
        // mHeadlayout is assigned in findVMethod, so that call must come first.
        mHeadlayout.setBackVisibility(false);
        mHeadlayout.setTitle("我的");
        mHeadlayout.setMsgTipVisibility(true);
        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @SuppressLint("NewApi")
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (view.getChildAt(0) != null) {
                    int heightVisibility;
                    // While item 0 or 1 is the first visible item, alpha follows how far the top
                    // child has scrolled: a top of -60 gives 60/120 = 0.5, and -120 or beyond
                    // gives 1 or more. Further down the list it is fixed at 130/120, which is
                    // above 1.
                    if (firstVisibleItem <= 1)
                        heightVisibility = Math.abs(view.getChildAt(0).getTop());
                    else heightVisibility = 130;

                    mHeadlayout.getTopBarBG().setAlpha((float) (heightVisibility / 120.0));
                }

            }
        });
    }

    public void loaddata() {
            // The unread badge is set from F.unReadCount only for a logged-in user.
            if(LoginHelper.isLogin())
        updateUnReadMsg(mHeadlayout,F.unReadCount);
        // The card is created here, so wode is non-null by the time onResume runs.
        wode = new CardWode();
        list.add(wode);
        mMPageListView.setAdapter(new CardAdapter(getContext(), list));
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setBackVisibility(false);
    }

    @Override
    public void dataLoad_ICallback() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // getmWode may return null, so it is checked together with the login state before the
        // balance and user info are refreshed.
        if(LoginHelper.isLogin()&&wode.getmWode()!=null){
            wode.getmWode().updateYuE();
            wode.getmWode().getUse();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
