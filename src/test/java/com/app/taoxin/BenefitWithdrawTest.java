/*
 * Exercises the balance withdrawal to a bank, the red-bonus transfer and the one-card charge, each
 * opened straight into its fragment with AppRun.open after login(). Several tests set F.mUser by
 * hand, since the bonus and card screens show and check against its redBonus and card values.
 * Input goes through JobTest.type, which settles after each edit so that watchers and the
 * validation they trigger have run before the next assertion. Each flow is checked on both sides:
 * toasts and finishing state in the app, and the parameters the backend received.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import com.app.taoxin.frg.FrgHonglijin;
import com.app.taoxin.frg.FrgOneCardDetail;
import com.app.taoxin.frg.FrgOnecardCharge;
import com.app.taoxin.frg.FrgPayWebview;
import com.app.taoxin.frg.FrgQuerentixian;
import com.app.taoxin.frg.FrgRollOut;
import com.app.taoxin.frg.FrgYue;
import com.app.taoxin.frg.FrgZhuanchu;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserMoney;
import com.daltetia.fx.proto.MBankList;
import com.daltetia.fx.proto.MRedBonusLogList;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MPageListView;

import backend.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** E15: withdrawing the balance to a bank card, transferring the bonus, and charging the one-card. */
public class BenefitWithdrawTest extends JobTest {

	@Test
	public void withdrawToAChosenBankIsConfirmedAndSent() {
		login();
		// The quota reply's msg '10' is the minimum withdrawal, shown as 10.0 元.
		backend.reply("MBalanceQuota", MRet.class, "{code:1,msg:'10'}");
		backend.reply("MExportMoney", MRet.class, "{code:1}");
		Activity out = AppRun.open(FrgRollOut.class, TitleAct.class);
		assertTrue(AppRun.texts(out.getWindow().getDecorView()).contains("最低提现金额10.0元"));
		type(out, R.id.et_name, "张三");
		type(out, R.id.et_account, "6222021234567890");
		// 5 is below the minimum of 10, so the button stays unclickable until 50 is typed.
		type(out, R.id.et_jine, "5");
		assertFalse(out.findViewById(R.id.btn_roll_out).isClickable());
		type(out, R.id.et_jine, "50");
		assertTrue(out.findViewById(R.id.btn_roll_out).isClickable());
		// With no bank chosen, the button only shows a toast asking for one.
		out.findViewById(R.id.btn_roll_out).performClick();
		assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
		// The chooser is opened first, then the construction bank entry is picked from it.
		out.findViewById(R.id.rl_choice).performClick();
		out.findViewById(R.id.ll_jianshe).performClick();
		out.findViewById(R.id.btn_roll_out).performClick();
		Activity confirm = AppRun.next();
		assertTrue(AppRun.screen(confirm) instanceof FrgQuerentixian);
		String texts = AppRun.texts(confirm.getWindow().getDecorView());
		// Worked: only the account's last four digits, 7890, show in parentheses, beside the
		// amount with 元.
		assertTrue(texts, texts.contains("中国建设银行") && texts.contains("(7890)") && texts.contains("50元"));
		confirm.findViewById(R.id.btn_queren).performClick();
		AppRun.settle();
		// The withdrawal request is sent only on confirm, with the bank, account, amount and name
		// typed earlier.
		Backend.Request sent = backend.last("MExportMoney");
		assertEquals("中国建设银行", sent.get("bankName"));
		assertEquals("6222021234567890", sent.get("account"));
		assertEquals("50", sent.get("money"));
		assertEquals("张三", sent.get("userName"));
		// Finishing opens the balance screen and closes both the withdraw page and the confirm
		// page.
		confirm.findViewById(R.id.btn_wancheng).performClick();
		AppRun.settle();
		assertTrue(AppRun.screen(AppRun.next()) instanceof FrgYue);
		assertTrue(out.isFinishing() && confirm.isFinishing());
	}

	@Test
	public void bonusTransferShowsTheGainThenRefreshesTheBonusLog() {
		login();
		F.mUser = new MUser();
		F.mUser.redBonus = "100";
		// The gain reply's msg, 1.5, is what the transfer page shows as the gain.
		backend.reply("MGetRedBonusGainAmount", MRet.class, "{code:0,msg:'1.5'}");
		backend.reply("MTransferRedBonus", MRet.class, "{code:1}");
		backend.reply("MGetRedBonusLogList", MRedBonusLogList.class, "{list:[{item:'购物返利',amount:'+20',createTime:'2026-12-01'},{item:'转出',amount:'-5',createTime:'2026-12-02'}]}");
		Activity bonus = AppRun.open(FrgHonglijin.class, TitleAct.class);
		// The bonus log is loaded with type "1".
		assertEquals("1", backend.last("MGetRedBonusLogList").get("type"));
		String texts = AppRun.texts(bonus.getWindow().getDecorView());
		assertTrue(texts, texts.contains("100") && texts.contains("购物返利"));
		assertEquals(2, ((MPageListView) bonus.findViewById(R.id.mMPageListView)).getListAdapter().getCount());
		// The count is taken before the transfer, so the refresh afterwards shows up as exactly
		// one more load.
		int logLoads = count("MGetRedBonusLogList");
		bonus.findViewById(R.id.hlj_btn_zhuanchu).performClick();
		Activity transfer = AppRun.next();
		assertTrue(AppRun.screen(transfer) instanceof FrgZhuanchu);
		// Worked: with a balance of 100, typing 150 shows the short-balance toast and leaves 15 in
		// the field. The gain is then asked for 15.0 and shown as the reply's 1.5.
		type(transfer, R.id.et_fanlijin, "150");
		assertEquals("您的红利金余额不足", ShadowToast.getTextOfLatestToast());
		assertEquals("15", ((EditText) transfer.findViewById(R.id.et_fanlijin)).getText().toString());
		assertEquals("15.0", backend.last("MGetRedBonusGainAmount").get("money"));
		assertEquals("1.5", ((EditText) transfer.findViewById(R.id.et_zhengyi)).getText().toString());
		transfer.findViewById(R.id.btn_submit).performClick();
		AppRun.settle();
		// The amount is sent in its decimal form, 15.0, not as typed.
		assertEquals("15.0", backend.last("MTransferRedBonus").get("money"));
		assertEquals("转出成功", ShadowToast.getTextOfLatestToast());
		assertTrue(transfer.isFinishing());
		// A successful transfer makes the bonus page below load its log once more.
		assertEquals(logLoads + 1, count("MGetRedBonusLogList"));
	}

