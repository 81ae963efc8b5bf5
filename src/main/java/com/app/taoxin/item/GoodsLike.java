/*
 * Binds an MMiniGoods to a small row showing its logo and title, and opens the goods detail screen
 * when the row is tapped. getView inflates item_goods_like and tags the view with the holder. The
 * constructor finds the views and registers the holder itself as the row's click listener. set
 * stores the item that the click later reads.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;

public class GoodsLike extends BaseItem {
    public RelativeLayout clkrel_goods;
    public MImageView iv_img;
    public TextView tv_title;
    /**
     * Last item passed to set; onClick reads its id, so set must run before the row can be tapped.
     */
    private MMiniGoods item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup vg) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_like, null);
        convertView.setTag(new GoodsLike(convertView));
        return convertView;
    }

    public GoodsLike(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        clkrel_goods = (RelativeLayout) contentview.findViewById(R.id.clkrel_goods);
        iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        clkrel_goods.setOnClickListener(this);
    }

    public void set(MMiniGoods item) {
        this.item = item;
        iv_img.setObj(item.logo);
        tv_title.setText(item.title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clkrel_goods:
                // Hands the stored item's id, under the key mid, to Helper.startActivity together
                // with FrgGoodsDetail and ClTitleAct.
                Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class, "mid", item.id);
                break;
            default:
                break;
        }
    }
}
