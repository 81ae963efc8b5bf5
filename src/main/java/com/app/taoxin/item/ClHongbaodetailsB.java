/*
 * Shows one red-packet record as a row with its title, amount, validity period and a colored state
 * label. Dates are cut to their first ten characters, and the state code chooses both the label
 * text and its color.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.common.proto.MBackPackExt;

public class ClHongbaodetailsB extends BaseItem {
    public TextView hongbaodetails_tv_dis, hongbaodetails_tv_p, hongbaodetails_tv_time, hongbaodetails_tv_state;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_cl_hongbaodetails_b, null);
        ClHongbaodetailsB cpt = new ClHongbaodetailsB(view);
        view.setTag(cpt);
        return view;
    }

    public ClHongbaodetailsB(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    private void findVMethod() {
        hongbaodetails_tv_dis = (TextView) contentview.findViewById(R.id.hongbaodetails_tv_dis);
        hongbaodetails_tv_p = (TextView) contentview.findViewById(R.id.hongbaodetails_tv_p);
        hongbaodetails_tv_time = (TextView) contentview.findViewById(R.id.hongbaodetails_tv_time);
        hongbaodetails_tv_state = (TextView) contentview.findViewById(R.id.hongbaodetails_tv_state);
    }

    public void set(MBackPackExt mback) {
        hongbaodetails_tv_dis.setText(mback.title);
        // Both times must be non-null and longer than ten characters before they are cut. For
        // example, a "yyyy-MM-dd HH:mm:ss" string keeps its "yyyy-MM-dd" part. If either check
        // fails, the time view is not written, so a reused row shows the earlier record's period.
        if (mback.begintime != null && mback.begintime.length() > 10 && mback.endtime != null && mback.endtime.length() > 10) {
            hongbaodetails_tv_time.setText("有效期：" + mback.begintime.substring(0, 10) + "至" + mback.endtime.substring(0, 10));
        }
        // The amount always gets a "+" with no space, unlike the "+ " used in the log rows.
        hongbaodetails_tv_p.setText("+" + mback.amount);
        // State 0 shows red "未使用", state -1 shows grey "已过期", and state 1 shows grey "已使用". Any
        // other value leaves the label's text and color from the previous binding.
        if (mback.state == 0) {

            hongbaodetails_tv_state.setTextColor(Color.parseColor("#ec3524"));
            hongbaodetails_tv_state.setText("未使用");
        } else if (mback.state == -1) {
            hongbaodetails_tv_state.setTextColor(Color.parseColor("#909090"));
            hongbaodetails_tv_state.setText("已过期");
        } else if (mback.state == 1) {
            hongbaodetails_tv_state.setTextColor(Color.parseColor("#909090"));
            hongbaodetails_tv_state.setText("已使用");
        }
    }
}
