/*
 * Shows the detail of one money-log entry. create reads mid from the intent, binds the views and
 * requests MMyMoneyLogDetail with that id. The handler of the same name writes the amount with a
 * sign chosen by the entry type and shows each of the four detail rows only when its value is
 * non-empty.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MMoney;

// 入账详情
public class FrgClPaydetails extends BaseFrg {

    public TextView paydetails_tv_price, paydetails_tv_type,
            paydetails_tv_time, paydetails_tv_num, paydetails_tv_info;
    public RelativeLayout paydetails_relayout_lxing, paydetails_relayout_sjian,
            paydetails_relayout_dhao, paydetails_relayout_bzhu;

    /**
     * Id of the log entry, read from the "mid" intent extra and sent as the only request argument.
     */
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_paydetails);
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        paydetails_tv_price = (TextView) findViewById(R.id.paydetails_tv_price);
        paydetails_tv_type = (TextView) findViewById(R.id.paydetails_tv_type);
        paydetails_tv_time = (TextView) findViewById(R.id.paydetails_tv_time);
        paydetails_tv_num = (TextView) findViewById(R.id.paydetails_tv_num);
        paydetails_relayout_bzhu = (RelativeLayout) findViewById(R.id.paydetails_relayout_bzhu);
        paydetails_relayout_lxing = (RelativeLayout) findViewById(R.id.paydetails_relayout_lxing);
        paydetails_relayout_sjian = (RelativeLayout) findViewById(R.id.paydetails_relayout_sjian);
        paydetails_relayout_dhao = (RelativeLayout) findViewById(R.id.paydetails_relayout_dhao);
        paydetails_tv_info = (TextView) findViewById(R.id.paydetails_tv_info);
    }

    public void loaddata() {
        // The string "MMyMoneyLogDetail" matches the handler method below that receives the Son
        // result.
        ApisFactory.getApiMMyMoneyLogDetail().load(getActivity(), this, "MMyMoneyLogDetail",
                mid);
    }

    public void MMyMoneyLogDetail(Son son) {
        if (son.getError() == 0) {
            MMoney build = (MMoney) son.getBuild();
            // Type 1 prefixes "+" and type 2 prefixes "-", so price "12.5" with type 2 shows
            // "-12.5"; any other type leaves the price text as it was.
            switch (build.type) {
                case 1:
                    paydetails_tv_price.setText("+" + build.price);
                    break;
                case 2:
                    paydetails_tv_price.setText("-" + build.price);
                    break;

                default:
                    break;
            }
            // The same rule applies to item, time, fcode and remark: null or empty hides the row,
            // and any other value shows it with that text.
            if (build.item != null && !build.item.equals("")) {
                paydetails_relayout_lxing.setVisibility(View.VISIBLE);
                paydetails_tv_type.setText(build.item);
            } else {
                paydetails_relayout_lxing.setVisibility(View.GONE);
            }
            if (build.time != null && !build.time.equals("")) {
                paydetails_relayout_sjian.setVisibility(View.VISIBLE);
                paydetails_tv_time.setText(build.time);
            } else {
                paydetails_relayout_sjian.setVisibility(View.GONE);
            }
            if (build.fcode != null && !build.fcode.equals("")) {
                paydetails_relayout_dhao.setVisibility(View.VISIBLE);
                paydetails_tv_num.setText(build.fcode);
            } else {
                paydetails_relayout_dhao.setVisibility(View.GONE);
            }
            if (build.remark != null && !build.remark.equals("")) {
                paydetails_relayout_bzhu.setVisibility(View.VISIBLE);
                paydetails_tv_info.setText(build.remark);
            } else {
                paydetails_relayout_bzhu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The base class sets up the action bar first; only the title is changed here.
        mHeadlayout.setTitle("入账详情");
    }
}
