/*
 * Binds one user coupon record to a swipeable list row and runs its actions through asynchronous
 * API calls. set() fills the images and text, copies the state and coupon id into fields, then
 * styles the row and its action button for states 0, 1, 2 and 3. SwipMoreView gets ll_move as the
 * sliding part and ll_more as the panel it uncovers, with left swipes only; the delete button in
 * that panel sends the stored coupon id to the delete API. The action button either opens
 * FrgClSwquan or starts a check call, whose callback either pays through a second API or opens
 * FrgClPaytype. Each load() call passes a string equal to the name of a callback method below, and
 * the successful callbacks broadcast code 121 to "FrgWodeYouhuiquan".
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
import com.app.taoxin.frg.FrgClPaytype;
import com.app.taoxin.frg.FrgClSwquan;
import com.bumptech.glide.Glide;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.SwipMoreView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MV2CheckResult;
import com.daltetia.common.proto.MV2PayInfo;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MUserCouponInfo;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class ItemCouponShiwuLayout extends SwipMoreView implements View.OnClickListener {
    /**
     * Record from the latest set() call; onClick and V2MCheckRealCouponisok read its userCouponId,
     * so set() has to run before the button is used.
     */
    MUserCouponInfo item;
    /**
     * Kept for Glide loads, toasts, activity starts and as the context passed to every API load()
     * call.
     */
    public Context context;

    public ItemCouponShiwuLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ItemCouponShiwuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ItemCouponShiwuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public void initView() {
        // Inflating with this as the root attaches the layout to this view, and findVMethod binds
        // every widget field that set() writes to.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_couponshiwulayout, this);
        findVMethod(view);
    }

    public void set(final MUserCouponInfo item) {
        this.item = item;
        if(!TextUtils.isEmpty(item.storeImg)){
            // States 0 and 2 keep the store logo in colour; any other state, for example 1 or 3,
            // adds a grayscale transform after the circle crop.
            if(Integer.valueOf(item.state) != 0 && Integer.valueOf(item.state) != 2){
                Glide.with(context).load(BaseConfig.getUri() + "/download.do?id=" + item.storeImg)
                        .bitmapTransform(new CropCircleTransformation(context), new GrayscaleTransformation(context))
                        .into(miv_head);
            }else{
                Glide.with(context).load(BaseConfig.getUri() + "/download.do?id=" + item.storeImg)
                        .bitmapTransform(new CropCircleTransformation(context))
                        .into(miv_head);
            }
        }else{
            // With no storeImg, the bundled drawable is shown under the same colour-or-grayscale
            // rule.
            if(Integer.valueOf(item.state) != 0 && Integer.valueOf(item.state) != 2){
                Glide.with(context).load(R.drawable.ht_ic_dpsz)
                        .bitmapTransform(new CropCircleTransformation(context), new GrayscaleTransformation(context))
                        .into(miv_head);
            }else{
                Glide.with(context).load(R.drawable.ht_ic_dpsz)
                        .bitmapTransform(new CropCircleTransformation(context))
                        .into(miv_head);
            }
        }
        // The coupon image follows the same state rule but has no circle crop; an empty img clears
        // the bitmap so an image from an earlier set() call does not remain.
        if(!TextUtils.isEmpty(item.img)){
            if(Integer.valueOf(item.state) != 0 && Integer.valueOf(item.state) != 2){
                Glide.with(context).load(BaseConfig.getUri() + "/download.do?id=" + item.img)
                        .bitmapTransform(new GrayscaleTransformation(context))
                        .into(miv_img);
            }else{
                Glide.with(context).load(BaseConfig.getUri() + "/download.do?id=" + item.img).into(miv_img);
            }

        }else{
            miv_img.setImageBitmap(null);
        }

        // Empty text fields are skipped, so the widget keeps whatever text it already had.
        if(!TextUtils.isEmpty(item.storeName)){
            tv_name.setText(item.storeName);
        }
        if(!TextUtils.isEmpty(item.beginTime) && !TextUtils.isEmpty(item.endTime)){
            // Each '-' becomes '.' before the two values are joined with '-', so 1-2 and 3-4 give
            // 1.2-3.4.
            String strTime = item.beginTime.replaceAll("-", ".");
            String endTime = item.endTime.replaceAll("-", ".");
            tv_qixian.setText(strTime + "-" + endTime);
        }
        if(!TextUtils.isEmpty(item.info)){
            tv_shiwu_info.setText(item.info);
        }
        if(!TextUtils.isEmpty(item.state)){
            state = Integer.valueOf(item.state);
        }
        // couponId is what the delete button sends; it changes only when userCouponId is
        // non-empty.
        if(!TextUtils.isEmpty(item.userCouponId)){
            couponId = item.userCouponId;
        }
        // State 0 gets the plain background, red info text, the highlighted button and a clickable
        // button; 1 and 3 grey the row and show the used or expired stamp with a non-clickable
        // button; 2 looks like 0 but sets the 待领取 text that onClick tests. Any other value leaves
        // the previous styling unchanged.
        if (Integer.valueOf(item.state) == 0) {
            iv_yishiyong.setVisibility(View.GONE);
            iv_yiguoqi.setVisibility(View.GONE);
            rl_shiwu.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.df_mj_n));
            tv_shiwu_info.setTextColor(Color.RED);
            btn_ljsy.setBackgroundResource(R.drawable.bt_qrhk_h);
            btn_ljsy.setText("立即使用");
            btn_ljsy.setClickable(true);
        } else if (Integer.valueOf(item.state) == 1) {
            iv_yishiyong.setVisibility(View.VISIBLE);
            iv_yiguoqi.setVisibility(View.GONE);
            rl_shiwu.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.df_mj2_n));
            tv_shiwu_info.setTextColor(Color.GRAY);
            btn_ljsy.setBackgroundResource(R.drawable.bt_qrhk_n);
            btn_ljsy.setText("已使用");
            btn_ljsy.setClickable(false);
        } else if (Integer.valueOf(item.state) == 3) {
            iv_yishiyong.setVisibility(View.GONE);
            iv_yiguoqi.setVisibility(View.VISIBLE);
            rl_shiwu.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.df_mj2_n));
            tv_shiwu_info.setTextColor(Color.GRAY);
            btn_ljsy.setBackgroundResource(R.drawable.bt_qrhk_n);
            btn_ljsy.setText("已过期");
            btn_ljsy.setClickable(false);
        } else if (Integer.valueOf(item.state) == 2) {
            iv_yishiyong.setVisibility(View.GONE);
            iv_yiguoqi.setVisibility(View.GONE);
            rl_shiwu.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.df_mj_n));
            tv_shiwu_info.setTextColor(Color.RED);
            btn_ljsy.setBackgroundResource(R.drawable.bt_qrhk_h);
            btn_ljsy.setText("待领取");
            btn_ljsy.setClickable(true);
        }
    }

    /**
     * The view SwipMoreView moves during a swipe, which uncovers moreView().
     */
    @Override
    public View swipView() {
        return ll_move;
    }

    @Override
    public View moreView() {
        return ll_more;
    }

    public ImageView iv_yiguoqi, iv_yishiyong;
    public RelativeLayout rl_shiwu;

    private void findVMethod(View v) {
        miv_img = (MImageView) v.findViewById(R.id.miv_img);
        miv_head = (MImageView) v.findViewById(R.id.miv_head);
        tv_name = (TextView) v.findViewById(R.id.tv_name);
        tv_qixian = (TextView) v.findViewById(R.id.tv_qixian);
        tv_shiwu_info = (TextView) v.findViewById(R.id.tv_shiwu_info);
        btn_ljsy = (Button) v.findViewById(R.id.btn_ljsy);
        // Clicks on the action button reach this class's onClick through the listener that
        // Helper.delayClickLitener returns.
        btn_ljsy.setOnClickListener(Helper.delayClickLitener(this));
        iv_yiguoqi = (ImageView) v.findViewById(R.id.iv_yiguoqi);
        iv_yishiyong = (ImageView) v.findViewById(R.id.iv_yishiyong);
        rl_shiwu = (RelativeLayout) v.findViewById(R.id.rl_shiwu);
        // Marks the logo view as circular, matching the circle crop that set() applies.
        miv_head.setCircle(true);
        ll_move = (LinearLayout) v.findViewById(R.id.ll_move);
        ll_more = (LinearLayout) v.findViewById(R.id.ll_more);
        btn_delete = (Button) v.findViewById(R.id.btn_delete);
        btn_delete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The result arrives in MDelMyCoupon, which matches the string passed here.
                ApisFactory.getApiMDelMyCoupon().load(context,ItemCouponShiwuLayout.this,"MDelMyCoupon",couponId);
            }
        });
    }

    public LinearLayout ll_move, ll_more;
    public Button btn_delete;

    /**
     * Success needs error 0, a non-null build and MRet code 1; the row then shows a toast and
     * broadcasts 121. Any other result does nothing visible.
     */
    public void MDelMyCoupon(Son son){
        if(son.getError() == 0 && son.getBuild() != null && ((MRet)son.getBuild()).code == 1){
            Toast.makeText(context,"删除成功！",Toast.LENGTH_SHORT).show();
            Frame.HANDLES.sentAll("FrgWodeYouhuiquan", 121, "");
        }
    }

    /**
     * Only a leftward swipe may reveal the delete panel.
     */
    @Override
    public boolean swipLeftAble() {
        return true;
    }

    @Override
    public boolean swipRightAble() {
        return false;
    }

    public TextView tv_name, tv_qixian, tv_shiwu_info;
    public Button btn_ljsy;
    public MImageView miv_img, miv_head;
    private int state;

    private String couponId;

    /**
     * The branch depends on the button's displayed text, not on the state field. 待领取 (state 2)
     * opens FrgClSwquan with the coupon id under "mid", and state 0 starts the check call. States
     * 1 and 3 reach neither branch because set() makes the button non-clickable.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ljsy:
                if (btn_ljsy.getText().toString().trim().equals("待领取")) {// 跳转到实物券页面
                    Helper.startActivity(context, FrgClSwquan.class, TitleAct.class,
                            "mid", item.userCouponId);
                } else {
                    ApisFactory.getApiV2MCheckRealCouponisok().load(context, this, "V2MCheckRealCouponisok",
                            item.userCouponId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Callback of the pay call made in V2MCheckRealCouponisok; it casts the build but only
     * broadcasts 121 when the error is 0 and the build is non-null.
     */
    public void MStoreToPay(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MV2CheckResult build = (MV2CheckResult) son.getBuild();
            Frame.HANDLES.sentAll("FrgWodeYouhuiquan", 121, "");
        }
    }

    /**
     * On error 0 the price is parsed as a double. A price of "0" or "0.00" pays at once through
     * V2MGoodsCouponToPay with the coupon id and 3.0, and the reply goes to MStoreToPay. A price
     * such as "5" opens FrgClPaytype with the whole MV2PayInfo under "info".
     */
    public void V2MCheckRealCouponisok(Son son) {
        if (son.getError() == 0) {
            MV2PayInfo v2PayInfo = (MV2PayInfo) son.getBuild();
            if (Double.valueOf(v2PayInfo.price) == 0) {
                ApisFactory.getApiV2MGoodsCouponToPay().load(context, this, "MStoreToPay",
                        item.userCouponId, 3.0);
            } else {
                Helper.startActivity(context, FrgClPaytype.class, NoTitleAct.class,
                        "info", v2PayInfo);
            }
        }
    }

    /**
     * Same success test as MDelMyCoupon, MRet code 1, but the broadcast carries null instead of an
     * empty string.
     */
    public void MUserStaleGoodsCoupon(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            int code = ((MRet) son.getBuild()).code;
            if (code == 1) {
                Frame.HANDLES.sentAll("FrgWodeYouhuiquan", 121, null);
            }
        }
    }
}
