/*
 * Fills one order row. The static getView inflates the row layout and builds a holder that keeps
 * its image and text views, and set(MTaobaoOrder) then writes the order's picture, title, paid
 * amount and commission into them. The settled flag picks both the commission label and the date
 * shown. An activity reward line appears only for a non-zero reward. The holder is stored as the
 * view's tag, so a caller can get it back from a reused row and call set again.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MTaobaoOrder;

/**
 * 淘宝客订单详情
 */
public class ClTbkorderdetails extends BaseItem {
    public MImageView tbkorderdetails_imgv_logo;
    public TextView tbkorderdetails_tv_title;
    public ImageView tbkorderdetails_imgv_tblogo;
    public TextView tbkorderdetails_tv_time;
    public TextView tbkorderdetails_tv_hdong;
    public TextView tbkorderdetails_tv_fk;
    public TextView tbkorderdetails_tv_fkprice;
    public TextView tbkorderdetails_tv_yj;
    public TextView tbkorderdetails_tv_yjprice;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_cl_tbkorderdetails, null);
        ClTbkorderdetails item = new ClTbkorderdetails(contentview);
        contentview.setTag(item);
        return contentview;
    }

    public ClTbkorderdetails(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        // The constructor also tags the view itself, so a view wrapped through the constructor,
        // and not only through getView, carries its holder.
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tbkorderdetails_imgv_logo = (MImageView) contentview
                .findViewById(R.id.tbkorderdetails_imgv_logo);
        tbkorderdetails_tv_title = (TextView) contentview
                .findViewById(R.id.tbkorderdetails_tv_title);
        tbkorderdetails_imgv_tblogo = (ImageView) contentview
                .findViewById(R.id.tbkorderdetails_imgv_tblogo);
        tbkorderdetails_tv_time = (TextView) contentview
                .findViewById(R.id.tbkorderdetails_tv_time);
        tbkorderdetails_tv_hdong = (TextView) contentview
                .findViewById(R.id.tbkorderdetails_tv_hdong);
        tbkorderdetails_tv_fk = (TextView) contentview
                .findViewById(R.id.tbkorderdetails_tv_fk);
        tbkorderdetails_tv_fkprice = (TextView) contentview
                .findViewById(R.id.tbkorderdetails_tv_fkprice);
        tbkorderdetails_tv_yj = (TextView) contentview
                .findViewById(R.id.tbkorderdetails_tv_yj);
        tbkorderdetails_tv_yjprice = (TextView) contentview
                .findViewById(R.id.tbkorderdetails_tv_yjprice);
    }

    public void set(final MTaobaoOrder item) {
        if (item != null && item.img != null) {
            // Any value containing "https" is used as is; anything else, such as "//host/a.jpg",
            // gets "https:" put in front.
            if (item.img.contains("https")) {
                tbkorderdetails_imgv_logo.setObj(item.img);
            } else {
                tbkorderdetails_imgv_logo.setObj("https:" + item.img);
            }
        }
        tbkorderdetails_tv_title.setText(item.title);
        // The labels end in "¥ " and the amounts sit in separate views beside them, so price and
        // commissionprice are shown exactly as given.
        tbkorderdetails_tv_fkprice.setText(item.price);
        tbkorderdetails_tv_yjprice.setText(item.commissionprice);
        // An isSum of 1 selects the settled label with settlementTime; null or any other value
        // selects the estimated label with buytime.
        if (item.isSum != null && item.isSum == 1) {
            tbkorderdetails_tv_yj.setText("已结算佣金 ¥ ");
            tbkorderdetails_tv_time.setText("结算日 " + item.settlementTime);
        } else {
            tbkorderdetails_tv_yj.setText("预估佣金 ¥ ");
            tbkorderdetails_tv_time.setText("创建日 " + item.buytime);
        }
        // The line is hidden for null, "" and "0"; "0.00" is not equal to "0" and would show. Both
        // branches set visibility, so a reused row never keeps the line from an earlier order.
        if (item.actreward != null && !item.actreward.equals("") && !item.actreward.equals("0")) {
            tbkorderdetails_tv_hdong.setVisibility(View.VISIBLE);
            tbkorderdetails_tv_hdong.setText("(活动奖励 ¥" + item.actreward + ")");
        } else {
            tbkorderdetails_tv_hdong.setVisibility(View.GONE);
        }

    }
}
