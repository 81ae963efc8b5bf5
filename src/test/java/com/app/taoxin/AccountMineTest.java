/*
 * Robolectric tests that drive the account screens through their real views. Replies are queued
 * per backend method, and each test checks both the parameters sent (backend.last) and the texts
 * shown. They cover editing name, sex and avatar, refreshing the default address, the FAQ and
 * tutorial lists, and the message centre with its unread counts. They also cover how a push
 * payload is routed depending on whether the home screen runs. Taps are followed by AppRun.settle
 * so requests and replies finish before asserting.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.taoxin.frg.FrgClChangjianwt;
import com.app.taoxin.frg.FrgClNotifylist;
import com.app.taoxin.frg.FrgClXinshoujc;
import com.app.taoxin.frg.FrgCxHome;
import com.app.taoxin.frg.FrgFxGonggao;
import com.app.taoxin.frg.FrgGeren;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.frg.FrgPubWebView;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.frg.FrgWode;
import com.app.taoxin.act.Loading;
import com.app.taoxin.service.GeTuiIntentService;
import com.app.taoxin.service.GetuiGoto;
import com.daltetia.common.proto.MNews;
import com.daltetia.common.proto.MNotify;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.common.proto.MQuestionCateList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.common.proto.MNewsList;
import com.daltetia.common.proto.TypeInfoCount;
import com.mdx.framework.Frame;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** A7, A12, A13, A14: profile, FAQ and tutorials, messages, push messages. */
public class AccountMineTest extends JobTest {

