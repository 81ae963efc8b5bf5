/*
 * Robolectric tests that drive the pay-at-store, order list, wallet, balance and member-level
 * screens against a scripted backend. Each test first registers canned replies by request name
 * with backend.reply, then logs in or opens the mine screen. It then opens a fragment screen
 * through AppRun, clicks views and checks two things: the text the screen shows, and the
 * parameters it sent, read back with backend.last. AppRun.settle or AppRun.later runs between each
 * click and its checks so that the screen's follow-up work has finished before anything is read.
 */
package com.app.taoxin;

import static com.app.taoxin.MineJobsTest.row;
import static com.app.taoxin.MineJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.frg.FrgClFoliyktong;
import com.app.taoxin.frg.FrgClHydengji;
import com.app.taoxin.frg.FrgClFoliyktongN;
import com.app.taoxin.frg.FrgClJiayoukadetails;
import com.app.taoxin.frg.FrgClPaydetails;
import com.app.taoxin.frg.FrgClPayinfo;
import com.app.taoxin.frg.FrgClSchydengji;
import com.app.taoxin.frg.FrgClTostorePay;
import com.app.taoxin.frg.FrgClZhudetails;
import com.app.taoxin.frg.FrgMyToStorePay;
import com.app.taoxin.frg.FrgMyfoliA;
import com.app.taoxin.frg.FrgToStorePay;
import com.app.taoxin.frg.FrgToStorePayAct;
import com.app.taoxin.frg.FrgYue;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MStoreDirectOrderList;
import com.daltetia.common.proto.MUserMoney;
import com.daltetia.common.proto.MUserUnionDrawCouponList;
import com.daltetia.fx.proto.MDirectOrderList;
import com.daltetia.fx.proto.MMoney;
import com.daltetia.fx.proto.MMoneyList;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** E10-E11: pay at the store, the wallet (welfare bag) and its ledgers. */
public class WalletJobsTest extends JobTest {

	/**
	 * Opens the mine screen with this user; its money value '12.5' is the balance that later
	 * checks expect on the wallet and ledger screens.
	 */
	private Activity mine() {
		return MineJobsTest.mine(backend, "{id:'u1', nickName:'小明', money:'12.5', credit:30, vip:1, isSign:0}");
	}

