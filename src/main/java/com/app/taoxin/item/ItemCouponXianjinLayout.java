/*
 * Renders one coupon from an MUserCouponInfo as a swipeable row and lets the user delete it. Each
 * constructor inflates item_couponxianjinlayout into this view and binds its children. set() then
 * fills them in. It picks a full-colour or grayscale circular store image, and a badge, background
 * and text colour, from the numeric state. The delete button sends the userCouponId saved by the
 * last set() to the delete API, together with this object and the method name MDelMyCoupon. That
 * method reports success and notifies FrgWodeYouhuiquan.
 */
package com.app.taoxin.item;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.bumptech.glide.Glide;
import com.mdx.framework.Frame;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.SwipMoreView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MUserCouponInfo;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class ItemCouponXianjinLayout extends SwipMoreView {

    public Context context;
    public ImageView iv_yiguoqi;
    public ImageView iv_yishiyong;
    public MImageView miv_head;
    public RelativeLayout rl_xianjin;
    public TextView tv_jian_huang;
    public TextView tv_name;
    public TextView tv_qixian;
    public TextView tv_xianjin_hong;
    public LinearLayout ll_move, ll_more;
    public Button btn_delete;
    /**
     * Written by set() and read by the delete click listener, so a tap deletes whichever coupon
     * was bound last.
     */
    private String userCouponId = "";

    public ItemCouponXianjinLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ItemCouponXianjinLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ItemCouponXianjinLayout(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout to this view, and findVMethod then looks
     * up the children. Every constructor has to run this before set() touches any field.
     */
    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_couponxianjinlayout, this);
        findVMethod(view);
    }

    public void set(MUserCouponInfo couponUser) {
        // States 0 and 2 load the store image in colour; any other state adds a grayscale pass on
        // top of the circle crop. A non-empty storeImg is fetched as BaseConfig.getUri() +
        // "/download.do?id=" + storeImg, so id abc becomes <base>/download.do?id=abc. An empty
        // storeImg falls back to the bundled ht_ic_dpsz drawable, with the same colour rule.
        userCouponId = couponUser.userCouponId;
        if (!TextUtils.isEmpty(couponUser.storeImg)) {
            if (Integer.valueOf(couponUser.state) == 0 || Integer.valueOf(couponUser.state) == 2) {
                Glide.with(context).load(BaseConfig.getUri() + "/download.do?id=" + couponUser.storeImg).bitmapTransform(new CropCircleTransformation(context)).into(miv_head);
            } else {
                Glide.with(context).load(BaseConfig.getUri() + "/download.do?id=" + couponUser.storeImg).bitmapTransform(new CropCircleTransformation(context),new GrayscaleTransformation(context)).into(miv_head);
            }
        } else {
            if (Integer.valueOf(couponUser.state) == 0 || Integer.valueOf(couponUser.state) == 2) {
                Glide.with(context).load(R.drawable.ht_ic_dpsz).bitmapTransform(new CropCircleTransformation(context)).into(miv_head);
            } else {
                Glide.with(context).load(R.drawable.ht_ic_dpsz).bitmapTransform(new CropCircleTransformation(context),new GrayscaleTransformation(context)).into(miv_head);
            }
        }
        // An empty name or date leaves the previous text in place, which shows when this row view
        // is reused for another coupon.
        if (!TextUtils.isEmpty(couponUser.storeName)) {
            tv_name.setText(couponUser.storeName);
        }
        // Both ends are needed. Every hyphen in each becomes a dot, and the two are then joined
        // with a hyphen, so Y-M-D and Y2-M2-D2 read Y.M.D-Y2.M2.D2.
        if (!TextUtils.isEmpty(couponUser.beginTime) && !TextUtils.isEmpty(couponUser.endTime)) {
            String ksTime = couponUser.beginTime.replaceAll("-", ".");
            String jsTime = couponUser.endTime.replaceAll("-", ".");
            tv_qixian.setText(ksTime + "-" + jsTime);
        }
        // The same value appears twice: with the 元现金券 suffix in tv_xianjin_hong and bare in
        // tv_jian_huang.
        tv_xianjin_hong.setText(couponUser.value + "元现金券");
        tv_jian_huang.setText(couponUser.value + "");

        // Only states 0, 1 and 3 set the badges, background and label colour. State 0 hides both
        // badges on df_mj_n with red text. State 1 shows iv_yishiyong and state 3 shows
        // iv_yiguoqi, both on df_mj2_n with gray text. Any other state, 2 included, keeps whatever
        // these views showed before.
        if (Integer.valueOf(couponUser.state) == 0) {
            iv_yishiyong.setVisibility(View.GONE);
            iv_yiguoqi.setVisibility(View.GONE);
            rl_xianjin.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.df_mj_n));
            tv_xianjin_hong.setTextColor(Color.RED);
        }
        if (Integer.valueOf(couponUser.state) == 1) {
            iv_yishiyong.setVisibility(View.VISIBLE);
            iv_yiguoqi.setVisibility(View.GONE);
            rl_xianjin.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.df_mj2_n));
            tv_xianjin_hong.setTextColor(Color.GRAY);
        }
        if (Integer.valueOf(couponUser.state) == 3) {
            iv_yishiyong.setVisibility(View.GONE);
            iv_yiguoqi.setVisibility(View.VISIBLE);
            rl_xianjin.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.df_mj2_n));
            tv_xianjin_hong.setTextColor(Color.GRAY);
        }
    }

    /**
     * SwipMoreView receives ll_move and ll_more through these overrides, and only left swipes are
     * enabled.
     */
    @Override
    public View swipView() {
        return ll_move;
    }

    @Override
    public View moreView() {
        return ll_more;
    }

    @Override
    public boolean swipLeftAble() {
        return true;
    }

    @Override
    public boolean swipRightAble() {
        return false;
    }

    private void findVMethod(View view) {
        tv_jian_huang = (TextView) view.findViewById(R.id.tv_jian_huang);
        miv_head = (MImageView) view.findViewById(R.id.miv_head);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_qixian = (TextView) view.findViewById(R.id.tv_qixian);
        tv_xianjin_hong = (TextView) view.findViewById(R.id.tv_xianjin_hong);
        iv_yiguoqi = (ImageView) view.findViewById(R.id.iv_yiguoqi);
        iv_yishiyong = (ImageView) view.findViewById(R.id.iv_yishiyong);
        rl_xianjin = (RelativeLayout) view.findViewById(R.id.rl_xianjin);
        miv_head.setCircle(true);

        ll_move = (LinearLayout) view.findViewById(R.id.ll_move);
        ll_more = (LinearLayout) view.findViewById(R.id.ll_more);
        btn_delete = (Button) view.findViewById(R.id.btn_delete);
        // The load call receives this object and the string MDelMyCoupon, which matches the name
        // of the callback method below.
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除优惠券
                ApisFactory.getApiMDelMyCoupon().load(context, ItemCouponXianjinLayout.this, "MDelMyCoupon", userCouponId);
            }
        });
    }

    /**
     * Acts only when son reports error 0 and its build is an MRet with code 1. It then shows a
     * toast and passes 125 with an empty string to Frame.HANDLES.sentAll, addressed to
     * FrgWodeYouhuiquan. Any other result, including a null MRet, does nothing.
     */
    public void MDelMyCoupon(Son son) {
        if (son.getError() == 0) {
            MRet mRet = (MRet) son.getBuild();
            if (mRet == null) return;
            if (mRet.code == 1) {
                Toast.makeText(context, "删除成功！", Toast.LENGTH_SHORT).show();
                Frame.HANDLES.sentAll("FrgWodeYouhuiquan", 125, "");
            }
        }
    }

}
