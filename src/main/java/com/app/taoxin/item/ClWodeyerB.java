/*
 * Renders one commission log entry. set picks an icon and a sign from the entry type and writes
 * the remark and time. It shows a withdrawal review status only for entries whose remark mentions
 * a withdrawal. The views are found once, when the holder is built, and are reused on each set
 * call.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MTaobaokeCommissionLog;

/**
 * 我的佣金B
 */
public class ClWodeyerB extends BaseItem {
    public ImageView wodeyer_imgv_logo;
    public TextView wodeyer_tv_info;
    public TextView wodeyer_tv_time;
    public LinearLayout wodeyer_llayout_state;
    public TextView wodeyer_tv_price_a;
    public TextView wodeyer_tv_state;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_cl_wodeyer_b, null);
        ClWodeyerB item = new ClWodeyerB(contentview);
        contentview.setTag(item);
        return contentview;
    }

    public ClWodeyerB(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        wodeyer_imgv_logo = (ImageView) contentview.findViewById(R.id.wodeyer_imgv_logo);
        wodeyer_tv_info = (TextView) contentview.findViewById(R.id.wodeyer_tv_info);
        wodeyer_tv_time = (TextView) contentview.findViewById(R.id.wodeyer_tv_time);
        wodeyer_llayout_state = (LinearLayout) contentview.findViewById(R.id.wodeyer_llayout_state);
        wodeyer_tv_price_a = (TextView) contentview.findViewById(R.id.wodeyer_tv_price_a);
        wodeyer_tv_state = (TextView) contentview.findViewById(R.id.wodeyer_tv_state);
    }

    public void set(MTaobaokeCommissionLog item) {
        // Type 1 gets the income icon and a "+" before the price, and type 2 the withdrawal icon
        // and a "-". Any other type leaves the icon and price text as an earlier bind left them.
        if (item.type == 1) {
            wodeyer_imgv_logo.setBackgroundResource(R.mipmap.ic_yongjshoiru);
            wodeyer_tv_price_a.setText("+" + item.price);
            // The remark check below overwrites this visibility in every case, so the status
            // view's visibility ends up depending only on the remark text.
            wodeyer_tv_state.setVisibility(View.INVISIBLE);
        } else if (item.type == 2) {
            wodeyer_imgv_logo.setBackgroundResource(R.mipmap.ic_tixianti);
            wodeyer_tv_price_a.setText("-" + item.price);
            wodeyer_tv_state.setVisibility(View.VISIBLE);
        }
        wodeyer_tv_info.setText(item.remark);
        wodeyer_tv_time.setText(item.time);
        // The remark must be non-null here. A remark containing "提现" shows the status: drawState 0
        // gives "审核中", 1 "已通过" and 2 "未通过". Other drawState values keep the previous text; for
        // example drawState 1 shows "已通过".
        if (item.remark.contains("提现")) {
            wodeyer_tv_state.setVisibility(View.VISIBLE);
            if (item.drawState == 0) {
                wodeyer_tv_state.setText("审核中");
            } else if (item.drawState == 1) {
                wodeyer_tv_state.setText("已通过");
            } else if (item.drawState == 2) {
                wodeyer_tv_state.setText("未通过");
            }
        } else {
            wodeyer_tv_state.setVisibility(View.INVISIBLE);
        }
    }
}
