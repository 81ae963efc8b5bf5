/*
 * Builds the form for sending a red packet and carries it through to a pending payment order.
 * Typing in the amount or count field recomputes the shown total with the service-fee rate fetched
 * at startup. The checkbox switches between type 1 (random), where the amount is the total, and
 * type 2 (normal), where it is per packet. Sending runs a fixed chain: the ad image list is
 * uploaded, a successful upload starts a reverse geocode of the chosen coordinates, the geocode
 * callback submits the packet, and the packet response opens the payment screen. Fields such as
 * type, rate, lat, lng, hongbao_amount and uploadMsg carry state between these steps.
 */
package com.app.taoxin.frg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.app.taoxin.R;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.utils.TxtUtil;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMSysParamByCode;
import com.daltetia.common.proto.apis.ApiMUploadFile;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MRedPacketInfo;
import com.daltetia.fx.proto.apis.ApiMAddRedPacket;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.daltetia.shoppingcar.util.ToastHelper;

import java.io.File;

import okio.ByteString;

/**
 * Acts as its own reverse-geocode listener, so onRegeocodeSearched is where a send resumes after
 * the upload step.
 */
public class FrgHongbaoSend extends BaseFrg implements GeocodeSearch.OnGeocodeSearchListener {
    public LinearLayout ll_area;
    public EditText et_money;
    public TextView tv_tip_free;
    public TextView tv_jine;
    public EditText et_count;
    public TextView tv_total_money;
    public Button btn_send;
    public EditText et_content;
    public MImageView miv_adv;
    public ImageView miv_adv_before;
    public TextView tv_weifa_tip;
    public TextView tv_area;
    public TextView tv_faqi_tuikuan;
    public CheckBox chk_tip_type;
    public ImageView iv_pin;
    /**
     * 返回成功标识
     */
    public static final int KEY_RESQUTE_CODE = 1;
    /**
     * Total to pay as text, fee included. It is rewritten on each recompute and then cut to two
     * decimals for display.
     */
    String amount = "0.00";
    /**
     * Packet count as a Double. It is only set by the send click, just before it is sent with the
     * packet.
     */
    Double num = 0d;
    /**
     * Packet type: 1 is random, where the amount field is the total; 2 is normal, where it is the
     * amount of each packet. The checkbox keeps it in sync.
     */
    Double type = 1d;
    MFileList mFileList = new MFileList();
    String lng;
    String lat;
    String remark;
    /**
     * Service-fee percentage from MGetRedPacketRateAndRange. It stays 0 until that reply arrives,
     * so earlier totals carry no fee.
     */
    Double rate = 0d;
    String img;
    MFile mFile;
    ApiMAddRedPacket apiMAddRedPacket;
    ApiMUploadFile apiMUploadFile;
    private ApiMSysParamByCode apiMSysParamByCode;
    /**
     * Raw text of the amount field at the last recompute; it is sent as the packet amount and
     * passed to the payment screen.
     */
    String hongbao_amount;
    private String redPacketAddress;
    private GeocodeSearch geocoderSearch;
    /**
     * Message from a successful upload, held until the geocode returns. A non-null value means a
     * packet is waiting to be submitted.
     */
    private String uploadMsg;
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A failed or empty geocode ends the send chain here. Clearing uploadMsg keeps a later
        // geocode from submitting a stale packet.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            // No address, so no packet is created; the send button is on again for a retry.
            uploadMsg = null;
            Helper.toast("获取红包地址失败，请重试", getContext());
            btn_send.setEnabled(true);
            btn_send.setBackgroundResource(R.drawable.tx_bj_hongbao_h);
            return;
        }
        // Keeps the text after the first "市". For example "广东省深圳市南山区科技园" becomes "南山区科技园". With no
        // "市", indexOf gives -1 and substring(0) keeps the whole address.
        redPacketAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        int index = redPacketAddress.indexOf("市");
        redPacketAddress = redPacketAddress.substring(index + 1, redPacketAddress.length());
        // Only submits when an upload is pending. uploadMsg is cleared before the call, so one
        // upload yields at most one submit.
        if (uploadMsg != null) {
            String msg = uploadMsg;
            uploadMsg = null;
            apiMAddRedPacket.load(getContext(), this, "MAddRedPacket",lat , lng, hongbao_amount, num, type, remark,msg,redPacketAddress );
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
    /**
     * Starts an asynchronous reverse geocode with radius 200 in AMap coordinates. The result comes
     * back through onRegeocodeSearched.
     */
    public void getAddress(final LatLonPoint latLonPoint){
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_hongbao_send);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initView();
        loaddata();
        super.create(savedInstanceState);
        geocoderSearch = new GeocodeSearch(getContext());
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Message code 1, the same value as the picker request code, closes the screen.
            case KEY_RESQUTE_CODE:

                finish();
                break;
        }
    }

    private void initView() {
        findVMethod();
    }


    //得到View方法
    private void findVMethod() {
        ll_area = (LinearLayout) findViewById(R.id.ll_area);
        et_money = (EditText) findViewById(R.id.et_money);
        tv_tip_free = (TextView) findViewById(R.id.tv_tip_free);
        tv_jine = (TextView) findViewById(R.id.tv_jine);
        et_count = (EditText) findViewById(R.id.et_count);
        tv_total_money = (TextView) findViewById(R.id.tv_total_money);
        btn_send = (Button) findViewById(R.id.btn_send);
        et_content = (EditText) findViewById(R.id.et_content);
        miv_adv = (MImageView) findViewById(R.id.miv_adv);
        miv_adv_before = (ImageView) findViewById(R.id.miv_adv_before);
        tv_weifa_tip = (TextView) findViewById(R.id.tv_weifa_tip);
        tv_area = (TextView) findViewById(R.id.tv_area);
        tv_faqi_tuikuan = (TextView) findViewById(R.id.tv_faqi_tuikuan);


        // Pre-fills the area and coordinates from the saved location, so a send can run without
        // opening the picker.
        if (LoginHelper.GetSPString("address") != null) {
            tv_area.setText(LoginHelper.GetSPString("address"));
            lat = LoginHelper.GetSPString("latitude");
            lng = LoginHelper.GetSPString("longitude");
        }


        chk_tip_type = (CheckBox) findViewById(R.id.chk_tip_type);
        iv_pin = (ImageView) findViewById(R.id.iv_pin);
        et_money.requestFocus();
        tv_total_money.requestFocus();

        // The picker's answer comes back in onActivityResult under KEY_RESQUTE_CODE.
        ll_area.setOnClickListener(view -> {
            Helper.startActivityForResult(getActivity(), KEY_RESQUTE_CODE, FrgPickAddress.class, TitleAct.class);
        });


        btn_send.setOnClickListener(view -> {
            //提交数据逻辑
            if (mFile == null) {
                // With no chosen photo, a file with empty bytes named adv.png is added, so the
                // upload always carries one file.
                mFile = new MFile(ByteString.of(), "adv.png");
                mFileList.file.add(mFile);
            }
            //地址不能为空
            if (TxtUtil.isEmpty(tv_area, true)) {

                return;
            }
            //第一个输入框不能为空
            if (TxtUtil.isEmpty(et_money, true)) {


                return;
            }
            //红包金额不能为0
            if (Double.valueOf(TxtUtil.value(et_money)) <= 0) {

                Helper.toast("请输入红包金额", getContext());
                return;
            }

            if (Double.valueOf(TxtUtil.value(et_money)) < 0.1) {
                Helper.toast("红包金额不能低于0.1元", getContext());
                return;
            }

            //第二个输入框不能为空
            if (TxtUtil.isEmpty(et_count, true)) {
                return;
            }
            //派发红包个数要大于0
            if (Integer.valueOf(TxtUtil.value(et_count)) <= 0) {

                Helper.toast("红包个数要大于0个", getContext());
                return;
            }

            // For the random type the amount is split across packets, so each share must reach
            // 0.1: an amount of 1 with count 20 gives 0.05 and is rejected. For the normal type
            // the field already holds one packet's amount, which was checked against 0.1 above.
            num = Double.valueOf(TxtUtil.value(et_count));

            //红包金额不能低于0.1元
            if(type!=2){
                //红包金额不能低于0.1元
                if (Double.valueOf(TxtUtil.value(et_money))/num < 0.1) {

                    Helper.toast("红包金额不能低于0.1元", getContext());
                    return;
                }
            }


            remark = TxtUtil.value(et_content);

            //确定提交
            apiMUploadFile.load(getContext(), this, "MUploadFile", mFileList);
            // Disabled until the chain ends. A geocode failure turns it back on, and so does
            // onResume once the fields are filled.
            btn_send.setEnabled(false);
            btn_send.setBackgroundResource(R.drawable.tx_bj_hongbao_n);
        });

        //第一个编辑框：红包总金额 或者是 单个金额（随机红包 或者 普通红包）
        //总金额计算
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                //两个数都不为空才写逻辑计算方法
                if (!TextUtils.isEmpty(TxtUtil.value(et_money)) && !TextUtils.isEmpty(TxtUtil.value(et_count)) && !TxtUtil.value(et_money).equals(".")) {

                    // Below 0.1 or with count 0, only a toast and a zero total are shown; the
                    // button keeps its previous state.
                    if (Double.valueOf(TxtUtil.value(et_money)) >= 0.1 && Double.valueOf(TxtUtil.value(et_count)) != 0) {
                        //红包金额 + 服务费 =总金额    随机红包：随机红包金额* (1+费率)     普通红包：红包金额*数量 * (1+费率)
                        if (type ==2) {
                            // Normal type: count × per-packet amount × (1 + rate/100). Count 3,
                            // amount 0.1 and rate 0 give 0.30000000000000004, shown as ￥0.30.
                            amount = Integer.valueOf(TxtUtil.value(et_count)) * (Double.valueOf(TxtUtil.value(et_money)) * (1 + rate / 100)) + "";
                        } else {
                            // Random type: the total amount plus the fee, so amount 10 at rate 2
                            // gives 10.2.
                            amount = Double.valueOf(TxtUtil.value(et_money)) * (1 + rate / 100) + "";
                        }
                        hongbao_amount = TxtUtil.value(et_money);

                        if (amount.contains(".")) {


                            // Pads with zeros and keeps two digits after the dot, which truncates
                            // rather than rounds: "10.2" becomes "10.2000" and shows as 10.20, and
                            // 1.005 shows as 1.00.
                            int index = amount.lastIndexOf(".");
                            amount = amount + "000";
                            tv_total_money.setText("￥" + amount.substring(0, index + 3));
                        } else {


                            // Without a dot, ".000" is added first, so "5" becomes "5.000" and
                            // shows as 5.00.
                            amount = amount + ".000";
                            int index = amount.lastIndexOf(".");

                            tv_total_money.setText("￥" + amount.substring(0, index + 3));

                        }
                        btn_send.setEnabled(true);
                        btn_send.setBackgroundResource(R.drawable.tx_bj_hongbao_h);
                    } else {
                        ToastHelper.toast(getContext(), "金额不能低于0.1元，个数不能为0", 1);
                        tv_total_money.setText("￥0.00");
                    }


                } else {
                    // An empty field, or an amount that is only ".", clears the total and blocks
                    // sending.
                    tv_total_money.setText("￥0.00");
                    btn_send.setEnabled(false);
                    btn_send.setBackgroundResource(R.drawable.tx_bj_hongbao_n);
                }

            }
        });
        //第二个编辑框：红包个数
        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                //两个数都不为空才写逻辑计算方法
                if (!TextUtils.isEmpty(TxtUtil.value(et_money)) && !TextUtils.isEmpty(TxtUtil.value(et_count)) && !TxtUtil.value(et_money).equals(".")) {

                    // Same rules and formatting as the amount watcher, so editing either field
                    // gives the same total.
                    if (Double.valueOf(TxtUtil.value(et_money)) >= 0.1 && Double.valueOf(TxtUtil.value(et_count)) != 0) {

                        //红包金额 + 服务费 =总金额    随机红包：随机红包金额* (1+费率)     普通红包：红包金额*数量 * (1+费率)


                        if (type ==2) {
                            amount = Integer.valueOf(TxtUtil.value(et_count)) * (Double.valueOf(TxtUtil.value(et_money)) * (1 + rate / 100)) + "";

                        } else {
                            amount = Double.valueOf(TxtUtil.value(et_money)) * (1 + rate / 100) + "";
                        }
                        hongbao_amount = TxtUtil.value(et_money);
                        if (amount.contains(".")) {

                            int index = amount.lastIndexOf(".");
                            amount = amount + "000";

                            tv_total_money.setText("￥" + amount.substring(0, index + 3));
                        } else {


                            amount = amount + ".000";
                            int index = amount.lastIndexOf(".");

                            tv_total_money.setText("￥" + amount.substring(0, index + 3));
                        }
                        btn_send.setEnabled(true);
                        btn_send.setBackgroundResource(R.drawable.tx_bj_hongbao_h);
                    } else {
                        ToastHelper.toast(getContext(), "金额不能低于0.1元，个数不能为0", 1);
                        tv_total_money.setText("￥0.00");
                    }


                } else {
                    tv_total_money.setText("￥0.00");
                    btn_send.setEnabled(false);
                    btn_send.setBackgroundResource(R.drawable.tx_bj_hongbao_n);
                }

            }
        });
        // Called from setChecked(true) below when the state changes, which makes random the
        // default type and sets its label. Toggling recomputes the total from the current fields
        // with the new type.
        chk_tip_type.setOnCheckedChangeListener((compoundButton, isclick) -> {
            if (isclick) {
                //如果选中的话，默认为1，拾手气红包，标签字段要改成总金额
                type = 1d;
                tv_jine.setText("总金额");

                chk_tip_type.setText(Html.fromHtml("当前为拼手气红包，<font color=" + getContext().getResources().getColor(R.color.E19) + ">改为普通红包</font>"));
            } else {
                //如果没选中的话，类型为2，普通红包，标签字段改为单个红包金额

                type = 2d;
                tv_jine.setText("单个红包金额");

                chk_tip_type.setText(Html.fromHtml("当前为普通红包，<font color=" + getContext().getResources().getColor(R.color.E19) + ">改为拼手气红包</font>"));
            }
            // If either field is empty, amount keeps its last value and is reformatted as it
            // stands.
            if (!TextUtils.isEmpty(TxtUtil.value(et_money)) && !TextUtils.isEmpty(TxtUtil.value(et_count))) {
                if (type == 2) {
                    // A count of 0 in normal mode shows 0.00 instead of a product; in random mode
                    // the count does not enter the total.
                    if(Integer.valueOf(TxtUtil.value(et_count)) !=0){

                        amount = Integer.valueOf(TxtUtil.value(et_count)) * (Double.valueOf(TxtUtil.value(et_money)) * (1 + rate / 100)) + "";
                    }
                    else {

                        amount = "0.00";
                    }
                } else {
                    amount = Double.valueOf(TxtUtil.value(et_money)) * (1 + rate / 100) + "";
                }
            }

            hongbao_amount = TxtUtil.value(et_money);
            // Same two-decimal truncation as in the text watchers.
            if (amount.contains(".")) {

                int index = amount.lastIndexOf(".");
                amount = amount + "000";
                tv_total_money.setText("￥" + amount.substring(0, index + 3));
            } else {


                amount = amount + ".000";
                int index = amount.lastIndexOf(".");

                tv_total_money.setText("￥" + amount.substring(0, index + 3));

            }
            // iv_pin is shown only for the random type.
            iv_pin.setVisibility(isclick ? View.VISIBLE : View.GONE);
        });

        //默认为拾手气红包
        chk_tip_type.setChecked(true);

        // The placeholder image starts the first pick. After a photo is received, it is hidden and
        // made unclickable, and further picks go through miv_adv.
        miv_adv_before.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
                    @Override
                    public void onReceiverPhoto(String fileurl, int mImageWidth, int mImageHeight) {
                        if (!TextUtils.isEmpty(fileurl)) {
                            // The list is cleared first so it holds only the latest photo, which
                            // also drops any empty placeholder added by a send.
                            mFileList.file.clear();
                            try {
                                mFile = new MFile(ByteString.of(Helper.getByte(new File(fileurl))), "adv.png");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mFileList.file.add(mFile);
                            miv_adv.setObj("file:///"+fileurl);
                            miv_adv_before.setVisibility(View.GONE);
                            miv_adv_before.setClickable(false);
                            tv_weifa_tip.setVisibility(View.GONE);

                        }
                    }
                }, 618, 335, 618, 335);
            }
        });

        // Replaces the chosen photo. It also hides the placeholder when it is still visible, so
        // either view can take the first pick.
        miv_adv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
                            @Override
                            public void onReceiverPhoto(String fileurl, int mImageWidth, int mImageHeight) {
                                if (!TextUtils.isEmpty(fileurl)) {

                                    if (miv_adv_before.getVisibility() == View.VISIBLE) {
                                        miv_adv_before.setVisibility(View.GONE);
                                        miv_adv_before.setClickable(false);
                                        tv_weifa_tip.setVisibility(View.GONE);
                                    }

                                    mFileList.file.clear();
                                    try {
                                        mFile = new MFile(ByteString.of(Helper.getByte(new File(fileurl))), "adv.png");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    mFileList.file.add(mFile);
                                    miv_adv.setObj("file:///"+fileurl);
                                }
                            }
                        }, 618, 335, 618, 335);
                    }

                }
        );
    }


    //请求接口的方法写这里

    public void loaddata() {

        // Both API objects must exist before any send. The fee request is loaded right away, and
        // its reply fills rate, the fee text and the refund days.
        apiMAddRedPacket = ApisFactory.getApiMAddRedPacket();
        apiMUploadFile = ApisFactory.getApiMUploadFile();

        //  获取红包服务费 和 未领取红包可退款天数  接口
        ApisFactory.getApiMGetRedPacketRateAndRange().load(getContext(), this, "MGetRedPacketRateAndRange");

    }

    //上传文件
    public void MUploadFile(Son son) {
        // Runs only after a successful upload (code 1). The msg returned by the upload is passed
        // on to MAddRedPacket.
        if ((son.getError() == 0) && (son.getBuild() != null) && (((MRet) son.getBuild()).code != null) && (((MRet) son.getBuild()).code == 1)) {
            // Only an MRet with code 1 continues the chain. Other replies leave the button
            // disabled until onResume turns it back on.
            MRet mRet = (MRet) son.getBuild();

                uploadMsg = mRet.msg;
                // lat and lng come from the saved location or the picker. Double.valueOf needs
                // both to be set. The packet is created in onRegeocodeSearched.
                //逆地理编码
                getAddress(new LatLonPoint(Double.valueOf(lat), Double.valueOf(lng)));

        }
    }

    //提交实体信息，写入红包池或者生成创建代付款订单
    public void MAddRedPacket(Son son) {

        // The reply holds the pending order. Its ids, offline flag and price are passed to
        // PayTypeAct, and the actual payment happens there.
        if ((son.getError() == 0) && (son.getBuild() != null)) {
            // 生成代付款订单并显示支付方式
            MPayMixOrder mPayMixOrder = (MPayMixOrder) son.getBuild();
            Intent intent = new Intent(getActivity(), PayTypeAct.class);
            intent.putExtra("ids", mPayMixOrder.ids);
            intent.putExtra("offline", mPayMixOrder.offline);
            intent.putExtra("alltotal", mPayMixOrder.price);
            // "type" is always 2d here, whichever packet type was chosen; the packet type was
            // already sent with MAddRedPacket.
            intent.putExtra("type", 2d);
            intent.putExtra("area",TxtUtil.value(tv_area));
            intent.putExtra("from","person");
            intent.putExtra("onlyHongbaoAmount",hongbao_amount);
            getActivity().startActivity(intent);
        }
    }

    //获取红包服务费 和 未领取红包可退款天数  接口
    public void MGetRedPacketRateAndRange(Son son) {
        // userRate is a percentage: "2" sets rate to 2, and totals are multiplied by 1.02.
        if ((son.getError() == 0) && (son.getBuild() != null)) {
            MRedPacketInfo mRedPacketInfo = (MRedPacketInfo) son.getBuild();
            rate = Double.valueOf(mRedPacketInfo.userRate);
            tv_tip_free.setText(Html.fromHtml("收取 <font color=" + getContext().getResources().getColor(R.color.E19) + ">" + mRedPacketInfo.userRate + " %</font>服务费"));
            Log.i(FrgHongbaoSend.class.getSimpleName().toString(), "服务费rate为：" + rate);
            tv_faqi_tuikuan.setText("未领取的红包，将于" + mRedPacketInfo.day + "天后发起退款");
        }
    }

    //得到地址后回调方法接收,显示选择的地址，及保存用于回调需要的经纬度
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == KEY_RESQUTE_CODE) {
            // Cancelled or empty results leave the current area
            // unchanged.
            boolean hasResult = Activity.RESULT_OK == resultCode && data != null;
            if (hasResult) {
                // Trims the picked area at its first "市", as the geocode result is trimmed, and
                // takes the coordinates from the "latlng" extra that MUploadFile later geocodes.
                int index = data.getStringExtra("area").indexOf("市");
                tv_area.setText(data.getStringExtra("area").substring(index + 1, data.getStringExtra("area").length()));
                LatLonPoint latLonPoint = data.getParcelableExtra("latlng");

                lat = "" + latLonPoint.getLatitude();
                lng = "" + latLonPoint.getLongitude();


            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);

    }

    //当从支付界面（或者其他地方返回时，需要判断用户是否输入信息，用于现实提交按钮是否可用），判断依据为选择的地址和红包金额不为空
    @Override
    public void onResume() {
        super.onResume();
        // Only checks that the fields are non-empty, not the 0.1 limits; the send click checks
        // those again.
        if(!TxtUtil.isEmpty(tv_area)&&!TxtUtil.isEmpty(et_money)&&!TxtUtil.isEmpty(et_count)&&!TxtUtil.value(et_money).equals(".")){
            btn_send.setEnabled(true);
            btn_send.setBackgroundResource(R.drawable.tx_bj_hongbao_h);
        }

    }
}