	/**
	 * Reads the current text of the TextView with that id under root. A missing id or a view of
	 * another type fails the test with an exception.
	 */
	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void profileShowsTheUserAndSavesNameSexAndAvatar() {
		// Queued before the screen opens, since both the name save and the avatar upload use these
		// replies later.
		backend.reply("MUpdateUser", MUser.class, "{id:'u1', nickName:'林二'}");
		backend.reply("MUploadFile", MRet.class, "{code:1, msg:'img42'}");
		Activity home = AccountSettingsTest.myTab(backend);
		Activity g = open(home, R.id.ll_wode);
		assertTrue(AppRun.screen(g) instanceof FrgGeren);
		assertEquals("小林", text(g, R.id.tv_name));
		assertEquals("男", text(g, R.id.tv_sex));
		assertEquals("1990-05-01", text(g, R.id.mEditText_age));

		// The name is edited in a dialog; the latest dialog is the one this click just showed.
		g.findViewById(R.id.clkrel_name).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.et_name)).setText("林二");
		// Queued before the confirm tap, because the test expects the new name afterwards in
		// F.mUser and on the home screen.
		backend.reply("MGetUserInfo", MUser.class, "{id:'u1', nickName:'林二', sex:1, isSign:0, credit:0, money:'0', vip:0}");
		d.findViewById(R.id.tv_yes).performClick();
		AppRun.settle();
		assertEquals("林二", backend.last("MUpdateUser").get("nickName"));
		assertTrue(ShadowToast.showedToast("资料完善成功"));
		assertEquals("林二", F.mUser.nickName);
		assertTrue(AppRun.texts(home.getWindow().getDecorView()).contains("林二"));

		g.findViewById(R.id.clkrel_sex).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_nv).performClick();
		AppRun.settle();
		// Sex is sent as a string code. Choosing tv_nv must send "2" and update the label on the
		// profile.
		assertEquals("2", backend.last("MUpdateUser").get("sex"));
		assertEquals("女", text(g, R.id.tv_sex));

		Uri picked = Uri.parse("content://media/external/images/media/7");
		// A real 800x600 PNG is registered under the picked URI so the app can read and upload it.
		Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.PNG, 100, png);
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
		g.findViewById(R.id.clkrel_touxiang).performClick();
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		find(pop.getContentView(), "从相册选择").performClick();
		AppRun.settle();
		// The avatar choice must start an ACTION_PICK request. Returning the URI with RESULT_OK
		// plays the user's pick.
		org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(g).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		shadowOf(g).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
		AppRun.settle();
		// The upload is only checked for a file field over 100 characters. The returned msg img42
		// must then be saved as headImg.
		assertTrue(backend.last("MUploadFile").get("file").length() > 100);
		assertEquals("img42", backend.last("MUpdateUser").get("headImg"));
	}

	@Test
	public void profileShowsTheDefaultAddressWhenTheAddressesChange() {
		backend.reply("MMyAddressList", MUserAddressList.class, "{address:[{area:'鼓楼区', address:'中山路1号', isDefault:0},"
				+ "{area:'玄武区', address:'北京东路9号', isDefault:1}]}");
		Activity g = open(AccountSettingsTest.myTab(backend), R.id.ll_wode);
		// Message 101 to FrgGeren makes it load the addresses again. Of the two, only the one with
		// isDefault 1 is shown, as area followed by address.
		Frame.HANDLES.sentAll("FrgGeren", 101, "");
		AppRun.settle();
		assertEquals("玄武区北京东路9号", text(g, R.id.tv_address));
	}

	@Test
	public void faqListsCategoriesWithTheirAnswers() {
		backend.reply("V2MGetQuestionList", MQuestionCateList.class, "{list:[{title:'账户', sons:[{title:'如何改密码', content:'在设置里修改'},"
				+ "{title:'忘记密码', content:'用手机找回'}]}, {title:'返利', sons:[{title:'何时到账', content:'确认收货后'}]}]}");
		Activity q = open(AccountSettingsTest.myTab(backend), R.id.tv_cjwti);
		assertTrue(AppRun.screen(q) instanceof FrgClChangjianwt);
		ListView list = (ListView) q.findViewById(R.id.changjianwt_mlistv);
		// Two categories give two rows, and each row holds all of its questions and answers.
		assertEquals(2, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		String texts = AppRun.texts(first);
		assertTrue(texts, texts.contains("账户") && texts.contains("如何改密码") && texts.contains("用手机找回"));
		first.findViewById(R.id.relayout_title).performClick();
		// Tapping a category title hides its answers, so a row starts with them shown.
		assertEquals(View.GONE, first.findViewById(R.id.changjianwt_llayout).getVisibility());
	}

	@Test
	public void tutorialsListAndOpenTheArticle() {
		backend.reply("V2MGetJiaochengList", MNewsList.class, "{list:[{title:'如何领券', time:'2026-12-01 10:00:00', num:'120', url:'http://127.0.0.1/a1'},"
				+ "{title:'如何返利', time:'2026-12-02', num:'80', url:'http://127.0.0.1/a2'}]}");
		Activity t = open(AccountSettingsTest.myTab(backend), R.id.tv_xsjchen);
		assertTrue(AppRun.screen(t) instanceof FrgClXinshoujc);
		ListView list = (ListView) t.findViewById(R.id.xinshoujc_mlistv);
		// The list's own header and footer rows are counted out, leaving the two reply items.
		int headers = list.getHeaderViewsCount();
		assertEquals(2, list.getCount() - headers - list.getFooterViewsCount());
		// Items keep the reply's order, so headers + 1 is the second item.
		assertEquals("如何返利", ((MNews) list.getItemAtPosition(headers + 1)).title);
		View row = list.getAdapter().getView(headers, null, list);
		// Only the date part of the time is shown: "2026-12-01 10:00:00" becomes "2026-12-01".
		assertEquals("2026-12-01", text(row, R.id.xinshoujc_tv_time));
		row.performClick();
		Activity article = AppRun.next();
		assertTrue(AppRun.screen(article) instanceof FrgPubWebView);
		// The article opens in the web view screen, with the item's url as the "url" extra.
		assertEquals("http://127.0.0.1/a1", article.getIntent().getStringExtra("url"));
	}

	/**
	 * Builds a notification with only type, title, content and time set; the other constructor
	 * fields are null or 0.
	 */
	private static MNotify notify(MNotify.MsgType type, String title, String content, String time) {
		return new MNotify(null, title, content, 0, time, null, null, type);
	}

	@Test
	public void bellOpensMessagesAndANoticeListMarksItRead() {
		MNotifyList latest = new MNotifyList();
		latest.notify = Arrays.asList(notify(MNotify.MsgType.LOGISTICS, "已发货", "您的包裹已发出", "12-01"),
				notify(MNotify.MsgType.NOTIFY, "系统公告", "双十二活动", "12-02"));
		backend.reply("MGetNewNotifyList", latest);
		backend.reply("MCountTypeNotify", TypeInfoCount.class, "{logistics:0, sysinfo:3, interaction:0, fuliquan:0}");
		Activity home = AccountSettingsTest.myTab(backend);
		FrgWode wode = null;
		// The "my" tab lives among the child fragments of the home screen's sliding fragment. The
		// last FrgWode found is used.
		for (Fragment f : ((FrgCxHome) AppRun.screen(home)).mSlidingFragment.getChildFragmentManager().getFragments()) {
			wode = f instanceof FrgWode ? (FrgWode) f : wode;
		}
		wode.mHeadlayout.ll_msg.performClick();
		Activity msgs = AppRun.next();
		assertTrue(AppRun.screen(msgs) instanceof FrgClNotifylist);
		LinearLayout rows = (LinearLayout) msgs.findViewById(R.id.notifylist_listv);
		// The window is laid out 720 wide so row sizes are real.
		AppRun.laidOut(msgs.getWindow().getDecorView());
		View shown = null;
		for (int i = 0; i < rows.getChildCount(); i++) {
			View r = rows.getChildAt(i);
			// The notice row is the last one laid out with a nonzero size inside the 720-pixel
			// width that shows the notice label. A row off screen or of zero size is passed over.
			shown = r.getWidth() > 0 && r.getHeight() > 0 && r.getRight() <= 720 && AppRun.texts(r).contains("通知消息") ? r : shown;
		}
		String logistics = AppRun.texts(rows.getChildAt(0));
		String notices = shown == null ? "" : AppRun.texts(shown);
		// sysinfo 3 is the notice count. It must appear as its own text on the notice row and
		// nowhere on the logistics row, whose count is 0.
		assertTrue(logistics, logistics.contains("物流消息") && logistics.contains("您的包裹已发出") && !logistics.contains("3"));
		assertTrue(notices, notices.contains("通知消息") && notices.contains("双十二活动") && notices.contains("3\n"));

		MNotifyList list2 = new MNotifyList();
		list2.notify = Arrays.asList(notify(MNotify.MsgType.NOTIFY, "系统公告", "双十二活动", "12-02"),
				notify(MNotify.MsgType.NOTIFY, "维护通知", "凌晨维护", "12-01"));
		backend.reply("MGetNotifyList", list2);
		backend.reply("MAlterIsRead", MRet.class, "{code:0}");
		backend.reply("MCountTypeNotify", TypeInfoCount.class, "{logistics:0, sysinfo:0, interaction:1, fuliquan:0}");
		// Opening the notice list must mark type 1 read and load type 1. The count reply queued
		// here then leaves an unread total of 1.
		shown.performClick();
		Activity list = AppRun.next();
		assertTrue(AppRun.screen(list) instanceof FrgFxGonggao);
		assertEquals("1", backend.last("MAlterIsRead").get("type"));
		assertEquals("1", backend.last("MGetNotifyList").get("type"));
		ListView lv = (ListView) list.findViewById(R.id.mMPageListView);
		// The second data item of the list reply is expected after the header rows.
		assertEquals("维护通知", ((MNotify) lv.getItemAtPosition(lv.getHeaderViewsCount() + 1)).title);
		assertEquals(1, F.unReadCount);
	}

	@Test
	public void pushWhileTheAppIsClosedStartsItWithThePage() {
		// A payload of type 2 with content g77 is expected to lead to the goods detail for g77.
		Intent push = new Intent().putExtra("payload", "{\"redirectType\":2,\"redirectContent\":\"g77\"}");
		// No home screen runs here, so the service must start Loading with the page as the "jump"
		// extra.
		Robolectric.buildIntentService(GeTuiIntentService.class, push).handleIntent();
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Loading.class.getName(), opened.getComponent().getClassName());
		((GetuiGoto) opened.getSerializableExtra("jump")).doTask(RuntimeEnvironment.getApplication());
		Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(FrgGoodsDetail.class.getName(), page.getStringExtra("className"));
		assertEquals("g77", page.getStringExtra("mid"));
	}

	@Test
	public void pushWhileTheHomeScreenRunsOpensThePageThere() {
		login();
		AppRun.open(FrgCxHome.class, com.mdx.framework.activity.IndexAct.class);
		Intent push = new Intent().putExtra("payload", "{\"redirectType\":3,\"redirectContent\":\"s5\"}");
		// With the home screen open, the payload goes out as the local hongbao1 broadcast, and
		// type 3 must open the store page for s5.
		Robolectric.buildIntentService(GeTuiIntentService.class, push).handleIntent();
		AppRun.settle();
		Activity store = AppRun.next();
		assertTrue(AppRun.screen(store) instanceof FrgStoreDetail);
		assertEquals("s5", store.getIntent().getStringExtra("mid"));
	}

	@Test
	public void aSystemWideBroadcastWithThePushActionOpensNoPage() {
		login();
		AppRun.open(FrgCxHome.class, com.mdx.framework.activity.IndexAct.class);
		// The service sends hongbao1 only through LocalBroadcastManager. A system-wide broadcast
		// with the same action and payload must open no page, so next() returns null.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("hongbao1").putExtra("data", "{\"redirectType\":3,\"redirectContent\":\"s5\"}"));
		AppRun.settle();
		assertEquals(null, AppRun.next());
	}
}
