/*
 * Shows one order's details and lets the user act on the order according to its state. create
 * reads the order id and display options from the launching Intent, binds the views in initView,
 * then asks ApiMOrderInfo for the order; onRestart repeats that request. The MOrderInfo callback
 * fills the header, address, fees, optional rows and goods list, then switches on the order state
 * to label the two action buttons and attach their handlers. Most handlers send an ApiMUpdateOrder
 * request, and its MUpdateOrder callback notifies the order list and closes the screen. The loaded
 * order is kept in builderInfo, which every update handler reads for the order id.
 */
package com.daltetia.shoppingcar.act;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.apis.ApiMOrderInfo;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.app.taoxin.view.EncodingHandler;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.ItemMyOrderGoodsAda;
import com.daltetia.shoppingcar.frg.FrgExpressInfo;
import com.daltetia.shoppingcar.view.CallBackOnly;
import com.daltetia.shoppingcar.view.ModelHasCheck;
import com.daltetia.shoppingcar.widget.FxdsPopXiugaijiage;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.io.UnsupportedEncodingException;

/**
 * It implements OnClickListener so views registered with setOnClickListener(this) are routed to
 * onClick below, which maps view ids to update codes.
 */
public class MyOrderInfoAct extends MActivity implements OnClickListener {

    private MImageView mMImageView_top;
    private TextView tv_address, tv_ddh, tv_name, tv_phone, tv_storename, tv_tjsj, tv_zongjia, itemconfirmorder_edtmsg,
            tv_zt, itemconfirmorder_tvpsmoney, itemconfirmorder_tvallnum, mTextView_yunfei, mTextView_liyou,
            mTextView_time, mTextView_liyan, mTextView_youhuiquan;
    public TextView dingdandetails_tv_fuli;
    public TextView dingdandetails_tv_hbao;
    private Button mButton_1, mButton_2;
    private ImageButton mImageButton_zhuangtai;
    private LinearLayout llayout_allgoods, mLinearLayout_chakanwuliu, mLinearLayout_gao, myorderinfo_zuowei,
            mLinearLayout_liyou, relayout_quanma;
    private RelativeLayout itemconfirmorder_relayoutpsfangshi, mRelativeLayout_time;
    public ImageView myorderinfo_imgv_qrcode;
    private ImageView mImageView_liuyan, mImageView_wuliu, mImageView_youhuiquan;
    public RelativeLayout dingdandetails_relayout_fuli;
    public RelativeLayout dingdandetails_relayout_hbao;
    private TextView mTextView_zuowei;
    /**
     * Serialized model passed in under the "info" extra; it is forwarded unchanged to
     * GoodsCommentAct from the state-4 button.
     */
    private ModelHasCheck info;
    /**
     * Last order received in MOrderInfo; it stays null until the first successful load, and all
     * update handlers read its id.
     */
    private MOrder builderInfo;
    private ItemCartHeadLayout head;
    private ItemMyOrderGoodsAda ada;
    /**
     * Order id from the "mid" extra; it is sent with every detail request and passed as "id" to
     * the express screen.
     */
    private String mid;
    /**
     * From the "payType" extra, default 1; in states 2 and 3 the value 2 selects a different
     * button set from any other value.
     */
    private int payType;
    private ApiMOrderInfo apiorderinfo;
    private ApiMUpdateOrder apiupdate;
    /**
     * From the "status" extra, default 0; only used as a constructor argument for the goods row
     * adapter.
     */
    private int commentStatus;
    /**
     * From the "type" extra, default 0; the value 1 hides relayout_quanma when the views are first
     * bound.
     */
    private int goodsType;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_myorderinfo_new);
        // Missing extras give null for mid and info and the stated defaults for the integers.
        mid = getIntent().getStringExtra("mid");
        payType = getIntent().getIntExtra("payType", 1);
        commentStatus = getIntent().getIntExtra("status", 0);
        goodsType = getIntent().getIntExtra("type", 0);
        info = (ModelHasCheck) getIntent().getSerializableExtra("info");
        // initView must run before the request so every view field is set when the MOrderInfo
        // callback fires.
        initView();
        apiorderinfo = ApisFactory.getApiMOrderInfo();
        // The string argument matches the name of the MOrderInfo(Son) method below, which receives
        // the loaded order as its result.
        apiorderinfo.load(getActivity(), this, "MOrderInfo", mid);
    }

    /**
     * Looks up every view once and stores it in a field, because MOrderInfo and the state handlers
     * reuse them on each reload.
     */
    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("订单详情");
        // The header's back control simply finishes this activity.
        head.setLeftClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MyOrderInfoAct.this.finish();
            }
        });
        myorderinfo_imgv_qrcode = (ImageView) findViewById(R.id.myorderinfo_imgv_qrcode);
        mImageButton_zhuangtai = (ImageButton) findViewById(R.id.mImageButton_zhuangtai);
        mMImageView_top = (MImageView) findViewById(R.id.mMImageView_top);
        tv_address = (TextView) findViewById(R.id.myorderinfo_tvaddress);
        mTextView_zuowei = (TextView) findViewById(R.id.mTextView_zuowei);
        mLinearLayout_liyou = (LinearLayout) findViewById(R.id.mLinearLayout_liyou);
        myorderinfo_zuowei = (LinearLayout) findViewById(R.id.myorderinfo_zuowei);
        mTextView_liyou = (TextView) findViewById(R.id.mTextView_liyou);
        mTextView_liyan = (TextView) findViewById(R.id.mTextView_liyan);
        tv_ddh = (TextView) findViewById(R.id.myorderinfo_tvdingdanhao);
        tv_name = (TextView) findViewById(R.id.myorderinfo_tvname);
        tv_phone = (TextView) findViewById(R.id.myorderinfo_tvphone);
        tv_storename = (TextView) findViewById(R.id.myorderinfo_tvstorename);
        tv_tjsj = (TextView) findViewById(R.id.myorderinfo_tvtijiaoshijian);
        tv_zongjia = (TextView) findViewById(R.id.myorderinfo_tvjine);
        tv_zt = (TextView) findViewById(R.id.myorderinfo_tvzhuangtai);
        mTextView_youhuiquan = (TextView) findViewById(R.id.mTextView_youhuiquan);
        itemconfirmorder_tvpsmoney = (TextView) findViewById(R.id.itemconfirmorder_tvpsmoney);
        mTextView_time = (TextView) findViewById(R.id.mTextView_time);
        itemconfirmorder_edtmsg = (TextView) findViewById(R.id.itemconfirmorder_edtmsg);
        mTextView_yunfei = (TextView) findViewById(R.id.mTextView_yunfei);
        itemconfirmorder_tvallnum = (TextView) findViewById(R.id.itemconfirmorder_tvallnum);
        llayout_allgoods = (LinearLayout) findViewById(R.id.myorderinfo_llayoutgoods);
        relayout_quanma = (LinearLayout) findViewById(R.id.myorderinfo_relayoutquanma);
        mLinearLayout_chakanwuliu = (LinearLayout) findViewById(R.id.mLinearLayout_chakanwuliu);
        mLinearLayout_gao = (LinearLayout) findViewById(R.id.mLinearLayout_gao);
        itemconfirmorder_relayoutpsfangshi = (RelativeLayout) findViewById(R.id.itemconfirmorder_relayoutpsfangshi);
        mRelativeLayout_time = (RelativeLayout) findViewById(R.id.mRelativeLayout_time);
        mButton_1 = (Button) findViewById(R.id.mButton_1);
        mButton_2 = (Button) findViewById(R.id.mButton_2);
        mImageView_youhuiquan = (ImageView) findViewById(R.id.mImageView_youhuiquan);
        mImageView_liuyan = (ImageView) findViewById(R.id.mImageView_liuyan);
        mImageView_wuliu = (ImageView) findViewById(R.id.mImageView_wuliu);
        dingdandetails_tv_fuli = (TextView) findViewById(R.id.dingdandetails_tv_fuli);
        dingdandetails_tv_hbao = (TextView) findViewById(R.id.dingdandetails_tv_hbao);
        dingdandetails_relayout_fuli = (RelativeLayout) findViewById(R.id.dingdandetails_relayout_fuli);
        dingdandetails_relayout_hbao = (RelativeLayout) findViewById(R.id.dingdandetails_relayout_hbao);
        // Raises the inherited LoadingShow flag before any request; MOrderInfo and MUpdateOrder
        // lower it when a response with a body arrives.
        LoadingShow = true;
        // One update API instance is shared by onClick and all state button handlers; each call
        // passes a different action code.
        apiupdate = ApisFactory.getApiMUpdateOrder();
        // Only the initial visibility; once an order loads, MOrderInfo sets relayout_quanma from
        // couponInfo, which overrides this choice.
        if (goodsType == 1) {
            relayout_quanma.setVisibility(View.GONE);
        } else {
            relayout_quanma.setVisibility(View.VISIBLE);
        }
        relayout_quanma.setOnClickListener(this);
        mLinearLayout_chakanwuliu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens FrgExpressInfo inside TitleAct, passing the "title" and "id" extras, with
                // the order id from the Intent as "id".
                Helper.startActivity(getContext(), FrgExpressInfo.class, TitleAct.class, "title", "查看物流", "id",
                        mid);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A new API object is taken from the factory and loaded with the same callback name as in
        // create.
        apiorderinfo = ApisFactory.getApiMOrderInfo();
        apiorderinfo.load(getActivity(), this, "MOrderInfo", mid);
    }

    /**
     * Maps view ids to update action codes: 1 for cancel, 2 for refund, 4 for confirm receipt and
     * 3 for delete, the same codes the state buttons use.
     */
    @Override
    public void onClick(View v) {
        // The flag is raised for any click, including ids that send no request.
        LoadingShow = true;
        if (v.getId() == R.id.myorderinfo_btnquxiao) {
            // builderInfo must already hold a loaded order here, since its id is read directly.
            apiupdate.load(getContext(), this, "MUpdateOrder", 1d, builderInfo.id);
        } else if (v.getId() == R.id.myorderinfo_btntuikuan) {
            apiupdate.load(getContext(), this, "MUpdateOrder", 2d, builderInfo.id);
        } else if (v.getId() == R.id.myorderinfo_btnshouhuo) {
            apiupdate.load(getContext(), this, "MUpdateOrder", 4d, builderInfo.id);
        } else if (v.getId() == R.id.myorderinfo_btnshanchu) {
            apiupdate.load(getContext(), this, "MUpdateOrder", 3d, builderInfo.id);
        } else if (v.getId() == R.id.myorderinfo_relayoutquanma) {

        }
    }

    /**
     * Encodes the text into a QR bitmap through EncodingHandler, with 1800 as the size argument.
     */
    public static Bitmap create2Code(String s) {
        try {
            return EncodingHandler.create2Code(s, 1800);
        } catch (WriterException e) {
            // Both encoding failures are only printed, then the method falls through to return
            // null.
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Callers pass the result straight to setImageBitmap, so a failed encoding leaves the
        // image view with a null bitmap.
        return null;
    }

    /**
     * Callback for the order detail request; nothing changes unless the error code is 0 and a body
     * is present, and in that case LoadingShow also stays raised.
     */
    public void MOrderInfo(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                LoadingShow = false;
                MOrder builders = (MOrder) son.getBuild();
                // Stored before any handler is attached, because the button listeners read
                // builderInfo.id when they are clicked.
                builderInfo = builders;

                // address and press are read without checks, so the response must carry both.
                tv_address.setText("收货地址:" + builders.address.address);
                // The seat row shows seatInfo, but only when seatId is non-empty; an empty or null
                // seatId hides the whole row.
                if (TextUtils.isEmpty(builders.seatId)) {
                    myorderinfo_zuowei.setVisibility(View.GONE);
                } else {
                    myorderinfo_zuowei.setVisibility(View.VISIBLE);
                    mTextView_zuowei.setText(builders.seatInfo);
                }
                tv_name.setText("收货人:" + builders.address.name);
                tv_phone.setText(builders.address.phone);
                tv_ddh.setText("订单号：" + builders.code);
                tv_tjsj.setText("下单时间：" + builders.time);
                itemconfirmorder_tvallnum.setText("共" + builders.total + "件商品");
                // Loads the store image through MImageView from the value in storeImg.
                mMImageView_top.setObj(builders.storeImg);
                // Html.fromHtml colours only the amount; for example, a price of 25.5 renders as
                // "合计：" followed by "25.5 元" in red.
                tv_zongjia.setText(Html.fromHtml("合计：<font color=\"#FF4F39\">" + builders.price + " 元</font>"));
                mTextView_yunfei
                        .setText(Html.fromHtml("运费：<font color=\"#FF4F39\">" + builders.press.price + " 元</font>"));
                Log.i("builders.press.price", builders.press.price + "");
                // When F.isEmpty reports the store name empty, the view is hidden instead of
                // filled.
                if (!F.isEmpty(builders.storeName)) {
                    tv_storename.setText(builders.storeName);
                } else {
                    tv_storename.setVisibility(View.GONE);
                }

                // The click listener is attached even when the name view is hidden, and opens the
                // store page for storeId.
                tv_storename.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        F.go2ShangJia(builders.storeId);
                    }
                });

                // Coupon text controls both the coupon row and its icon; this replaces the
                // visibility set from goodsType in initView.
                if (TextUtils.isEmpty(builders.couponInfo)) {
                    relayout_quanma.setVisibility(View.GONE);
                    mImageView_youhuiquan.setVisibility(View.GONE);
                } else {
                    relayout_quanma.setVisibility(View.VISIBLE);
                    mImageView_youhuiquan.setVisibility(View.VISIBLE);
                    mTextView_youhuiquan.setText(builders.couponInfo);
                }
                // payCode fills the mTextView_liyou row, and the same test shows or hides
                // mTextView_liyan with it.
                if (TextUtils.isEmpty(builders.payCode)) {
                    mLinearLayout_liyou.setVisibility(View.GONE);
                    mTextView_liyan.setVisibility(View.GONE);
                } else {
                    mLinearLayout_liyou.setVisibility(View.VISIBLE);
                    mTextView_liyan.setVisibility(View.VISIBLE);
                    mTextView_liyou.setText(builders.payCode);
                }
                //红包
                if (builders.repack != null && !builders.repack.equals("") && !builders.repack.equals("0")) {
                    // The red packet row shows only when repack is non-null, non-empty and not
                    // exactly "0"; for example "5" displays "¥5", while "0" or "" hides the row.
                    dingdandetails_relayout_hbao.setVisibility(View.VISIBLE);
                    dingdandetails_tv_hbao.setText("¥" + builders.repack);
                } else {
                    dingdandetails_relayout_hbao.setVisibility(View.GONE);
                }
                //福利
                if (builders.unionCoupon != null && !builders.unionCoupon.equals("")) {
                    // Unlike repack, a value of "0" still shows this row, since only null and the
                    // empty string hide it.
                    dingdandetails_relayout_fuli.setVisibility(View.VISIBLE);
                    dingdandetails_tv_fuli.setText(Html.fromHtml("实物价值<font color='#ff0000'> ¥" + builders.unionCoupon + "</font>"));
                } else {
                    dingdandetails_relayout_fuli.setVisibility(View.GONE);
                }
                itemconfirmorder_tvpsmoney.setText(builders.press.name);
                mTextView_time.setText(builders.expressTime);
                // The buyer message and its icon share one test through F.isEmpty.
                if (F.isEmpty(builders.info)) {
                    itemconfirmorder_edtmsg.setVisibility(View.GONE);
                    mImageView_liuyan.setVisibility(View.GONE);
                } else {
                    itemconfirmorder_edtmsg.setVisibility(View.VISIBLE);
                    mImageView_liuyan.setVisibility(View.VISIBLE);
                    itemconfirmorder_edtmsg.setText(builders.info);
                }

                // Each state sets the status text, the header colour and which buttons are shown
                // with what handlers; visibility set in one pass is not reset in another, so a
                // reload keeps whatever earlier passes hid or showed.
                switch (builders.state) {
                    // State -1 leaves only mButton_1, which deletes the order with code 3.
                    case -1:// 关闭
                        myorderinfo_imgv_qrcode.setVisibility(View.GONE);
                        tv_zt.setText("交易关闭");
                        mImageButton_zhuangtai.setBackgroundResource(R.color.tyF3);
                        mButton_1.setText("删除订单");
                        mButton_2.setVisibility(View.GONE);
                        mButton_1.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                apiupdate.load(getContext(), MyOrderInfoAct.this, "MUpdateOrder", 3d,
                                        builderInfo.id);
                            }
                        });
                        break;
                    // Unpaid orders get cancel on the first button and payment on the second.
                    case 1:// 待付款
                        myorderinfo_imgv_qrcode.setVisibility(View.GONE);
                        mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
                        tv_zt.setText("待付款");
                        mButton_1.setText("取消订单");
                        mButton_2.setText("付款");

                        // Code 1 is the cancel action, the same code onClick maps from
                        // myorderinfo_btnquxiao.
                        mButton_1.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                apiupdate.load(getContext(), MyOrderInfoAct.this, "MUpdateOrder", 1d,
                                        builderInfo.id);
                            }
                        });
                        mButton_2.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Opens the pay screen from F.PAYACT inside TitleAct, passing the
                                // order id as "ids" and "ConfirmOrderAct" as "actfrom".
                                Helper.startActivity(getContext(), F.PAYACT, TitleAct.class, "ids",
                                        builderInfo.id, "actfrom", "ConfirmOrderAct");
                            }
                        });
                        break;
                    // Only this state shows the QR image; every other case hides it again.
                    case 2:// 待发货
                        myorderinfo_imgv_qrcode.setVisibility(View.VISIBLE); // 待发货走这里
                        // The QR payload joins the order id and the word "dingdan" with a comma;
                        // for example, id "123" encodes "123,dingdan".
                        myorderinfo_imgv_qrcode.setImageBitmap(create2Code(builders.id + "," + "dingdan"));
                        // A larger copy of the same QR is inflated into its own layout for a
                        // dialog; a new dialog and two new bitmaps are built each time this state
                        // loads.
                        final View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.frg_cl_orderqrcode, null);
                        ImageView myorderinfo_imgv_qrcode1 = (ImageView) view1.findViewById(R.id.orderqrcode_imgv_qrcode);
                        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
                        myorderinfo_imgv_qrcode1.setImageBitmap(create2Code(builders.id + "," + "dingdan"));
                        dialog.setContentView(view1);
                        // Tapping the small QR opens the dialog holding the larger one.
                        myorderinfo_imgv_qrcode.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.show();
                            }
                        });
                        // With payType 2 the first button cancels with code 1; any other payType
                        // turns it into a refund request with code 2.
                        if (payType == 2) {
                            mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
                            tv_zt.setText("待发货");
                            mButton_1.setText("取消订单");
                            mButton_2.setVisibility(View.GONE);
                            mButton_1.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    apiupdate.load(getContext(), MyOrderInfoAct.this, "MUpdateOrder", 1d,
                                            builderInfo.id);
                                }
                            });
                        } else {
                            mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
                            tv_zt.setText("待发货");
                            mButton_1.setText("申请退款");
                            mButton_2.setVisibility(View.GONE);
                            // Code 2 is the refund action, the same code onClick maps from
                            // myorderinfo_btntuikuan.
                            mButton_1.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    apiupdate.load(getContext(), MyOrderInfoAct.this, "MUpdateOrder", 2d,
                                            builderInfo.id);
                                }
                            });
                        }

                        break;
                    // Awaiting receipt: both payType branches show the logistics row and a
                    // confirm-receipt button that sends code 4.
                    case 3:// 待收货
                        myorderinfo_imgv_qrcode.setVisibility(View.GONE);
                        if (payType == 2) {
                            mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
                            mImageView_wuliu.setVisibility(View.VISIBLE);
                            mLinearLayout_chakanwuliu.setVisibility(View.VISIBLE);
                            // With payType 2 the refund button is hidden, although its text is
                            // still set, so only confirm receipt remains.
                            mButton_1.setVisibility(View.GONE);
                            mButton_2.setVisibility(View.VISIBLE);
                            tv_zt.setText("待收货");
                            mButton_1.setText("申请退款");
                            mButton_2.setText("确认收货");
                            mButton_2.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    apiupdate.load(getContext(), MyOrderInfoAct.this, "MUpdateOrder", 4d,
                                            builderInfo.id);
                                }
                            });
                        } else {
                            mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
                            mImageView_wuliu.setVisibility(View.VISIBLE);
                            mLinearLayout_chakanwuliu.setVisibility(View.VISIBLE);
                            mButton_2.setVisibility(View.VISIBLE);
                            tv_zt.setText("待收货");
                            mButton_1.setText("申请退款");
                            mButton_2.setText("确认收货");
                            // Here refund does not call the update API directly; it opens the
                            // FxdsPopXiugaijiage view in a centred dialog.
                            mButton_1.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    View viewpop = FxdsPopXiugaijiage.getView(getContext(), null);
                                    // The view's tag holds the FxdsPopXiugaijiage instance, and
                                    // the callback gives it the order id and the Dialog delivered
                                    // as return1.
                                    F.showCenterDialog(getContext(), viewpop, new CallBackOnly() {
                                        @Override
                                        public void goReturnDo(Object return1) {
                                            ((FxdsPopXiugaijiage) viewpop.getTag()).set(builderInfo.id,
                                                    (Dialog) return1);
                                        }
                                    });
                                }
                            });
                            mButton_2.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    apiupdate.load(getContext(), MyOrderInfoAct.this, "MUpdateOrder", 4d,
                                            builderInfo.id);
                                }
                            });
                        }

                        break;
                    // A finished trade offers delete with code 3 and a button that leads to the
                    // comment screen.
                    case 4:// 交易成功
                        myorderinfo_imgv_qrcode.setVisibility(View.GONE);
                        mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
                        tv_zt.setText("交易成功");
                        mButton_1.setText("删除订单");
                        mButton_2.setText("去评价");
                        mButton_1.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                apiupdate.load(getContext(), MyOrderInfoAct.this, "MUpdateOrder", 3d,
                                        builderInfo.id);
                            }
                        });
                        mButton_2.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), GoodsCommentAct.class);
                                // The comment screen receives the "info" model from the launching
                                // Intent, not the order loaded here.
                                intent.putExtra("builderInfo", info);
                                getContext().startActivity(intent);
                            }
                        });
                        break;
                    // Already commented orders can only be deleted, so the second button is
                    // hidden.
                    case 5://已评价
                        myorderinfo_imgv_qrcode.setVisibility(View.GONE);
                        mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
                        tv_zt.setText("已评价");
                        mButton_1.setText("删除订单");
                        mButton_2.setVisibility(View.GONE);
                        mButton_1.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                apiupdate.load(getContext(), MyOrderInfoAct.this, "MUpdateOrder", 3d,
                                        builderInfo.id);
                            }
                        });
                        break;
                    // While a refund is pending, the button setup is skipped and mLinearLayout_gao
                    // is hidden.
                    case 6:// 退款中
                        myorderinfo_imgv_qrcode.setVisibility(View.GONE);
                        tv_zt.setText("退款中");
                        mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
                        mLinearLayout_gao.setVisibility(View.GONE);
                        break;
                    // A completed refund leaves only the delete button, which sends code 3.
                    case 7:// 完成退款
                        myorderinfo_imgv_qrcode.setVisibility(View.GONE);
                        tv_zt.setText("退款成功");
                        mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
                        mButton_1.setText("删除订单");
                        mButton_2.setVisibility(View.GONE);
                        mButton_1.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                apiupdate.load(getContext(), MyOrderInfoAct.this, "MUpdateOrder", 3d,
                                        builderInfo.id);
                            }
                        });
                        break;
                    // Refused refunds are handled like state 6: status text and colour change, and
                    // mLinearLayout_gao is hidden.
                    case 8:// 拒绝退款
                        myorderinfo_imgv_qrcode.setVisibility(View.GONE);
                        tv_zt.setText("退款失败");
                        mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
                        mLinearLayout_gao.setVisibility(View.GONE);
                        break;
                    // Any other state value leaves the status text, colour and buttons as they
                    // were.
                    default:
                        break;
                }

                // The adapter is rebuilt on each load from the order's detail list, together with
                // commentStatus and storeName.
                ada = new ItemMyOrderGoodsAda(getContext(), builders.detail, commentStatus, builders.storeName);
                // Earlier rows are removed first, so a reload from onRestart does not append a
                // second copy of the goods.
                if (llayout_allgoods != null && llayout_allgoods.getChildCount() > 0)
                    llayout_allgoods.removeAllViews();
                // Each row is created with no recycled view or parent, one per detail entry; for
                // example, three details add three child views.
                for (int i = 0; i < builders.detail.size(); i++) {
                    llayout_allgoods.addView(ada.getDropDownView(i, null, null));
                }
            }
        }
    }

    /**
     * Callback for every update action; when the error code is 0 and a body is present, it lowers
     * the loading flag, notifies the order list and closes this screen.
     */
    public void MUpdateOrder(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                LoadingShow = false;
                // Sends code 100 with an empty payload to handlers registered as
                // "OrderListFragment".
                Frame.HANDLES.sentAll("OrderListFragment", 100, "");
                // Finishing here is why no handler refreshes this screen after an update succeeds.
                finish();
            }
        }
    }

}
