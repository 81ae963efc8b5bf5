/*
 * A centered, full-width popup that previews one searched goods item and opens its detail screen
 * on request. The caller passes a Map_data to setData, which fills the picture, title, discounted
 * price, original price and coupon views. It also wires the "view now" button to open the detail
 * fragment inside ClTitleAct, passing that same object. Both buttons close the dialog.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgClTbGoodsdetailsN;
import com.app.taoxin.tbkmodel.Map_data;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class CltbSearchGoodsDialog extends Dialog {

    /**
     * Kept so the click listener can start the detail activity from this context.
     */
    private Context context;
    private TextView searchgoods_tv_p_a;
    private MImageView searchgoods_mimg_logo;
    private TextView searchgoods_tv_title;
    private TextView searchgoods_tv_price;
    private TextView searchgoods_tv_oprice;
    private TextView searchgoods_tv_qprice;          //优惠券
    private TextView searchgoods_tv_ljckan;          //立即查看
    private ImageView searchgoods_tv_cancle;

    public CltbSearchGoodsDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CltbSearchGoodsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run after setContentView, because findViewById only searches the inflated
        // content. Until both run, every view field is null.
        setContentView(R.layout.dialog_cltb_searchgoods);
        initView();

        // The window is centered, takes the full screen width and is only as tall as its content.
        // These attributes are applied after the content is set.
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);//设置显示再中间
        WindowManager.LayoutParams winLayoutParams = win.getAttributes();
        winLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        winLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(winLayoutParams);
    }

    public void initView() {
        searchgoods_tv_p_a = findViewById(R.id.searchgoods_tv_p_a);
        searchgoods_mimg_logo = findViewById(R.id.searchgoods_mimg_logo);
        searchgoods_tv_title = findViewById(R.id.searchgoods_tv_title);
        searchgoods_tv_price = findViewById(R.id.searchgoods_tv_price);
        searchgoods_tv_oprice = findViewById(R.id.searchgoods_tv_oprice);
        searchgoods_tv_qprice = findViewById(R.id.searchgoods_tv_qprice);
        searchgoods_tv_ljckan = findViewById(R.id.searchgoods_tv_ljckan);
        searchgoods_tv_cancle = findViewById(R.id.searchgoods_tv_cancle);
    }

    /**
     * Relies on the view fields that onCreate binds, so it must be called after the dialog has
     * been shown or otherwise created.
     */
    public void setData(final Map_data map_data) {
        // With a null URL the image view is left untouched and keeps whatever it showed before.
        if (map_data.getPict_url() != null) {
            searchgoods_mimg_logo.setObj(map_data.getPict_url());
        }

        searchgoods_tv_title.setText(map_data.getTitle());


        // The price prefix label is made INVISIBLE rather than GONE, so it keeps its space when
        // the discounted price is null or empty. The price text itself is set in either case.
        if (map_data.getZk_final_price() == null || map_data.getZk_final_price().equals("")) {
            searchgoods_tv_p_a.setVisibility(View.INVISIBLE);
        } else {
            searchgoods_tv_p_a.setVisibility(View.VISIBLE);
        }

        searchgoods_tv_price.setText(map_data.getZk_final_price());

        // An empty original price clears the text. Otherwise it is prefixed with the currency
        // sign, so "99" becomes "¥ 99".
        if (map_data.getReserve_price() == null || map_data.getReserve_price().equals("")) {
            searchgoods_tv_oprice.setText("");
        } else {
            searchgoods_tv_oprice.setText("¥ " + map_data.getReserve_price());
        }

        // A missing coupon hides the badge. Otherwise the amount gets a yuan-coupon suffix, so "5"
        // becomes "5元券".
        if (map_data.getCoupon_amount() == null || map_data.getCoupon_amount().equals("")) {
            searchgoods_tv_qprice.setVisibility(View.INVISIBLE);
        } else {
            searchgoods_tv_qprice.setVisibility(View.VISIBLE);
            searchgoods_tv_qprice.setText(map_data.getCoupon_amount() + "元券");
        }

        //去查看详情
        searchgoods_tv_ljckan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole Map_data is handed over under the key "info", and the dialog closes
                // once the screen is started.
                Helper.startActivity(context, FrgClTbGoodsdetailsN.class, ClTitleAct.class, "info", map_data);
                dismiss();
            }
        });


        searchgoods_tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
