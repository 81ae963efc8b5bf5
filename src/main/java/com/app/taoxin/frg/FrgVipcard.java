/*
 * Shows a card's balance and a paged list of its log entries, reading mid, money and storeId from
 * the hosting activity's intent. create binds the views, then loaddata asks for the balance and
 * points the list at the log API with the current type. The balance request passes "MGetStoreCard"
 * as the handler name, which matches the method below that fills the label. The two detail rows
 * switch type between 2 and 1 and reload the list, and they share one click timestamp. Message 103
 * repeats loaddata and broadcasts an UPDATE action.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfVipcard;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStoreCard;
import com.daltetia.fx.proto.apis.ApiMGetStoreCard;
import com.daltetia.fx.proto.apis.ApiMGetVipCardLogList;

/**
 * 我的会员卡
 */
public class FrgVipcard extends BaseFrg {

    public MPageListView mMPageListView;
    public LinearLayout ll_use_detail, ll_chare_detail;
    public Button hlj_btn_chongzhi;
    public TextView tv_yue;
    public Headlayout head;
    /**
     * Picks which log list is shown and is passed to both DfVipcard and the API; it starts at 1,
     * the same value the charge-detail row sets, and loaddata reuses whichever value the last
     * tapped row left.
     */
    private double type = 1;
    private ApiMGetStoreCard apiMGetStoreCard;
    private ApiMGetVipCardLogList apiMGetVipCardLogList;
    private String money, storeId;
    private String mid;
    private long lastClickTime = 0; //防止短时间多次点击
    private long spaceTime = 1000; //设置间隔时间

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        // On 103 the balance and list are fetched again with the current type, and receivers of
        // the UPDATE broadcast are told to refresh as well.
        if (what == 103) {
            loaddata();
            Intent intent = new Intent();
            intent.setAction("UPDATE");
            getActivity().sendBroadcast(intent);
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_vipcard);
        // mid and storeId must be read before loaddata runs, because both requests send them.
        mid = getActivity().getIntent().getStringExtra("mid");
        money = getActivity().getIntent().getStringExtra("money");
        storeId = getActivity().getIntent().getStringExtra("storeId");
        initView();
        loaddata();
        super.create(savedInstanceState);
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        head = (Headlayout) findViewById(R.id.head);
        tv_yue = (TextView) findViewById(R.id.tv_yue);
        hlj_btn_chongzhi = (Button) findViewById(R.id.hlj_btn_chongzhi);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        ll_use_detail = (LinearLayout) findViewById(R.id.ll_use_detail);
        ll_chare_detail = (LinearLayout) findViewById(R.id.ll_chare_detail);
        hlj_btn_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the charge screen inside a TitleAct and passes title and mid as key-value
                // extras.
                Helper.startActivity(getContext(), FrgVipCardCharge.class, TitleAct.class,
                        "title", "会员卡充值", "mid", mid);
            }
        });
        ll_use_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Ignores repeat taps: if lastClickTime is 4400 and a tap comes at 5000, the gap
                // is 600, which is not above 1000, so the tap is dropped. lastClickTime is shared
                // with the other row, so tapping one row and then the other within a second also
                // does nothing.
                if (currentTime - lastClickTime > spaceTime) {
                    type = 2;
                    // A new DfVipcard and a fresh set call are both needed, because each receives
                    // the type when it is built or set.
                    mMPageListView.setDataFormat(new DfVipcard(type));
                    // apiMGetVipCardLogList is created in loaddata, which create runs before any
                    // click can arrive.
                    mMPageListView.setApiUpdate(apiMGetVipCardLogList.set(mid, type));
                    mMPageListView.reload();
                    lastClickTime = currentTime;
                }
            }
        });
        ll_chare_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > spaceTime) {
                    type = 1;
                    mMPageListView.setDataFormat(new DfVipcard(type));
                    mMPageListView.setApiUpdate(apiMGetVipCardLogList.set(mid, type));
                    mMPageListView.reload();
                    lastClickTime = currentTime;
                }
            }
        });
    }

    public void loaddata() {
        // Each call gets new API objects from the factory, so a reload on message 103 does not
        // reuse the earlier requests.
        apiMGetStoreCard = ApisFactory.getApiMGetStoreCard();
        apiMGetStoreCard.load(getContext(), this, "MGetStoreCard", mid, storeId);
        apiMGetVipCardLogList = ApisFactory.getApiMGetVipCardLogList();
        mMPageListView.setDataFormat(new DfVipcard(type));
        // The format and the API are set before reload so that the first page is fetched and drawn
        // for the current type.
        mMPageListView.setApiUpdate(apiMGetVipCardLogList.set(mid, type));
        mMPageListView.reload();
    }

    public void MGetStoreCard(Son son) {
        // The label changes only when the reply has error 0 and a payload; in any other case the
        // previous text stays.
        if (son.getError() == 0 && son.getBuild() != null) {
            MStoreCard mStoreCard = (MStoreCard) son.getBuild();
            tv_yue.setText(mStoreCard.amount);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
    }
}
