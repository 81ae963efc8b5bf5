/*
 * Shows a payment-success screen: it reads payment details from the launching intent, requests the
 * matching server records, and fills in price, store, payment type, deduction rows, earned points
 * and an offered coupon. loaddata picks one of four paths. If from is 1, an online order is loaded
 * by orderId; otherwise a passed MV2PayInfo is rendered directly, a non-null storeid triggers the
 * direct-pay lookup, and in all other cases the QR string drives the lookup. Each load call passes
 * a string equal to the name of a handler method below, and each handler takes a Son and acts only
 * when its error is 0. Handlers share state through fields such as storeId, couponId, type and
 * mv2QrUserPayInfo, so later UI actions depend on which responses have already arrived.
 */
package com.daltetia.shoppingcar.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGetRedPacketCouponInfo;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MV2CheckResult;
import com.daltetia.common.proto.MV2PayInfo;
import com.daltetia.common.proto.MV2QrUserPayInfo;
import com.daltetia.fx.proto.MShareRedpacket;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.util.GuaGuaPay;

/**
 * All view fields are bound in findVMethod before any request is sent, so the handlers and hasInfo
 * can write to them directly.
 */
public class FrgPaySuccess extends BaseFrg {
	public RelativeLayout rl_chongzhikadkou,paydetails_relayout_gjiang;
	public TextView tv_fchongzhikadkou_p, tv_info,tv_jifen,tv_store_name,
			tv_mjdkou_name, tv_hbaodkou_name, tv_vipdkou_name, tv_vipdkou_p,tv_price,tv_fuliquandkou_p,tv_pay_type,tv_no_or_get_coupon;
	public RelativeLayout rl_store, rl_mjdkou, rl_hbaodkou, rl_vipdkou,
			rl_has_obtain,rl_fuliquandkou;
	public String strprice;
	public GuaGuaPay guagua_pay_tceng,guagua_pay_tceng_no;
	public MImageView paysuccess_mimgv,paydetails_mimgv_logo;
	/**
	 * Read from the "orderId" extra and used only on the online path (from == 1); the direct-pay
	 * path uses the separate orderid field, read from the "orderid" extra.
	 */
	private String orderId = "";
	/**
	 * Stays empty until MOrderInfo stores the order's store id, and the store row click does
	 * nothing while it is empty.
	 */
	private String storeId = "";
	/**
	 * Assigned only when V2MGetShareRedPacketCouponInfo returns a non-empty coupon id, and sent by
	 * the scratch listener when the coupon is claimed.
	 */
	private String couponId = "";
	/**
	 * Copied from the coupon info; MGetUnionCoupon opens the gift-voucher screen when it equals 4
	 * and the coupon list otherwise.
	 */
	private int type = 0;
	/**
	 * getIntExtra defaults to 0, so a launch without a "from" extra takes the offline branches of
	 * loaddata.
	 */
	private int from;
	public TextView paydetails_tv_man,paydetails_tv_jian,paydetails_tv_tjian,paydetails_tv_money_a,paydetails_tv_time_a,paydetails_tv_storename_a;
	public MV2PayInfo mv2PayInfo;
	public MV2CheckResult mv2CheckResult;
	private MV2QrUserPayInfo mv2QrUserPayInfo;
	public LinearLayout clorderpaydetails_llayout;
	public TextView orderpay_tv_hbao_ck,orderpay_tv_hbao_p,orderpay_tv_hbao_t;
	/**
	 * Read from the "infocode" extra; it keys the QR payment lookup and the QR path's coupon-info
	 * request.
	 */
	private String strQr = "";
	private String orderid;
	/**
	 * loaddata checks only whether this is null to choose the direct-pay path; on that path it is
	 * also the key for the coupon-info request.
	 */
	public String storeid;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_pay_success);
		from = getActivity().getIntent().getIntExtra("from", 0);//1 在线支付
		orderId = getActivity().getIntent().getStringExtra("orderId");
		strQr = getActivity().getIntent().getStringExtra("infocode");
		storeid = getActivity().getIntent().getStringExtra("storeid");
		strprice = getActivity().getIntent().getStringExtra("price");
		orderid = getActivity().getIntent().getStringExtra("orderid");
		// hasInfo reads both this and mv2CheckResult whenever this is non-null, so a caller that
		// passes "info" must also pass "result".
		mv2PayInfo = (MV2PayInfo) getActivity().getIntent().getSerializableExtra("info");
		mv2CheckResult = (MV2CheckResult) getActivity().getIntent().getSerializableExtra("result");
		// Views must be bound before loaddata runs, because loaddata and hasInfo set view text and
		// visibility synchronously.
		initView();
		loaddata();
		// Requested on every path; its handler only sets the banner image.
		ApisFactory.getApiMSysParams().load(getActivity(), this, "MSysParams");
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clorderpaydetails_llayout = (LinearLayout) findViewById(R.id.clorderpaydetails_llayout);
		orderpay_tv_hbao_ck = (TextView) findViewById(R.id.orderpay_tv_hbao_ck);
		orderpay_tv_hbao_p = (TextView) findViewById(R.id.orderpay_tv_hbao_p);//金额
		orderpay_tv_hbao_t = (TextView) findViewById(R.id.orderpay_tv_hbao_t);//标题
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_pay_type = (TextView) findViewById(R.id.tv_pay_type);
		paysuccess_mimgv = (MImageView) findViewById(R.id.paysuccess_mimgv);
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		tv_jifen = (TextView) findViewById(R.id.tv_jifen);
		paydetails_tv_man = (TextView) findViewById(R.id.paydetails_tv_man);
		paydetails_tv_jian = (TextView) findViewById(R.id.paydetails_tv_jian);
		paydetails_mimgv_logo = (MImageView) this.findViewById(R.id.paydetails_mimgv_logo);
		paydetails_tv_storename_a = (TextView) this.findViewById(R.id.paydetails_tv_storename_a);
		paydetails_tv_time_a = (TextView) this.findViewById(R.id.paydetails_tv_time_a);
		paydetails_tv_money_a = (TextView) this.findViewById(R.id.paydetails_tv_money_a);
		paydetails_tv_tjian = (TextView) this.findViewById(R.id.paydetails_tv_tjian);
		guagua_pay_tceng = (GuaGuaPay) findViewById(R.id.guagua_pay_tceng);
		guagua_pay_tceng_no = (GuaGuaPay) this.findViewById(R.id.guagua_pay_tceng_no);
		rl_has_obtain = (RelativeLayout) findViewById(R.id.rl_has_obtain);
		paydetails_relayout_gjiang = (RelativeLayout) findViewById(R.id.paydetails_relayout_gjiang);
		rl_chongzhikadkou = (RelativeLayout) findViewById(R.id.rl_chongzhikadkou);
		tv_fchongzhikadkou_p = (TextView) findViewById(R.id.tv_fchongzhikadkou_p);
		tv_info = (TextView) findViewById(R.id.tv_info);
		rl_store = (RelativeLayout) findViewById(R.id.rl_store);
		tv_mjdkou_name = (TextView) findViewById(R.id.tv_mjdkou_name);
		tv_hbaodkou_name = (TextView) findViewById(R.id.tv_hbaodkou_name);
		tv_vipdkou_name = (TextView) findViewById(R.id.tv_vipdkou_name);
		tv_vipdkou_p = (TextView) findViewById(R.id.tv_vipdkou_p);
		rl_mjdkou = (RelativeLayout) findViewById(R.id.rl_mjdkou);
		rl_hbaodkou = (RelativeLayout) findViewById(R.id.rl_hbaodkou);
		rl_vipdkou = (RelativeLayout) findViewById(R.id.rl_vipdkou);
		tv_fuliquandkou_p = (TextView) findViewById(R.id.tv_fuliquandkou_p);
		rl_fuliquandkou = (RelativeLayout) findViewById(R.id.rl_fuliquandkou);

		// Opens the store screen with storeId as "mid". Only MOrderInfo sets storeId, so on the
		// offline paths a tap on this row does nothing.
		rl_store.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(storeId)) {
					Helper.startActivity(getContext(), F.storeFrg, TitleAct.class, "mid", storeId);
				}
			}
		}));
		// When the GuaGuaPay view reports its wipe area, a claim request is sent with whatever
		// couponId is currently held; V2MGetShareRedPacketCoupon handles the reply.
		guagua_pay_tceng.setWipeAreaListener(new GuaGuaPay.WipeAreaListener() {
			@Override
			public void noitfyWipeArea() {
				ApisFactory
						.getApiV2MGetShareRedPacketCoupon()
						.load(getActivity(), FrgPaySuccess.this, "V2MGetShareRedPacketCoupon",
								couponId);
			}
		});
		// Opens the card bag screen, passing the title and F.userinfo as the "user" extra.
		orderpay_tv_hbao_ck.setOnClickListener(new View.OnClickListener() {//卡包
			@Override
			public void onClick(View v) {
				Helper.startActivity(getActivity(), F.mFrgMycardbag, TitleAct.class, "title",
						"我的卡包", "user",F.userinfo);
			}
		});
	}

	/**
	 * Only the online path sends two requests up front; the offline paths either render intent
	 * data through hasInfo or start the chain from a direct-pay or QR lookup.
	 */
	public void loaddata() {
		if(from == 1){
			ApisFactory.getApiMOrderInfo().load(getContext(), this, "MOrderInfo", orderId);
			// The online path passes 1D as the last argument here, while the direct-pay path
			// passes 2D for the same request.
			ApisFactory.getApiV2MOrderRedPackInfo().load(getActivity(), this, "V2MOrderRedPackInfo",orderId, 1D);
		}else{
			// All three deduction rows start visible on the offline paths; the later handlers hide
			// any row whose amount is absent.
			rl_vipdkou.setVisibility(View.VISIBLE);
			rl_hbaodkou.setVisibility(View.VISIBLE);
			rl_mjdkou.setVisibility(View.VISIBLE);
			if(mv2PayInfo!=null){
				// The payment info id becomes the key for hasInfo's coupon-info request.
				hasInfo(mv2PayInfo.id);
			}else{
				if(storeid!=null){
					// Shows the intent's price at once; V2DirectPayInfo overwrites it with the
					// server price if that request succeeds.
					tv_price.setText(strprice);
					com.daltetia.fx.proto.ApisFactory.getApiV2DirectPayInfo().load(getActivity(), this, "V2DirectPayInfo",orderid);
					// Coupon info is keyed by storeid with 2D and 1D as the numeric arguments; the
					// other paths pass 3D, 6D or 7D as the last one.
					ApisFactory.getApiV2MGetShareRedPacketCouponInfo().load(getActivity(), FrgPaySuccess.this, "V2MGetShareRedPacketCouponInfo", storeid, null, 2D, 1D);
					ApisFactory.getApiV2MOrderRedPackInfo().load(getActivity(), this, "V2MOrderRedPackInfo",orderid, 2D);
				}else{
					// QR path: V2UserQrPayInfo receives the response and requests coupon info and
					// points itself.
					com.daltetia.fx.proto.ApisFactory.getApiV2UserQrPayInfo().load(getActivity(), this, "V2UserQrPayInfo",strQr);
				}
			}
		}
		
	}
	/**
	 * Hides the red-packet block when the returned id is null or empty. Otherwise it shows msg in
	 * parentheses and money followed by 元; for example, msg "A" and money 5 become "(A)" and "5元".
	 * On a non-zero error the block keeps its layout visibility.
	 */
	public void V2MOrderRedPackInfo(Son son){
		if(son.getError() == 0){
			MShareRedpacket info = (MShareRedpacket) son.getBuild();
			if (info.id == null || info.id.equals("")) {
				clorderpaydetails_llayout.setVisibility(View.GONE);
			}else{
				clorderpaydetails_llayout.setVisibility(View.VISIBLE);
				orderpay_tv_hbao_t.setText("("+info.msg+")");
				orderpay_tv_hbao_p.setText(info.money+"元");
			}
		}
	}
	/**
	 * The banner image is set only when param6 is non-null and non-empty, so otherwise the
	 * layout's default stays.
	 */
	public void MSysParams(Son son) {
		if (son.getError() == 0) {
			MSysParams sysParams = (MSysParams) son.getBuild();
			if (sysParams.param6 != null && !sysParams.param6.equals("")) {
				paysuccess_mimgv.setObj(sysParams.param6);
			}
		}
	}
	// 二维码
	public void V2UserQrPayInfo(Son son) {
		if (son.getError() == 0) {
			// Stored in a field that V2DirectPayInfo also writes; the rows for coupon, red packet
			// and card balance are hidden when their string is null, empty or "0", and otherwise
			// shown as, for example, "¥ 3" for coupon "3".
			mv2QrUserPayInfo = (MV2QrUserPayInfo) son.getBuild();
			tv_store_name.setText(mv2QrUserPayInfo.storename);
			tv_price.setText(mv2QrUserPayInfo.price);
			tv_pay_type.setText(mv2QrUserPayInfo.paytype);
			if (mv2QrUserPayInfo.coupon != null && !mv2QrUserPayInfo.coupon.equals("") && !mv2QrUserPayInfo.coupon.equals("0")) {
				rl_mjdkou.setVisibility(View.VISIBLE);
				tv_mjdkou_name.setText("¥ " + mv2QrUserPayInfo.coupon);
			} else {
				rl_mjdkou.setVisibility(View.GONE);
			}
			if (mv2QrUserPayInfo.redpack != null && !mv2QrUserPayInfo.redpack.equals("") && !mv2QrUserPayInfo.redpack.equals("0")) {
				rl_hbaodkou.setVisibility(View.VISIBLE);
				tv_hbaodkou_name.setText("¥ " + mv2QrUserPayInfo.redpack);
			} else {
				rl_hbaodkou.setVisibility(View.GONE);
			}
			if (mv2QrUserPayInfo.cardBalance != null && !mv2QrUserPayInfo.cardBalance.equals("") && !mv2QrUserPayInfo.cardBalance.equals("0")) {
				rl_chongzhikadkou.setVisibility(View.VISIBLE);
				tv_fchongzhikadkou_p.setText("¥" + mv2QrUserPayInfo.cardBalance);
			} else {
				rl_chongzhikadkou.setVisibility(View.GONE);
			}
			// Only null and empty are excluded here, so a discount of "0" still shows the row and
			// triggers MGetUserInfo to fill in the member label.
			if (mv2QrUserPayInfo.discountmoney != null && !mv2QrUserPayInfo.discountmoney.equals("")) {
				rl_vipdkou.setVisibility(View.VISIBLE);
				tv_vipdkou_p.setText("¥ " + mv2QrUserPayInfo.discountmoney);
				ApisFactory.getApiMGetUserInfo().load(getActivity(), FrgPaySuccess.this, "MGetUserInfo");
			} else {
				rl_vipdkou.setVisibility(View.GONE);
			}
			// The union-coupon row stays visible in both branches, and the else branch shows "¥ 0"
			// as its amount.
			if (mv2QrUserPayInfo.unionCoupon != null && !mv2QrUserPayInfo.unionCoupon.equals("")) {
				rl_fuliquandkou.setVisibility(View.VISIBLE);
				tv_fuliquandkou_p.setText("¥" + mv2QrUserPayInfo.unionCoupon);
			} else {
				rl_fuliquandkou.setVisibility(View.VISIBLE);
				tv_fuliquandkou_p.setText("¥ 0");
			}
			// Coupon info for this path is keyed by the QR string, with 6D as the last argument.
			ApisFactory.getApiV2MGetShareRedPacketCouponInfo().load(getActivity(), FrgPaySuccess.this, "V2MGetShareRedPacketCouponInfo", strQr, null, 2D, 6D);
			// The price string returned by the server is sent to compute points;
			// MGetMembershipPoint shows the result.
			ApisFactory.getApiMGetMembershipPoint().load(getContext(), FrgPaySuccess.this, "MGetMembershipPoint",mv2QrUserPayInfo.price);
		}
	}
		/**
		 * Fills the same views as V2UserQrPayInfo, using the same visibility rules. It requests
		 * points but not coupon info, because loaddata already requested coupon info keyed by
		 * storeid on this path.
		 */
		public void V2DirectPayInfo(Son son) {
			if (son.getError() == 0) {
				mv2QrUserPayInfo = (MV2QrUserPayInfo) son.getBuild();
				tv_store_name.setText(mv2QrUserPayInfo.storename);
				tv_price.setText(mv2QrUserPayInfo.price);
				tv_pay_type.setText(mv2QrUserPayInfo.paytype);
				if (mv2QrUserPayInfo.coupon != null && !mv2QrUserPayInfo.coupon.equals("") && !mv2QrUserPayInfo.coupon.equals("0")) {
					rl_mjdkou.setVisibility(View.VISIBLE);
					tv_mjdkou_name.setText("¥ " + mv2QrUserPayInfo.coupon);
				} else {
					rl_mjdkou.setVisibility(View.GONE);
				}
				if (mv2QrUserPayInfo.redpack != null && !mv2QrUserPayInfo.redpack.equals("") && !mv2QrUserPayInfo.redpack.equals("0")) {
					rl_hbaodkou.setVisibility(View.VISIBLE);
					tv_hbaodkou_name.setText("¥ " + mv2QrUserPayInfo.redpack);
				} else {
					rl_hbaodkou.setVisibility(View.GONE);
				}
				if (mv2QrUserPayInfo.cardBalance != null && !mv2QrUserPayInfo.cardBalance.equals("") && !mv2QrUserPayInfo.cardBalance.equals("0")) {
					rl_chongzhikadkou.setVisibility(View.VISIBLE);
					tv_fchongzhikadkou_p.setText("¥" + mv2QrUserPayInfo.cardBalance);
				} else {
					rl_chongzhikadkou.setVisibility(View.GONE);
				}
				if (mv2QrUserPayInfo.discountmoney != null && !mv2QrUserPayInfo.discountmoney.equals("")) {
					rl_vipdkou.setVisibility(View.VISIBLE);
					tv_vipdkou_p.setText("¥ " + mv2QrUserPayInfo.discountmoney);
					ApisFactory.getApiMGetUserInfo().load(getActivity(), FrgPaySuccess.this, "MGetUserInfo");
				} else {
					rl_vipdkou.setVisibility(View.GONE);
				}
				if (mv2QrUserPayInfo.unionCoupon != null && !mv2QrUserPayInfo.unionCoupon.equals("")) {
					rl_fuliquandkou.setVisibility(View.VISIBLE);
					tv_fuliquandkou_p.setText("¥" + mv2QrUserPayInfo.unionCoupon);
				} else {
					rl_fuliquandkou.setVisibility(View.VISIBLE);
					tv_fuliquandkou_p.setText("¥ 0");
				}
				ApisFactory.getApiMGetMembershipPoint().load(getContext(), FrgPaySuccess.this, "MGetMembershipPoint",mv2QrUserPayInfo.price);
			}
		}
	/**
	 * Sets only the member label. A vip value of 1 or 2, any value outside 1 to 5, or a null vip
	 * shows the ordinary-user upgrade text. Values 3 and 4 show the VIP text, and 5 shows the
	 * union-member text.
	 */
	public void MGetUserInfo(Son son) {
		if (son.getError() == 0) {
			MUser user = (MUser) son.getBuild();
			if (user.vip != null) {
				if (user.vip.intValue() == 1) {// 普通
					tv_vipdkou_name.setText("普通用户 升级VIP会员享最高优惠");
				} else if (user.vip.intValue() == 2) {
					tv_vipdkou_name.setText("普通用户 升级VIP会员享最高优惠");
				} else if (user.vip.intValue() == 3) {// VIP
					tv_vipdkou_name.setText("VIP会员 尊享最高优惠");
				} else if (user.vip.intValue() == 4) {
					tv_vipdkou_name.setText("VIP会员 尊享最高优惠");
				} else if (user.vip.intValue() == 5) {// 工会会员
					tv_vipdkou_name.setText("工会会员 尊享最高优惠");
				} else {
					tv_vipdkou_name.setText("普通用户 升级VIP会员享最高优惠");
				}
			} else {
				tv_vipdkou_name.setText("普通用户 升级VIP会员享最高优惠");
			}
		}
	}
	/**
	 * Renders entirely from the two intent objects: the store name comes from mv2PayInfo, the
	 * price from mv2CheckResult, and its total goes into the pay-type view. The full-reduction row
	 * is always hidden. The check result's coupon amount fills the VIP discount row and triggers
	 * MGetUserInfo for its label. infocode keys the coupon-info request with 7D.
	 */
	public void hasInfo(String infocode){
		tv_store_name.setText(mv2PayInfo.storeName);
		tv_price.setText(mv2CheckResult.price);
		tv_pay_type.setText(mv2CheckResult.total);
		rl_mjdkou.setVisibility(View.GONE);
		if (mv2CheckResult.redpack != null && !mv2CheckResult.redpack.equals("") && !mv2CheckResult.redpack.equals("0")) {
			rl_hbaodkou.setVisibility(View.VISIBLE);
			tv_hbaodkou_name.setText("¥ " + mv2CheckResult.redpack);
		} else {
			rl_hbaodkou.setVisibility(View.GONE);
		}
		if (mv2CheckResult.coupon != null && !mv2CheckResult.coupon.equals("") && !mv2CheckResult.coupon.equals("0")) {
			rl_vipdkou.setVisibility(View.VISIBLE);
			tv_vipdkou_p.setText("¥ " + mv2CheckResult.coupon);
			ApisFactory.getApiMGetUserInfo().load(getActivity(), FrgPaySuccess.this, "MGetUserInfo");
		} else {
			rl_vipdkou.setVisibility(View.GONE);
		}
		ApisFactory.getApiMGetMembershipPoint().load(getContext(), FrgPaySuccess.this, "MGetMembershipPoint",mv2CheckResult.price);
		ApisFactory.getApiV2MGetShareRedPacketCouponInfo().load(getActivity(), FrgPaySuccess.this, "V2MGetShareRedPacketCouponInfo", infocode, null, 2D, 7D);
	}
	//线上
	public void MOrderInfo(Son son) {
		// Unlike most handlers, this also requires a non-null build before casting.
		if (son.getError() == 0 && son.getBuild() != null) {
			MOrder morder = (MOrder) son.getBuild();
			tv_price.setText(morder.price);
			tv_pay_type.setText("线上支付");
			tv_store_name.setText(morder.storeName);
			// Setting storeId here is what enables the store row click.
			storeId = morder.storeId;
			if (morder.couponValue != null && !morder.couponValue.equals("") && !morder.couponValue.equals("0")) {
				rl_mjdkou.setVisibility(View.VISIBLE);
				tv_mjdkou_name.setText("¥ " + morder.couponValue);
			} else {
				rl_mjdkou.setVisibility(View.GONE);
			}
			if (morder.cardBalance != null && !morder.cardBalance.equals("") && !morder.cardBalance.equals("0")) {
				rl_chongzhikadkou.setVisibility(View.VISIBLE);
				tv_fchongzhikadkou_p.setText("¥" + morder.cardBalance);
			} else {
				rl_chongzhikadkou.setVisibility(View.GONE);
			}
			if (morder.repack != null && !morder.repack.equals("") && !morder.repack.equals("0")) {
				rl_hbaodkou.setVisibility(View.VISIBLE);
				tv_hbaodkou_name.setText("¥" + morder.repack);
			} else {
				rl_hbaodkou.setVisibility(View.GONE);
			}
			// Comparing with "1".equals means a null discountInfo falls through to the
			// ordinary-user text. Values 3, 4 and 5 show the VIP text, and 1, 2 and any other
			// value show the upgrade text.
			if ("1".equals(morder.discountInfo)) {// 普通
				tv_vipdkou_name.setText("普通用户 升级VIP会员享最高优惠");
			} else if ("2".equals(morder.discountInfo)) {
				tv_vipdkou_name.setText("普通用户 升级VIP会员享最高优惠");
			} else if ("3".equals(morder.discountInfo)) {// VIP
				tv_vipdkou_name.setText("VIP用户，享最高折扣优惠");
			} else if ("4".equals(morder.discountInfo)) {
				tv_vipdkou_name.setText("VIP用户，享最高折扣优惠");
			} else if ("5".equals(morder.discountInfo)) {
				tv_vipdkou_name.setText("VIP用户，享最高折扣优惠");
			} else {
				tv_vipdkou_name.setText("普通用户 升级VIP会员享最高优惠");
			}
			// When discountValue is null or empty, the amount view keeps whatever text it already
			// had.
			if (morder.discountValue != null && !morder.discountValue.equals("")) {
				tv_vipdkou_p.setText("¥" + morder.discountValue);
			}
			// Here a union coupon of "0" hides the row, while the QR and direct-pay handlers keep
			// it visible.
			if (morder.unionCoupon != null && !morder.unionCoupon.equals("") && !morder.unionCoupon.equals("0")) {
				rl_fuliquandkou.setVisibility(View.VISIBLE);
				tv_fuliquandkou_p.setText("¥" + morder.unionCoupon);
			} else {
				rl_fuliquandkou.setVisibility(View.GONE);
				tv_fuliquandkou_p.setText("¥ 0");
			}
			ApisFactory.getApiMGetMembershipPoint().load(getContext(), FrgPaySuccess.this, "MGetMembershipPoint",morder.price);
			// Coupon info for online orders is keyed by the order id, with 3D as the last
			// argument.
			ApisFactory.getApiV2MGetShareRedPacketCouponInfo().load(getActivity(), FrgPaySuccess.this, "V2MGetShareRedPacketCouponInfo", morder.id, null, 2D,
					3D);
		}
	}

	/**
	 * Result of the scratch-triggered claim: a code of 1 shows a success toast, and any other code
	 * shows the server's msg.
	 */
	public void V2MGetShareRedPacketCoupon(Son son) {
		if (son.getError() == 0) {
			MRet info = (MRet) son.getBuild();
			if (info.code.intValue() == 1) {
				Toast.makeText(getContext(), "领取成功！", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(getContext(), info.msg, Toast.LENGTH_SHORT).show();

			}
		}
	}

	/**
	 * An empty coupon id shows rl_has_obtain and hides the scratch area. Otherwise it saves
	 * couponId and type for the claim and redirect, then fills the coupon card. For example, full
	 * 100 and value 10 produce "满100", "减10元" and a condition line ending in "满100元即可使用".
	 */
	public void V2MGetShareRedPacketCouponInfo(Son son) {
		if (son.getError() == 0) {
			MGetRedPacketCouponInfo info = (MGetRedPacketCouponInfo) son.getBuild();
			if (info.couponId == null || info.couponId.equals("")) {
				rl_has_obtain.setVisibility(View.VISIBLE);
				paydetails_relayout_gjiang.setVisibility(View.GONE);
			} else {
				couponId = info.couponId;
				type = info.type;
				rl_has_obtain.setVisibility(View.GONE);
				paydetails_relayout_gjiang.setVisibility(View.VISIBLE);
				paydetails_tv_man.setText("满" + info.full);
				paydetails_tv_jian.setText("减" + info.value + "元");
				paydetails_mimgv_logo.setObj(info.storeImg);
				paydetails_tv_storename_a.setText(info.storeName);
				paydetails_tv_time_a.setText("使用期限："+info.beginTime+"-"+info.endTime);
				paydetails_tv_money_a.setText(info.info);
				paydetails_tv_tjian.setText("使用条件：线上购物满"+info.full+"元即可使用");
			}
		}
	}
	/**
	 * On code 1, msg is shown as the points figure, so "12" becomes "12积分". Any other code shows
	 * "0积分" and toasts msg.
	 */
	public void MGetMembershipPoint(Son son){
		if(son.getError()==0&&son.getBuild()!=null){
			MRet info = (MRet) son.getBuild();
			if(info.code.intValue() == 1){
				tv_jifen.setText(info.msg+"积分");
			}else{
				tv_jifen.setText("0积分");
				Toast.makeText(getContext(), info.msg, Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * On a successful claim, type 4 opens the activity gift-voucher screen, and any other type
	 * opens the coupon list with type passed along. The fragment then finishes. On failure the
	 * server's msg is only toasted, and the screen stays open.
	 */
	public void MGetUnionCoupon(Son son){
		if(son.getError()==0&&son.getBuild()!=null){
			MRet info = (MRet) son.getBuild();
			if(info.code.intValue() == 1){
				Toast.makeText(getContext(), "领取成功！", Toast.LENGTH_SHORT).show();
				if(type == 4){
					Helper.startActivity(getContext(), F.activeFrg, TitleAct.class, "title","活动礼品券");
				}else{
				    Helper.startActivity(getContext(), F.wodeyouhuiquanFrg, TitleAct.class, "title", "我的优惠券","type",type);
				}
				finish();
			}else{
				Toast.makeText(getContext(), info.msg, Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * Sets the title, and the right-hand button closes the screen via finish without any other
	 * request.
	 */
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadLayout.setTitle("支付成功");
		mHeadLayout.getBtn_right().setText("关闭");
		mHeadLayout.setRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	

}
