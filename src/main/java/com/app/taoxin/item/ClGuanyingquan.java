/*
 * Binds one cash ticket record to a list row: it inflates the row layout, caches its subviews, and
 * `set` fills in the price, title, text and validity period, then styles the row by the ticket's
 * state. The static `FrgClGuanyingquan.from` flag is shared by every row and picks the mode. When
 * it is nonzero, the row can be selected: a click flips the card's check flag and broadcasts the
 * card with code 1001 to "FrgClGuanyingquan". When it is zero, the row only shows the state. The
 * holder and its view point to each other through the view tag, so construction must come before
 * `set`.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.card.CardClGuanyingquan;
import com.app.taoxin.frg.FrgClGuanyingquan;
import com.mdx.framework.Frame;
import com.daltetia.movieApi.proto.MCashTicket;

import java.text.DecimalFormat;

public class ClGuanyingquan extends BaseItem {

    public RelativeLayout guanyingquan_relayout_zuo;
    public LinearLayout guanyingquan_llayout_price;
    public TextView guanyingquan_tv_price;
    public TextView guanyingquan_tv_i;
    public TextView guanyingquan_tv_t;
    public TextView guanyingquan_tv_syong;
    public TextView guanyingquan_tv_info;
    public TextView guanyingquan_tv_time;
    public ImageView guanyingquan_imgv_state;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflates without attaching to `parent`, so the row root gets no layout params from the
        // list container here.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_cl_guanyingquan, null);
        ClGuanyingquan cpt = new ClGuanyingquan(view);
        view.setTag(cpt);
        return view;
    }

    /**
     * `contentView` must be non-null, since its context and its views are read right away.
     * `initView` also stores this holder as the view's tag, so building the holder directly links
     * it just as `getView` does.
     */
    public ClGuanyingquan(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    private void findVMethod() {
        guanyingquan_relayout_zuo = (RelativeLayout) contentview.findViewById(R.id.guanyingquan_relayout_zuo);
        guanyingquan_llayout_price = (LinearLayout) contentview.findViewById(R.id.guanyingquan_llayout_price);
        guanyingquan_tv_price = (TextView) contentview.findViewById(R.id.guanyingquan_tv_price);
        guanyingquan_tv_i = (TextView) contentview.findViewById(R.id.guanyingquan_tv_i);
        guanyingquan_tv_t = (TextView) contentview.findViewById(R.id.guanyingquan_tv_t);
        guanyingquan_tv_syong = (TextView) contentview.findViewById(R.id.guanyingquan_tv_syong);
        guanyingquan_tv_info = (TextView) contentview.findViewById(R.id.guanyingquan_tv_info);
        guanyingquan_imgv_state = (ImageView) contentview.findViewById(R.id.guanyingquan_imgv_state);
        guanyingquan_tv_time = (TextView) contentview.findViewById(R.id.guanyingquan_tv_time);
    }

    public void set(final CardClGuanyingquan ccard, MCashTicket mcash) {
        // The pattern "0" formats with no decimals and no grouping, rounding half-even; for
        // example, a price of "25.60" trims and parses to 25.6 and formats as "26".
        DecimalFormat pricefot = new DecimalFormat("0");
        // `price` must be a numeric string: non-numeric text throws `NumberFormatException`, and
        // null throws `NullPointerException`.
        Double doit = Double.valueOf(mcash.price.trim());
        String formatter = pricefot.format(doit);

        // Parsing to int and back shows the rounded whole number. A value beyond int range would
        // throw here.
        guanyingquan_tv_price.setText(Integer.parseInt(formatter) + "");
        guanyingquan_tv_t.setText(mcash.title);
        guanyingquan_tv_info.setText(mcash.cont);
        // Keeps only the text before the first space of each time, so a date-time string shows
        // just its date part. A string with no space is shown whole.
        guanyingquan_tv_time.setText("有效期" + mcash.beginTime.split(" ")[0] + "至" + mcash.endTime.split(" ")[0]);
        if (FrgClGuanyingquan.from != 0) {
            if (ccard.isCheck()) {// 是否选中
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_shiyongyouhuiq_h);
                // `setCompoundDrawables` draws using the drawable's own bounds, so without these
                // bounds the icon would have zero size and not appear.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                guanyingquan_tv_syong.setCompoundDrawables(drawable, null, null, null);// 设置左图标
                // A selected ticket gets the highlighted icon and red text; an unselected one gets
                // the plain icon and grey text.
                guanyingquan_tv_syong.setTextColor(Color.parseColor("#ff0000"));
            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_weishiyongyouhuiq_h);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                guanyingquan_tv_syong.setCompoundDrawables(drawable, null, null, null);// 设置左图标
                guanyingquan_tv_syong.setTextColor(Color.parseColor("#969998"));
            }
            // State 1 shows the use toggle on the normal left background. States 0 and -1 hide the
            // toggle and show a stamp image on the greyed background. A null or any other state
            // changes none of these views, so a reused row keeps what its last binding set.
            if (mcash.state != null && mcash.state == 1) {
                guanyingquan_tv_syong.setVisibility(View.VISIBLE);
                guanyingquan_imgv_state.setVisibility(View.GONE);
                guanyingquan_relayout_zuo.setBackgroundResource(R.mipmap.ic_guanyingquzuo_h);
            } else if (mcash.state != null && mcash.state == 0) {
                guanyingquan_tv_syong.setVisibility(View.GONE);
                guanyingquan_imgv_state.setVisibility(View.VISIBLE);
                guanyingquan_imgv_state.setBackgroundResource(R.mipmap.ic_yishiyongdes);
                guanyingquan_relayout_zuo.setBackgroundResource(R.mipmap.ic_guanyinqzuoyishiy_h);
            } else if (mcash.state != null && mcash.state == -1) {
                guanyingquan_tv_syong.setVisibility(View.GONE);
                guanyingquan_imgv_state.setVisibility(View.VISIBLE);
                guanyingquan_imgv_state.setBackgroundResource(R.mipmap.ic_yiguoqide);
                guanyingquan_relayout_zuo.setBackgroundResource(R.mipmap.ic_guanyinqzuoyishiy_h);
            }
            // The listener is attached only in selectable mode, and each bind replaces it so it
            // captures the current card.
            contentview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {// 是否选中
                    // Flips the flag stored on the card, then hands the same card object to the
                    // fragment's handler with code 1001.
                    ccard.setCheck(ccard.isCheck() ? false : true);
                    Frame.HANDLES.sentAll(
                            "FrgClGuanyingquan", 1001,
                            ccard);
                }
            });
        } else {
            // In display-only mode, states 1 and 0 adjust only the stamp and background and leave
            // the use toggle's visibility as it was; only state -1 hides it.
            if (mcash.state != null && mcash.state == 1) {
                guanyingquan_imgv_state.setVisibility(View.GONE);
                guanyingquan_relayout_zuo.setBackgroundResource(R.mipmap.ic_guanyingquzuo_h);
            } else if (mcash.state != null && mcash.state == 0) {
                guanyingquan_imgv_state.setVisibility(View.VISIBLE);
                guanyingquan_imgv_state.setBackgroundResource(R.mipmap.ic_yishiyongdes);
                guanyingquan_relayout_zuo.setBackgroundResource(R.mipmap.ic_guanyinqzuoyishiy_h);
            } else if (mcash.state != null && mcash.state == -1) {
                guanyingquan_tv_syong.setVisibility(View.GONE);
                guanyingquan_imgv_state.setVisibility(View.VISIBLE);
                guanyingquan_imgv_state.setBackgroundResource(R.mipmap.ic_yiguoqide);
                guanyingquan_relayout_zuo.setBackgroundResource(R.mipmap.ic_guanyinqzuoyishiy_h);
            }
        }
    }
}
