/*
 * Pays a cart order from the balance on the pay-info screen, then checks the pay result screen:
 * its order summary, the points and red-packet info it fetches, and the scratch card that claims a
 * coupon only after it is scratched. Native graphics mode lets the card's drawing render into real
 * bitmaps. scratch() feeds the card a dense stroke, and a plain tap beforehand shows that touching
 * alone does not claim the coupon.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import com.app.taoxin.frg.FrgClPayinfo;
import com.daltetia.common.proto.MGetRedPacketCouponInfo;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MV2PayTypeDetailList;
import com.daltetia.fx.proto.MShareRedpacket;
import com.daltetia.shoppingcar.frg.FrgPaySuccess;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** B22: the pay result with its scratch card, opened once a cart order is paid from the balance. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderPayResultJobsTest extends JobTest {

	/** Drags a finger across the card in close zigzag lines, a frame drawn after each line. */
	private static void scratch(View card) {
		// All events share one timestamp, and the stroke runs from the top-left corner to the
		// bottom.
		long t = SystemClock.uptimeMillis();
		Bitmap frame = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
		card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// Each pass moves along one edge from y to y + 20, switching between the right edge (x =
		// width) when y / 20 is even and the left edge (x = 0) when it is odd. For a card 100 px
		// high, y runs 0, 20 … 100, giving six passes that cover the whole card.
		for (int y = 0; y <= card.getHeight(); y += 20) {
			card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (y / 20) % 2 == 0 ? card.getWidth() : 0, y, 0));
			card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (y / 20) % 2 == 0 ? card.getWidth() : 0, y + 20, 0));
			// Drawing a frame after each pass runs the card's draw code while the stroke is still
			// in progress.
			card.draw(new Canvas(frame));
		}
		card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, card.getHeight(), 0));
	}

	@Test
	public void paidOrderShowsItsSummaryAndTheScratchedCouponIsClaimed() throws Exception {
		login();
		backend.reply("MOrderInfo", MOrder.class, "{id:'o1',price:'26.00',storeName:'书店',storeId:'s2',couponValue:'5',repack:'0',discountInfo:'3',discountValue:'1.00'}");
		backend.reply("V2MOrderRedPackInfo", MShareRedpacket.class, "{id:'r1',msg:'分享给好友',money:'8'}");
		backend.reply("MGetMembershipPoint", MRet.class, "{code:1,msg:'26'}");
		backend.reply("V2MGetShareRedPacketCouponInfo", MGetRedPacketCouponInfo.class, "{couponId:'k1',type:1,full:'50',value:'10',storeName:'书店',beginTime:'2026.12.01',endTime:'2026.12.31',info:'满减券'}");
		backend.reply("MV2PayTypeDetailList", MV2PayTypeDetailList.class, "{list:[{type:-1,name:'余额支付'}]}");
		backend.reply("MToPay", MPayMixOrder.class, "{ids:'m1',price:'26.00'}");
		Activity pay = AppRun.open(FrgClPayinfo.class, TitleAct.class, "ids", "o1");
		// Row 0 of the pay-type list is the balance option (type -1), so the pay request goes out
		// with useBalance "1".
		BenefitRechargeTest.tap((AbsListView) pay.findViewById(R.id.payinfo_listv_ptype), 0);
		pay.findViewById(R.id.payinfo_btn_pay).performClick();
		AppRun.settle();
		assertEquals("1", backend.last("MToPay").get("useBalance"));
		Activity act = AppRun.next();
		assertTrue(AppRun.screen(act) instanceof FrgPaySuccess);
		assertTrue(pay.isFinishing());
		assertEquals("o1", backend.last("MOrderInfo").get("orderId"));
		// The coupon-info request is expected to carry o1 under "storeId" and "3" under "from".
		assertEquals("o1", backend.last("V2MGetShareRedPacketCouponInfo").get("storeId"));
		assertEquals("3", backend.last("V2MGetShareRedPacketCouponInfo").get("from"));
		assertEquals("26.00", backend.last("MGetMembershipPoint").get("price"));
		String texts = AppRun.texts(act.getWindow().getDecorView());
		// The texts come from the replies: coupon 5 as "¥ 5", membership points 26, red packet
		// money 8, and the coupon's full 50 and value 10.
		assertTrue(texts, texts.contains("书店") && texts.contains("线上支付") && texts.contains("¥ 5") && texts.contains("VIP用户，享最高折扣优惠")
				&& texts.contains("26积分") && texts.contains("8元") && texts.contains("满50") && texts.contains("减10元"));
		backend.reply("V2MGetShareRedPacketCoupon", MRet.class, "{code:1}");
		View card = act.findViewById(R.id.guagua_pay_tceng);
		// A single tap at (10, 10) is not enough to claim the coupon.
		card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		// The 300 ms pause lets any delayed handling of the touch run before settling, so the null
		// check below is meaningful.
		Thread.sleep(300);
		AppRun.settle();
		assertEquals(null, backend.last("V2MGetShareRedPacketCoupon"));
		scratch(card);
		Thread.sleep(300);
		AppRun.settle();
		// After the full scratch, the claim request carries the couponId from the coupon-info
		// reply.
		assertEquals("k1", backend.last("V2MGetShareRedPacketCoupon").get("couponId"));
		assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
	}
}
