/*
 * Loads the activities of one store, identified by the "mid" intent extra, and shows them in a
 * list. The request starts in create. Its result arrives later in StoreAct, which the API loader
 * finds by the method name passed as a string. The list adapter is set only when a result came
 * back without error.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaStoreHuodong;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MActList;

public class FrgStoreHuodong extends BaseFrg {
    public MPageListView mMPageListView;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_huodong);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        mid = getActivity().getIntent().getStringExtra("mid");
        getStoreAct(mid);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        Headlayout headlayout = new Headlayout(getContext());
        actionBar.addView(headlayout);
        headlayout.goBack(getActivity());
        headlayout.setLeftBackground(R.drawable.bt_back_n);
        headlayout.setTitle("活动");
    }

    private void getStoreAct(String mid) {
        // The string "StoreAct" must match the callback method's name below; renaming either one
        // breaks the delivery of the result.
        ApisFactory.getApiMStoreAct().load(getActivity(), this, "StoreAct",
                mid);
    }

    /**
     * On an error or a null result the list is left as it was.
     */
    public void StoreAct(MActList mMActList, Son son) {
        if (mMActList != null && son.getError() == 0) {
            mMPageListView.setAdapter(new AdaStoreHuodong(getActivity(),
                    mMActList.list));
        }
    }

}
