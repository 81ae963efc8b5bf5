/*
 * Renders one store's section of an order-confirmation screen from an MShoppingCart and an
 * ItemConfirmOrderCard, and turns user taps into messages sent through Frame.HANDLES.sentAll under
 * the name ConfirmOrderAct. initView binds the views once per construction; setValues then fills
 * them, stores the cart and card for the click handlers, and builds the Runnable that reports the
 * item count. Each quantity tap reschedules that Runnable, so a burst of taps yields one report of
 * the final count. Coupon choice arrives through MSelectMyCouponList, which opens a bottom dialog
 * whose rows record the chosen coupon ids and pass the amounts on via calculateMoney.
 */
package com.daltetia.shoppingcar.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.ItemOrderGoodsAda;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;
import com.daltetia.shoppingcar.fragment.FrgXuanZuo;
import com.daltetia.shoppingcar.frg.FrgLiuyan;

import java.util.List;

/**
 * Implements View.OnClickListener for the quantity buttons, the store row, the seat row and the
 * time row, all registered in initView; the remaining rows get anonymous listeners in setValues.
 */
public class ItemConfirmOrderLayout extends LinearLayout implements
        View.OnClickListener {
    private MImageView mMImageView;
    private TextView tv_jine;
    private TextView tv_goodsnum;
    private TextView tv_allnum;
    private TextView tv_name;
    private TextView tv_psfangshi;
    private TextView tv_zffangshi;
    private RelativeLayout relayout_psfangshi;
    private RelativeLayout relayout_zffangshi;
    private RelativeLayout relayout_edtnum;

    private RelativeLayout relayout_dpyouhui;

    private RelativeLayout rl_red_packet;

    private Button btn_jia;
    private Button btn_jian;
    private TextView edt_liuyan;
    private ImageView img_edtnum;
    private ItemOrderGoodsAda ada;
    private LinearLayout llayout_allgoods;
    private TextView confrimorder_tv_dkou;
    private RelativeLayout confrimorder_relayout_dkou;

    /**
     * Returns the trimmed text of the time view, which is the same TextView handed to
     * F.showTimeDialog when the time row is tapped.
     */
    public String getTime() {
        return mTextView_time.getText().toString().trim();
    }

    private TextView tv_red_packet_amount;

    private ItemConfirmOrderCard confirmCard;
    /**
     * Last count read back from the quantity text by addCart or delCart; the Runnable built in
     * setValues reads it when it finally fires.
     */
    private int goodsNum;
    private Context context;
    // 门店优惠
    private ImageView iv_dpyouhui_line;
    private TextView itemconfirmorder_tvyhinfo;
    private MShoppingCart infoBuilder;
    private double finalmomey;
    /**
     * Per-item purchase cap used by addCart; setValues turns a max of 0 into Integer.MAX_VALUE, so
     * 0 means no cap.
     */
    private int goodsMax;
    /**
     * Stock limit used by addCart; a total of -1 becomes Integer.MAX_VALUE, so -1 means no stock
     * limit.
     */
    private int goodsTotal;

    private ImageView itemconfirmorder_imgyhjt;

    /**
     * Coupon id of the dialog row last tapped, reset to "" by the no-coupon row; sent to the
     * caller inside the 1011 array.
     */
    private String selectedCouponId = "";
    private String userCouponId = "";
    /**
     * Set from card.getGoodsTotal() in setValues.
     */
    private Double totalHasCouponAndHuodong = 0.0;
    /**
     * Sum of the positive fullCut and newCut values, added with += in setValues, so a second
     * setValues call on the same instance adds to the earlier sum.
     */
    private Double huodongSub = 0.0;
    /**
     * Amount parsed from item.coupon.value in setValues; stays 0.0 when that value is empty.
     */
    private Double couponSub = 0.0;
    /**
     * Value of the coupon picked in the dialog, or 0.0 for the no-coupon row.
     */
    private Double needToSub = 0.0;
    /**
     * Delay in milliseconds before a quantity change is reported, for example three taps within
     * 500 ms produce one report.
     */
    private static int time = 500;
    /**
     * Assigned only at the end of setValues, so the quantity buttons depend on setValues having
     * run before they are tapped.
     */
    private Runnable runnable;
    /**
     * Static, so all instances share one Handler; removeCallbacks matches by Runnable reference,
     * so each instance cancels only its own pending report.
     */
    static Handler handler = new Handler();
    private TextView mTextView_zuowei;
    private RelativeLayout mRelativeLayout_zuowei;
    private RelativeLayout mRelativeLayout_time;
    private TextView mTextView_time;
    private ImageView mImageView_time;
    private TextView mTextView_yunfei;
    private TextView mTextView_youhuiquan;
    private ImageView mImageView_youhuiquan;
    private LinearLayout mLinearLayout_youhuiquan, mLinearLayout_shangjia;
    public LinearLayout mLinearLayout_xinyonghu, mLinearLayout_manjian;
    public TextView mTextView_xinyonghu, mTextView_manjian;
    public ImageView mImageView_jian;

    /**
     * Both constructors keep the Context and call initView, so the views are bound before any
     * setValues call.
     */
    public ItemConfirmOrderLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ItemConfirmOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Inflates the layout with this view as the root and caches each child view in a field;
     * setValues and the click handlers rely on these fields being non-null.
     */
    public void initView() {
        View mView = LayoutInflater.from(getContext()).inflate(
                R.layout.item_confirmorderlayout, this);
        tv_allnum = (TextView) mView.findViewById(R.id.itemconfirmorder_tvallnum);
        mRelativeLayout_zuowei = (RelativeLayout) mView.findViewById(R.id.mRelativeLayout_zuowei);
        mTextView_zuowei = (TextView) mView.findViewById(R.id.mTextView_zuowei);
        mTextView_time = (TextView) mView.findViewById(R.id.mTextView_time);
        mImageView_time = (ImageView) mView.findViewById(R.id.mImageView_time);
        mMImageView = (MImageView) mView.findViewById(R.id.mMImageView);
        mRelativeLayout_time = (RelativeLayout) mView.findViewById(R.id.mRelativeLayout_time);
        mTextView_yunfei = (TextView) mView.findViewById(R.id.mTextView_yunfei);
        mImageView_youhuiquan = (ImageView) mView.findViewById(R.id.mImageView_youhuiquan);
        mTextView_youhuiquan = (TextView) mView.findViewById(R.id.mTextView_youhuiquan);
        mLinearLayout_youhuiquan = (LinearLayout) mView.findViewById(R.id.mLinearLayout_youhuiquan);
        mLinearLayout_xinyonghu = (LinearLayout) mView.findViewById(R.id.mLinearLayout_xinyonghu);
        mTextView_xinyonghu = (TextView) mView.findViewById(R.id.mTextView_xinyonghu);
        mLinearLayout_manjian = (LinearLayout) mView.findViewById(R.id.mLinearLayout_manjian);
        mTextView_manjian = (TextView) mView.findViewById(R.id.mTextView_manjian);
        itemconfirmorder_imgyhjt = (ImageView) mView.findViewById(R.id.itemconfirmorder_imgyhjt);
        mLinearLayout_shangjia = (LinearLayout) mView.findViewById(R.id.mLinearLayout_shangjia);
        tv_jine = (TextView) mView.findViewById(R.id.itemconfirmorder_tvjine);
        tv_goodsnum = (TextView) mView.findViewById(R.id.itemconfirmorder_tvgoodsnum);
        tv_name = (TextView) mView.findViewById(R.id.itemconfirmorder_tvname);
        tv_psfangshi = (TextView) mView
                .findViewById(R.id.itemconfirmorder_tvpsmoney);
        tv_zffangshi = (TextView) mView.findViewById(R.id.itemconfirmorder_tvzffangshi);
        relayout_psfangshi = (RelativeLayout) mView
                .findViewById(R.id.itemconfirmorder_relayoutpsfangshi);
        relayout_dpyouhui = (RelativeLayout) mView
                .findViewById(R.id.itemconfirmorder_relayoutdpyouhui);
        iv_dpyouhui_line = (ImageView) mView.findViewById(R.id.iv_dpyouhui_line);
        itemconfirmorder_tvyhinfo = (TextView) mView
                .findViewById(R.id.itemconfirmorder_tvyhinfo);
        relayout_zffangshi = (RelativeLayout) mView
                .findViewById(R.id.itemconfirmorder_relayoutzffangshi);
        relayout_edtnum = (RelativeLayout) mView
                .findViewById(R.id.itemconfirmorder_relayoutedtnum);
        img_edtnum = (ImageView) mView.findViewById(R.id.itemconfirmorder_imgedtnum);
        edt_liuyan = (TextView) mView.findViewById(R.id.itemconfirmorder_edtmsg);
        btn_jia = (Button) mView.findViewById(R.id.itemconfirmorder_btnjia);
        btn_jian = (Button) mView.findViewById(R.id.itemconfirmorder_btnjian);
        llayout_allgoods = (LinearLayout) mView
                .findViewById(R.id.itemconfirmorder_llayoutgoods);

        rl_red_packet = (RelativeLayout) mView.findViewById(R.id.rl_red_packet);
        tv_red_packet_amount = (TextView) mView.findViewById(R.id.tv_red_packet_amount);

        confrimorder_tv_dkou = (TextView) mView.findViewById(R.id.confrimorder_tv_dkou);
        confrimorder_relayout_dkou = (RelativeLayout) mView.findViewById(R.id.confrimorder_relayout_dkou);

        // These five views share this class's onClick, which tells them apart by view id.
        btn_jia.setOnClickListener(this);
        btn_jian.setOnClickListener(this);
        mLinearLayout_shangjia.setOnClickListener(this);
        mRelativeLayout_zuowei.setOnClickListener(this);
        mRelativeLayout_time.setOnClickListener(this);
    }

    /**
     * Fills the section from the cart item and card and keeps both in fields for later clicks; the
     * order-level totals, express, pay type and coupon text come from the card, while goods,
     * store, discounts and limits come from the item.
     */
    public void setValues(MShoppingCart item, final ItemConfirmOrderCard card) {
        infoBuilder = item;
        confirmCard = card;

        // When isSeat is set but is not 1, the seat row keeps whatever visibility it already had;
        // only a null isSeat hides it.
        if (infoBuilder.isSeat != null) {
            if (infoBuilder.isSeat == 1) {
                mRelativeLayout_zuowei.setVisibility(View.VISIBLE);
            }
        } else {
            mRelativeLayout_zuowei.setVisibility(GONE);
        }
        // Each pass overwrites goodsMax and goodsTotal, so after the loop they hold the limits of
        // the last goods entry; for example a max of 0 and total of 8 give goodsMax
        // Integer.MAX_VALUE and goodsTotal 8.
        for (int i = 0; i < item.goods.size(); i++) {
            if (item.goods.get(i).max == 0) {
                goodsMax = Integer.MAX_VALUE;
            } else {
                goodsMax = item.goods.get(i).max;
            }

            if (item.goods.get(i).total == -1) {
                goodsTotal = Integer.MAX_VALUE;
            } else {
                goodsTotal = item.goods.get(i).total;
            }
        }
        // The time row shows only when both item.isTime and card.getExpressType() are non-zero;
        // every other combination hides the row and its arrow.
        if (item.isTime != 0) {
            if (card.getExpressType() != 0) {
                mRelativeLayout_time.setVisibility(View.VISIBLE);
                mImageView_time.setVisibility(View.VISIBLE);
            } else {
                mRelativeLayout_time.setVisibility(View.GONE);
                mImageView_time.setVisibility(View.GONE);
            }
        } else {
            mRelativeLayout_time.setVisibility(View.GONE);
            mImageView_time.setVisibility(View.GONE);
        }

        // Double.valueOf throws NumberFormatException if the non-empty value is not a number.
        if (!TextUtils.isEmpty(item.coupon.value)) {
            couponSub = Double.valueOf(item.coupon.value);
        }
        // Only a positive full-cut amount shows its row and counts toward huodongSub; for example
        // fullCut 5 and newCut 3 give huodongSub 8.0 on a fresh instance.
        if (item.fullCut != null) {
            if (item.fullCut > 0) {
                mLinearLayout_manjian.setVisibility(VISIBLE);
                mTextView_manjian.setText("-" + item.fullCut + "\u5143");
                huodongSub += Double.valueOf(item.fullCut);
            }
        }
        // Same rule as the full-cut amount: null or non-positive leaves the row in its layout
        // state and adds nothing.
        if (item.newCut != null) {
            if (item.newCut > 0) {
                mLinearLayout_xinyonghu.setVisibility(VISIBLE);
                mTextView_xinyonghu.setText("-" + item.newCut + "\u5143");
                huodongSub += Double.valueOf(item.newCut);
            }
        }
        // In single-buy mode each goods entry overwrites both texts, so the last entry's num is
        // what shows; otherwise only the summary text uses item.goodsNum and the quantity field is
        // left as is.
        if (card.isBuysingle()) {
            for (int i = 0; i < item.goods.size(); i++) {
                tv_goodsnum.setText("" + item.goods.get(i).num);
                tv_allnum.setText("\u5171" + item.goods.get(i).num + "\u4ef6\u5546\u54c1");
            }
        } else {
            tv_allnum.setText("\u5171" + item.goodsNum + "\u4ef6\u5546\u54c1");
        }
        tv_name.setText(item.storeName);
        if (card.getItem() != null) {
            mTextView_zuowei.setText(card.getItem().name);
        }

        mMImageView.setObj(item.storeImg);

        if (!TextUtils.isEmpty(infoBuilder.shareRedpacketAmout)) {
            if (Double.valueOf(infoBuilder.shareRedpacketAmout) > 0) {
                rl_red_packet.setVisibility(View.VISIBLE);
                tv_red_packet_amount.setText(infoBuilder.shareRedpacketAmout + "\u5143");
            }
        }

        // The exception from parsing or formatting the total is caught and printed, leaving the
        // amount text unchanged.
        totalHasCouponAndHuodong = card.getGoodsTotal();
        try {
            tv_jine.setText(Html.fromHtml("  \u5408\u8ba1\uff1a"
                    + "<font color=\"#FF4F39\">"
                    + F.go2Wei(Double.valueOf(card.getGoodsTotal()))
                    + " \u5143</font>"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        edt_liuyan.setText(card.getStr_liuyan());
        tv_psfangshi.setText(card.getStr_express()); // 配送方式
        mTextView_yunfei.setText(Html.fromHtml("\u8fd0\u8d39\uff1a"
                        + "<font color=\"#FF4F39\">"
                        + card.getExpressPrice()
                        + " \u5143</font>"
        ));
        tv_zffangshi.setText(card.getStr_paytype()); // 支付方式
        ada = new ItemOrderGoodsAda(getContext(), item.goods);
        // Existing rows are cleared before adding, so calling setValues again does not duplicate
        // the goods list.
        if (llayout_allgoods != null) {
            if (llayout_allgoods.getChildCount() > 0) {
                llayout_allgoods.removeAllViews();
            }
        }
        // Each goods row is a fresh view built by the adapter with no recycled view and no parent.
        for (int i = 0; i < item.goods.size(); i++) {
            llayout_allgoods.addView(ada.getDropDownView(i,
                    null, null));
        }
        // Starts FrgLiuyan for a result with request code 1, passing the store id and the current
        // message text; getContext() must be an Activity for the cast to succeed.
        edt_liuyan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivityForResult((Activity) getContext(),
                        1, FrgLiuyan.class, TitleAct.class, "title",
                        "\u7559\u8a00", "mid", item.storeId, "content",
                        edt_liuyan.getText().toString());
            }
        });
        // F.storeId and F.listPaytype are written before F.showDialog is called; mode 1 or 2 is
        // chosen by comparing the card's pay-type label with a fixed string.
        relayout_zffangshi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                F.storeId = infoBuilder.storeId;
                F.listPaytype = infoBuilder.payType;
                if (confirmCard.getStr_paytype().equals("\u5728\u7ebf\u652f\u4ed8")) {
                    F.showDialog(getContext(), 1, "paytype", mTextView_yunfei);
                } else {
                    F.showDialog(getContext(), 2, "paytype", mTextView_yunfei);
                }
            }
        });
        // The express row appears only when the item offers at least one express option.
        if (item.express.size() > 0) {
            relayout_psfangshi.setVisibility(View.VISIBLE);
        } else {
            relayout_psfangshi.setVisibility(View.GONE);
        }
        relayout_psfangshi.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                F.storeId = infoBuilder.storeId;
                F.showDialog(getContext(), 0, "express", mTextView_yunfei);
            }
        });
        // 商家优惠点击不做处理
        relayout_dpyouhui.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        // When the card says to show discounts, the row shows the card's discount text; otherwise
        // the whole row is hidden.
        if (confirmCard.getIsShowYouHuiLL()) {
            itemconfirmorder_tvyhinfo.setText(confirmCard.getStr_youhui());
            if (confirmCard.getStr_youhui() != null
                    && confirmCard.getStr_youhui().equals("\u65e0\u53ef\u4f7f\u7528\u4f18\u60e0\u5238")) {
                // INVISIBLE keeps the arrow's space so the text does not shift, and the row stops
                // responding to taps when the text matches the fixed string.
                itemconfirmorder_imgyhjt.setVisibility(View.INVISIBLE);
                relayout_dpyouhui.setClickable(false);
            } else {
                itemconfirmorder_imgyhjt.setVisibility(View.VISIBLE);
                relayout_dpyouhui.setClickable(true);
            }
        } else {
            relayout_dpyouhui.setVisibility(View.GONE);
        }
        // Debounced report of the quantity: it reads goodsNum when it runs, not when it is
        // created, so it carries the latest count.
        runnable = new Runnable() {
            @Override
            public void run() {
                Frame.HANDLES.sentAll("ConfirmOrderAct", 3000, goodsNum);
            }
        };
    }

    /**
     * Lowers the quantity shown by one and schedules a report; empty text or exactly "1" returns
     * without change, for example "3" becomes "2".
     */
    private void delCart() {
        String str = tv_goodsnum.getText().toString().trim();

        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (str.equals("1")) {
            return;
        }
        int a = 0;
        a = Integer.parseInt(str);
        a = a - 1;
        // Stepping down is never refused by goodsMax or goodsTotal, so a count above them can be
        // brought back within them.
        tv_goodsnum.setText(String.valueOf(a));
        // goodsNum is read back from the view so the field and the text always agree; removing the
        // pending Runnable before reposting restarts the 500 ms wait on each tap.
        goodsNum = Integer.valueOf(tv_goodsnum.getText().toString().trim());
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, time);
    }

    /**
     * Raises the quantity by one unless that passes goodsMax or goodsTotal; for example with
     * goodsMax 5 and text "5", a becomes 6, a toast shows and nothing else changes.
     */
    private void addCart() {
        String str = tv_goodsnum.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        int a = 0;
        a = Integer.parseInt(str);
        a = a + 1;
        // Either limit alone refuses the step; with both set to Integer.MAX_VALUE no step is
        // refused.
        if (a > goodsMax || a > goodsTotal) {
            Toast.makeText(getContext(), "\u8d2d\u4e70\u6570\u91cf\u8d85\u51fa\u5546\u54c1\u6570\u91cf", Toast.LENGTH_LONG).show();
            return;
        } else {
            tv_goodsnum.setText(String.valueOf(a));
        }
        goodsNum = Integer.valueOf(tv_goodsnum.getText().toString().trim());
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, time);
    }

    /**
     * Dispatches by view id for the listeners registered in initView; ids not listed here fall
     * through and do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.itemconfirmorder_btnjia) {
            addCart();
        } else if (v.getId() == R.id.itemconfirmorder_btnjian) {
            delCart();
        } else if (v.getId() == R.id.mRelativeLayout_time) {
            F.showTimeDialog(getContext(), infoBuilder, mTextView_time, confirmCard);
        } else if (v.getId() == R.id.mLinearLayout_shangjia) {
            F.go2ShangJia(infoBuilder.storeId);
        } else if (v.getId() == R.id.mRelativeLayout_zuowei) {
            // The card is sent with code 1010 before FrgXuanZuo starts, with the store name as
            // title and the seat data as extra.
            Frame.HANDLES.sentAll("ConfirmOrderAct", 1010, confirmCard);
            Helper.startActivity(getContext(), FrgXuanZuo.class,
                    NoTitleAct.class, "title", infoBuilder.storeName, "data", infoBuilder.seat);
        }
    }

    /**
     * Handles the coupon-list reply: only an error code of 0 with a non-null build opens the
     * dialog, and any other reply is ignored.
     */
    public void MSelectMyCouponList(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                final MCouponList mCouponList = (MCouponList) son.getBuild();
                final List<MCoupon> list = mCouponList.list;
                showChoiceCouponDialog(list);
            }
        }
    }

    /**
     * Shows up to four coupons in fixed rows of a bottom dialog; each tapped row highlights
     * itself, records the coupon, sends code 203 and calls calculateMoney.
     */
    public void showChoiceCouponDialog(final List<MCoupon> list) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_coupon_choice, null);

        RelativeLayout rl_one = (RelativeLayout) view.findViewById(R.id.rl_one);
        final TextView tv_name_one = (TextView) view.findViewById(R.id.tv_name_one);
        final Button btn_coupon_one = (Button) view.findViewById(R.id.btn_coupon_one);
        ImageView iv_line_one = (ImageView) view.findViewById(R.id.iv_line_one);

        RelativeLayout rl_two = (RelativeLayout) view.findViewById(R.id.rl_two);
        final TextView tv_name_two = (TextView) view.findViewById(R.id.tv_name_two);
        final Button btn_coupon_two = (Button) view.findViewById(R.id.btn_coupon_two);
        ImageView iv_line_two = (ImageView) view.findViewById(R.id.iv_line_two);

        RelativeLayout rl_three = (RelativeLayout) view.findViewById(R.id.rl_three);
        final TextView tv_name_three = (TextView) view.findViewById(R.id.tv_name_three);
        final Button btn_coupon_three = (Button) view.findViewById(R.id.btn_coupon_three);
        ImageView iv_line_three = (ImageView) view.findViewById(R.id.iv_line_three);

        RelativeLayout rl_four = (RelativeLayout) view.findViewById(R.id.rl_four);
        final TextView tv_name_four = (TextView) view.findViewById(R.id.tv_name_four);
        final Button btn_coupon_four = (Button) view.findViewById(R.id.btn_coupon_four);
        ImageView iv_line_four = (ImageView) view.findViewById(R.id.iv_line_four);

        RelativeLayout rl_no = (RelativeLayout) view.findViewById(R.id.rl_no);
        final Button btn_coupon_no = (Button) view.findViewById(R.id.btn_coupon_no);
        Button btn_close = (Button) view.findViewById(R.id.btn_close);

        // Sizes 1 to 4 fill that many rows and hide the rest; any other size, including 0 or more
        // than four, falls to default and leaves the rows as inflated with no names set.
        switch (list.size()) {
            case 1:
                rl_one.setVisibility(View.VISIBLE);
                iv_line_one.setVisibility(View.VISIBLE);
                if (list.get(0).type == 1) {
                    tv_name_one.setText("\u6ee1\u51cf\u5238:  \u6ee1" + list.get(0).full + "\u5143\u51cf" + list.get(0).value
                            + "\u5143");
                } else {
                    tv_name_one.setText("\u73b0\u91d1\u5238:  " + list.get(0).value + "\u5143");
                }
                rl_two.setVisibility(View.GONE);
                iv_line_two.setVisibility(View.GONE);
                rl_three.setVisibility(View.GONE);
                iv_line_three.setVisibility(View.GONE);
                rl_four.setVisibility(View.GONE);
                iv_line_four.setVisibility(View.GONE);
                break;
            case 2:
                rl_one.setVisibility(View.VISIBLE);
                iv_line_one.setVisibility(View.VISIBLE);
                if (list.get(0).type == 1) {
                    tv_name_one.setText("\u6ee1\u51cf\u5238:  \u6ee1" + list.get(0).full + "\u5143\u51cf" + list.get(0).value
                            + "\u5143");
                } else {
                    tv_name_one.setText("\u73b0\u91d1\u5238:  " + list.get(0).value + "\u5143");
                }
                rl_two.setVisibility(View.VISIBLE);
                iv_line_two.setVisibility(View.VISIBLE);
                if (list.get(1).type == 1) {
                    tv_name_two.setText("\u6ee1\u51cf\u5238:  \u6ee1" + list.get(1).full + "\u5143\u51cf" + list.get(1).value
                            + "\u5143");
                } else {
                    tv_name_two.setText("\u73b0\u91d1\u5238:  " + list.get(1).value + "\u5143");
                }
                rl_three.setVisibility(View.GONE);
                iv_line_three.setVisibility(View.GONE);
                rl_four.setVisibility(View.GONE);
                iv_line_four.setVisibility(View.GONE);
                break;
            case 3:
                rl_one.setVisibility(View.VISIBLE);
                iv_line_one.setVisibility(View.VISIBLE);
                if (list.get(0).type == 1) {
                    tv_name_one.setText("\u6ee1\u51cf\u5238:  \u6ee1" + list.get(0).full + "\u5143\u51cf" + list.get(0).value
                            + "\u5143");
                } else {
                    tv_name_one.setText("\u73b0\u91d1\u5238:  " + list.get(0).value + "\u5143");
                }
                rl_two.setVisibility(View.VISIBLE);
                iv_line_two.setVisibility(View.VISIBLE);
                if (list.get(1).type == 1) {
                    tv_name_two.setText("\u6ee1\u51cf\u5238:  \u6ee1" + list.get(1).full + "\u5143\u51cf" + list.get(1).value
                            + "\u5143");
                } else {
                    tv_name_two.setText("\u73b0\u91d1\u5238:  " + list.get(1).value + "\u5143");
                }
                rl_three.setVisibility(View.VISIBLE);
                iv_line_three.setVisibility(View.VISIBLE);
                if (list.get(2).type == 1) {
                    tv_name_three.setText("\u6ee1\u51cf\u5238:  \u6ee1" + list.get(2).full + "\u5143\u51cf" + list.get(2).value
                            + "\u5143");
                } else {
                    tv_name_three.setText("\u73b0\u91d1\u5238:  " + list.get(2).value + "\u5143");
                }
                rl_four.setVisibility(View.GONE);
                iv_line_four.setVisibility(View.GONE);
                break;
            case 4:
                rl_one.setVisibility(View.VISIBLE);
                iv_line_one.setVisibility(View.VISIBLE);
                if (list.get(0).type == 1) {
                    tv_name_one.setText("\u6ee1\u51cf\u5238:  \u6ee1" + list.get(0).full + "\u5143\u51cf" + list.get(0).value
                            + "\u5143");
                } else {
                    tv_name_one.setText("\u73b0\u91d1\u5238:  " + list.get(0).value + "\u5143");
                }
                rl_two.setVisibility(View.VISIBLE);
                iv_line_two.setVisibility(View.VISIBLE);
                if (list.get(1).type == 1) {
                    tv_name_two.setText("\u6ee1\u51cf\u5238:  \u6ee1" + list.get(1).full + "\u5143\u51cf" + list.get(1).value
                            + "\u5143");
                } else {
                    tv_name_two.setText("\u73b0\u91d1\u5238:  " + list.get(1).value + "\u5143");
                }
                rl_three.setVisibility(View.VISIBLE);
                iv_line_three.setVisibility(View.VISIBLE);
                if (list.get(2).type == 1) {
                    tv_name_three.setText("\u6ee1\u51cf\u5238:  \u6ee1" + list.get(2).full + "\u5143\u51cf" + list.get(2).value
                            + "\u5143");
                } else {
                    tv_name_three.setText("\u73b0\u91d1\u5238:  " + list.get(2).value + "\u5143");
                }
                rl_four.setVisibility(View.VISIBLE);
                iv_line_four.setVisibility(View.VISIBLE);
                if (list.get(3).type == 1) {
                    tv_name_four.setText("\u6ee1\u51cf\u5238:  \u6ee1" + list.get(3).full + "\u5143\u51cf" + list.get(3).value
                            + "\u5143");
                } else {
                    tv_name_four.setText("\u73b0\u91d1\u5238:  " + list.get(3).value + "\u5143");
                }
                break;
            // No rows are filled here, so row clicks may still reach list.get with an index the
            // list lacks.
            default:
                break;
        }

        // The first row is only drawn as selected; selectedCouponId, userCouponId and needToSub
        // keep their earlier values until a row is tapped.
        if (list.size() > 0) {
            btn_coupon_one.setBackgroundResource(R.drawable.df_xuanqu_h);
            btn_coupon_two.setBackgroundResource(R.drawable.df_xuanqu_n);
            btn_coupon_three.setBackgroundResource(R.drawable.df_xuanqu_n);
            btn_coupon_four.setBackgroundResource(R.drawable.df_xuanqu_n);
            btn_coupon_no.setBackgroundResource(R.drawable.df_xuanqu_n);
        }

        // The four coupon-row listeners differ only in the index they read and the button they
        // highlight; a change to one should be made to all four.
        rl_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_coupon_one.setBackgroundResource(R.drawable.df_xuanqu_h);
                btn_coupon_two.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_three.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_four.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_no.setBackgroundResource(R.drawable.df_xuanqu_n);
                selectedCouponId = list.get(0).id;
                userCouponId = list.get(0).userCouponId;
                // Double.valueOf throws NumberFormatException if the coupon value is not numeric,
                // before any message is sent.
                needToSub = Double.valueOf(list.get(0).value);
                F.storeId = infoBuilder.storeId;
                // The 203 payload is full, value and type joined by commas, for example full 100,
                // value 10, type 1 gives "100,10,1".
                Frame.HANDLES.sentAll("ConfirmOrderAct", 203,
                        "" + list.get(0).full + "," + list.get(0).value + ","
                                + list.get(0).type);
                calculateMoney(needToSub);
            }
        });
        rl_two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_coupon_one.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_two.setBackgroundResource(R.drawable.df_xuanqu_h);
                btn_coupon_three.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_four.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_no.setBackgroundResource(R.drawable.df_xuanqu_n);
                selectedCouponId = list.get(1).id;
                userCouponId = list.get(1).userCouponId;
                needToSub = Double.valueOf(list.get(1).value);
                F.storeId = infoBuilder.storeId;
                Frame.HANDLES.sentAll("ConfirmOrderAct", 203,
                        "" + list.get(1).full + "," + list.get(1).value + ","
                                + list.get(1).type);
                calculateMoney(needToSub);
            }
        });
        rl_three.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_coupon_one.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_two.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_three.setBackgroundResource(R.drawable.df_xuanqu_h);
                btn_coupon_four.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_no.setBackgroundResource(R.drawable.df_xuanqu_n);
                selectedCouponId = list.get(2).id;
                userCouponId = list.get(2).userCouponId;
                needToSub = Double.valueOf(list.get(2).value);
                F.storeId = infoBuilder.storeId;
                Frame.HANDLES.sentAll("ConfirmOrderAct", 203,
                        "" + list.get(2).full + "," + list.get(2).value + ","
                                + list.get(2).type);
                calculateMoney(needToSub);
            }
        });
        rl_four.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_coupon_one.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_two.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_three.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_four.setBackgroundResource(R.drawable.df_xuanqu_h);
                btn_coupon_no.setBackgroundResource(R.drawable.df_xuanqu_n);
                selectedCouponId = list.get(3).id;
                userCouponId = list.get(3).userCouponId;
                needToSub = Double.valueOf(list.get(3).value);
                F.storeId = infoBuilder.storeId;
                Frame.HANDLES.sentAll("ConfirmOrderAct", 203,
                        "" + list.get(3).full + "," + list.get(3).value + ","
                                + list.get(3).type);
                calculateMoney(needToSub);
            }
        });
        // Clears both coupon ids and sets needToSub to 0.0, so calculateMoney reports no coupon.
        rl_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_coupon_one.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_two.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_three.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_four.setBackgroundResource(R.drawable.df_xuanqu_n);
                btn_coupon_no.setBackgroundResource(R.drawable.df_xuanqu_h);
                selectedCouponId = "";
                userCouponId = "";
                needToSub = 0.0;
                F.storeId = infoBuilder.storeId;
                // Fixed payload for no coupon: zero full, zero value and type 3.
                Frame.HANDLES.sentAll("ConfirmOrderAct", 203, "0,0,3");
                calculateMoney(needToSub);
            }
        });

        // Picking a row leaves the dialog open; it closes only through btn_close or a touch
        // outside it.
        final Dialog mDialog = new Dialog(getContext(), R.style.dialog);
        mDialog.setContentView(view, new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);

        Display d = wm.getDefaultDisplay(); // 获取屏幕宽度
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Setting width to the display width and gravity to BOTTOM makes the dialog span the
        // screen along its lower edge.
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        lp.gravity = Gravity.BOTTOM;
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();
        // Called after show(), yet it still takes effect for touches made while the dialog stays
        // open.
        mDialog.setCanceledOnTouchOutside(true);
        btn_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * The parameter shadows the needToSub field; every caller passes that field, so both hold the
     * same value here.
     */
    public void calculateMoney(final Double needToSub) {
        // Code 204 carries "couponSub,needToSub" as Double strings, for example 5.0 and 10.0 give
        // "5.0,10.0".
        Frame.HANDLES.sentAll("ConfirmOrderAct",
                204, "" + couponSub
                        + "," + needToSub);
        String info[] = new String[]{"" + couponSub, "" + needToSub, selectedCouponId, userCouponId};
        // Code 1011 carries a four-element array in this order: couponSub, needToSub,
        // selectedCouponId, userCouponId; the two ids are "" after the no-coupon row.
        Frame.HANDLES.sentAll("ConfirmOrderAct",
                1011, info);
    }
}
