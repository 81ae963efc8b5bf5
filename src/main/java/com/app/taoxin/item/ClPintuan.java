/*
 * Displays one MV2PinGoods in a list row. The holder finds the image, title, price, count and
 * state views once, and set() fills them from the goods. Tapping the state label opens
 * FrgClPintuandetail inside a TitleAct, with the goods id passed as mid.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClPintuandetail;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MV2PinGoods;

public class ClPintuan extends BaseItem {

    public TextView pintuan_tv_title, pintuan_tv_price, pintuan_tv_num, pintuan_tv_state;
    public MImageView pintuan_mimgv_head;


    /**
     * The parent is unused and inflation has no root. The view comes back already tagged with its
     * holder.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_cl_pintuan, null);
        convertView.setTag(new ClPintuan(convertView));
        return convertView;
    }

    public ClPintuan(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();

    }

    private void findVMethod() {
        pintuan_mimgv_head = (MImageView) contentview.findViewById(R.id.pintuan_mimgv_head);
        pintuan_tv_title = (TextView) contentview.findViewById(R.id.pintuan_tv_title);
        pintuan_tv_price = (TextView) contentview.findViewById(R.id.pintuan_tv_price);
        pintuan_tv_state = (TextView) contentview.findViewById(R.id.pintuan_tv_state);
        pintuan_tv_num = (TextView) contentview.findViewById(R.id.pintuan_tv_num);
    }

    /**
     * Labels are built by string concatenation, so a null price or pincnt shows as the text null.
     */
    public void set(final MV2PinGoods item) {
        pintuan_mimgv_head.setObj(item.imgs);
        pintuan_tv_title.setText(item.name);
        pintuan_tv_price.setText("¥" + item.price);
        pintuan_tv_num.setText("已拼"+item.pincnt+"件");
        // A fresh listener is attached on each bind and replaces the previous one. It captures
        // this call's item, so the id passed always matches the goods shown in the row.
        pintuan_tv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgClPintuandetail.class, TitleAct.class, "mid", item.id);
            }
        });
    }
}
