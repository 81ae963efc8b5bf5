/*
 * Shows one card transaction log row with a title, an amount and a time. The one-argument set
 * binds with type 0, so the amount appears without a sign. The two-argument set adds a sign chosen
 * by type before filling in the title and time.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MCardLog;

public class OnecardLog extends BaseItem {
    public TextView tv_title, tv_money, tv_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_onecard_log, null);
        contentview.setTag(new OnecardLog(contentview));
        return contentview;
    }

    public OnecardLog(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {

        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_money = (TextView) contentview.findViewById(R.id.tv_money);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
    }

    public void set(final MCardLog item) {
        set(item, 0);
    }

    /**
     * type is a double compared with exact equality, so only 1.0 and 2.0 add a sign; for amount
     * 20, type 1 shows +20, type 2 shows -20, and a value such as 1.5 shows plain 20.
     */
    public void set(final MCardLog item, double type) {
        if (type == 1) {
            tv_money.setText("+" + item.amount);
        } else if (type == 2) {
            tv_money.setText("-" + item.amount);
        } else {
            tv_money.setText(item.amount);
        }
        tv_title.setText(item.item);
        tv_time.setText(item.createTime);
    }
}
