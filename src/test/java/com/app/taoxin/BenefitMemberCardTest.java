/*
 * Covers the user's store member cards: the card list, opening a card through its charge button,
 * and charging it by WeChat. It also covers a switch from the card balance to WeChat, a refused
 * bare decimal point, and a keyword search that finds nothing. Each charge test presets
 * F.mUser.card before the charge screen opens, and checks the parameters of the recharge request.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.app.taoxin.frg.FrgHuiyuancadSearch;
import com.app.taoxin.frg.FrgHuiyuancard;
import com.app.taoxin.frg.FrgVipCardCharge;
import com.app.taoxin.frg.FrgVipcard;
import com.app.taoxin.wxapi.WXPayEntryActivity;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MStoreCard;
import com.daltetia.fx.proto.MStoreCardList;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MPageListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** E16: the user's store member cards, a card's log, charging it, and searching the cards. */
public class BenefitMemberCardTest extends JobTest {

	@Test
	public void aMemberCardIsChargedThroughWeChatWhichAnswersCancelled() {
		login();
		F.mUser = new MUser();
		F.mUser.card = "0";
		// k2 is at position 1 and, unlike k1, has no remark.
		backend.reply("MGetStoreCardList", MStoreCardList.class, "{list:[{id:'k1',storeName:'惠民超市',amount:'12.50',remark:'9折'},{id:'k2',storeName:'阳光书店',amount:'3.00'}]}");
		backend.reply("MGetStoreCard", MStoreCard.class, "{id:'k2',amount:'3.00'}");
		backend.reply("MRechargeStoreCard", MRet.class, "{code:1,msg:'S88'}");
		Activity cards = AppRun.open(FrgHuiyuancard.class, TitleAct.class, "title", "会员卡");
		MPageListView list = (MPageListView) cards.findViewById(R.id.mMPageListView);
		assertEquals(2, list.getListAdapter().getCount());
		View row = BenefitCouponTest.row(list, 1);
		assertTrue(AppRun.texts(row).contains("阳光书店"));
		// The row's charge button opens the card screen, not the charge screen itself.
		row.findViewById(R.id.tv_chongzhi).performClick();
		Activity card = AppRun.next();
		assertTrue(AppRun.screen(card) instanceof FrgVipcard);
		assertEquals("k2", backend.last("MGetStoreCard").get("mid"));
		// Opening the card also requests its log, with type 1.
		assertEquals("1", backend.last("MGetVipCardLogList").get("type"));
		assertTrue(AppRun.texts(card.getWindow().getDecorView()).contains("3.00"));
		card.findViewById(R.id.hlj_btn_chongzhi).performClick();
		Activity charge = AppRun.next();
		assertTrue(AppRun.screen(charge) instanceof FrgVipCardCharge);
		((EditText) charge.findViewById(R.id.ed_jine)).setText("50");
		charge.findViewById(R.id.btn_chongzhi).performClick();
		// With an amount but no method chosen, charging only gives a toast.
		assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());
		// Card loads are counted so the charge can be shown to reload the card once.
		int cardLoads = count("MGetStoreCard");
		charge.findViewById(R.id.ll_weixin).performClick();
		charge.findViewById(R.id.btn_chongzhi).performClick();
		AppRun.settle();
		Backend.Request sent = backend.last("MRechargeStoreCard");
		assertEquals("k2", sent.get("mid"));
		// The entered 50 is sent parsed as a number, hence "50.0". With WeChat alone, userMoney is
		// 0 and payType is 3.
		assertEquals("50.0", sent.get("chargeMoney"));
		assertEquals("0", sent.get("userMoney"));
		assertEquals("3", sent.get("payType"));
		assertEquals(cardLoads + 1, count("MGetStoreCard"));
		// The charge screen finishes, and then the WeChat entry activity answers with the
		// cancelled toast.
		assertTrue(charge.isFinishing());
		assertTrue(AppRun.next() instanceof WXPayEntryActivity);
		assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aChargeFromTheCardBalanceSwitchedToWeChatIsPaidByWeChatAlone() {
		login();
		F.mUser = new MUser();
		F.mUser.card = "60";
		backend.reply("MRechargeStoreCard", MRet.class, "{code:1,msg:'S89'}");
		// Opened directly with mid k2, skipping the list, and with the user's card set to 60.
		Activity charge = AppRun.open(FrgVipCardCharge.class, TitleAct.class, "title", "会员卡充值", "mid", "k2");
		((EditText) charge.findViewById(R.id.ed_jine)).setText("50");
		charge.findViewById(R.id.ll_yikatong).performClick();
		// WeChat chosen after the balance option replaces it: the request matches WeChat alone,
		// with userMoney 0 and payType 3.
		charge.findViewById(R.id.ll_weixin).performClick();
		charge.findViewById(R.id.btn_chongzhi).performClick();
		AppRun.settle();
		Backend.Request sent = backend.last("MRechargeStoreCard");
		assertEquals("0", sent.get("userMoney"));
		assertEquals("3", sent.get("payType"));
	}

	@Test
	public void aLoneDecimalPointAsTheChargeAmountIsRefused() {
		login();
		F.mUser = new MUser();
		F.mUser.card = "0";
		Activity charge = AppRun.open(FrgVipCardCharge.class, TitleAct.class, "mid", "k2");
		((EditText) charge.findViewById(R.id.ed_jine)).setText(".");
		charge.findViewById(R.id.ll_weixin).performClick();
		charge.findViewById(R.id.btn_chongzhi).performClick();
		AppRun.settle();
		assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
		assertNull(backend.last("MRechargeStoreCard"));
		assertFalse(charge.isFinishing());
	}

	@Test
	public void aSearchWithoutMatchesSaysSoAndCloses() {
		login();
		// An empty list stands for a search with no matches.
		backend.reply("MGetStoreCardList", MStoreCardList.class, "{list:[]}");
		Activity cards = AppRun.open(FrgHuiyuancard.class, TitleAct.class, "title", "会员卡");
		((EditText) cards.findViewById(R.id.huiyuanka_et_name)).setText("书店");
		cards.findViewById(R.id.ibtn_search).performClick();
		Activity search = AppRun.next();
		assertTrue(AppRun.screen(search) instanceof FrgHuiyuancadSearch);
		// The keyword typed on the cards screen is what the search screen sends.
		assertEquals("书店", backend.last("MGetStoreCardList").get("keyword"));
		assertEquals("没有找到相匹配的会员卡", ShadowToast.getTextOfLatestToast());
		assertTrue(search.isFinishing());
	}
}
