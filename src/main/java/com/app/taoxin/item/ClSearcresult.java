/*
 * Binds a list row that shows two products side by side from one ClSearchResultModel: the left
 * half comes from getMap_data_a and the right half from getMap_data_b. getView inflates the row
 * layout and tags it with a new holder, whose constructor looks up every child view once. After
 * that, set is called on each bind to fill texts, images and the coupon block and to attach click
 * handlers. A tap on either half opens FrgClTbGoodsdetailsN inside ClTitleAct, passing that half's
 * data under the key "info".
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
import com.app.taoxin.frg.FrgClTbGoodsdetailsN;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class ClSearcresult extends BaseItem {
    /**
     * Views of the left product. Each has a twin with the _b suffix below for the right product,
     * and set fills both groups by the same rules.
     */
    public LinearLayout cl_searchresult_llayout_a;// llayout
    public MImageView cl_searchresult_mimgv_a;// 图像
    public TextView cl_searchresult_tv_new;// 新品
    public TextView cl_searchresult_tv_title;// 标题
    public TextView cl_searchresult_tv_tmjia;// 原价 天猫价格
    public TextView cl_searchresult_tv_xliang;// 销量
    public TextView cl_searchresult_tv_sjia;// 市价
    public LinearLayout cl_searchresult_llayout_yhquan;
    public TextView cl_searchresult_tv_num;// 优惠券 价格
    public TextView cl_searchresult_tv_wwang;

    public LinearLayout cl_searchresult_llayout_b;// linearlayout
    public MImageView cl_searchresult_mimgv_b;// 图像
    public TextView cl_searchresult_tv_new_b;// 新品
    public TextView cl_searchresult_tv_title_b;// 标题
    public TextView cl_searchresult_tv_tmjia_b;// 原价 天猫价格
    public TextView cl_searchresult_tv_xliang_b;// 销量
    public TextView cl_searchresult_tv_sjia_b;// 市价
    public LinearLayout cl_searchresult_llayout_yhquan_b;
    public TextView cl_searchresult_tv_num_b;// 优惠券 价格
    public TextView cl_searchresult_tv_wwang_b;

    /**
     * Inflates without a parent, so the root's layout params are not resolved against the list.
     * The holder stored as tag lets a recycled view be rebound through set without repeating the
     * findViewById lookups.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_cl_searcresult, null);
        contentview.setTag(new ClSearcresult(contentview));
        return contentview;
    }

    /**
     * Takes the context from the view itself, so the click handlers later start activities from
     * whatever context inflated the row.
     */
    public ClSearcresult(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    /**
     * Tags the view with this holder, so a view built directly through the constructor is tagged
     * the same way as one from getView.
     */
    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    /**
     * Each cast must match the widget type in item_cl_searcresult; a mismatch throws
     * ClassCastException at construction rather than at bind time.
     */
    private void findVMethod() {
        cl_searchresult_llayout_a = (LinearLayout) contentview
                .findViewById(R.id.cl_searchresult_llayout_a);
        cl_searchresult_mimgv_a = (MImageView) contentview
                .findViewById(R.id.cl_searchresult_mimgv_a);
        cl_searchresult_tv_new = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_new);
        cl_searchresult_tv_title = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_title);
        cl_searchresult_tv_tmjia = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_tmjia);
        cl_searchresult_tv_xliang = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_xliang);
        cl_searchresult_tv_sjia = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_sjia);
        cl_searchresult_llayout_yhquan = (LinearLayout) contentview
                .findViewById(R.id.cl_searchresult_llayout_yhquan);
        cl_searchresult_tv_num = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_num);
        cl_searchresult_tv_wwang = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_wwang);

        cl_searchresult_llayout_b = (LinearLayout) contentview
                .findViewById(R.id.cl_searchresult_llayout_b);
        cl_searchresult_mimgv_b = (MImageView) contentview
                .findViewById(R.id.cl_searchresult_mimgv_b);
        cl_searchresult_tv_new_b = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_new_b);
        cl_searchresult_tv_title_b = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_title_b);
        cl_searchresult_tv_tmjia_b = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_tmjia_b);
        cl_searchresult_tv_xliang_b = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_xliang_b);
        cl_searchresult_tv_sjia_b = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_sjia_b);
        cl_searchresult_llayout_yhquan_b = (LinearLayout) contentview
                .findViewById(R.id.cl_searchresult_llayout_yhquan_b);
        cl_searchresult_tv_num_b = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_num_b);
        cl_searchresult_tv_wwang_b = (TextView) contentview
                .findViewById(R.id.cl_searchresult_tv_wwang_b);
    }

    /**
     * Overwrites every shown value because a recycled row still holds the previous item's text.
     * item is final so the click handlers can read it when tapped.
     */
    public void set(final ClSearchResultModel item) {

        cl_searchresult_mimgv_a.setObj(item.getMap_data_a().getPict_url());
        cl_searchresult_tv_title.setText(item.getMap_data_a().getTitle());
        // A user_type of exactly 1 picks the first price label, and any other value picks the
        // second. The reserve price is appended as given, so 99.00 gives the label followed by
        // ¥99.00.
        if (item.getMap_data_a().getUser_type() == 1) {
            cl_searchresult_tv_tmjia.setText("天猫价 ¥"
                    + item.getMap_data_a().getReserve_price());
        } else {
            cl_searchresult_tv_tmjia.setText("淘宝价 ¥"
                    + item.getMap_data_a().getReserve_price());
        }
        // The volume is concatenated before the suffix, so 120 renders as 120人在抢.
        cl_searchresult_tv_xliang.setText(item.getMap_data_a().getVolume()
                + "人在抢");
        cl_searchresult_tv_sjia.setText("¥ "
                + item.getMap_data_a().getZk_final_price());
        cl_searchresult_tv_wwang.setText("旺旺："
                + item.getMap_data_a().getNick());

        // A null coupon amount hides the block with INVISIBLE, which keeps its space in the
        // layout. The old amount text stays in the view but is not shown.
        if (item.getMap_data_a().getCoupon_amount() == null) {
            cl_searchresult_llayout_yhquan.setVisibility(View.INVISIBLE);
        } else {
            cl_searchresult_llayout_yhquan.setVisibility(View.VISIBLE);
            cl_searchresult_tv_num.setText("¥"
                    + item.getMap_data_a().getCoupon_amount());
        }
        // 点击
        cl_searchresult_llayout_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the model for this half to the detail screen under the key "info". Each
                // bind replaces the previous listener.
                Helper.startActivity(context, FrgClTbGoodsdetailsN.class,
                        ClTitleAct.class, "info", item.getMap_data_a());
            }
        });
        // The right half is optional. When getMap_data_b is null the container is made INVISIBLE
        // rather than GONE, so it still takes up its space in the row.
        if (item.getMap_data_b()!=null) {
            // Made visible again on each bind because a recycled row may have hidden it for an
            // earlier item.
            cl_searchresult_llayout_b.setVisibility(View.VISIBLE);
            cl_searchresult_mimgv_b.setObj(item.getMap_data_b().getPict_url());
            cl_searchresult_tv_title_b.setText(item.getMap_data_b().getTitle());
            if (item.getMap_data_b().getUser_type() == 1) {
                cl_searchresult_tv_tmjia_b.setText("天猫价 ¥"
                        + item.getMap_data_b().getReserve_price());
            } else {
                cl_searchresult_tv_tmjia_b.setText("淘宝价 ¥"
                        + item.getMap_data_b().getReserve_price());
            }
            cl_searchresult_tv_xliang_b.setText(item.getMap_data_b().getVolume()
                    + "人在抢");
            cl_searchresult_tv_sjia_b.setText("¥ "
                    + item.getMap_data_b().getZk_final_price());
            cl_searchresult_tv_wwang_b.setText("旺旺："
                    + item.getMap_data_b().getNick());

            if (item.getMap_data_b().getCoupon_amount() == null) {
                cl_searchresult_llayout_yhquan_b.setVisibility(View.INVISIBLE);
            } else {
                cl_searchresult_llayout_yhquan_b.setVisibility(View.VISIBLE);
                cl_searchresult_tv_num_b.setText("¥"
                        + item.getMap_data_b().getCoupon_amount());
            }
            // 点击
            cl_searchresult_llayout_b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(context, FrgClTbGoodsdetailsN.class,
                            ClTitleAct.class, "info", item.getMap_data_b());
                }
            });
        }else{
            // Only the container's visibility changes here. The child views keep the previous
            // product's values and click handler, but none of them are shown.
            cl_searchresult_llayout_b.setVisibility(View.INVISIBLE);
        }
    }
}
