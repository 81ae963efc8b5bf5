/*
 * Tests physical-goods coupons on the coupon screen opened with type 3. A coupon to collect shows
 * its QR and waits until the store has used it. One with a value goes through the pay-type screen
 * and a WeChat payment that answers cancelled. couponRow logs in, registers the two-coupon list
 * and returns the row at a position after checking its button label.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.app.taoxin.frg.FrgClPaytype;
import com.app.taoxin.frg.FrgClSwquan;
import com.app.taoxin.frg.FrgWodeYouhuiquan;
import com.app.taoxin.wxapi.WXPayEntryActivity;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MV2CheckResult;
import com.daltetia.common.proto.MV2PayInfo;
import com.daltetia.common.proto.MV2RealGoodsCoupon;
import com.daltetia.fx.proto.MUserCoupon;
import com.mdx.framework.activity.NoTitleAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** E14: using a physical-goods coupon at a store, and paying for one that costs extra. */
public class BenefitGoodsCouponTest extends JobTest {

	private View couponRow(int position) {
		login();
		// u31 has state 2 and value 0, while u32 has state 0 and value 30. The two rows carry
		// different button labels and lead to the two flows.
		backend.reply("MUserCoupon", MUserCoupon.class, "{manjianSum:0,valSum:0,goodsSum:2,list:["
				+ "{userCouponId:'u31',state:'2',storeName:'惠民超市',info:'食用油一桶',value:'0'},"
				+ "{userCouponId:'u32',state:'0',storeName:'惠民超市',info:'大米一袋',value:'30'}]}");
		// The int extra 3 reaches the request as the string "3".
		Activity coupons = AppRun.open(FrgWodeYouhuiquan.class, NoTitleAct.class, "type", 3);
		assertEquals("3", backend.last("MUserCoupon").get("type"));
		View row = BenefitCouponTest.row(coupons.findViewById(R.id.mMPageListView), position);
		assertTrue(AppRun.texts(row), AppRun.texts(row).contains(position == 0 ? "待领取" : "立即使用"));
		return row;
	}

	@Test
	public void aCouponToCollectShowsItsQrUntilTheStoreHasUsedIt() throws Exception {
		backend.reply("V2MRealGoodsCouponDetail", MV2RealGoodsCoupon.class, "{name:'食用油一桶',storeName:'惠民超市',qrInfo:'rg-31'}");
		backend.reply("V2GoodsCouponIsOk", MRet.class, "{code:0}");
		couponRow(0).findViewById(R.id.btn_ljsy).performClick();
		Activity use = AppRun.next();
		assertTrue(AppRun.screen(use) instanceof FrgClSwquan);
		assertEquals("u31", backend.last("V2MRealGoodsCouponDetail").get("mid"));
		String texts = AppRun.texts(use.getWindow().getDecorView());
		assertTrue(texts, texts.contains("食用油一桶") && texts.contains("惠民超市"));
		// The used-check request is sent later by the screen, so the test polls for up to 4 s
		// before settling.
		for (int i = 0; i < 40 && backend.last("V2GoodsCouponIsOk") == null; i++) Thread.sleep(100);
		AppRun.settle();
		// The qrInfo of the detail reply, rg-31, is what the check sends back.
		assertEquals("rg-31", backend.last("V2GoodsCouponIsOk").get("qrInfo"));
		// The check reply carries code 0, and the screen answers it with the success toast and
		// closes.
		assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
		assertTrue(use.isFinishing());
	}

	@Test
	public void aCouponWithAPriceIsPaidThroughWeChatWhichAnswersCancelled() {
		backend.reply("V2MCheckRealCouponisok", MV2PayInfo.class, "{id:'u32',price:'30',storeId:'s9',storeName:'惠民超市'}");
		backend.reply("V2MGoodsCouponToPay", MV2CheckResult.class, "{totalid:'T32',price:'30'}");
		couponRow(1).findViewById(R.id.btn_ljsy).performClick();
		AppRun.settle();
		// The row button first checks the coupon by its userCouponId, and that reply leads to the
		// pay-type screen.
		assertEquals("u32", backend.last("V2MCheckRealCouponisok").get("userCouponId"));
		Activity pay = AppRun.next();
		assertTrue(AppRun.screen(pay) instanceof FrgClPaytype);
		pay.findViewById(R.id.paytype_btnpay).performClick();
		// Paying before a method is chosen only gives a toast.
		assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
		pay.findViewById(R.id.ll_weixin).performClick();
		pay.findViewById(R.id.paytype_btnpay).performClick();
		AppRun.settle();
		assertEquals("u32", backend.last("V2MGoodsCouponToPay").get("userCouponId"));
		// The payment request carries the coupon id and type 2.
		assertEquals("2", backend.last("V2MGoodsCouponToPay").get("type"));
		// The WeChat entry activity is started, and the test expects it to answer with the
		// cancelled toast.
		assertTrue(AppRun.next() instanceof WXPayEntryActivity);
		assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
	}
}
