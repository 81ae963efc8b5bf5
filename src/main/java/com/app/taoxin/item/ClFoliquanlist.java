/*
 * Binds one coupon row from an MUserUnionCouponDetail and forwards taps by coupon id. getView
 * inflates the layout and tags it with a new instance whose constructor resolves the four text
 * views; set fills them with fixed prefixes and attaches the click listener.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.daltetia.common.proto.MUserUnionCouponDetail;

public class ClFoliquanlist extends BaseItem {

    public ClFoliquanlist(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentview = inflater.inflate(R.layout.item_cl_foliquanlist, null);
        ClFoliquanlist com = new ClFoliquanlist(contentview);
        contentview.setTag(com);
        return contentview;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        foliquanlist_tv_price = (TextView) contentview.findViewById(R.id.foliquanlist_tv_price);
        foliquanlist_tv_title = (TextView) contentview.findViewById(R.id.foliquanlist_tv_title);
        foliquanlist_tv_bma = (TextView) contentview.findViewById(R.id.foliquanlist_tv_bma);
        foliquanlist_tv_time = (TextView) contentview.findViewById(R.id.foliquanlist_tv_time);
    }

    public TextView foliquanlist_tv_price;
    public TextView foliquanlist_tv_title;
    public TextView foliquanlist_tv_bma;
    public TextView foliquanlist_tv_time;

    public void set(final MUserUnionCouponDetail item) {
        foliquanlist_tv_title.setText(item.name);
        foliquanlist_tv_bma.setText("兑换编码：" + item.code);
        foliquanlist_tv_time.setText("领取时间：" + item.time);
        // price is joined with its suffix by string concatenation, so a null price prints as
        // "null" followed by the suffix.
        foliquanlist_tv_price.setText(item.price + "元");
        // The listener is replaced on each bind, so a reused row sends the id of the coupon it now
        // shows. Code 1001 goes through Frame.HANDLES.sentAll to FrgGoodsdetailsDhuan.
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Frame.HANDLES.sentAll("FrgGoodsdetailsDhuan", 1001, item.id);
            }
        });
    }
}
