/*
 * Drives the wallet screen into two purchases against canned backend replies: topping up the
 * one-card balance and buying the VIP card. fromWallet signs in, stubs the pay-type list, opens
 * the wallet, clicks one of its buttons and returns the activity that click starts. tap clicks
 * list rows through their adapter. Each test stubs its own screen's replies before calling
 * fromWallet, because that screen requests them as it opens. The tests then check the recorded
 * request fields and the activity or toast that follows.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AbsListView;

import com.app.taoxin.frg.FrgClBuyvip;
import com.app.taoxin.frg.FrgClChongzhi;
import com.app.taoxin.frg.FrgClFoliyktongN;
import com.app.taoxin.wxapi.WXPayEntryActivity;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MV2PayTypeDetailList;
import com.daltetia.common.proto.MV2RechargeMealList;
import com.daltetia.common.proto.MV2VipCardInfo;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** E12: recharge the one-card balance and buy the VIP card from the wallet. */
public class BenefitRechargeTest extends JobTest {

	/**
	 * Both screens list these pay types, and the row order sets the positions the tests tap: row 0
	 * has type -1 and row 2 has type 2.
	 */
	private Activity fromWallet(int button) {
		login();
		backend.reply("MV2PayTypeDetailList", MV2PayTypeDetailList.class, "{list:[{id:'p0',name:'余额支付',type:-1},{id:'p1',name:'支付宝',type:1},{id:'p2',name:'微信支付',type:2}]}");
		Activity wallet = AppRun.open(FrgClFoliyktongN.class, TitleAct.class);
		wallet.findViewById(button).performClick();
		return AppRun.next();
	}

	/** Clicks a row of a list or grid as the user taps it. */
	static void tap(AbsListView list, int position) {
		// Builds a fresh row view from the adapter and clicks it, so the row's own click listener
		// runs instead of the list's item listener; settle then lets the screen react.
		list.getAdapter().getView(position, null, list).performClick();
		AppRun.settle();
	}

	@Test
	public void rechargeAChosenAmountGoesToWeChatWhichAnswersCancelled() {
		backend.reply("MV2RechargeMealList", MV2RechargeMealList.class, "{list:[{id:'m1',amount:'50'},{id:'m2',amount:'100'}]}");
		backend.reply("MRechargeMoney", MRet.class, "{code:0,msg:'R1001'}");
		// The wallet's recharge button leads to the recharge screen, which has already loaded the
		// two stubbed meals by the time it is returned.
		Activity recharge = fromWallet(R.id.foliyktong_llayout_czhi);
		assertTrue(AppRun.screen(recharge) instanceof FrgClChongzhi);
		AbsListView amounts = (AbsListView) recharge.findViewById(R.id.chongzhi_mgridv_czhi);
		assertEquals(2, amounts.getAdapter().getCount());
		assertTrue(AppRun.texts(amounts.getAdapter().getView(1, null, amounts)).contains("100元"));
		// Index 1 is the second meal, so the request below carries money "100"; pay row 2 gives
		// payType "2", the type stubbed for that row.
		tap(amounts, 1);
		tap((AbsListView) recharge.findViewById(R.id.paytype_listv_ptype), 2);
		recharge.findViewById(R.id.chongzhi_btn_confrim).performClick();
		AppRun.settle();
		assertEquals("100", backend.last("MRechargeMoney").get("money"));
		assertEquals("2", backend.last("MRechargeMoney").get("payType"));
		// The payment activity that opens answers with a cancelled toast, so in this run the
		// recharge ends without success.
		assertTrue(AppRun.next() instanceof WXPayEntryActivity);
		assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buyVipCancelledOnWeChatThenPaidFromBalanceOpensTheCard() {
		// monthPrice 10 and giftmoney 20 come back in the labels checked below; isopen 0 leaves
		// the card unbought, so the buy flow is offered.
		backend.reply("MV2VipCardInfo", MV2VipCardInfo.class, "{id:'v1',title:'VIP会员卡',price:'99',monthPrice:'10',giftmoney:'20',isopen:0}");
		backend.reply("V3BuyVipNow", MRet.class, "{code:0,msg:'B1'}");
		Activity buy = fromWallet(R.id.foliyktong_tv_yhgze);
		assertTrue(AppRun.screen(buy) instanceof FrgClBuyvip);
		String texts = AppRun.texts(buy.getWindow().getDecorView());
		assertTrue(texts, texts.contains("VIP会员卡") && texts.contains("开通即送20元") && texts.contains("包月 ¥10"));
		buy.findViewById(R.id.buyvip_rbtn_month).performClick();
		buy.findViewById(R.id.buyvip_btn_pay).performClick();
		// Paying before any pay type is chosen only shows this toast, and nothing is sent.
		assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
		tap((AbsListView) buy.findViewById(R.id.buyvip_listv_ptype), 2);
		buy.findViewById(R.id.buyvip_btn_pay).performClick();
		AppRun.settle();
		assertEquals("2", backend.last("V3BuyVipNow").get("type"));
		assertTrue(AppRun.next() instanceof WXPayEntryActivity);
		assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
		// After a cancelled payment the buy screen stays open, so the user can try again with
		// another pay type.
		assertFalse(buy.isFinishing());
		// Row 0 is the entry with type -1, so the retry sends type "-1". buyType stays "2", the
		// value sent after the month option was chosen.
		tap((AbsListView) buy.findViewById(R.id.buyvip_listv_ptype), 0);
		buy.findViewById(R.id.buyvip_btn_pay).performClick();
		AppRun.settle();
		assertEquals("v1", backend.last("V3BuyVipNow").get("id"));
		assertEquals("2", backend.last("V3BuyVipNow").get("buyType"));
		assertEquals("-1", backend.last("V3BuyVipNow").get("type"));
		assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
		// The screen finishes only after the successful balance payment.
		assertTrue(buy.isFinishing());
	}
}
