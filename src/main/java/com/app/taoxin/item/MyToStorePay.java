/*
 * Renders one direct-payment order in a list row that can be swiped left to uncover a delete
 * button. findVMethod caches the views and connects MSwipView to the sliding container and the
 * hidden action area. set stores the order and fills in the store name, time and the various
 * amounts, with HTML colouring on the cut and paid figures. Tapping delete broadcasts code 5 with
 * the stored order to the FrgMyToStorePay handler.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.view.MSwipView;
import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MDirectOrder;

public class MyToStorePay extends BaseItem {
    public Button btn_del;
    public LinearLayout ll_more, ll_moveview;
    public MSwipView mMSwipView;
    public TextView tv_name, tv_time, tv_total, tv_youhui, tv_noyouhui, tv_shifu;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_my_to_store_pay, null);
        contentview.setTag(new MyToStorePay(contentview));
        return contentview;
    }

    public MyToStorePay(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {

        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        btn_del = (Button) contentview.findViewById(R.id.btn_del);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_total = (TextView) contentview.findViewById(R.id.tv_total);
        tv_youhui = (TextView) contentview.findViewById(R.id.tv_youhui);
        tv_noyouhui = (TextView) contentview.findViewById(R.id.tv_noyouhui);
        tv_shifu = (TextView) contentview.findViewById(R.id.tv_shifu);
        mMSwipView = (MSwipView) contentview.findViewById(R.id.mMSwipView);//滑动变量
        ll_moveview = (LinearLayout) contentview.findViewById(R.id.ll_moveview);//滑动变量容器
        ll_more = (LinearLayout) contentview.findViewById(R.id.ll_more);//滑动变量

        // Left swipe is enabled, and the swipe view is told which layout moves (ll_moveview) and
        // which one it uncovers (ll_more); all three views have to be found before these calls.
        mMSwipView.setSwipLeftAble(true);
        mMSwipView.setVmore(ll_more);
        mMSwipView.setVswip(ll_moveview);


        // The click goes through a listener that Helper.delayClickLitener wraps around this item,
        // and it ends in the onClick override below.
        btn_del.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * Holds the last bound order so that the delete tap can send it; it stays null until set runs.
     */
    MDirectOrder obj;

    public void set(final MDirectOrder item) {
        obj = item;
        tv_name.setText(item.storeName);
        tv_time.setText(item.createTime);
        // Each amount is shown after a fixed Chinese label, e.g. total 50 displays as 消费总额:￥50.
        tv_total.setText("消费总额" + ":" + "￥" + item.total);
        // getColor yields the resource colour as an int, which is written into the font tag as
        // decimal text; fromHtml then styles only the fullCut figure, which follows a fixed minus
        // sign.
        tv_youhui.setText(Html.fromHtml("满减优惠" + ":" + "￥" + " -" + "<font color=" + context.getResources().getColor(
                R.color._A) + ">" + item.fullCut + "</font>"));
        tv_noyouhui.setText("不可优惠金额" + ":" + "￥" + item.fixed);
        tv_shifu.setText(Html.fromHtml("实付" + ":" + "￥" + " <font color=" + context.getResources().getColor(R.color._A)
                + ">" + item.pay + "</font>"));
    }

    @Override
    public void onClick(View view) {
        // The check by view id keeps other views that might share this handler from sending the
        // delete broadcast.
        if (R.id.btn_del == view.getId()) {
            Frame.HANDLES.sentAll("FrgMyToStorePay", 5, obj);
        }
    }
}
