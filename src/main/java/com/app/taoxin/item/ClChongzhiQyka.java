/*
 * Binds one selectable membership card plan on a recharge screen. getView inflates
 * item_cl_chongzhi_qyka and wraps it in a ClChongzhiQyka, and the constructor finds the container
 * and the two text views. set fills the name and yearly price from an MVipMenu, styles the row
 * from the card's checked state, and on tap sends the card to handlers registered under
 * "FrgClChongzhi" with code 1001.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.card.CardClChongzhiQyka;
import com.mdx.framework.Frame;
import com.daltetia.common.proto.MVipMenu;

public class ClChongzhiQyka extends BaseItem {

    public LinearLayout chongzhi_llayout;
    public TextView chongzhi_tv_title;
    public TextView chongzhi_tv_price;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_cl_chongzhi_qyka, null);
        contentView.setTag(new ClChongzhiQyka(contentView));
        return contentView;
    }

    public ClChongzhiQyka(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();

        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        chongzhi_llayout = (LinearLayout) contentview.findViewById(R.id.chongzhi_llayout);
        chongzhi_tv_title = (TextView) contentview.findViewById(R.id.chongzhi_tv_title);
        chongzhi_tv_price = (TextView) contentview.findViewById(R.id.chongzhi_tv_price);

    }

    public void set(final CardClChongzhiQyka card, MVipMenu obj) {
        //设置视图数据
        chongzhi_tv_title.setText(obj.name);
        // e.g. a price of 98 shows "98元/年".
        chongzhi_tv_price.setText(obj.price + "元/年");

        // The checked card gets the highlighted background with white text; an unchecked one gets
        // the plain background with both texts in shouye_red, so every bind resets both styles.
        if (card.isCheck()) {
            chongzhi_llayout.setBackgroundResource(R.mipmap.bg_czjine_a_h);
            chongzhi_tv_title.setTextColor(context.getResources().getColor(R.color.white));
            chongzhi_tv_price.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            chongzhi_llayout.setBackgroundResource(R.mipmap.bg_czjine);
            chongzhi_tv_title.setTextColor(context.getResources().getColor(R.color.shouye_red));
            chongzhi_tv_price.setTextColor(context.getResources().getColor(R.color.shouye_red));
        }

        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item does not change its own look here; it only sends the card under code
                // 1001, the code that the other charge option item does not use.
                Frame.HANDLES.sentAll("FrgClChongzhi", 1001, card);
            }
        });
    }

}
