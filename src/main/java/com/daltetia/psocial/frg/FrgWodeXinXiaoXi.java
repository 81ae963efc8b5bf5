/*
 * Builds a fragment with a header bar and a paged list. initView binds the views and sets the
 * header title, back action and left background. loaddata then attaches a DfWodeHuitie(2)
 * formatter and the getApiSMyNotifyList call with argument 2.0 before starting the first pull
 * load.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfWodeHuitie;
import com.daltetia.psocial.view.Headlayout;

public class FrgWodeXinXiaoXi extends BaseFrg {
    public Headlayout mHeadlayout;
    public LinearLayout mLinearLayout;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle bundle) {
        setContentView(R.layout.frg_wode_xinxiaoxi);
        initView();
        // The order matters: loaddata uses mMPageListView, which only initView assigns.
        loaddata();
    }

    private void initView() {
        this.mHeadlayout = ((Headlayout) super.findViewById(R.id.mHeadlayout));
        this.mLinearLayout = ((LinearLayout) super.findViewById(R.id.mLinearLayout));
        this.mMPageListView = ((MPageListView) super.findViewById(R.id.mMPageListView));
        this.mHeadlayout.setTitle("我的新消息");
        this.mHeadlayout.goBack(getActivity());
        this.mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
    }

    public void loaddata() {
        this.mMPageListView.setDataFormat(new DfWodeHuitie(2));
        // The API argument is passed boxed as a Double.
        this.mMPageListView.setApiUpdate(ApisFactory.getApiSMyNotifyList().set(Double.valueOf(2.0D)));
        this.mMPageListView.pullLoad();
    }
}
