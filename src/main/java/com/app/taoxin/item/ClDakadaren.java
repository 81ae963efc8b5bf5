/*
 * Binds one ranking row from an MSignRank: a rank number or medal image, an avatar, the account
 * name, and a badge plus detail line whose wording depends on the utype the caller passes. getView
 * inflates the row layout and wraps it in a new instance, whose constructor looks up every child
 * view once. Callers later fetch that instance from the view's tag and call set for each item. set
 * relies on the fields filled in findVMethod, so it can only run after construction.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MSignRank;

public class ClDakadaren extends BaseItem {

    public ClDakadaren(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentview = inflater.inflate(R.layout.item_cl_dakadaren, null);
        ClDakadaren com = new ClDakadaren(contentview);
        contentview.setTag(com);
        return contentview;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();

    }

    private void findVMethod() {
        cldakadaren_tv_num = (TextView) contentview.findViewById(R.id.cldakadaren_tv_num);
        cldakadaren_imgv_logo = (MImageView) contentview.findViewById(R.id.cldakadaren_imgv_logo);
        cldakadaren_tv_account = (TextView) contentview.findViewById(R.id.cldakadaren_tv_account);
        cldakadaren_tv_info = (TextView) contentview.findViewById(R.id.cldakadaren_tv_info);
        cldakadaren_tv_state = (TextView) contentview.findViewById(R.id.cldakadaren_tv_state);
        cldakadaren_imgv_logo.setCircle(true);
    }

    public MImageView cldakadaren_imgv_logo;
    public TextView cldakadaren_tv_num;
    public TextView cldakadaren_tv_account;
    public TextView cldakadaren_tv_info;
    public TextView cldakadaren_tv_state;

    public void set(MSignRank item, double utype) {
        // The badge starts hidden on every bind and only rank 1 turns it back on, so a reused row
        // that once showed rank 1 loses the badge when rebound to rank 4.
        cldakadaren_tv_state.setVisibility(View.GONE);
        if (item.signrank == 1) {
            cldakadaren_tv_state.setVisibility(View.VISIBLE);
            cldakadaren_tv_num.setBackgroundResource(R.mipmap.ic_diyiming);
            cldakadaren_tv_num.setText("");
        } else if (item.signrank == 2) {
            cldakadaren_tv_num.setBackgroundResource(R.mipmap.ic_dierming);
            cldakadaren_tv_num.setText("");
        } else if (item.signrank == 3) {
            cldakadaren_tv_num.setBackgroundResource(R.mipmap.ic_disanming);
            cldakadaren_tv_num.setText("");
        } else {
            // Ranks other than 1 to 3 get no medal background and print the number itself, e.g.
            // signrank 7 shows the text 7.
            cldakadaren_tv_num.setBackgroundResource(Color.parseColor("#00000000"));
            cldakadaren_tv_num.setText(item.signrank + "");
        }
        cldakadaren_imgv_logo.setObj(item.headimg);
        cldakadaren_tv_account.setText(item.account);
        // utype picks the badge image, the badge label and the format of the info line. For 2 and
        // 3, dkvalue and dkext are joined inside the highlighted span, e.g. dkvalue "12" and dkext
        // "x" give "12x". Any other utype leaves the badge and info text as an earlier bind or the
        // layout left them.
        if (utype == 1) {
            cldakadaren_tv_state.setBackgroundResource(R.mipmap.ic_zaoqizhixingpaimi);
            cldakadaren_tv_state.setText("早起之星");
            cldakadaren_tv_info.setText(Html.fromHtml("打卡时间<font color='#ff7111'>" + item.dkvalue + "</font>"));
        } else if (utype == 2) {
            cldakadaren_tv_state.setBackgroundResource(R.mipmap.ic_nadeduoshoujizuijia);
            cldakadaren_tv_state.setText("手气最佳");
            cldakadaren_tv_info.setText(Html.fromHtml("瓜分奖金<font color='#ff7111'>" + item.dkvalue + item.dkext + "</font>"));

        } else if (utype == 3) {
            cldakadaren_tv_state.setBackgroundResource(R.mipmap.ic_yilizuiqiang);
            cldakadaren_tv_state.setText("毅力最强");
            cldakadaren_tv_info.setText(Html.fromHtml("累计打卡成功<font color='#ff7111'>" + item.dkvalue + item.dkext + "</font>"));
        }
    }
}
