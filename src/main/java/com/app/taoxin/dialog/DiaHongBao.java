/*
 * A red packet pop-up screen that lets the user claim a packet by tapping a spinning coin, then
 * shows the amount won or a scratch coupon to collect. The screen's mode comes from the "type"
 * intent extra in create, or later from disposeMsg, using the same codes. Claiming sends
 * MAddUserRedPacket and keeps the coin turning. The reply stores obtainMoney and code and clears
 * showIconAnimation through the handler, so the next end of a turn shows the result. The coupon
 * path runs getCouponInfo, then MGetRedPacketCouponInfo (which sets couponId), then
 * getRedPacketCoupon, then MGetRedPacketCoupon, then showSuccessDialog; every click handler that
 * reads mRedPacket needs update or updateAvailable to have run first.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.anim.Rotate3dAnimation;
import com.app.taoxin.frg.FrgHongbaoYue;
import com.app.taoxin.frg.FrgWodeYouhuiquan;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGetRedPacketCouponInfo;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMGetRedPacketCoupon;
import com.daltetia.common.proto.apis.ApiMGetRedPacketCouponInfo;
import com.daltetia.fx.proto.MRedPacket;
import com.daltetia.fx.proto.apis.ApiMAddUserRedPacket;
import com.daltetia.shoppingcar.util.ToastHelper;

public class DiaHongBao extends MActivity implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * A new request object is built on each coin tap; the string passed to load matches the reply
     * method MAddUserRedPacket below.
     */
    ApiMAddUserRedPacket apiMAddUserRedPacket;
    public Button btn_fenxiang_pengyouquan, btn_fenxiang_pengyouquan_daiquan, btn_guajiang;
    public FrameLayout fl_show_quan;
    public ImageView iv_close, iv_hongbao_coin, iv_ljlq, iv_weizhongjiang, iv_dengnigua;
    public LinearLayout ll_get_packet, ll_hongbao, ll_money_tip;
    public MImageView miv_adv, miv_head, miv_img;
    public RelativeLayout rl_manjian, rl_shiwu, rl_xianjin, rl_guajiangquan;
    public TextView tv_area, tv_jian, tv_man, tv_distance_tip, tv_money_tip,
            tv_name, tv_not_obtain, tv_qixian, tv_remark, tv_storename, tv_info, tv_xianjin,
            tv_view_detail, tv_obtain_money;
    public Button btn_ljlq;

    /**
     * Stays true until a claim reply arrives. While it is true, the coin's
     * animation listener restarts the spin at the end of every turn.
     */
    private boolean showIconAnimation = true;
    /**
     * Message 0 is the only one acted on; any other what value is ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0)
                showIconAnimation = false;
        }
    };
    MRedPacket mRedPacket;
    /**
     * Becomes true only after the result is shown; closing or Back then tells FrgHongbaoMain (code
     * 114) which packet was opened.
     */
    Boolean isObtain = false;
    /**
     * Amount text taken from the claim reply's msg; an empty value, or one that parses to 0, is
     * shown as not won.
     */
    String obtainMoney;
    /**
     * Result code from the claim reply; 1 makes the coupon share button visible.
     */
    int code;
    /**
     * Shown in metres or kilometres by onRegeocodeSearched; set from the intent extra or by
     * disposeMsg case 1.
     */
    private float distance;
    private GeocodeSearch geocoderSearch;
    String redPacketAddress;
    private ApiMGetRedPacketCouponInfo apiMGetRedPacketCouponInfo;// 获取抢到的优惠券
    /**
     * Stays null until the coupon info reply arrives; getRedPacketCoupon refuses to send a claim
     * while it is null.
     */
    public String couponId;
    private ApiMGetRedPacketCoupon apiMGetRedPacketCoupon;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.dia_hongbao);
        setId("DiaHongBao");
        findVMethod();
        geocoderSearch = new GeocodeSearch(getContext());
        geocoderSearch.setOnGeocodeSearchListener(this);
        // A missing extra gives type 0, which matches no case, so only the views and listeners are
        // set up.
        int type = getIntent().getIntExtra("type", 0);
        float d = getIntent().getFloatExtra("distance", -1);
        MRedPacket packet = (MRedPacket) getIntent().getSerializableExtra("packet");
        // -1 marks a missing extra, in which case distance keeps its default of 0.
        if (d != -1)
            this.distance = d;
        switch (type) {
            case 2:
                update(packet);
                break;
            case 3:
                btn_ljlq.setVisibility(View.VISIBLE);
                break;
            case 4:
                updateAvailable(packet);
                break;
            case 5:
                showQuan();
                break;
        }
    }

    /**
     * Set from the coupon info reply and passed as "type" to the coupon list screen; stays 0 if no
     * reply has arrived.
     */
    int coupontype = 0;

    /**
     * Binds every view and attaches the click listeners; create calls it before update,
     * updateAvailable or showQuan, since those write to these fields.
     */
    private void findVMethod() {
        miv_head = (MImageView) findViewById(R.id.miv_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_money_tip = (TextView) findViewById(R.id.tv_money_tip);
        tv_distance_tip = (TextView) findViewById(R.id.tv_distance_tip);
        tv_area = (TextView) findViewById(R.id.tv_area);
        iv_hongbao_coin = (ImageView) findViewById(R.id.iv_hongbao_coin);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        miv_adv = (MImageView) findViewById(R.id.miv_adv);
        tv_view_detail = (TextView) findViewById(R.id.tv_view_detail);
        iv_close = (ImageView) findViewById(R.id.iv_close);

        ll_hongbao = (LinearLayout) findViewById(R.id.ll_hongbao);
        ll_money_tip = (LinearLayout) findViewById(R.id.ll_money_tip);
        ll_get_packet = (LinearLayout) findViewById(R.id.ll_get_packet);
        fl_show_quan = (FrameLayout) findViewById(R.id.fl_show_quan);
        iv_dengnigua = (ImageView) findViewById(R.id.iv_dengnigua);

        btn_guajiang = (Button) findViewById(R.id.btn_guajiang);
        // rl_guajiangquan is looked up just below; the listener reads the field only when clicked,
        // by which time it is set.
        btn_guajiang.setOnClickListener(new View.OnClickListener() {// 刮奖 显示优惠券

            @Override
            public void onClick(View v) {
                fl_show_quan.setVisibility(View.GONE);
                rl_guajiangquan.setVisibility(View.VISIBLE);
                getCouponInfo();// 获取优惠券信息
            }
        });
        rl_guajiangquan = (RelativeLayout) findViewById(R.id.rl_guajiangquan);

        rl_manjian = (RelativeLayout) findViewById(R.id.rl_manjian);
        tv_man = (TextView) findViewById(R.id.tv_man);
        tv_jian = (TextView) findViewById(R.id.tv_jian);
        rl_xianjin = (RelativeLayout) findViewById(R.id.rl_xianjin);
        tv_xianjin = (TextView) findViewById(R.id.tv_xianjin);
        rl_shiwu = (RelativeLayout) findViewById(R.id.rl_shiwu);
        miv_img = (MImageView) findViewById(R.id.miv_img);
        iv_weizhongjiang = (ImageView) findViewById(R.id.iv_weizhongjiang);
        tv_storename = (TextView) findViewById(R.id.tv_storename);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_qixian = (TextView) findViewById(R.id.tv_qixian);
        iv_ljlq = (ImageView) findViewById(R.id.iv_ljlq);
        btn_ljlq = (Button) findViewById(R.id.btn_ljlq);
        btn_ljlq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) { // 点击领取优惠券
                getRedPacketCoupon();
                // Disabled once the claim has been sent so it is not sent twice. Nothing here
                // enables it again.
                if (couponId != null)
                    btn_ljlq.setClickable(false);
            }
        });
        tv_obtain_money = (TextView) findViewById(R.id.tv_obtain_money);
        tv_not_obtain = (TextView) findViewById(R.id.tv_not_obtain);

        btn_fenxiang_pengyouquan = (Button) findViewById(R.id.btn_fenxiang_pengyouquan);
        btn_fenxiang_pengyouquan_daiquan = (Button) findViewById(R.id.btn_fenxiang_pengyouquan_daiquan);
        // /现金红包
        btn_fenxiang_pengyouquan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The share link is built from the share URL, the packet id, type=1 and the amount
                // won; afterwards FrgHongbaoMain gets code 114 with the packet id.
                ShareDialog share = new ShareDialog(getContext());
                // 弹出dialog 分享朋友圈
                share.setShare(F.SHARE_REDPACK_URL + mRedPacket.id + "&type=1&money=" + obtainMoney,
                        "我在优享抢了" + mRedPacket.nickName + "发的现金红包，还能抽奖得好礼！");
                share.sharePengYouQuan();
                Frame.HANDLES.sentAll("FrgHongbaoMain", 114, mRedPacket.id);
            }
        });

