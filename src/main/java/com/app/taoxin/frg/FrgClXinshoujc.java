/*
 * Shows the tutorial list beneath a fixed header view, titled 新手教程. The header is attached in
 * findVMethod before loaddata binds the list to the tutorial API and reloads it; no message
 * handler is defined here, so this class passes the header no data.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClXinshoujcB;
import com.app.taoxin.item.ClXinshoujcH;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;

/**
 * 新手教程
 */
public class FrgClXinshoujc extends BaseFrg {

    public MPageListView xinshoujc_mlistv;
    /**
     * Header from ClXinshoujcH, kept only to attach it to the list.
     */
    private View view;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_xinshoujc);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        xinshoujc_mlistv = (MPageListView) findViewById(R.id.xinshoujc_mlistv);
        view = ClXinshoujcH.getView(getActivity(),null);
        xinshoujc_mlistv.addHeaderView(view);
    }

    public void loaddata() {
        xinshoujc_mlistv.setDataFormat(new DfClXinshoujcB());
        // No arguments are passed to the tutorial API.
        xinshoujc_mlistv.setApiUpdate(ApisFactory.getApiV2MGetJiaochengList().set());
        xinshoujc_mlistv.reload();
    }
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("新手教程");
    }
}
