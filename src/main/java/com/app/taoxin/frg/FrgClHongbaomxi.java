/*
 * Requests the log once on creation, with 0.0 as its argument. The response fills a summary line
 * with four totals and a list with one ClHongbaomxi row per log entry.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.item.ClHongbaomxi;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MAskPackLog;
import com.daltetia.fx.proto.MAskPackLogList;

/**
 * Log of the invitation red packet balance: recharged, handed out and returned amounts, then
 * each entry.
 */
public class FrgClHongbaomxi extends BaseFrg {
    public TextView hongbaomxi_tv_sum;
    public ListView hongbaomxi_listv;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_cl_hongbaomxi);
        hongbaomxi_tv_sum = (TextView) findViewById(R.id.hongbaomxi_tv_sum);
        hongbaomxi_listv = (ListView) findViewById(R.id.hongbaomxi_listv);
        ApisFactory.getApiV2MAskPackLogList().load(getContext(), this, "V2MAskPackLogList", 0.0);
    }

    public void V2MAskPackLogList(Son son) {
        // An error response leaves both the summary line and the list untouched.
        if (son.getError() == 0) {
            MAskPackLogList list = (MAskPackLogList) son.getBuild();
            // Each total is appended as the server sent it after its label and ¥, with two spaces
            // between parts; e.g. rechargeAmount 100 and backAmount 20 give 充值¥100 at the start
            // and 退回¥20 at the end.
            hongbaomxi_tv_sum.setText("充值¥" + list.rechargeAmount + "  已发¥" + list.alSumAmount + "  未领¥" + list.unSumAmount + "  退回¥" + list.backAmount);
            hongbaomxi_listv.setAdapter(new MAdapter<MAskPackLog>(getContext(), list.list) {
                @Override
                public View getview(int position, View convertView, ViewGroup parent) {
                    // Rows are recycled: a new view is built only when convertView is null, and
                    // the holder in its tag is refilled with the entry at position on every call.
                    if (convertView == null) convertView = ClHongbaomxi.getView(getContext(), parent);
                    ((ClHongbaomxi) convertView.getTag()).set(get(position));
                    return convertView;
                }
            });
        }
    }
}
