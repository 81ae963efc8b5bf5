/*
 * Starts from "my" page and opens the invite red-packet screen, then its settings screen. It
 * checks texts filled from the user, invitee list and packet config replies. A fixed amount
 * outside the allowed range is refused, while one inside it is saved, which reloads the config
 * exactly once.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.app.taoxin.frg.FrgClSzyqhongbao;
import com.app.taoxin.frg.FrgClYqhongbao;
import com.app.taoxin.frg.FrgWode;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MAskPackConfig;
import com.daltetia.fx.proto.MAskUserList;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** E18: the invite red-packet helper, from "my" page: invitees, then setting the packet amounts. */
public class BenefitInviteTest extends JobTest {

	@Test
	public void inviteesAreShownAndAFixedInvitePacketIsSet() {
		login();
		// Both the preset user and the user-info reply carry id u1, which the invite screen shows
		// as the invite code.
		F.mUser = new MUser();
		F.mUser.id = "u1";
		backend.reply("MGetUserInfo", MUser.class, "{id:'u1',nickName:'小明',credit:0,isSign:0,vip:0}");
		backend.reply("V2MAskUserList", MAskUserList.class, "{askcnt:2,askRuleInfo:'邀请一人得红包',askQr:'http://127.0.0.1/ask?u=u1',"
				+ "list:[{account:'138****0001',askTime:'2026-12-01',onlinestate:'已注册'},{account:'138****0002',askTime:'2026-12-03',onlinestate:'已下单'}]}");
		// askPackMin to askPackMax give the shown range 1 ~ 5, and sharePackMin and sharePackMax
		// both 2 give a single amount. askAllowMin and askAllowMax, 1 and 20, bound a fixed invite
		// packet.
		backend.reply("V2MUserAskPackConfig", MAskPackConfig.class, "{balance:'30',packtips:'金额越大越吸引人',askPackMin:'1',askPackMax:'5',sharePackMin:'2',sharePackMax:'2',"
				+ "askAllowMin:'1',askAllowMax:'20',shareAllowMin:'1',shareAllowMax:'10'}");
		backend.reply("V2MUpdateAskPackConfig", MRet.class, "{code:1}");
		Activity mine = AppRun.open(FrgWode.class, TitleAct.class);
		assertNotNull(mine.findViewById(R.id.clkrel_yaoqing));
		mine.findViewById(R.id.clkrel_yaoqing).performClick();
		Activity invite = AppRun.next();
		assertTrue(AppRun.screen(invite) instanceof FrgClYqhongbao);
		String texts = AppRun.texts(invite.getWindow().getDecorView());
		assertTrue(texts, texts.contains("我的邀请码：u1") && texts.contains("我的邀请（2）") && texts.contains("邀请一人得红包"));
		ListView invitees = (ListView) invite.findViewById(R.id.yqhongbao_mlstv);
		assertEquals(2, invitees.getAdapter().getCount());
		assertTrue(AppRun.texts(BenefitCouponTest.row(invitees, 1)).contains("138****0002  2026-12-03  已下单"));
		invite.findViewById(R.id.yqhongbao_tv_szhbao).performClick();
		Activity set = AppRun.next();
		assertTrue(AppRun.screen(set) instanceof FrgClSzyqhongbao);
		texts = AppRun.texts(set.getWindow().getDecorView());
		assertTrue(texts, texts.contains("¥ 30") && texts.contains("1 ~ 5") && texts.contains("¥ 2") && texts.contains("邀请红包最低1元，最高20元"));
		// The config load count is taken so the save can be shown to cause exactly one reload.
		int loads = count("V2MUserAskPackConfig");
		set.findViewById(R.id.szyqhongbao_tv_yqhbao_gding).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.gdhongbao_edt_price)).setText("25");
		dialog.findViewById(R.id.gdhongbao_tv_qren).performClick();
		// 25 is above askAllowMax 20, so confirming only gives a toast.
		assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());
		((EditText) dialog.findViewById(R.id.gdhongbao_edt_price)).setText("8");
		dialog.findViewById(R.id.gdhongbao_tv_qren).performClick();
		AppRun.settle();
		Backend.Request sent = backend.last("V2MUpdateAskPackConfig");
		// A fixed packet sends the entered 8 as both min and max. The share amounts keep the
		// loaded 2 and 2.
		assertEquals("8", sent.get("askPackMin"));
		assertEquals("8", sent.get("askPackMax"));
		assertEquals("2", sent.get("sharePackMin"));
		assertEquals("2", sent.get("sharePackMax"));
		assertEquals(loads + 1, count("V2MUserAskPackConfig"));
	}
}
