/*
 * Shows one red-packet log entry as a row with its remark, time and signed amount.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MAskPackLog;

public class ClHongbaomxi extends BaseItem {
    public TextView hongbaomxi_tv_info, hongbaomxi_tv_time, hongbaomxi_tv_num;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_cl_hongbaomxi, null);
        ClHongbaomxi cpt = new ClHongbaomxi(view);
        view.setTag(cpt);
        return view;
    }

    public ClHongbaomxi(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    private void findVMethod() {
        hongbaomxi_tv_info = (TextView) contentview.findViewById(R.id.hongbaomxi_tv_info);
        hongbaomxi_tv_time = (TextView) contentview.findViewById(R.id.hongbaomxi_tv_time);
        hongbaomxi_tv_num = (TextView) contentview.findViewById(R.id.hongbaomxi_tv_num);
    }

    /**
     * Sets every view on each call, so a reused row takes nothing from the entry shown before.
     */
    public void set(MAskPackLog log) {
        hongbaomxi_tv_info.setText(log.remark);
        hongbaomxi_tv_time.setText(log.time);
        // Only type 1 gets "+ "; every other type value is shown as "- ", for example "- 5" for a
        // price of 5. The price is appended as it is.
        if (log.type == 1) {
            hongbaomxi_tv_num.setText("+ " + log.price);
        } else {
            hongbaomxi_tv_num.setText("- " + log.price);
        }
    }
}
