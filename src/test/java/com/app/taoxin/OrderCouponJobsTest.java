/*
 * Opens the pay-type screen and the redeem-code list directly from an Intent, with canned backend
 * replies. The tests check that a tapped cash coupon comes back to the pay screen, and that each
 * redeem code shows its used state.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MGoodsCode;
import com.daltetia.common.proto.MGoodsCodeList;
import com.daltetia.common.proto.MUserMoney;
import com.daltetia.common.proto.MV2PayInfo;
import com.daltetia.shoppingcar.act.CouponCodeList;
import com.daltetia.shoppingcar.act.MyCashCouponAct;
import com.daltetia.shoppingcar.act.PayTypeAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** B23: cash coupons picked for a payment, and goods redeem codes. */
public class OrderCouponJobsTest extends JobTest {

	@Test
	public void pickedCashCouponGoesBackToThePayScreen() {
		login();
		backend.reply("MMyMoney", MUserMoney.class, "{balance:'50.00',card:'0'}");
		backend.reply("MMyCashList", MCouponList.class, "{list:[{id:'q1',storeName:'鲜果店',value:'10',beginTime:'2026-12-01',endTime:'2026-12-31'},"
				+ "{id:'q2',storeName:'书店',value:'5',beginTime:'2026-12-02',endTime:'2027-01-31'}]}");
		MV2PayInfo info = new MV2PayInfo();
		info.id = "o1";
		info.price = "26.0";
		info.storeId = "s1";
		// PayTypeAct receives the MV2PayInfo under "info" and the amount to pay under "price".
		Activity pay = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PayTypeAct.class).putExtra("info", info).putExtra("price", "26.0"));
		pay.findViewById(R.id.paytype_relayoutxianjinquan).performClick();
		Activity coupons = AppRun.next();
		assertTrue(coupons instanceof MyCashCouponAct);
		// The coupon list is requested with type "1".
		assertEquals("1", backend.last("MMyCashList").get("type"));
		ListView list = (ListView) coupons.findViewById(R.id.mycashcoupon_listview);
		// List positions are offset by the header count, so header count + 1 is the second coupon.
		MCoupon second = (MCoupon) list.getItemAtPosition(list.getHeaderViewsCount() + 1);
		assertEquals("书店", second.storeName);
		String texts = AppRun.texts(list);
		assertTrue(texts, texts.contains("10") && texts.contains("2026-12-01-2026-12-31"));
		// Tapping the second coupon (value 5) closes the list and returns it; the pay screen then
		// shows "5元".
		list.getChildAt(list.getHeaderViewsCount() + 1).performClick();
		AppRun.settle();
		assertTrue(coupons.isFinishing());
		assertEquals("5元", ((TextView) pay.findViewById(R.id.paytype_tvxianjinquan)).getText().toString());
	}

	@Test
	public void redeemCodesListWithTheirState() {
		login();
		backend.reply("MGetGoodsCodeList", MGoodsCodeList.class, "{list:[{serial:'A100',state:0},{serial:'A101',state:1}]}");
		Activity codes = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CouponCodeList.class).putExtra("ids", "o1"));
		// The order id passed as "ids" is sent as the "mid" parameter.
		assertEquals("o1", backend.last("MGetGoodsCodeList").get("mid"));
		ListView list = (ListView) codes.findViewById(R.id.couponcode_listv);
		assertEquals("A101", ((MGoodsCode) list.getItemAtPosition(1)).serial);
		String texts = AppRun.texts(list);
		// A code with state 0 shows the 已使用 label and one with state 1 shows 未使用, each on a line
		// under its serial.
		assertTrue(texts, texts.contains("券码A100\n已使用") && texts.contains("券码A101\n未使用"));
	}
}
