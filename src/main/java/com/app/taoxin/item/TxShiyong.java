/*
 * Holder for one product row in a trial list. getView inflates the row and keeps the TxShiyong in
 * its tag. set stores an MTryCenter and a from code, fills the logo, count, price and title, and
 * styles the state button by the code. A tap on either the row or the button opens
 * FrgTxTryoutDetail with the stored id and code, so set must run first. MTryCenterApply only shows
 * a success toast.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgTxTryoutDetail;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MTryCenter;

public class TxShiyong extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tx_shiyong, null);
        TxShiyong holder = new TxShiyong(view);
        view.setTag(holder);
        return view;
    }

    public TxShiyong(View contentview) {
        this.contentview = contentview;
        context = contentview.getContext();
        initView();
    }

    public MTryCenter item;
    /**
     * from picks one of three button styles, 1, 2 or 3, and is passed unchanged to the detail
     * screen.
     */
    public int from;

    private void initView() {
        contentview.setTag(this);
        clkrel_shiyong = (RelativeLayout) contentview.findViewById(R.id.clkrel_shiyong);
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_price = (TextView) contentview.findViewById(R.id.tv_price);
        tv_num = (TextView) contentview.findViewById(R.id.tv_num);
        btn_state = (Button) contentview.findViewById(R.id.btn_state);
        clkrel_shiyong.setOnClickListener(this);
        btn_state.setOnClickListener(this);
    }

    public void set(final MTryCenter item, int from) {
        this.item = item;
        this.from = from;
        iv_logo.setObj(item.img);
        // Concatenating with an empty string gives a String, so total is shown as text and never
        // handed to setText(int), which reads a resource id.
        tv_num.setText("" + item.total);
        tv_price.setText("￥" + item.price);
        tv_title.setText(item.title);
        // Codes outside 1 to 3 leave the button's text and background as a recycled row last had
        // them.
        switch (from) {
            case 1:
                btn_state.setText("免费试用");
                btn_state.setBackgroundResource(R.drawable.bt_mfsy);
                break;
            case 2:
                btn_state.setText("即将开始");
                btn_state.setBackgroundResource(R.drawable.bt_jjks);
                break;
            case 3:
                btn_state.setText("已结束");
                btn_state.setBackgroundResource(R.drawable.bt_mfsy_d);
                break;

            default:
                break;
        }
    }

    public RelativeLayout clkrel_shiyong;
    public MImageView iv_logo;
    public TextView tv_title;
    public TextView tv_price;
    public TextView tv_num;
    public Button btn_state;

    @Override
    public void onClick(View v) {
        // Both targets start the same screen with identical extras.
        if (v.getId() == R.id.clkrel_shiyong) {
            Helper.startActivity(context, FrgTxTryoutDetail.class, TitleAct.class, "mid", item.id, "from", from);
        } else if (v.getId() == R.id.btn_state) {
            Helper.startActivity(context, FrgTxTryoutDetail.class, TitleAct.class, "mid", item.id, "from", from);
        }
    }

    public void MTryCenterApply(Son son) {
        Helper.toast("申请成功", context);
    }
}
