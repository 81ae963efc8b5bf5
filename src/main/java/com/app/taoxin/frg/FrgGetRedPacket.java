/*
 * Shows a share red packet for a store or a goods item and, when money is offered, a coupon
 * revealed by scratching. create reads storeId, goodsId and from from the launching intent, binds
 * the views and wires the listeners, then loaddata asks the MShareRedpacket API. Its callback
 * either shows the amount and requests coupon info, or shows an already-got or unused state taken
 * from the message. The coupon info callback stores couponId and fills one of two coupon layouts
 * by type. Scratching the GuaGuaShare view then claims that coupon. Each load call passes a tag
 * string that matches a public callback method here, such as MShareRedpacket.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.utils.GuaGuaShare;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGetRedPacketCouponInfo;
import com.daltetia.fx.proto.MShareRedpacket;
import com.daltetia.qrdecode.CaptureActivity;

public class FrgGetRedPacket extends BaseFrg{
    public RelativeLayout rl_jump_red_packet;
    public Button btn_use;
    public Button btn_save;
    public LinearLayout ll_has_money;
    public TextView tv_money_amount;
    public LinearLayout ll_has_get;
    public LinearLayout ll_wei_yong;
    public GuaGuaShare guagua_share;
    public RelativeLayout rl_coupon;
    public ImageView iv;
    public LinearLayout ll_info;
    public TextView tv_shiwu_or_manjian;
    public LinearLayout ll_shiwu_coupon;
    public RelativeLayout rl_shiwu;
    public MImageView miv_img;
    public RelativeLayout rl_shang;
    public MImageView miv_head;
    public TextView tv_name;
    public TextView tv_qixian;
    public TextView tv_shiwu_info;
    public LinearLayout ll_manjian_coupon;
    public RelativeLayout rl_manjian;
    public LinearLayout ll_man;
    public TextView tv_man_h;
    public TextView tv_jian_h;
    public RelativeLayout rl_shang_one;
    public MImageView miv_head_one;
    public TextView tv_name_one;
    public TextView tv_qixian_one;
    public TextView tv_manjian_hong;
    public TextView tv_man_amout;
    public ImageView iv_yiguoqi;
    public ImageView iv_yishiyong;
    public RelativeLayout rl_has_obtain;
    public TextView tv_no_or_get_coupon;
    public ImageView iv_other;
    /**
     * getStringExtra can replace these defaults with null, so every later check uses
     * TextUtils.isEmpty, which treats null and "" alike.
     */
    private String storeId = "";
    private String goodsId = "";
    private String couponId = "";
    /**
     * One-shot guards: each button sends its MShareTalentShow report at most once per fragment
     * instance, even if its click is repeated.
     */
    private boolean btnUse = true;
    private boolean btnSave = true;
    /**
     * Set before the claim request goes out and cleared only by a successful
     * MGetShareRedPacketCoupon response, so repeated wipe notifications send one claim at a time.
     */
    private boolean isFirst = false;
    /**
     * Defaults to 0 when the intent has no "from" extra, and is sent as a double with the coupon
     * info request.
     */
    private int from = 0;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_get_red_packet);
        // When both storeId and goodsId are non-empty, storeId wins here, in loaddata and in both
        // button handlers, so goodsId is used only when storeId is empty.
        storeId = getActivity().getIntent().getStringExtra("storeId");
        goodsId = getActivity().getIntent().getStringExtra("goodsId");
        from = getActivity().getIntent().getIntExtra("from",0);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
        btn_use.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan starts on every click, before and regardless of the report check below.
                // Its result comes back under request code 10, which onActivityResult matches.
                getActivity().startActivityForResult(new Intent(getActivity(), CaptureActivity.class),10);
                // Reports only while the money block is shown, meaning MShareRedpacket returned an
                // amount, and only on the first qualifying click. The amount sent is the text set
                // from item.money.
                if (ll_has_money.getVisibility() == View.VISIBLE && btnUse) {
                    btnUse = false;
                    if (!TextUtils.isEmpty(storeId)) {
                        // 1.0 is paired with storeId and 2.0 with goodsId, the same pairing
                        // loaddata uses. If both ids are empty, nothing is sent but btnUse still
                        // becomes false.
                        ApisFactory.getApiMShareTalentShow().load(getContext(), FrgGetRedPacket.this, "MShareTalentShow", 1.0, storeId,tv_money_amount.getText().toString());
                    } else if (!TextUtils.isEmpty(goodsId)) {
                        ApisFactory.getApiMShareTalentShow().load(getContext(), FrgGetRedPacket.this, "MShareTalentShow", 2.0, goodsId,tv_money_amount.getText().toString());
                    }
                }
            }
        }));
        btn_save.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card bag page first, then applies the same report rule as btn_use
                // under its own flag, so each button can send one report.
                Helper.startActivity(getContext(),FrgMycardbag.class,TitleAct.class,"title","我的卡包");
                if (ll_has_money.getVisibility() == View.VISIBLE && btnSave) {
                    btnSave = false;
                    if (!TextUtils.isEmpty(storeId)) {
                        ApisFactory.getApiMShareTalentShow().load(getContext(), FrgGetRedPacket.this, "MShareTalentShow", 1.0, storeId,tv_money_amount.getText().toString());
                    } else if (!TextUtils.isEmpty(goodsId)) {
                        ApisFactory.getApiMShareTalentShow().load(getContext(), FrgGetRedPacket.this, "MShareTalentShow", 2.0, goodsId,tv_money_amount.getText().toString());
                    }
                }
            }
        }));
        rl_jump_red_packet.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(),FrgHongbaoMain.class,ClTitleAct.class,"");
            }
        }));
        guagua_share.setWipeAreaListener(new GuaGuaShare.WipeAreaListener() {
            @Override
            public void noitfyWipeArea() {
                // A claim needs the money block shown and couponId already filled by
                // MGetShareRedPacketCouponInfo. Wipes before then do nothing, and isFirst is set
                // before loading to block duplicates while the request is pending.
                if (ll_has_money.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(couponId) && !isFirst) {
                    isFirst = true;
                    ApisFactory.getApiV2MGetShareRedPacketCoupon().load(getContext(), this, "MGetShareRedPacketCoupon", couponId);
                }
            }
        });
    }

    private void findVMethod() {
        this.ll_has_money = (LinearLayout) findViewById(R.id.ll_has_money);
        this.tv_money_amount = (TextView) findViewById(R.id.tv_money_amount);
        this.ll_has_get = (LinearLayout) findViewById(R.id.ll_has_get);
        this.ll_wei_yong = (LinearLayout) findViewById(R.id.ll_wei_yong);
        this.btn_use = (Button) findViewById(R.id.btn_use);
        this.btn_save = (Button) findViewById(R.id.btn_save);
        this.rl_jump_red_packet = (RelativeLayout) findViewById(R.id.rl_jump_red_packet);
        this.rl_coupon = (RelativeLayout) findViewById(R.id.rl_coupon);
        this.iv = (ImageView) findViewById(R.id.iv);
        this.ll_info = (LinearLayout) findViewById(R.id.ll_info);
        this.tv_shiwu_or_manjian = (TextView) findViewById(R.id.tv_shiwu_or_manjian);
        this.ll_shiwu_coupon = (LinearLayout) findViewById(R.id.ll_shiwu_coupon);
        this.rl_shiwu = (RelativeLayout) findViewById(R.id.rl_shiwu);
        this.miv_img = (MImageView) findViewById(R.id.miv_img);
        this.rl_shang = (RelativeLayout) findViewById(R.id.rl_shang);
        this.miv_head = (MImageView) findViewById(R.id.miv_head);
        this.tv_name = (TextView) findViewById(R.id.tv_name);
        this.tv_qixian = (TextView) findViewById(R.id.tv_qixian);
        this.tv_shiwu_info = (TextView) findViewById(R.id.tv_shiwu_info);
        this.ll_manjian_coupon = (LinearLayout) findViewById(R.id.ll_manjian_coupon);
        this.rl_manjian = (RelativeLayout) findViewById(R.id.rl_manjian);
        this.ll_man = (LinearLayout) findViewById(R.id.ll_man);
        this.tv_man_h = (TextView) findViewById(R.id.tv_man_h);
        this.tv_jian_h = (TextView) findViewById(R.id.tv_jian_h);
        this.rl_shang_one = (RelativeLayout) findViewById(R.id.rl_shang_one);
        this.miv_head_one = (MImageView) findViewById(R.id.miv_head_one);
        this.tv_name_one = (TextView) findViewById(R.id.tv_name_one);
        this.tv_qixian_one = (TextView) findViewById(R.id.tv_qixian_one);
        this.tv_manjian_hong = (TextView) findViewById(R.id.tv_manjian_hong);
        this.tv_man_amout = (TextView) findViewById(R.id.tv_man_amout);
        this.iv_yiguoqi = (ImageView) findViewById(R.id.iv_yiguoqi);
        this.iv_yishiyong = (ImageView) findViewById(R.id.iv_yishiyong);
        this.rl_has_obtain = (RelativeLayout) findViewById(R.id.rl_has_obtain);
        this.tv_no_or_get_coupon = (TextView) findViewById(R.id.tv_no_or_get_coupon);
        this.iv_other = (ImageView) findViewById(R.id.iv_other);
        this.guagua_share = (GuaGuaShare) findViewById(R.id.guagua_share);
        // Both store avatars are drawn as circles.
        miv_head.setCircle(true);
        miv_head_one.setCircle(true);
    }

    /**
     * With both ids empty no request is made, and the page keeps its initial layout.
     */
    public void loaddata() {
        if (!TextUtils.isEmpty(storeId)) {
            ApisFactory.getApiV2MShareRedpacket().load(getContext(), this, "MShareRedpacket",1.0, storeId);
        } else if (!TextUtils.isEmpty(goodsId)) {
            ApisFactory.getApiV2MShareRedpacket().load(getContext(), this, "MShareRedpacket", 2.0, goodsId);
        }
    }

    public void MShareRedpacket(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MShareRedpacket item = (MShareRedpacket) son.getBuild();
                // A non-empty money value takes priority, and msg is read only when money is
                // empty. Only the money path chains the coupon info request.
                if (!TextUtils.isEmpty(item.money)) {
                    ll_has_money.setVisibility(View.VISIBLE);
                    tv_money_amount.setText(item.money);
                    // Sends storeId, a null argument, 2.0 and from widened to double. The response
                    // lands in MGetShareRedPacketCouponInfo.
                    ApisFactory.getApiV2MGetShareRedPacketCouponInfo().load(getContext(),this,"MGetShareRedPacketCouponInfo",storeId,null,2.0,(double) from);
                }else if (item.msg != null){
                    // A message containing 未用 shows the unused block together with the obtained
                    // panel. Any other non-null message shows only the has-got block, and a null
                    // message changes nothing.
                    if (item.msg.contains("未用")){
                        ll_wei_yong.setVisibility(View.VISIBLE);
                        rl_has_obtain.setVisibility(View.VISIBLE);
                    }else {
                        ll_has_get.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public void MGetShareRedPacketCouponInfo(Son son) {
        if (son.getError() == 0){
            if (son.getBuild() != null) {
                MGetRedPacketCouponInfo item = (MGetRedPacketCouponInfo) son.getBuild();
                // couponId is stored before the switch, so it is set for every type, including 0
                // and values with no case.
                couponId = item.couponId;
                // Type 0 shows the sold-out panel, 1 the full-reduction coupon and 3 the item
                // coupon. Any other value leaves every view as it was.
                switch (item.type) {
                    case 0:
                        rl_has_obtain.setVisibility(View.VISIBLE);
                        tv_no_or_get_coupon.setText("券已被领完，谢谢参与！");
                        break;
                    case 1:
                        rl_coupon.setVisibility(View.VISIBLE);
                        ll_manjian_coupon.setVisibility(View.VISIBLE);
                        tv_shiwu_or_manjian.setText("恭喜您获得满减券");
                        tv_man_h.setText(""+item.full);
                        tv_jian_h.setText(""+item.value);
                        // Joins full and value with the literal characters, so full 100 and value
                        // 20 print as 满100减20 when both render as whole numbers.
                        tv_manjian_hong.setText("满" + item.full + "减" + item.value);
                        miv_head_one.setObj(item.storeImg);
                        tv_name_one.setText(item.storeName);
                        // The validity text is the two raw time strings joined by a hyphen, with
                        // no formatting.
                        tv_qixian_one.setText(item.beginTime + "-" + item.endTime);
                        tv_man_amout.setText(""+item.full);
                        break;
                    case 3:
                        rl_coupon.setVisibility(View.VISIBLE);
                        ll_shiwu_coupon.setVisibility(View.VISIBLE);
                        tv_shiwu_or_manjian.setText("恭喜您获得实物券");
                        miv_img.setObj(item.img);
                        miv_head.setObj(item.storeImg);
                        tv_name.setText(item.storeName);
                        tv_shiwu_info.setText(item.info);
                        tv_qixian.setText(item.beginTime+"-"+item.endTime);
                        break;
                }
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("淘信-分享领红包");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns no Intent, for example when cancelled, is ignored.
        if(null ==data)return;
        if (requestCode == 10) {
            String codeFormat = data.getStringExtra("codedContent");
            // The checks run in order: goods/, store/, the storeId= prefix, then HTTP. A scanned
            // URL that contains goods/ therefore opens goods detail, not the web page. For
            // "a/goods/123" the last "/" segment "123" becomes mid.
            if (codeFormat.contains("goods/")) {
                Helper.startActivity(getActivity(),FrgGoodsDetail.class,ClTitleAct.class,"mid",codeFormat.split("/")[codeFormat.split("/").length - 1]);
            } else if (codeFormat.contains("store/")) {
                Helper.startActivity(getActivity(),FrgStoreDetail.class,ClTitleAct.class,"mid",codeFormat.split("/")[codeFormat.split("/").length - 1]);
            } else if (codeFormat.startsWith("storeId=")) {
                // substring(8) drops the eight-character "storeId=" prefix, so "storeId=42" passes
                // mid "42" to the pay page.
                Helper.startActivity(getContext(),FrgClTostorePay.class,TitleAct.class,"mid",codeFormat.substring(8,codeFormat.length()));
            } else if (codeFormat.toUpperCase().startsWith("HTTP")) {
                Helper.startActivity(getContext(),FrgPtDetail.class,TitleAct.class,"title","详情","url",codeFormat);
            }
        }
    }

    /**
     * Success clears isFirst, so a later wipe notification can claim again. On error the flag
     * stays true and further wipes send nothing.
     */
    public void MGetShareRedPacketCoupon(Son son) {
        if (son.getError() ==0) {
            isFirst = false;
        }
    }
}
