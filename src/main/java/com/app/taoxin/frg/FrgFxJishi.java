/*
 * Market home with a search button and unread badge in the header, a banner carousel, a horizontal
 * category strip and a view pager holding one FrgJishiList. Tapping a category sets marketType and
 * sends it to FrgJishiList as message 103. An incoming message 103 moves the strip's selection to
 * match, and message 111 updates the badge and reloads the banner and categories. At creation the
 * banner and categories load only for a logged-in user. marketTypeList is filled by
 * MMarketTypeList and read by both the tap handler and message 103.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaJiShiCircle;
import com.app.taoxin.ada.AdaJiShiRvCategory;
import com.app.taoxin.ada.AdaPagerAdapter;
import com.app.taoxin.ada.QiangGouAdapter;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.utils.DividerItemDecoration;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MViewPager;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MMarketLunBoList;
import com.daltetia.common.proto.MMarketType;
import com.daltetia.common.proto.MMarketTypeList;

import java.util.ArrayList;
import java.util.List;

public class FrgFxJishi extends BaseFrg {

    public Headlayout mHeadlayout;

    private List<MFragment> list;
    public MViewPager mViewPager;
    public CirleCurr mCirleCurr;
    public AdaJiShiRvCategory adaJiShiRvCategory;
    public List<MMarketType> marketTypeList;
    /**
     * The empty string stands for strip position 0, and any other value is the id of the selected
     * type.
     */
    public String marketType = "";
    public RecyclerView recyclerView;

    @Override
    public void disposeMsg(int msgid, Object msg) {
        if (msgid == 103) {
            if (msg != null) {
                // This local hides the field, so an incoming message changes the strip's selection
                // but not this.marketType.
                String marketType = (String) msg;
                // An empty value selects position 0 and scrolls back to the start.
                if (marketType.equals("")){
                    adaJiShiRvCategory.changeSelected(0);
                    recyclerView.scrollToPosition(0);
                }else {
                    // Relies on marketTypeList having been filled by MMarketTypeList, and each
                    // entry whose id matches is selected and scrolled to.
                    for (int i = 0; i < marketTypeList.size(); i++) {
                        if (marketType.equals(marketTypeList.get(i).id)) {
                            adaJiShiRvCategory.changeSelected(i);
                            recyclerView.scrollToPosition(i);
                        }
                    }
                }
            }
        } else if (msgid == 111) { // 消息变化
            // The payload's text is parsed as the badge count, so "5" gives 5.
            updateUnReadMsg(mHeadlayout, Integer.valueOf(msg.toString()));
            ApisFactory.getApiMMarketLunBoList().load(getContext(),this,"MMarketLunBoList");
            ApisFactory.getApiMMarketTypeList().load(getContext(),this,"MMarketTypeList");
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_jishi);
        initView();
        loaddata();
        // super.create runs here only after the views are bound and the first requests are sent.
        super.create(savedInstanceState);
    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false));
        adaJiShiRvCategory = new AdaJiShiRvCategory(getContext());
        recyclerView.setAdapter(adaJiShiRvCategory);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), OrientationHelper.HORIZONTAL));
        adaJiShiRvCategory.setOnItemClickListener(new QiangGouAdapter.OnItemClickListener() {
            @Override
            public void onImemClick(View v, int position) {
                adaJiShiRvCategory.changeSelected(position);
                // Adapter positions line up with marketTypeList indexes because both hold the same
                // list, so tapping position 3 sends marketTypeList.get(3).id, while position 0
                // always sends "".
                if (position == 0) {
                    marketType = "";
                } else {
                    marketType = marketTypeList.get(position).id;
                }
                // Broadcast to every FrgJishiList handler so the hosted list can refilter by this
                // type.
                Frame.HANDLES.sentAll("FrgJishiList", 103, marketType);
            }
        });

        mViewPager = ((MViewPager) findViewById(R.id.id_stickynavlayout_viewpager));
    }

    public void loaddata() {
        mHeadlayout.setTitle("集市");
        mHeadlayout.setMsgTipVisibility(true);
        mHeadlayout.setBackVisibility(false);
        mHeadlayout.setRightBacgroud(R.drawable.bt_ss_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(),FrgJishiSearch.class,TitleAct.class);
            }
        });
        // Without a login the banner and strip stay empty until message 111 reloads them.
        if (LoginHelper.isLogin()) {
            updateUnReadMsg(mHeadlayout, (F.unReadCount));
            ApisFactory.getApiMMarketLunBoList().load(getContext(),this,"MMarketLunBoList");
            ApisFactory.getApiMMarketTypeList().load(getContext(),this,"MMarketTypeList");
        }
        // The pager holds exactly one page, a fresh FrgJishiList.
        list = new ArrayList<>();
        FrgJishiList f = new FrgJishiList();
        list.add(f);
        AdaPagerAdapter ad = new AdaPagerAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(ad);

    }

    public void MMarketLunBoList(Son son){
        if (son.getError() == 0 && son.getBuild() != null){
            MMarketLunBoList marketLunBoList1 = (MMarketLunBoList)son.getBuild();
            mCirleCurr.setAdapter(new AdaJiShiCircle(getContext(),marketLunBoList1.marketLunBo));
        }
    }

    public void MMarketTypeList(Son son){
        if (son.getError() == 0 && son.getBuild() != null){
            MMarketTypeList marketTypeList1 = (MMarketTypeList)son.getBuild();
            // Clearing first makes a reload after message 111 replace the strip instead of
            // appending to it.
            adaJiShiRvCategory.clear();
            adaJiShiRvCategory.addAll(marketTypeList1.marketType);
            // The same list object the adapter received is kept, so the index lookups above stay
            // aligned.
            this.marketTypeList = marketTypeList1.marketType;
        }
    }

    @Override
    public void setActionBar(ActionBar tActionBar, Context context) {
        super.setActionBar(tActionBar, context);
    }

}
