/*
 * Row holder for one recommended goods (MGoodGoodsMini): getView inflates the layout and tags it
 * with the holder, the constructor finds the views once, and set fills image, title, info and
 * praise count and makes the detail block open the goods detail screen for obj.id.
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
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgTxGoodGoodsDetail;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.lcwh.proto.MGoodGoodsMini;

public class GoodGoods extends BaseItem {
    public MImageView iv_goods;
    public TextView tv_title;
    public TextView tv_info;
    public TextView tv_num;
    public LinearLayout clklin_detail;

    /**
     * Inflated without a parent view, which is why the lint warning is suppressed.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_goods,
                null);
        view.setTag(new GoodGoods(view));
        return view;
    }

    public GoodGoods(View convertView) {
        super();
        this.contentview = convertView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_info = (TextView) contentview.findViewById(R.id.tv_info);
        tv_num = (TextView) contentview.findViewById(R.id.tv_num);
        clklin_detail = (LinearLayout) contentview.findViewById(R.id.clklin_detail);
    }

    public void set(final MGoodGoodsMini obj) {
        iv_goods.setObj(obj.img);
        tv_title.setText(obj.title);
        tv_info.setText(obj.info);
        // praiseCnt is turned into text with + "" because passing an int to setText would be taken
        // as a string resource id.
        tv_num.setText(obj.praiseCnt + "");
        // Replaced on every bind, and obj is final, so a reused row opens the goods it currently
        // shows.
        clklin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgTxGoodGoodsDetail.class,
                        ClTitleAct.class, "mid", obj.id);
            }
        });
    }

}
