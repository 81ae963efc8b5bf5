/*
 * Shows a brand coupon page: a header bar from the layout titled 品牌购 with a 我的券包 button, and a
 * list with a fixed ClYouhuiquanA header above category rows. Unlike the paged screens, this list
 * is not bound to an API. loaddata requests the category list once, and V2M365IndexCategoryList
 * sets an AdaClYouhuiquanB adapter on the returned list.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClYouhuiquanB;
import com.app.taoxin.item.ClYouhuiquanA;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

/**
 * 优惠券
 */
public class FrgClYouhuiquan extends BaseFrg {

    public Headlayout head;
    public MPageListView clyouhuiquan_mlistv;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_youhuiquan);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        head = (Headlayout) findViewById(R.id.head);
        clyouhuiquan_mlistv = (MPageListView) findViewById(R.id.clyouhuiquan_mlistv);
        head.setTitle("品牌购");
        head.setRText("我的券包");
        // The back control is hidden, and the right text opens the user's coupon page
        // FrgClMyyouhuiquan inside a TitleAct.
        head.setBackVisibility(false);
        head.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getActivity(), FrgClMyyouhuiquan.class, TitleAct.class);
            }
        });
    }

    public void loaddata() {
        // The header is added before the reply sets the adapter.
        clyouhuiquan_mlistv.addHeaderView(ClYouhuiquanA.getView(getActivity(), null));
        // The reply goes to the method named by this tag string, V2M365IndexCategoryList below.
        ApisFactory.getApiV2M365IndexCategoryList().load(getActivity(), this, "V2M365IndexCategoryList");
    }

    public void V2M365IndexCategoryList(Son son) {
        // A reply with a non-zero error sets no adapter, so the list shows no category rows.
        if (son.getError() == 0) {
            MCategoryList sonn = (MCategoryList) son.getBuild();
            clyouhuiquan_mlistv.setAdapter(new AdaClYouhuiquanB(getActivity(),sonn.list));
        }
    }
}