	@Test
	public void bonusTransferRefusedByTheServerIsNotShownAsDone() {
		login();
		F.mUser = new MUser();
		F.mUser.redBonus = "100";
		backend.reply("MGetRedBonusGainAmount", MRet.class, "{code:0,msg:'1.5'}");
		// Code 0 is a refusal carrying the server's message.
		backend.reply("MTransferRedBonus", MRet.class, "{code:0,msg:'转出失败'}");
		Activity transfer = AppRun.open(FrgZhuanchu.class, TitleAct.class);
		type(transfer, R.id.et_fanlijin, "15");
		transfer.findViewById(R.id.btn_submit).performClick();
		AppRun.settle();
		assertEquals("15.0", backend.last("MTransferRedBonus").get("money"));
		// After a refusal there is no success toast and the page stays open.
		assertFalse("转出成功".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(transfer.isFinishing());
	}

	@Test
	public void bonusTransferWithAnEmptyBalanceRefusesTheAmount() {
		login();
		F.mUser = new MUser();
		// An empty redBonus counts as no balance: typing 5 is refused, the field is cleared and no
		// gain request is made.
		F.mUser.redBonus = "";
		backend.reply("MGetRedBonusLogList", MRedBonusLogList.class, "{list:[]}");
		Activity bonus = AppRun.open(FrgHonglijin.class, TitleAct.class);
		bonus.findViewById(R.id.hlj_btn_zhuanchu).performClick();
		Activity transfer = AppRun.next();
		assertTrue(AppRun.screen(transfer) instanceof FrgZhuanchu);
		type(transfer, R.id.et_fanlijin, "5");
		assertEquals("您的红利金余额不足", ShadowToast.getTextOfLatestToast());
		assertEquals("", ((EditText) transfer.findViewById(R.id.et_fanlijin)).getText().toString());
		assertEquals(null, backend.last("MGetRedBonusGainAmount"));
	}

	@Test
	public void oneCardChargeFromABankOpensThePayPageAndFromTheBalancePaysAtOnce() {
		login();
		F.mUser = new MUser();
		// The card value set here is what the one-card detail page shows.
		F.mUser.card = "20.00";
		backend.reply("MGetBankList", MBankList.class, "{list:[{name:'招商银行',code:'cmb'},{name:'工商银行',code:'icbc'}]}");
		// MMyMoney's balance of 80 is the available amount shown on the charge page.
		backend.reply("MMyMoney", MUserMoney.class, "{balance:'80'}");
		backend.reply("MBalanceToCard", MRet.class, "{code:1}");
		Activity card = AppRun.open(FrgOneCardDetail.class, TitleAct.class);
		assertTrue(AppRun.texts(card.getWindow().getDecorView()).contains("20.00"));
		card.findViewById(R.id.hlj_btn_chongzhi).performClick();
		Activity charge = AppRun.next();
		assertTrue(AppRun.screen(charge) instanceof FrgOnecardCharge);
		assertTrue(AppRun.texts(charge.getWindow().getDecorView()).contains("一卡通余额80元"));
		type(charge, R.id.ed_jine, "30");
		GridView banks = (GridView) charge.findViewById(R.id.mgv_bank);
		// The first bank cell is built from the adapter and clicked the way the grid would click
		// it.
		View bank = banks.getAdapter().getView(0, null, banks);
		assertTrue(AppRun.texts(bank).contains("招商银行"));
		banks.performItemClick(bank, 0, 0);
		charge.findViewById(R.id.btn_chongzhi).performClick();
		Activity page = AppRun.next();
		assertTrue(AppRun.screen(page) instanceof FrgPayWebview);
		String url = shadowOf((WebView) page.findViewById(R.id.pubwebv_webv)).getLastLoadedUrl();
		// Worked: the chosen bank's code, cmb, appears both in the path and as the code parameter,
		// after amount=30.
		assertTrue(url, url.startsWith(System.getProperty("base.uri") + "/cmb/pay?userId=") && url.endsWith("&amount=30&code=cmb"));
		// Back on the charge page, choosing the balance option makes the same button pay directly
		// through MBalanceToCard.
		charge.findViewById(R.id.ll_yue).performClick();
		charge.findViewById(R.id.btn_chongzhi).performClick();
		AppRun.settle();
		assertEquals("30", backend.last("MBalanceToCard").get("money"));
		assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
		assertTrue(charge.isFinishing());
	}
}
