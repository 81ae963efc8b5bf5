/*
 * Shows account details: a balance string from the "price" extra goes at the top, and below it a
 * paged list loads ApiMMyMoneyLog entries with each row laid out by DfYue.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfYue;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMMyMoneyLog;

public class FrgClZhudetails extends BaseFrg {
    public TextView zhudetails_tv_price;
    public MPageListView zhudetails_mlistv;
    private String price;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_zhudetails);
        price = getActivity().getIntent().getStringExtra("price");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }


    private void findVMethod() {
        zhudetails_tv_price = ((TextView) findViewById(R.id.zhudetails_tv_price));
        zhudetails_mlistv = ((MPageListView) findViewById(R.id.zhudetails_mlistv));
        // A null price leaves the label as the layout set it.
        if (price != null) {
            zhudetails_tv_price.setText(price);
        }
    }

    public void loaddata() {
        ApiMMyMoneyLog apiMMyMoneyLog = ApisFactory.getApiMMyMoneyLog();
        // set() is called with no arguments before the API is given to the list; reload then
        // requests the first page.
        apiMMyMoneyLog.set();
        zhudetails_mlistv.setDataFormat(new DfYue());
        zhudetails_mlistv.setApiUpdate(apiMMyMoneyLog);
        zhudetails_mlistv.reload();

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("账户明细");
    }
}
