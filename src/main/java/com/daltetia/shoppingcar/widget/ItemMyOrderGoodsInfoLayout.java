/*
 * Shows one purchased item of an order as a row with image, price, quantity, extra info and title,
 * and opens a goods detail screen when the row is tapped. Which screen opens depends on static
 * settings in F: with no detail class a tap does nothing, and F.isFragment chooses between
 * starting a host activity that is told the detail class by name and starting the detail activity
 * directly.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;

public class ItemMyOrderGoodsInfoLayout extends LinearLayout implements View.OnClickListener {
    private String storeName;
    private TextView tv_num, tv_title, tv_nowprice, tv_other;
    private ImageView img_huodaofukuan;
    private MOrderGoods goodInfo;
    private RelativeLayout relayout_goods;
    private MImageView mimg;

    public ItemMyOrderGoodsInfoLayout(Context context) {
        super(context);
        initView();
    }

    public ItemMyOrderGoodsInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_myordergoodsinfolayout, this);
        mimg = (MImageView) view.findViewById(R.id.itemmyordergoodsinfo_mimg);
        tv_nowprice = (TextView) view.findViewById(R.id.itemmyordergoodsinfo_tvxianjia);
        tv_num = (TextView) view.findViewById(R.id.itemmyordergoodsinfo_tvnum);
        tv_other = (TextView) view.findViewById(R.id.itemmyordergoodsinfo_tvother);
        tv_title = (TextView) view.findViewById(R.id.itemmyordergoodsinfo_tvname);
        img_huodaofukuan = (ImageView) view.findViewById(R.id.itemmyordergoodsinfo_imghuodaofukuan);
        relayout_goods = (RelativeLayout) view.findViewById(R.id.itemmyordergoodsinfo_relayoutgoods);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * num is not shown; the quantity text comes from info.num, storename is only kept in
     * storeName, and the price text is oldPrice followed by a currency suffix.
     */
    public void setValues(final MOrderGoods info, int num, String storename) {
        this.goodInfo = info;
        this.storeName = storename;
        mimg.setObj(info.img);
        tv_nowprice.setText(info.oldPrice + " 元");
        tv_num.setText("x" + info.num);
        tv_other.setText(info.info);
        tv_title.setText(info.title);

        // The listener is replaced on each bind, so it captures the info passed in this call.
        relayout_goods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Without a configured detail class the tap is ignored.
                    if (F.cartDetailName == null) {
                        return;
                    }
                    if (F.isFragment) {
                        // Host mode: F.notitleName is started and given the detail class name in
                        // the className extra, with mid taken from goodsId.
                        Intent intent = new Intent(getContext(), F.notitleName);
                        intent.putExtra("className", F.cartDetailName.getName());
                        intent.putExtra("mid", info.goodsId);
                        intent.putExtra("name", info.title);
                        getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        // Direct mode passes info.id as mid, not goodsId as the host branch does.
                        intent.setClass(getContext(), F.cartDetailName);
                        intent.putExtra("mid", info.id);
                        intent.putExtra("name", info.title);
                        getContext().startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception thrown while building or starting the intent is printed and
                    // swallowed, so it does not propagate out of the click handler.
                    e.printStackTrace();
                }
            }
        });
    }
}
