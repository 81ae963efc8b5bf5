/*
 * Shows a store's discovery tab: a header grid of store labels above a list of similar stores.
 * create reads the store id and sets up the list, then loaddata sends both requests. The
 * similar-store reply sets the list adapter. The label reply inflates one coloured chip per label
 * into the header grid, which is assigned when loaddata adds the header, so the spacing set-up and
 * the label request come after that step.
 */
package com.app.taoxin.frg;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaSimilarStore;
import com.app.taoxin.view.FixGridLayout;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MLabel;
import com.daltetia.fx.proto.MLabelList;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.apis.ApiMGetLabelList;
import com.daltetia.fx.proto.apis.ApiMGetSimilarStoreList;

public class FrgStoreDiscovery extends BaseFrg {
    public MPageListView id_stickynavlayout_innerscrollview;
    private String mid;
    public FixGridLayout fix_store_lable;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_discovery);
        mid = getArguments().getString("mid");
        initView();
        loaddata();
    }

    //初始化控件
    private void initView() {
        findVMethod();
    }

    //初始化View
    private void findVMethod() {
        id_stickynavlayout_innerscrollview = (MPageListView) findViewById(R.id.id_stickynavlayout_innerscrollview);
        // Pull-to-refresh is turned off; the list is filled only by the similar-store reply.
        id_stickynavlayout_innerscrollview.setCanPull(false);
    }

    /**
     * 加载数据
     */
    public void loaddata() {
        apiMGetSimilarStoreList = ApisFactory.getApiMGetSimilarStoreList();
        // The reply goes to MGetSimilarStoreList, which replaces the list adapter.
        apiMGetSimilarStoreList.load(getContext(), this, "MGetSimilarStoreList", mid);

        //加载商铺标签
        id_stickynavlayout_innerscrollview.addHeaderView(initHeadView());
        apiMGetLabelList = ApisFactory.getApiMGetLabelList();
        // fix_store_lable is assigned only by initHeadView in the addHeaderView call above, so
        // these spacing calls must follow it. The spacing values come from dimension resources
        // converted to whole pixels.
        fix_store_lable.setDividerCol((int) getResources().getDimension(R.dimen.j13dp));
        fix_store_lable.setDividerLine((int) getResources().getDimension(R.dimen.j10dp));
        apiMGetLabelList.load(getContext(), this, "MGetLabelList", mid);
    }

    private ApiMGetLabelList apiMGetLabelList;

    /**
     * Reply handler for the label request; it does nothing unless the reply succeeded with a body.
     */
    public void MGetLabelList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MLabelList build = (MLabelList) son.getBuild();
            // Each label is inflated and appended to the grid. Nothing is cleared first, so a
            // second reply would add its chips after the first.
            for (MLabel mLabel : build.list) {
                View inflate = View.inflate(getContext(), R.layout.store_goods_lable, null);
                TextView tv_lable = (TextView) inflate.findViewById(R.id.tv_lable);
                // The label layout's background must be a GradientDrawable for this cast; its fill
                // is set to the label's colour.
                GradientDrawable myGrad = (GradientDrawable) tv_lable.getBackground();
                // Color.parseColor accepts strings like "#FF6600" and throws
                // IllegalArgumentException on an unrecognised format.
                myGrad.setColor(Color.parseColor(mLabel.color));
                tv_lable.setText(mLabel.title);
                fix_store_lable.addView(inflate);
            }
        }
    }

    private View initHeadView() {
        View view = View.inflate(getContext(), R.layout.store_discover_head, null);
        fix_store_lable = (FixGridLayout) view.findViewById(R.id.fix_store_lable);
        return view;
    }

    private ApiMGetSimilarStoreList apiMGetSimilarStoreList;

    public void MGetSimilarStoreList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MStoreList mStoreList = (MStoreList) son.getBuild();
            // A new adapter is set for each reply, so the list shows only the latest similar
            // stores.
            id_stickynavlayout_innerscrollview.setAdapter(new AdaSimilarStore(getContext(), mStoreList.list));
        }
    }
}
