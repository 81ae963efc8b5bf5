/*
 * Lists the user's coupons in a paging list view, fetched by ApiMUserCoupon with a fixed value of
 * 4 and shown through DfCouponActive. The title comes from the launching intent's "title" extra,
 * and a broadcast with action 127 reloads the list.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfCouponActive;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMUserCoupon;

public class FrgActiveCouponList extends BaseFrg {
    public MPageListView mPageListView;
    private ApiMUserCoupon apiMUserCoupon;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_active_coupon_list);
        title = getActivity().getIntent().getStringExtra("title");
        // initView must run first, because loaddata uses the ApiMUserCoupon instance it creates.
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
        apiMUserCoupon = ApisFactory.getApiMUserCoupon();

    }

    private void findVMethod() {
        mPageListView = (MPageListView) findViewById(R.id.mPageListView);

    }

    public void loaddata() {
        mPageListView.setDataFormat(new DfCouponActive());
        // Each call sets the format, parameter and API again before reloading, so a reload started
        // by action 127 repeats the same query.
        apiMUserCoupon.set(Double.valueOf("4"));
        mPageListView.setApiUpdate(apiMUserCoupon);
        mPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle(title);
    }

    @Override
    public void disposeMsg(int action, Object obj) {
        super.disposeMsg(action, obj);
        // 刷新优惠券列表
        if (action == 127)
            loaddata();
    }
}
