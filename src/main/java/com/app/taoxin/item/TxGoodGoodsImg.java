/*
 * Holds one goods image in a list. getView inflates and tags the view, the constructor finds the
 * image view once, and set loads the item's image into it on each bind.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.lcwh.proto.MGoodGoodsMini;

public class TxGoodGoodsImg extends BaseItem {
    public MImageView iv_goods;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_tx_good_goods_img, null);
        TxGoodGoodsImg item = new TxGoodGoodsImg(view);
        view.setTag(item);
        return view;
    }

    public TxGoodGoodsImg(View view) {
        this.contentview = view;
        this.context = view.getContext();
        initView();
    }

    /* 初始化views */
    private void initView() {
        contentview.setTag(this);
        iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
    }

    /**
     * Only the img field of the MGoodGoodsMini is used; it goes straight to setObj.
     */
    public void set(MGoodGoodsMini item) {
        iv_goods.setObj(item.img);
    }
}
