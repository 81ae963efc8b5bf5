/*
 * Shows the user's welfare screen: a price taken from the "price" intent extra, a paged list of
 * union draw coupons, and a row that opens FrgClFoliyktongN with the same price. create reads the
 * price, binds the views and writes the price into them, then loaddata gives the list its format
 * and API before reloading.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfMyfoliA;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgMyfoliA extends BaseFrg {
    @Override
    protected void create(Bundle savedInstanceState) {
        this.setContentView(R.layout.frg_myfoli_a);
        // The price must be read before initView, since findVMethod writes it into
        // myfoli_tv_price. A missing extra is null and would display as "¥ null".
        price = getActivity().getIntent().getStringExtra("price");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    public void loaddata() {
        // The data format and the API are both set before reload, so the first page is fetched and
        // drawn with them.
        myfoli_listv_all.setDataFormat(new DfMyfoliA());
        myfoli_listv_all.setApiUpdate(ApisFactory.getApiV2MUserUnionDrawCouponList().set());
        myfoli_listv_all.reload();

    }

    private String price;
    public Headlayout head;
    public MPageListView myfoli_listv_all;
    public RelativeLayout myfoli_relayout_yer;
    public TextView myfoli_tv_price;
    public TextView myfoli_tv_sming;

    private void findVMethod() {
        head = (Headlayout) findViewById(R.id.head);
        myfoli_listv_all = (MPageListView) findViewById(R.id.myfoli_listv_all);
        myfoli_relayout_yer = (RelativeLayout) findViewById(R.id.myfoli_relayout_yer);
        myfoli_tv_price = (TextView) findViewById(R.id.myfoli_tv_price);
        myfoli_tv_sming = (TextView) findViewById(R.id.myfoli_tv_sming);
        // Puts the yen sign and a space before the price, so "9.90" shows as "¥ 9.90".
        myfoli_tv_price.setText("\u00a5 " + price);
        head.setTitle("我的福利");

        head.goBack(getActivity());
        myfoli_relayout_yer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on the same price string this screen received.
                Helper.startActivity(getActivity(), FrgClFoliyktongN.class, TitleAct.class, "price", price);
            }
        });
    }
}
