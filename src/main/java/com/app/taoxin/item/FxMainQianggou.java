/*
 * Shows a horizontal list of goods next to a RushBuyCountDownTimerView, and both are filled from
 * one load request that starts during construction. The request is given this holder and the name
 * of the handler method MShouYeQuickGoodsList, which receives the Son result. On success the
 * handler passes the response's time to the timer view and attaches a QiangGouAdapter over the
 * response list. Tapping the header area or any list item opens FrgQiangGouNew in TitleAct.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.taoxin.R;
import com.app.taoxin.ada.QiangGouAdapter;
import com.app.taoxin.frg.FrgQiangGouNew;
import com.app.taoxin.view.RushBuyCountDownTimerView;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;

public class FxMainQianggou extends BaseItem {

    public RecyclerView recyclerView;
    public RelativeLayout relativeLayout;
    public RushBuyCountDownTimerView mRushBuyCountDownTimerView;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fx_main_qianggou, null);
        view.setTag(new FxMainQianggou(view));
        return view;
    }

    public FxMainQianggou(View contentview) {
        super();
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        relativeLayout = (RelativeLayout) contentview.findViewById(R.id.relativeLayout);
        recyclerView = (RecyclerView) contentview.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        // Horizontal orientation makes the goods scroll sideways inside the item.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mRushBuyCountDownTimerView = (RushBuyCountDownTimerView) contentview.findViewById(R.id.mRushBuyCountDownTimerView);
        mRushBuyCountDownTimerView.setmOnStopListener(new RushBuyCountDownTimerView.OnStopListener() {
            @Override
            public void refresh() {
            }
        });
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(context, FrgQiangGouNew.class, TitleAct.class);
            }
        });
        // Runs in the constructor, so each holder built by getView starts its own request; the
        // result comes back through MShouYeQuickGoodsList.
        ApisFactory.getApiMShouYeQuickGoodsList().load(context, this, "MShouYeQuickGoodsList");

    }

    public void MShouYeQuickGoodsList(Son son) {
        // When the error is non-zero or there is no build, nothing is set, so the list stays empty
        // and seckill is not called.
        if (son.getError() == 0 && son.getBuild() != null) {
            MMiniGoodsList bean = (MMiniGoodsList) son.getBuild();
            mRushBuyCountDownTimerView.seckill(Integer.valueOf(bean.time));
            // Each successful response attaches a new adapter in place of any earlier one. The
            // listener is attached after setAdapter, and every position opens the same screen
            // whatever its index.
            QiangGouAdapter adapter = new QiangGouAdapter(context, bean.list);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new QiangGouAdapter.OnItemClickListener() {
                @Override
                public void onImemClick(View view, int position) {
                    Helper.startActivity(context, FrgQiangGouNew.class, TitleAct.class);
                }
            });
        }
    }

    public void set(String title) {

    }
}