//优惠券
        btn_fenxiang_pengyouquan_daiquan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clickable is turned off first, so this share can be started only once.
                btn_fenxiang_pengyouquan_daiquan.setClickable(false);
                ShareDialog share = new ShareDialog(getContext());
                // Uses the store name when there is one, otherwise the sender's nickname.
                if (!TextUtils.isEmpty(mRedPacket.storeName)) {
                    // 弹出dialog 分享朋友圈
                    share.setShare(F.SHARE_REDPACK_URL + mRedPacket.id + "&type=1&money=" + obtainMoney,
                            "我在优享抢了" + mRedPacket.storeName + "发的现金红包，还能抽奖得好礼！");
                } else {
                    // 弹出dialog 分享朋友圈
                    share.setShare(F.SHARE_REDPACK_URL + mRedPacket.id + "&type=1&money=" + obtainMoney,
                            "我在优享抢了" + mRedPacket.nickName + "发的现金红包，还能抽奖得好礼！");
                }
                share.sharePengYouQuan();
                Frame.HANDLES.sentAll("FrgHongbaoMain", 114, mRedPacket.id);
            }
        });

        iv_hongbao_coin.setOnClickListener(v -> {
            // Spins 0 to 360 degrees about the coin's centre, so each turn lasts the 3 s set
            // below.
            Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(0, 360, iv_hongbao_coin.getWidth() / 2f,
                    iv_hongbao_coin.getHeight() / 2f, 0, false);
            rotate3dAnimation.setDuration(3000);// 动画时长
            rotate3dAnimation.setFillAfter(true);// 设置终止后的最后一帧
            iv_hongbao_coin.setAnimation(rotate3dAnimation);

            // The request goes out as the spin starts. Because the flag is only checked when a
            // turn ends, the result appears at the end of the turn during which the reply arrives,
            // at least 3 s after the tap.
            apiMAddUserRedPacket = ApisFactory.getApiMAddUserRedPacket();
            apiMAddUserRedPacket.load(getContext(), DiaHongBao.this, "MAddUserRedPacket", mRedPacket.id);
            rotate3dAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {// 结果返回前继续旋转，返回后隐藏
                    // The same Animation object is restarted, so the listener stays attached and
                    // is checked again at the end of the next turn.
                    if (showIconAnimation)
                        iv_hongbao_coin.startAnimation(animation);
                    else {
                        // Alpha 0 hides the coin but keeps its layout space.
                        iv_hongbao_coin.setAlpha(0);
                        if (!TextUtils.isEmpty(obtainMoney)) {
                            // For example, "0.00" parses to 0 and shows the not-won text, while
                            // "1.5" shows 1.5 as the amount won.
                            if (0 != Double.valueOf(obtainMoney)) {
                                ll_get_packet.setVisibility(View.VISIBLE);
                                tv_obtain_money.setText(obtainMoney);
                                // Tells FrgWode (code 11) that a packet was won.
                                Frame.HANDLES.sentAll("FrgWode", 11, "");
                                //如果是代金券
                                if (code == 1) {
                                    btn_fenxiang_pengyouquan_daiquan.setVisibility(View.VISIBLE);
                                }
                            } else {//为0时
                                ll_get_packet.setVisibility(View.GONE);
                                tv_not_obtain.setVisibility(View.VISIBLE);
                            }
                        } else {// 为空时
                            ll_get_packet.setVisibility(View.GONE);
                            tv_not_obtain.setVisibility(View.VISIBLE);
                        }
                        tv_view_detail.setVisibility(View.VISIBLE);
                        isObtain = true;
                    }
                }
            });
            iv_hongbao_coin.startAnimation(rotate3dAnimation);
            // Taps are turned off so a second claim request cannot start while the first is
            // spinning.
            iv_hongbao_coin.setClickable(false);

        });

        tv_view_detail.setOnClickListener(v -> {
            // 查看现金余额
            Frame.HANDLES.sentAll("FrgHongbaoMain", 114, mRedPacket.id);
            // Opens the balance screen for this packet, passing its id as "mid".
            Helper.startActivity(getContext(), FrgHongbaoYue.class, NoTitleAct.class, "title", "优享红包", "mid",
                    mRedPacket.id);
        });
        iv_close.setOnClickListener(v -> {
            finish();
            // Finishes first, then notifies FrgHongbaoMain only if a result was shown.
            if (isObtain)
                Frame.HANDLES.sentAll("FrgHongbaoMain", 114, mRedPacket.id);
        });
    }

    /**
     * Every key press, not only Back, finishes the screen; FrgHongbaoMain is notified under the
     * same rule as the close button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        finish();
        if (isObtain)
            Frame.HANDLES.sentAll("FrgHongbaoMain", 114, mRedPacket.id);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fills the header for a packet shown with its amount and location; tv_area is filled later,
     * when the reverse geocode started here returns.
     */
    public void update(MRedPacket bean) {
        this.mRedPacket = bean;

        // Uses the user's avatar and nickname when present, otherwise the store's image and name.
        if (!TextUtils.isEmpty(bean.headImg)) {
            miv_head.setObj(bean.headImg);
        } else {
            miv_head.setObj(bean.storeImg);
        }
        if (!TextUtils.isEmpty(bean.nickName)) {
            tv_name.setText(bean.nickName);
        } else {
            tv_name.setText(bean.storeName);
        }
        // 圆形头像
        miv_head.setCircle(true);
        tv_money_tip.setText(bean.amount + "");
        // lat and lng arrive as text and are parsed to doubles before the lookup.
        LatLonPoint latLonPoint = new LatLonPoint(Double.valueOf(bean.lat), Double.valueOf(bean.lng));
        getAddress(latLonPoint);
        tv_remark.setText(bean.remark);
        // Only an img value of exactly 32 characters is loaded; any other length hides the image
        // but keeps its space.
        if (mRedPacket.img.length() != 32)
            miv_adv.setVisibility(View.INVISIBLE);
        else
            miv_adv.setObj(mRedPacket.img);

    }

    /**
     * Same header as update, but hides the amount, distance and area and shows the coin for
     * claiming; no geocode lookup is made.
     */
    public void updateAvailable(MRedPacket bean) {
        this.mRedPacket = bean;

        if (!TextUtils.isEmpty(bean.headImg)) {
            miv_head.setObj(bean.headImg);
        } else {
            miv_head.setObj(bean.storeImg);
        }
        if (!TextUtils.isEmpty(bean.nickName)) {
            tv_name.setText(bean.nickName);
        } else {
            tv_name.setText(bean.storeName);
        }
        miv_head.setCircle(true);
        ll_money_tip.setVisibility(View.GONE);
        tv_distance_tip.setVisibility(View.GONE);
        tv_area.setVisibility(View.GONE);
        iv_hongbao_coin.setVisibility(View.VISIBLE);
        tv_remark.setText(bean.remark);
        if (mRedPacket.img.length() != 32)
            miv_adv.setVisibility(View.INVISIBLE);
        else
            miv_adv.setObj(mRedPacket.img);

    }

    /**
     * Reply to the claim request. The flag is cleared on every reply, so the spin ends; without a
     * non-empty msg the result is shown as not won.
     */
    public void MAddUserRedPacket(Son son) {
        handler.sendEmptyMessage(0);
        if (son.getError() == 0) {
            if (son.getBuild() == null)
                return;
            MRet build = (MRet) son.getBuild();
            // obtainMoney and code change only when msg is non-empty; FrgHongbaoMain gets code 116
            // with the result code.
            if (!TextUtils.isEmpty(build.msg)) {
                // 抢到的金额
                obtainMoney = build.msg;
                code = build.code;
                Frame.HANDLES.sentAll("FrgHongbaoMain", 116, code);
            }
        }
    }

    /**
     * Shows a success toast when a remark request returns with no error and a body.
     */
    public void MAddUserRedPacketRemark(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() == null)
                return;
            MRet build = (MRet) son.getBuild();
            Helper.toast("留言成功", getContext());
        }

    }

    /**
     * rCode is not checked; only a null result or address stops the update.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 解析result获取地址描述信息
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null)
            return;
        this.redPacketAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        if (!TextUtils.isEmpty(redPacketAddress)) {
            // The text shown starts after the first "市"; if there is none, indexOf gives -1 and
            // substring(0) keeps the whole address.
            int index = redPacketAddress.indexOf("市");
            // Example: 250 m shows "250M". 2456 m is above 300, so it shows
            // "2.45KM", truncated rather than rounded.
            if (distance <= 300) {
                tv_area.setText(redPacketAddress.substring(index + 1, redPacketAddress.length()) + " | "
                        + ((int) (distance % 1000)) + "M");
            } else {
                tv_area.setText(redPacketAddress.substring(index + 1, redPacketAddress.length()) + " | " + ((int) (distance / 1000)) + "."
                        + (int) (distance % 1000 / 100) + (int) (distance % 1000 % 100 / 10) + "KM");
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    /**
     * Runs asynchronously; the result is delivered to onRegeocodeSearched because create
     * registered this activity as the listener.
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求

    }

    /**
     * Hides the claimed-amount panel if it is showing and reveals the scratch coupon frame.
     */
    public void showQuan() {
        if (ll_get_packet.getVisibility() == View.VISIBLE) {
            ll_get_packet.setVisibility(View.GONE);
        }
        if (fl_show_quan.getVisibility() == View.GONE) {
            fl_show_quan.setVisibility(View.VISIBLE);//显示“刮奖优惠券”
        }

    }

    //抢到优惠券之后 显示“刮奖优惠券”的对话框 需要获取couponId
    public void getCouponInfo() {
        // The reply goes to MGetRedPacketCouponInfo, which sets couponId and the coupon views.
        apiMGetRedPacketCouponInfo = ApisFactory.getApiMGetRedPacketCouponInfo();
        apiMGetRedPacketCouponInfo.load(getContext(), this, "MGetRedPacketCouponInfo", mRedPacket.id);
    }

    public void MGetRedPacketCouponInfo(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() == null)
                return;
            MGetRedPacketCouponInfo build = (MGetRedPacketCouponInfo) son.getBuild();
            // Stored so the claim button and the coupon list screen can use them later.
            this.couponId = build.couponId;
            this.coupontype = build.type;
            // Tells FrgHongbaoMain (code 120) the coupon type before the views are filled.
            Frame.HANDLES.sentAll("FrgHongbaoMain", 120, build.type);
            // Type 0 shows only the no-prize image and skips the store name and validity dates.
            if (build.type == 0) {
                iv_weizhongjiang.setVisibility(View.VISIBLE);
            } else {
                if (build.type == 1) {
                    rl_manjian.setVisibility(View.VISIBLE);
                    // For example, full 100 and value 20 show "满100" and "减20元", with "满100减20元"
                    // as the summary.
                    tv_man.setText("满" + build.full);
                    tv_jian.setText("减" + build.value + "元");
                    tv_info.setText("满" + build.full + "减" + build.value + "元");
                } else if (build.type == 2) {
                    rl_xianjin.setVisibility(View.VISIBLE);
                    tv_xianjin.setText(build.value + "元");
                    tv_info.setText(build.value + "元现金券");
                } else if (build.type == 3) {
                    rl_shiwu.setVisibility(View.VISIBLE);
                    miv_img.setObj(build.img);
                    tv_info.setText(build.info);
                    tv_info.setTextColor(Color.RED);
                }
                tv_storename.setText(build.storeName);
                // Each "-" in the begin and end times becomes ".", and the two are joined with
                // "-".
                String st = build.beginTime.replaceAll("-", ".");
                String et = build.endTime.replaceAll("-", ".");
                tv_qixian.setText(st + "-" + et);
            }
        }
    }


    //点击“领取”按钮 获取优惠券奖品
    public void getRedPacketCoupon() {
        apiMGetRedPacketCoupon = ApisFactory.getApiMGetRedPacketCoupon();
        // A claim is sent only once coupon info has set couponId; otherwise a toast reports that
        // it is empty.
        if (couponId != null) {
            apiMGetRedPacketCoupon.load(getContext(), this, "MGetRedPacketCoupon", couponId, mRedPacket.id);
            Toast.makeText(getContext(), "红包id" + mRedPacket.id, Toast.LENGTH_LONG);
        } else {
            ToastHelper.toast(getContext(), "couponId为空！", 1);
        }

    }

    public void MGetRedPacketCoupon(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() == null)
                return;
            MRet build = (MRet) son.getBuild();
            //领取优惠券成功

            if (build.code == 1) {
                showSuccessDialog();
            }
        }
    }

    //领取优惠券成功 弹出查看对话框
    public void showSuccessDialog() {
        // Builds a small confirm dialog: cancel closes it, and confirm closes this screen and
        // opens the coupon list.
        final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
        mdialog.setContentView(R.layout.dialog_obtain_coupon_success);
        mdialog.setCanceledOnTouchOutside(true);
        TextView tv_quxiao = (TextView) mdialog.findViewById(R.id.tv_quxiao);
        TextView tv_queding = (TextView) mdialog.findViewById(R.id.tv_queding);

        tv_quxiao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });

        tv_queding.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
                mdialog.dismiss();
                // coupontype comes from the last coupon info reply.
                Helper.startActivity(getContext(), FrgWodeYouhuiquan.class, TitleAct.class, "title", "我的优惠券", "type", coupontype);
            }
        });

        mdialog.show();
    }

    /**
     * Accepts the same mode codes as the "type" extra in create, plus 1, which sets the distance.
     */
    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 1:
                // obj must be a Float here, since the cast unboxes it; any other type throws
                // ClassCastException.
                distance = (float) obj;
                break;
            case 2:
                // Cases 2 and 4 need obj to be an MRedPacket.
                update((MRedPacket) obj);
                break;
            case 3:
                btn_ljlq.setVisibility(View.VISIBLE);
                break;
            case 4:
                updateAvailable((MRedPacket) obj);
                break;
            case 5:
                showQuan();
                break;
        }
    }
}
