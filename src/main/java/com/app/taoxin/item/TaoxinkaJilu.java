/*
 * Binds one usage record of invitation coupons. getView inflates item_taoxinka_jilu and tags it
 * with a holder, and findVMethod looks up the views and makes the type icon circular. set splits
 * the use day into year and month-day parts and fills the card name, use time and count.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUserInviteCouponLog;

public class TaoxinkaJilu extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_taoxinka_jilu, null);
        contentView.setTag(new TaoxinkaJilu(contentView));
        return contentView;
    }

    public TaoxinkaJilu(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    public LinearLayout ll_time;
    public TextView tv_year;
    public TextView tv_month_day;
    public MImageView miv_leixing;
    public TextView tv_card_name;
    public TextView tv_time;
    public TextView tv_use_num;

    private void findVMethod() {
        ll_time = (LinearLayout) contentview.findViewById(R.id.ll_time);
        tv_year = (TextView) contentview.findViewById(R.id.tv_year);
        tv_month_day = (TextView) contentview.findViewById(R.id.tv_month_day);
        miv_leixing = (MImageView) contentview.findViewById(R.id.miv_leixing);
        tv_card_name = (TextView) contentview.findViewById(R.id.tv_card_name);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_use_num = (TextView) contentview.findViewById(R.id.tv_use_num);
        // Rounding is set once here, when the views are looked up, instead of on each bind.
        miv_leixing.setCircle(true);
    }

    public void set(MUserInviteCouponLog item){
        // The day is split just after the first "年". If it sits at index 4, the year view gets
        // characters 0 to 4 including "年" and the month-day view gets the rest. If "年" is absent,
        // indexOf returns -1, so the year view gets an empty string and the month-day view gets
        // the whole value.
        if(!TextUtils.isEmpty(item.useDay)){
            int index = item.useDay.indexOf("年");
            tv_year.setText(item.useDay.substring(0, index+1));
            tv_month_day.setText(item.useDay.substring(index+1, item.useDay.length()));
        }
        miv_leixing.setObj(item.logo);
        // The card name and use time are written only when non-empty, like the day, so a reused
        // row otherwise keeps its old text. The count is always written: num 3 shows "3张".
        if(!TextUtils.isEmpty(item.coupon)){
            tv_card_name.setText(item.coupon);
        }
        if(!TextUtils.isEmpty(item.useTime)){
            tv_time.setText("使用时间: "+item.useTime);
        }
        tv_use_num.setText(item.num+"张");
    }
}