	@Test
	public void e10PayAtStoreReachesPaymentAndStaysUnpaid() throws Exception {
		// The store replies must be registered before login and before the store screen opens,
		// because the checks below read requests sent while the pay screen loads.
		backend.reply("MStoreDetail", com.daltetia.fx.proto.MStore.class, "{id:'s1', title:'甲店', isCollect:0, isOwn:0, directOrderSum:12, goodsCnt:0, actCnt:0, newCnt:0, isPreorder:0, sellerState:1}");
		backend.reply("MStoreDirectOrder", MStoreDirectOrderList.class, "{sum:'12', list:[{}, {}]}");
		// With discount '8.5' and an entered amount of 200, the expected VIP line carries 30,
		// which equals 200 × (10 − 8.5) / 10.
		backend.reply("V2MStoreVipInfoExt", com.daltetia.fx.proto.MStoreVipInfoExt.class, "{viplevel:1, vipstorenum:20, discount:'8.5'}");
		backend.reply("MV2PayTypeDetailList", com.daltetia.common.proto.MV2PayTypeDetailList.class, "{list:[{type:1, name:'支付宝'}, {type:2, name:'微信'}]}");
		backend.reply("MCreateDirectOrder", com.daltetia.fx.proto.MDirectOrderExt.class, "{code:0, extInfo:'o1'}");
		login();
		Activity store = AppRun.open(com.app.taoxin.frg.FrgStoreDetail.class, com.app.taoxin.act.ClTitleAct.class, "mid", "s1");
		Activity pay = open(store, R.id.btn_tostore_pay);
		// Lets delayed loading on the pay screen run before its fragment type and request
		// parameters are checked.
		AppRun.later(1000);
		assertTrue(AppRun.screen(pay) instanceof FrgClTostorePay);
		assertEquals("s1", backend.last("MStoreDirectOrder").get("mid"));
		assertEquals("s1", backend.last("V2MStoreVipInfoExt").get("storeid"));
		String sum = ((TextView) pay.findViewById(R.id.tv_to_store_pay_num)).getText().toString();
		// The pattern accepts one or more spaces between the count 12 and 单.
		assertTrue(sum, sum.matches("到店付 12 +单"));
		((EditText) pay.findViewById(R.id.et_money)).setText("200");
		String vip = ((TextView) pay.findViewById(R.id.tostorepay_tv_vip)).getText().toString();
		assertTrue(vip, vip.startsWith("VIP支付优惠30"));
		assertEquals("去支付 ¥ 200", ((TextView) pay.findViewById(R.id.btn_submit)).getText().toString());
		Activity info = open(pay, R.id.btn_submit);
		assertTrue(AppRun.screen(info) instanceof FrgClPayinfo);
		assertEquals("甲店", ((TextView) info.findViewById(R.id.payinfo_tv_name)).getText().toString());
		assertEquals("¥200", ((TextView) info.findViewById(R.id.payinfo_tv_price)).getText().toString());
		// Pressing pay before any payment type is chosen must only show the prompt toast and send
		// no order.
		info.findViewById(R.id.payinfo_btn_pay).performClick();
		assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
		// Row 0 is the first reply entry, type 1, which is why the order below carries type "1".
		row((ListView) info.findViewById(R.id.payinfo_listv_ptype), 0).performClick();
		AppRun.settle();
		info.findViewById(R.id.payinfo_btn_pay).performClick();
		AppRun.settle();
		Backend.Request order = backend.last("MCreateDirectOrder");
		assertEquals("s1", order.get("id"));
		assertEquals("200", order.get("total"));
		assertEquals("1", order.get("type"));
		// The extInfo 'o1' from the MCreateDirectOrder reply is expected as the out_trade_no of
		// the Alipay order string.
		assertTrue(TabJobsTest.alipayOrder().contains("out_trade_no=\"o1\""));
		// Both screens stay open, because the flow ends at the payment hand-off and never receives
		// a paid result.
		assertFalse(info.isFinishing());
		assertFalse(pay.isFinishing());
	}

