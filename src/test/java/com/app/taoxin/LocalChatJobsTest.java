/*
 * Tests the chat and scanner flows. The chat test signs in through the login screen with stubbed
 * replies, adds an incoming message through the IM conversation manager, and follows the unread
 * marker to the conversation list and a chat where it sends a reply. The scanner tests start home
 * from Loading against a backend holding start data and tap the header's scan button. They then
 * build the capture activity with a scanText extra, return its result to home, and check which
 * screen or request the text leads to.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.mobileim.WXAPI;
import com.app.taoxin.act.Loading;
import com.app.taoxin.frg.FrgClShouyelist;
import com.app.taoxin.frg.FrgCxHome;
import com.app.taoxin.frg.FrgLcDarenxiu;
import com.app.taoxin.frg.FrgPtDetail;
import com.app.taoxin.frg.FrgClTostorePay;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.SUser;
import com.daltetia.fx.proto.MWeitaoList;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.daltetia.qrdecode.CaptureActivity;
import com.framewidget.newMenu.SlidingFragment;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.lib.model.message.Message;
import com.alibaba.mobileim.lib.presenter.conversation.ConversationManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** F8 chat, B2 scanning. */
public class LocalChatJobsTest extends JobTest {

	/** The first view of that type under root, or null. */
	static <T extends View> T find(View root, Class<T> type) {
		// The root itself is tested first, then its children depth-first; unlike JobTest.find,
		// this ignores visibility.
		if (type.isInstance(root)) {
			return type.cast(root);
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void conversationListShowsAnIncomingMessageAndOpensItsChatForAReply() {
		// Login goes through the screen rather than login(), so these replies serve that path and
		// the IM session signs in as u7.
		backend.reply("MLogin", MAccount.class, "{id:'u7', verify:'v7'}");
		backend.reply("MGetUserInfo", MUser.class, "{id:'u7', nickName:'小林', age:'1990-01-01', sex:1, isSign:0, credit:0, money:'0', vip:0}");
		backend.reply("SGetUserInfo", SUser.class, "{id:'u7'}");
		Activity home = AppRun.open(FrgCxHome.class, IndexAct.class);
		find(home.getWindow().getDecorView(), "我的").performClick();
		AppRun.settle();
		Activity login = AppRun.next();
		type(login, R.id.et_username, "13800000000");
		type(login, R.id.et_pwd, "secret");
		login.findViewById(R.id.btn_login).performClick();
		AppRun.settle();
		assertEquals("u7", WXAPI.getInstance().getLoginUserId());
		// The cast gives access to addMessage, which delivers a message as though it came from u8.
		ConversationManager im = (ConversationManager) WXAPI.getInstance().getConversationManager();
		YWConversation withU8 = im.getP2PConversation("u8");
		im.addMessage(withU8, new Message("u8", "在吗"));
		AppRun.settle();
		// One incoming message leaves one unread; opening its chat below brings the count back to
		// 0.
		assertEquals(1, F.getUnReadCount());
		backend.reply("MWeitaoList", MWeitaoList.class, "{}");
		Activity shows = AppRun.open(FrgLcDarenxiu.class, TitleAct.class, "type", 3);
		// The FrgLcDarenxiu screen opened with type 3 shows its hot marker while a message is
		// unread.
		assertEquals(View.VISIBLE, shows.findViewById(R.id.mImageView_hot).getVisibility());
		Activity list = open(shows, R.id.mRelativeLayout_xiaoxi);
		ListView rows = find(list.getWindow().getDecorView(), ListView.class);
		// A row's text joins the peer id, the unread count in parentheses and the last message.
		View row = AppRun.row(rows, "u8 (1)\n在吗");
		rows.performItemClick(row, rows.indexOfChild(row), 0);
		Activity chat = AppRun.next();
		assertEquals(0, F.getUnReadCount());
		find(chat.getWindow().getDecorView(), EditText.class).setText("在的");
		find(chat.getWindow().getDecorView(), Button.class).performClick();
		AppRun.settle();
		assertEquals("在的", withU8.getLatestContent());
		// laidOut lays the list out again, so the row shows u8 with no count and the reply as its
		// latest text.
		String texts = AppRun.texts(AppRun.laidOut(rows));
		assertTrue(texts, texts.contains("u8\n在的"));
	}

	/** Home as the launcher brings it up with the start data, signed in. */
	private Activity home() {
		// Replaces this test's backend with one that holds start data; the teardown stops the new
		// one because it sits in the same field.
		backend.stop();
		backend = AppRun.backendWithStartData();
		login();
		Robolectric.buildActivity(Loading.class).setup();
		AppRun.next();
		AppRun.later(2000);
		return AppRun.next();
	}

	/** Taps the home header's scan button; the scanner reads that text and hands it back to home. */
	private static void scan(Activity home, String text) {
		// Walks home's fragments to the SlidingFragment and keeps the last FrgClShouyelist page
		// among its children; that page's header holds the scan button.
		FrgClShouyelist feed = null;
		for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
			if (f instanceof SlidingFragment) {
				for (Fragment page : f.getChildFragmentManager().getFragments()) {
					feed = page instanceof FrgClShouyelist ? (FrgClShouyelist) page : feed;
				}
			}
		}
		feed.mHeadlayout.findViewById(R.id.btn_left).performClick();
		Intent asked;
		// Drains started activities until the scanner's intent, which is reused so the result
		// matches that request when handed back.
		do {
			asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		} while (!CaptureActivity.class.getName().equals(asked.getComponent().getClassName()));
		// With a scanText extra the capture activity finishes at once with that text as its
		// result.
		Activity capture = Robolectric.buildActivity(CaptureActivity.class, new Intent(asked).putExtra("scanText", text)).setup().get();
		assertTrue(capture.isFinishing());
		// Delivers the capture's result code and intent to home as though the started activity had
		// returned.
		shadowOf(home).receiveResult(asked, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
		AppRun.settle();
	}

	@Test
	public void scannedGoodsCodeOpensTheGoods() {
		Activity home = home();
		scan(home, "http://127.0.0.1/app/goods/7001");
		Activity goods = AppRun.next();
		assertEquals(FrgGoodsDetail.class.getName(), goods.getIntent().getStringExtra("className"));
		assertEquals("7001", goods.getIntent().getStringExtra("mid"));
	}

	@Test
	public void scannedCodesRouteByTheirMarker() {
		Activity home = home();
		// A storeId= text opens the to-store payment with mid 88 and sends no request.
		scan(home, "storeId=88");
		Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(FrgClTostorePay.class.getName(), pay.getStringExtra("className"));
		assertEquals("88", pay.getStringExtra("mid"));
		backend.reply("MStroeIsNew", MRet.class, "{code:0,msg:'s9'}");
		// A store link first asks MStroeIsNew with id 9 and then opens the store detail with the
		// reply's msg, s9.
		scan(home, "http://127.0.0.1/store/9");
		assertEquals("9", backend.last("MStroeIsNew").get("id"));
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(FrgStoreDetail.class.getName(), store.getStringExtra("className"));
		assertEquals("s9", store.getStringExtra("mid"));
		backend.reply("MV2BindInviteId", MRet.class, "{code:0}");
		// An invite link sends its inviteid 5 as id and its sonid 7 before the success toast.
		scan(home, "http://127.0.0.1/reg?inviteid=5&sonid=7");
		assertEquals("5", backend.last("MV2BindInviteId").get("id"));
		assertEquals("7", backend.last("MV2BindInviteId").get("sonid"));
		assertEquals("恭喜您受邀成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void scannedWebLinkNamingATypeOpensTheLink() {
		Activity home = home();
		// This web link is handed to FrgPtDetail unchanged, as its url extra.
		scan(home, "http://127.0.0.1/app/prototype.html");
		Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(FrgPtDetail.class.getName(), page.getStringExtra("className"));
		assertEquals("http://127.0.0.1/app/prototype.html", page.getStringExtra("url"));
	}
}
