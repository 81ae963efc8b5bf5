/*
 * Binds one recharge amount option on a recharge screen from an MV2RechargeMeal record. getView
 * inflates item_cl_chongzhi_yktong and wraps it in a ClChongzhiYktong, and the constructor finds
 * the container and price text. set shows the amount, styles the row from the card's checked
 * state, and on tap sends the card to handlers registered under "FrgClChongzhi" with code 1002.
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
import com.app.taoxin.card.CardClChongzhiYktong;
import com.mdx.framework.Frame;
import com.daltetia.common.proto.MV2RechargeMeal;

public class ClChongzhiYktong extends BaseItem {
    public LinearLayout chongzhi_llayout;
    public TextView chongzhi_tv_price;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_cl_chongzhi_yktong, null);
        contentView.setTag(new ClChongzhiYktong(contentView));
        return contentView;
    }

    public ClChongzhiYktong(View contentview) {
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
        chongzhi_tv_price = (TextView) contentview.findViewById(R.id.chongzhi_tv_price);

    }

    public void set(final CardClChongzhiYktong card, MV2RechargeMeal obj) {//设置视图数据
        // e.g. an amount of 50 shows "50元".
        chongzhi_tv_price.setText(obj.amount + "元");
        // Both branches set the background and the text color, so a reused row never keeps the
        // previous option's highlight.
        if (card.isCheck()) {
            chongzhi_llayout.setBackgroundResource(R.mipmap.bg_czjine_a_h);
            chongzhi_tv_price.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            chongzhi_llayout.setBackgroundResource(R.mipmap.bg_czjine);
            chongzhi_tv_price.setTextColor(context.getResources().getColor(R.color.shouye_red));

        }
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1002 tells these amount options apart from the plan cards, which use 1001
                // under the same handler name.
                Frame.HANDLES.sentAll("FrgClChongzhi", 1002, card);
            }
        });
    }

}