	@Test
	public void e10MyPayAtStoreOrdersListAndDelete() {
		// Two orders are returned; the first one's total '50' is what the "消费总额:￥50" row must
		// show.
		backend.reply("MGetDirectOrderList", MDirectOrderList.class, "{list:[{id:'d1', storeName:'甲店', total:'50', pay:'45', fixed:'0', fullCut:'5'}, {id:'d2', storeName:'乙店', total:'20', pay:'20', fixed:'0', fullCut:'0'}]}");
		backend.reply("MDeleteDirectOrder", MRet.class, "{code:0}");
		Activity orders = open(mine(), R.id.rl_mytostorepay);
		assertTrue(AppRun.screen(orders) instanceof FrgMyToStorePay);
		ListView list = (ListView) orders.findViewById(R.id.mMPageListView);
		assertEquals(2, count(list));
		assertTrue(texts(orders).contains("消费总额:￥50"));
		// Deletes the first row; after the code 0 reply the list must drop to one entry, and 甲店
		// must vanish from the screen.
		row(list, 0).findViewById(R.id.btn_del).performClick();
		AppRun.settle();
		assertEquals("d1", backend.last("MDeleteDirectOrder").get("id"));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, count(list));
		assertFalse(texts(orders).contains("甲店"));
	}

	@Test
	public void e11WalletShowsBalanceCouponsAndLedgers() {
		// The coupon request is checked below for limit "100", and the 加油券 name must appear in the
		// horizontal coupon list.
		backend.reply("V2MUserUnionDrawCouponList", MUserUnionDrawCouponList.class, "{list:[{id:'q1', name:'洗车券', info:'满100可用'}, {id:'q2', name:'加油券', info:'无门槛'}]}");
		// Type 1 entries are expected with a plus sign and type 2 entries with a minus sign, so
		// this reply yields "+100" and "-20".
		backend.reply("MMyMoneyLog", MMoneyList.class, "{list:[{id:'m1', remark:'充值', price:'100', type:1, time:'2026-12-01'}, {id:'m2', remark:'到店付', price:'20', type:2, fidtype:0, time:'2026-12-02'}]}");
		backend.reply("MMyMoneyLogDetail", MMoney.class, "{id:'m2', price:'20', type:2, item:'到店付', time:'2026-12-02'}");
		// The quota screen shows the reply's money field "300.00" as given, not a sum of the list.
		backend.reply("MMyCardBalanceLog", MMoneyList.class, "{money:'300.00', list:[{id:'k1', remark:'额度', price:'300', type:1}]}");
		backend.reply("MV2ApplyOil", MRet.class, "{code:0}");
		Activity home = mine();
		Activity wallet = open(home, R.id.ll_wode_fulidai);
		assertTrue(AppRun.screen(wallet) instanceof FrgClFoliyktongN);
		assertEquals("12.5", ((TextView) wallet.findViewById(R.id.foliyktong_tv_price)).getText().toString());
		assertEquals("100", backend.last("V2MUserUnionDrawCouponList").get("limit"));
		assertEquals(View.VISIBLE, wallet.findViewById(R.id.foliyktong_hlistv_quan).getVisibility());
		assertTrue(texts(wallet).contains("加油券"));
		// No reply is registered for the discount store list, so this only proves that the wallet
		// sent the request.
		assertTrue(backend.last("MV2DiscountStoreList") != null);
		Activity ledger = open(wallet, R.id.foliyktong_llayout_jyjlu);
		assertTrue(AppRun.screen(ledger) instanceof FrgClZhudetails);
		assertEquals("12.5", ((TextView) ledger.findViewById(R.id.zhudetails_tv_price)).getText().toString());
		String rows = texts(ledger);
		assertTrue(rows, rows.contains("+100") && rows.contains("-20"));
		ListView list = (ListView) ledger.findViewById(R.id.zhudetails_mlistv);
		// Row 1 is entry m2, so the detail request must carry id m2, and the detail price must
		// show "-20" for a type 2 entry.
		row(list, 1).performClick();
		AppRun.settle();
		// The row click starts a new activity without going through open, so the test picks it up
		// with AppRun.next.
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgClPaydetails);
		assertEquals("m2", backend.last("MMyMoneyLogDetail").get("id"));
		assertEquals("-20", ((TextView) detail.findViewById(R.id.paydetails_tv_price)).getText().toString());
		Activity quota = open(wallet, R.id.foliyktong_llayout_jyedu);
		assertTrue(AppRun.screen(quota) instanceof FrgClJiayoukadetails);
		assertEquals("300.00", ((TextView) quota.findViewById(R.id.zhudetails_tv_price)).getText().toString());
		// Applying for the card sends MV2ApplyOil with type "1", and a code 0 reply gives the 提交成功
		// toast.
		quota.findViewById(R.id.zhudetails_btn_sqktong).performClick();
		AppRun.settle();
		assertEquals("1", backend.last("MV2ApplyOil").get("type"));
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		Activity rules = open(quota, R.id.zhudetails_tv_gzsming);
		assertTrue(AppRun.screen(rules) instanceof FrgClSchydengji);
		// Opened from the quota screen, the rules page shows level image a and hides image c.
		assertEquals(View.VISIBLE, rules.findViewById(R.id.hydengji_img_a).getVisibility());
		assertEquals(View.GONE, rules.findViewById(R.id.hydengji_img_c).getVisibility());
	}

	@Test
	public void e11WelfareBagLeavesOutUsedUpCoupons() {
		// A coupon with num 0 must be left out of the welfare bag; only 加油券, with num 2, is shown.
		backend.reply("V2MUserUnionDrawCouponList", MUserUnionDrawCouponList.class, "{list:[{id:'q1', name:'洗车券', num:0}, {id:'q2', name:'加油券', num:2}]}");
		login();
		Activity bag = AppRun.open(FrgClFoliyktong.class, TitleAct.class, "price", "12.5");
		assertEquals(View.VISIBLE, bag.findViewById(R.id.foliyktong_hlistv_quan).getVisibility());
		String texts = texts(bag);
		assertTrue(texts, texts.contains("加油券") && !texts.contains("洗车券"));
	}

	@Test
	public void e11MyWelfareListsCouponsAndOpensTheWallet() {
		backend.reply("V2MUserUnionDrawCouponList", MUserUnionDrawCouponList.class, "{list:[{id:'q1', name:'洗车券', info:'满100可用', num:1}, {id:'q2', name:'加油券', info:'无门槛', num:2}]}");
		login();
		Activity mine = AppRun.open(FrgMyfoliA.class, TitleAct.class, "price", "12.5");
		// Expects the yen sign, a space, then the price passed in the "price" argument.
		assertEquals("\u00a5 12.5", ((TextView) mine.findViewById(R.id.myfoli_tv_price)).getText().toString());
		assertEquals(2, count((ListView) mine.findViewById(R.id.myfoli_listv_all)));
		Activity wallet = open(mine, R.id.myfoli_relayout_yer);
		assertTrue(AppRun.screen(wallet) instanceof FrgClFoliyktongN);
		assertEquals("12.5", ((TextView) wallet.findViewById(R.id.foliyktong_tv_price)).getText().toString());
	}

	@Test
	public void e11MemberLevelsShowTheirIconsByTheirFixedIds() {
		// Sets the user directly instead of logging in; vip 1 is the level these checks run
		// against.
		F.mUser = new com.daltetia.common.proto.MUser();
		F.mUser.vip = 1;
		Activity levels = AppRun.open(FrgClHydengji.class, TitleAct.class);
		CharSequence text = ((TextView) levels.findViewById(R.id.hydengji_tv_vip_a)).getText();
		assertTrue(text.toString().contains("充值一卡通"));
		// The level A text must contain exactly one ImageSpan, so the icon is embedded in the text
		// rather than shown in a separate view.
		assertEquals(1, ((android.text.Spanned) text).getSpans(0, text.length(), android.text.style.ImageSpan.class).length);
	}

	@Test
	public void e11BalanceShowsMoneyAndLedger() {
		backend.reply("MMyMoney", MUserMoney.class, "{balance:'66.00'}");
		backend.reply("MMyMoneyLog", MMoneyList.class, "{list:[{id:'m1', remark:'充值', price:'100', type:1}, {id:'m2', remark:'到店付', price:'34', type:2}]}");
		login();
		Activity balance = AppRun.open(FrgYue.class, TitleAct.class);
		// The balance screen requests MMyMoney with type "1" and shows its balance string
		// unchanged.
		assertEquals("1", backend.last("MMyMoney").get("type"));
		assertEquals("66.00", ((TextView) balance.findViewById(R.id.tv_yue)).getText().toString());
		assertEquals(2, count((ListView) balance.findViewById(R.id.mMPageListView)));
		assertTrue(texts(balance).contains("-34"));
	}

	@Test
	public void e10PayAtStoreCalculatesTheDiscountThenPaysUnpaid() throws Exception {
		// The msg field holds a JSON string: total 90, fullValue 100 and fullCut 10 are expected
		// as "满100元立减10元" and "确认支付   ￥90.00".
		backend.reply("MCalcDirectOrder", MRet.class, "{code:0, msg:'{\"total\":90,\"fullValue\":100,\"fullCut\":10}'}");
		backend.reply("MSelectMyCouponList", com.daltetia.common.proto.MCouponList.class, "{}");
		backend.reply("V2MUserUnionCouponInfo", com.daltetia.common.proto.MUnionCouponDiscountList.class, "{}");
		backend.reply("MMyMoney", MUserMoney.class, "{balance:'5', card:'0'}");
		backend.reply("MV2BalancePayInfo", com.daltetia.common.proto.MV2PayTypeDetail.class, "{}");
		backend.reply("MV2PayTypeDetailList", com.daltetia.common.proto.MV2PayTypeDetailList.class, "{list:[{type:1, name:'支付宝'}]}");
		backend.reply("MCreateDirectOrder", com.daltetia.fx.proto.MDirectOrderExt.class, "{code:0, extInfo:'o9'}");
		login();
		Activity pay = AppRun.open(FrgToStorePay.class, TitleAct.class, "mid", "s1");
		((EditText) pay.findViewById(R.id.et_money)).setText("100");
		// Collapsing the root to one pixel high and then restoring its height produces a layout
		// change. Only after that, and a second of delayed work, are the calculation request and
		// its results expected.
		View root = pay.findViewById(R.id.tostorepay_llayout_all);
		int bottom = root.getBottom();
		root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getTop() + 1);
		root.layout(root.getLeft(), root.getTop(), root.getRight(), bottom);
		AppRun.later(1000);
		Backend.Request calc = backend.last("MCalcDirectOrder");
		assertEquals("100", calc.get("money"));
		// The coupon list is queried with the calculated total 90 as "90.0", not with the entered
		// 100.
		assertEquals("90.0", backend.last("MSelectMyCouponList").get("money"));
		assertEquals("满100元立减10元", ((TextView) pay.findViewById(R.id.tv_manjian_tip)).getText().toString());
		assertEquals("确认支付   ￥90.00", ((TextView) pay.findViewById(R.id.btn_submit)).getText().toString());
		Activity cashier = open(pay, R.id.btn_submit);
		assertTrue(AppRun.screen(cashier) instanceof FrgToStorePayAct);
		ListView types = (ListView) cashier.findViewById(R.id.paytype_listv_ptype);
		// Row 1 of the cashier list is chosen, yet the order is still expected with type "1" and
		// an Alipay order string.
		row(types, 1).performClick();
		AppRun.settle();
		cashier.findViewById(R.id.paytype_btnpay).performClick();
		AppRun.settle();
		Backend.Request order = backend.last("MCreateDirectOrder");
		assertEquals("s1", order.get("id"));
		// The order carries the entered amount 100, not the discounted 90 shown on the button.
		assertEquals("100", order.get("total"));
		assertEquals("1", order.get("type"));
		assertTrue(TabJobsTest.alipayOrder().contains("out_trade_no=\"o9\""));
		assertFalse(cashier.isFinishing());
		assertFalse(pay.isFinishing());
	}

	@Test
	public void e10ACouponCoveringTheDiscountablePartLeavesTheRestPayable() {
		// The calculation reply gives no full-cut fields, so only the coupon and the VIP-excluded
		// amount change what is payable.
		backend.reply("MCalcDirectOrder", MRet.class, "{code:0, msg:'{\"total\":100}'}");
		// A type 2 coupon worth 80 exactly covers the discountable part, 100 − 20 = 80.
		backend.reply("MSelectMyCouponList", com.daltetia.common.proto.MCouponList.class, "{list:[{userCouponId:'c1', type:2, value:'80'}]}");
		login();
		Activity pay = AppRun.open(FrgToStorePay.class, TitleAct.class, "mid", "s1");
		((EditText) pay.findViewById(R.id.et_money)).setText("100");
		((EditText) pay.findViewById(R.id.et_vip_money)).setText("20");
		View root = pay.findViewById(R.id.tostorepay_llayout_all);
		int bottom = root.getBottom();
		root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getTop() + 1);
		root.layout(root.getLeft(), root.getTop(), root.getRight(), bottom);
		AppRun.later(1000);
		assertEquals("20.0", backend.last("MCalcDirectOrder").get("fixed"));
		assertEquals("80.0", backend.last("MSelectMyCouponList").get("money"));
		// After the 80 coupon covers the discountable part, the 20 fixed part remains payable as
		// "￥20.00".
		assertEquals("确认支付   ￥20.00", ((TextView) pay.findViewById(R.id.btn_submit)).getText().toString());
		// A further second of delayed work must not disable the submit button once a payable
		// amount is shown.
		AppRun.later(1000);
		assertTrue(pay.findViewById(R.id.btn_submit).isEnabled());
	}
}
