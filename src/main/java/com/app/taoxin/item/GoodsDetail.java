/*
 * Fills one goods-detail row from an MScGoods: title with an optional icon, price or price range,
 * struck-through old price, sales count, a rebate or share-earning line and a member discount.
 * getView inflates item_goods_detail and tags the view with a new holder, the constructor looks up
 * the child views once, and set writes one item's values into them. set also wires the share block
 * to a dialog that explains it, and may be called again on the same holder.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.common.proto.MScGoods;

public class GoodsDetail extends BaseItem {
    public TextView tv_title;
    public TextView tv_now_price, tv_old_price, tv_yishou;
    public TextView tv_shouyi, tv_vip;
    public LinearLayout lin_fenxiang;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup vg) {
        // Inflates with no parent, so vg gives the row no layout params; the holder goes into the
        // tag so a caller can read it back with getTag.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_detail, null);
        convertView.setTag(new GoodsDetail(convertView));
        return convertView;
    }

    public GoodsDetail(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_now_price = (TextView) contentview.findViewById(R.id.tv_now_price);
        tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
        tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
        tv_shouyi = (TextView) contentview.findViewById(R.id.tv_shouyi);
        lin_fenxiang = (LinearLayout) contentview.findViewById(R.id.lin_fenxiang);
        tv_vip = (TextView) contentview.findViewById(R.id.tv_vip);
        // Sets the paint flags so the old price is drawn with a line through it; this is done once
        // here because the flag stays on the TextView's paint across set calls.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void set(MScGoods item) {
        // isNew 0 shows the plain title and 1 puts the ic_xin image in front of it; any other
        // value leaves tv_title's text as it was.
        switch (item.isNew) {
            case 0:
                tv_title.setText(item.title);
                break;
            case 1:
                Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_xin);
                ImageSpan imgSpan = new ImageSpan(context, bm);
                // The ImageSpan covers range 0 to 4, the four placeholder characters of "icon", so
                // the bitmap shows in their place; the title is appended after it, outside the
                // span.
                SpannableString spanString = new SpannableString("icon");
                spanString.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spanString);
                tv_title.append(item.title);
                break;
            default:
                break;
        }
        // With price 9.9 and maxPrice 19.9 this shows 9.9-19.9; an empty or null maxPrice shows
        // the single price.
        if (!TextUtils.isEmpty(item.maxPrice))
            tv_now_price.setText(item.price + "-" + item.maxPrice);
        else
            tv_now_price.setText(item.price);
        tv_old_price.setText("￥" + item.oldPrice);
        // Both empty hides the share block, and a rebate alone shows the plain rebate line; any
        // non-empty shareRate takes the last branch, e.g. shareRate 10 and rebate 5 give
        // 最高分享收益：10%，￥5.
        if (TextUtils.isEmpty(item.rebate) && TextUtils.isEmpty(item.shareRate)) {
            lin_fenxiang.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.rebate) && TextUtils.isEmpty(item.shareRate)) {
            lin_fenxiang.setVisibility(View.VISIBLE);
            tv_shouyi.setText("返利：￥" + item.rebate);
        } else {
            lin_fenxiang.setVisibility(View.VISIBLE);
            tv_shouyi.setText("最高分享收益：" + item.shareRate + "%，￥" + item.rebate);
        }
        tv_yishou.setText("已售  " + item.sellCnt);
        if (item.store != null && item.store.maxDiscount != null && !item.store.maxDiscount.equals("")) {
            tv_vip.setText("最高会员可享" + item.store.maxDiscount + "折");
        }
        // The listener is replaced on each set call; the dialog only shows a message, and its one
        // button just dismisses it.
        lin_fenxiang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context).setMessage("分享该商品，可获得分销收益").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }
}
