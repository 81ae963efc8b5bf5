/*
 * Runs the screens behind the home screen's "我的" tab under Robolectric. Each test first queues
 * canned replies for named backend methods, then signs in through mine(), taps its way to a screen
 * and asserts two things: the parameters the backend recorded, and the text the screen shows.
 * AppRun.settle() is called after each tap that starts work, so replies and layout finish before
 * any check. When a later request must see different data, a test registers a new reply for the
 * same method before the tap that sends it. tap, row and input stand in for finger actions the
 * views do not offer directly.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.frg.FrgActiveCouponList;
import com.app.taoxin.frg.FrgClYaoqingdetails;
import com.app.taoxin.frg.FrgClYaoqinglist;
import com.app.taoxin.frg.FrgClYaoqingzxjin;
import com.app.taoxin.frg.FrgCxHome;
import com.app.taoxin.frg.FrgDuihuanjilu;
import com.app.taoxin.frg.FrgManageRange;
import com.app.taoxin.frg.FrgMycardbag;
import com.app.taoxin.frg.FrgRenwu;
import com.app.taoxin.frg.FrgShareGoods;
import com.app.taoxin.frg.FrgShenqingFanxian;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.frg.FrgStoreIn;
import com.app.taoxin.frg.FrgStoreInFirst;
import com.app.taoxin.frg.FrgTgcy;
import com.app.taoxin.frg.FrgTgzy;
import com.app.taoxin.frg.FrgTuiguang;
import com.app.taoxin.frg.FrgTuiguangshouyi;
import com.app.taoxin.frg.FrgWoDeZuJi;
import com.app.taoxin.frg.FrgWodeFanxianquan;
import com.app.taoxin.frg.FrgWodeTuiguangshang;
import com.app.taoxin.frg.FrgWodeYouhuiquan;
import com.app.taoxin.frg.FrgWodeshouchang;
import com.app.taoxin.frg.FrgYaoqing;
import com.app.taoxin.frg.FrgYaoqinglefantian;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.MCityList;
import com.daltetia.fx.proto.MInviteIncomeLogList;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MMoneyList;
import com.daltetia.fx.proto.MSellerList;
import com.daltetia.fx.proto.MShareRedpacket;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.MTaobaokeOrderSumList;
import com.daltetia.fx.proto.MTaskList;
import com.daltetia.fx.proto.MUserCoupon;
import com.daltetia.fx.proto.MUserReturnCouponList;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;

/** E1-E9: the 我的 tab and the screens it opens. */
public class MineJobsTest extends JobTest {

	/** Taps a view as a finger would: the nearest view that listens to clicks gets it. */
	static void tap(View v) {
		while (!v.hasOnClickListeners()) v = (View) v.getParent();
		v.performClick();
		AppRun.settle();
	}

	/**
	 * Joins the text of every view in the activity's window, so a test can check for a phrase
	 * wherever it is drawn.
	 */
	static String texts(Activity a) {
		return AppRun.texts(a.getWindow().getDecorView());
	}

	/** The view of row i of a laid-out list. */
	static View row(ListView list, int i) {
		// Converts a list position into a child index by adding the header rows and subtracting
		// the first visible position. For example, with one header and position 0 on top, row 1 is
		// child 2. A row that is not laid out on screen yields null.
		return list.getChildAt(i + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
	}

	/** Signs in, opens home and its 我的 tab, the backend knowing the user as given. */
	static Activity mine(Backend backend, String user) {
		// The user reply is registered before login() because sign-in and the home header both
		// load the user from it.
		backend.reply("MGetUserInfo", MUser.class, user);
		login();
		Activity home = AppRun.open(FrgCxHome.class, IndexAct.class);
		// Switches to the tab by clicking the view found by its label, then settles so the tab's
		// requests and replies complete.
		find(home.getWindow().getDecorView(), "我的").performClick();
		AppRun.settle();
		return home;
	}

	private Activity mine() {
		// The default user has isSign:0, so the dashboard starts with the sign-in action offered;
		// the tests that need a member or a signed user pass their own user.
		return mine(backend, "{id:'u1', nickName:'小明', money:'12.5', credit:30, vip:1, isSign:0, invite:'4'}");
	}

	@Test
	public void e1DashboardShowsUserAndSignsIn() {
		backend.reply("V2MTaobaokeOrderSumList", MTaobaokeOrderSumList.class, "{estimate:'8.80'}");
		backend.reply("MUserSign", MRet.class, "{code:0}");
		Activity home = mine();
		String texts = texts(home);
		assertTrue(texts, texts.contains("小明") && texts.contains("预估佣金：¥ 8.80") && texts.contains("立即签到"));
		// The dashboard asks for the commission summary with limit "1", and shows the estimate
		// from that reply as "预估佣金：¥ 8.80".
		assertEquals("1", backend.last("V2MTaobaokeOrderSumList").get("limit"));
		// A fresh user reply with isSign:1 is queued before the tap, so the reload that follows
		// signing in sees the user as signed.
		backend.reply("MGetUserInfo", MUser.class, "{id:'u1', nickName:'小明', isSign:1}");
		// The request count taken here marks where counting starts, so the assertion below checks
		// that signing in triggered exactly one user reload.
		int before = backend.requests().size();
		home.findViewById(R.id.lin_yqd).performClick();
		AppRun.settle();
		assertNotNull(backend.last("MUserSign"));
		assertEquals(1, count("MGetUserInfo", before));
		assertEquals("已签到", ((TextView) home.findViewById(R.id.tv_zhuangtai)).getText().toString());
	}

	@Test
	public void e1MemberSeesExpiryAndRenewal() {
		Activity home = mine(backend, "{id:'u1', nickName:'小明', vip:3, vipTime:'30', isSign:1}");
		assertEquals("立即续费", ((TextView) home.findViewById(R.id.wode_tv_ljxfei)).getText().toString());
		// vipTime is read as a number of days from today, so the expected date is built from the
		// current date rather than a fixed one.
		assertEquals("将于 " + java.time.LocalDate.now().plusDays(30) + " 到期", ((TextView) home.findViewById(R.id.wode_tv_dqi)).getText().toString());
		assertEquals("已签到", ((TextView) home.findViewById(R.id.tv_zhuangtai)).getText().toString());
	}

	@Test
	public void e1LogoutInSettingsResetsTheHeader() {
		Activity home = mine(backend, "{id:'u1', nickName:'小明', money:'12.5', vip:1, credit:3, isSign:1}");
		// The settings screen is opened from home, and logging out there must update the home
		// header that is still on the back stack.
		Activity settings = open(home, R.id.clkrel_shezhi);
		settings.findViewById(R.id.btn_log_out).performClick();
		AppRun.settle();
		assertEquals("未登录", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("0", ((TextView) home.findViewById(R.id.tv_yue)).getText().toString());
		assertEquals("立即签到", ((TextView) home.findViewById(R.id.tv_zhuangtai)).getText().toString());
		// After logout the sign-in row must be clickable again, not left disabled from the signed
		// state.
		assertTrue(home.findViewById(R.id.lin_yqd).isEnabled());
	}

	@Test
	public void e2CardBagShowsTheCounts() {
		// Each count comes from its own method: MUserCouponSum gives "(5)", getNum gives "(4)",
		// unionGoodsSum gives "(6)", money gives "3.50元", and msg is the number of days in the
		// expiry text.
		backend.reply("MGetStoreCardNum", MRet.class, "{code:2}");
		backend.reply("MUserCouponSum", MRet.class, "{code:5}");
		backend.reply("MMyShareRedpacket", MShareRedpacket.class, "{money:'3.50', msg:'7'}");
		backend.reply("MMyReturnCoupon", MUserReturnCouponList.class, "{getNum:'4'}");
		backend.reply("MUserCoupon", MUserCoupon.class, "{unionGoodsSum:'6'}");
		Activity bag = open(mine(), R.id.rel_kabao);
		assertTrue(AppRun.screen(bag) instanceof FrgMycardbag);
		// The card bag itself queries MUserCoupon with type "4".
		assertEquals("4", backend.last("MUserCoupon").get("type"));
		String texts = texts(bag);
		for (String t : new String[] {"(5)", "(4)", "(6)", "3.50元", "将于7天后到期"}) {
			assertTrue(t + " in " + texts, texts.contains(t));
		}
	}

	@Test
	public void e3CouponTabsAskForTheirType() {
		// One reply serves every coupon request, so each list shows the same two coupons; the tab
		// labels come from manjianSum and goodsSum.
		backend.reply("MUserCoupon", MUserCoupon.class, "{manjianSum:2, valSum:1, goodsSum:3, list:[{userCouponId:'c1', full:'50', value:'5', storeName:'甲店', state:'0'}, {userCouponId:'c2', full:'90', value:'10', storeName:'乙店', state:'0'}]}");
		Activity bag = open(mine(), R.id.rel_kabao);
		Activity coupons = open(bag, R.id.card_ll_youhuiquan);
		assertTrue(AppRun.screen(coupons) instanceof FrgWodeYouhuiquan);
		// Each coupon screen or tab sends its own type: the coupon screen opens with "1", the
		// goods tab sends "3", going back sends "1" again, and the activity-coupon screen sends
		// "4".
		assertEquals("1", backend.last("MUserCoupon").get("type"));
		ListView list = (ListView) coupons.findViewById(R.id.mMPageListView);
		assertEquals(2, count(list));
		assertEquals("满减券 (2)", ((TextView) coupons.findViewById(R.id.rb_manjian_coupon)).getText().toString());
		assertEquals("实物券 (3)", ((TextView) coupons.findViewById(R.id.rb_shiwu_coupon)).getText().toString());
		coupons.findViewById(R.id.rb_shiwu_coupon).performClick();
		AppRun.settle();
		assertEquals("3", backend.last("MUserCoupon").get("type"));
		coupons.findViewById(R.id.rb_manjian_coupon).performClick();
		AppRun.settle();
		assertEquals("1", backend.last("MUserCoupon").get("type"));
		Activity active = open(bag, R.id.card_ll_huodongquan);
		assertTrue(AppRun.screen(active) instanceof FrgActiveCouponList);
		assertEquals("4", backend.last("MUserCoupon").get("type"));
		assertEquals(2, count((ListView) active.findViewById(R.id.mPageListView)));
	}

	@Test
	public void e4ApplyForCashBackUploadsThenSubmits() {
		backend.reply("MMyReturnCoupon", MUserReturnCouponList.class, "{getNum:'2', AuditNum:'1', completionNum:'0', list:[{id:'r1', price:'12', storeName:'甲店', state:0}, {id:'r2', price:'8', storeName:'乙店', state:0}]}");
		// The first upload reply has code 0, so the first submit with a picture stops after the
		// upload and sends no cash-back request.
		backend.reply("MUploadFile", MRet.class, "{code:0, msg:'上传失败'}");
		backend.reply("MUseReturnCoupon", MRet.class, "{code:1}");
		Activity returns = open(open(mine(), R.id.rel_kabao), R.id.card_ll_fanxianquan);
		assertTrue(AppRun.screen(returns) instanceof FrgWodeFanxianquan);
		assertEquals("已领取 (2)", ((TextView) returns.findViewById(R.id.rb_weiyong_coupon)).getText().toString());
		assertEquals(2, count((ListView) returns.findViewById(R.id.mMPageListView)));
		Activity apply = open(returns, R.id.btn_sqdh);
		FrgShenqingFanxian form = AppRun.screen(apply);
		((EditText) apply.findViewById(R.id.et_lianxiren)).setText("王五");
		((EditText) apply.findViewById(R.id.et_phone_num)).setText("13800000000");
		// Without a picture the form refuses to submit and only shows a toast; no settle is
		// needed, because nothing is sent.
		apply.findViewById(R.id.btn_tijiao).performClick();
		assertEquals("请上传交易凭证", ShadowToast.getTextOfLatestToast());
		GridView grid = (GridView) apply.findViewById(R.id.gv_img);
		// Clicking the first grid cell starts the image picker for a result. The picker's answer
		// is fed back by hand, with a "data" extra that lists the chosen paths.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
		shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", new ArrayList<String>(Arrays.asList("/sdcard/a.jpg"))));
		assertEquals(1, form.mMFileList_zhaopian.file.size());
		// This reply describes the state after a successful submit, so the list refresh that
		// follows success shows one remaining coupon and an audit count of 2.
		backend.reply("MMyReturnCoupon", MUserReturnCouponList.class, "{getNum:'1', AuditNum:'2', completionNum:'0', list:[{id:'r2', price:'8', storeName:'乙店', state:0}]}");
		apply.findViewById(R.id.btn_tijiao).performClick();
		AppRun.settle();
		assertEquals(null, backend.last("MUseReturnCoupon"));
		// With code 1 the upload is treated as done, and its msg becomes the img value of the
		// cash-back request.
		backend.reply("MUploadFile", MRet.class, "{code:1, msg:'f1'}");
		apply.findViewById(R.id.btn_tijiao).performClick();
		AppRun.settle();
		assertNotNull(backend.last("MUploadFile").get("file"));
		Backend.Request use = backend.last("MUseReturnCoupon");
		// The coupon sent is r1, the first row of the list the form was opened from.
		assertEquals("r1", use.get("userCouponId"));
		assertEquals("王五", use.get("name"));
		assertEquals("f1", use.get("img"));
		assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
		// On success the form closes itself, and the cash-back list behind it reloads with the new
		// counts.
		assertTrue(apply.isFinishing());
		assertEquals("审核中 (2)", ((TextView) returns.findViewById(R.id.rb_shenhe_coupon)).getText().toString());
		assertEquals(1, count((ListView) returns.findViewById(R.id.mMPageListView)));
	}

	@Test
	public void e5FavouritesAndFootprints() {
		backend.reply("MGoodsCollectList", MMiniGoodsList.class, "{list:[{id:'g1', title:'茶杯', price:'9'}, {id:'g2', title:'茶壶', price:'39'}]}");
		backend.reply("MMyViewGoodsList", MMiniGoodsList.class, "{list:[{id:'g3', title:'瓷盘', price:'19'}]}");
		Activity home = mine();
		Activity fav = open(home, R.id.clkrel_shouchang);
		assertTrue(AppRun.screen(fav) instanceof FrgWodeshouchang);
		assertNotNull(backend.last("MGoodsCollectList"));
		String texts = texts(fav);
		assertTrue(texts, texts.contains("茶杯") && texts.contains("茶壶"));
		// A saved item is written straight into the app's local database, because the second
		// favourites tab lists local rows instead of backend results.
		com.app.taoxin.tbkmodel.Map_data kept = new com.app.taoxin.tbkmodel.Map_data();
		kept.setTitle("真丝围巾");
		kept.setZk_final_price("59.00");
		kept.setVolume(12);
		kept.setItem_id(7003L);
		com.app.taoxin.db.DBManager.getInstance(fav).inData(kept);
		fav.findViewById(R.id.rbtn_tbao).performClick();
		AppRun.settle();
		ListView list = (ListView) fav.findViewById(R.id.mMPageListView);
		assertEquals(1, count(list));
		// The item at the header count is the first data row, so the local tab hands back the
		// stored object itself.
		assertEquals("真丝围巾", ((com.app.taoxin.tbkmodel.Map_data) list.getItemAtPosition(list.getHeaderViewsCount())).getTitle());
		fav.findViewById(R.id.rbtn_goods).performClick();
		AppRun.settle();
		// Switching tabs back and forth replaces the list contents each time; the counts stay 2
		// and 1 instead of adding up.
		assertEquals(2, count(list));
		fav.findViewById(R.id.rbtn_tbao).performClick();
		AppRun.settle();
		assertEquals(1, count(list));
		Activity steps = open(home, R.id.tv_wodezuji);
		assertTrue(AppRun.screen(steps) instanceof FrgWoDeZuJi);
		assertTrue(texts(steps).contains("瓷盘"));
	}

	@Test
	public void e6TasksListAndOpenInvite() {
		backend.reply("MMyTasks", MTaskList.class, "{list:[{id:'1001', title:'每日签到', remark:'每天一次', nowCnt:'0', total:'1', state:0}, {id:'1005', title:'邀请好友', remark:'邀请得奖励', nowCnt:'2', total:'2', state:1}]}");
		Activity tasks = open(mine(), R.id.clkrel_renwu);
		assertTrue(AppRun.screen(tasks) instanceof FrgRenwu);
		String texts = texts(tasks);
		// "/1" is the progress text of the first task. "已完成" is shown for the second task, whose
		// nowCnt equals its total and whose state is 1.
		assertTrue(texts, texts.contains("每日签到") && texts.contains("/1") && texts.contains("已完成"));
		ListView list = (ListView) tasks.findViewById(R.id.lv_renwu);
		// Row 1 is the second task. Its inner rel_renwu view takes the click, and that click opens
		// the invite screen as the next activity.
		row(list, 1).findViewById(R.id.rel_renwu).performClick();
		AppRun.settle();
		Activity invite = AppRun.next();
		assertTrue(AppRun.screen(invite) instanceof FrgYaoqing);
		// The invite code shown is the user id from the user reply.
		assertEquals("u1", ((TextView) invite.findViewById(R.id.tv_yaoqingma)).getText().toString());
	}

	@Test
	public void e7InviteShowsCodeCountAndLists() {
		backend.reply("MGetUserInfo", MUser.class, "{id:'u1', invite:'4'}");
		backend.reply("MSysParamByCode", MRet.class, "{code:0, msg:'邀请一人得5元'}");
		backend.reply("MV2InviteUserList", MInviteIncomeLogList.class, "{list:[{id:'i1', nickname:'阿甲', total:'5'}, {id:'i2', nickname:'阿乙', total:'5'}]}");
		backend.reply("MV2InviteIncomeLogList", MInviteIncomeLogList.class, "{amount:'10.00', list:[{id:'i1', nickname:'阿甲', total:'5', info:'邀请奖励'}]}");
		login();
		Activity invite = AppRun.open(FrgYaoqinglefantian.class, TitleAct.class);
		// The invite screen loads its description with MSysParamByCode, using the code value
		// asserted here, and shows the reply's msg in yaoqing_tv_dic.
		assertEquals("sg@askinfo", backend.last("MSysParamByCode").get("code"));
		assertEquals("u1", ((TextView) invite.findViewById(R.id.tv_yaoqingma)).getText().toString());
		// The invite count comes from the user's invite field.
		assertEquals("4", ((TextView) invite.findViewById(R.id.tv_yaoqing_num)).getText().toString());
		assertEquals("邀请一人得5元", ((TextView) invite.findViewById(R.id.yaoqing_tv_dic)).getText().toString());
		Activity friends = open(invite, R.id.foliyktong_llayout_jlu);
		assertTrue(AppRun.screen(friends) instanceof FrgClYaoqinglist);
		assertEquals(2, count((ListView) friends.findViewById(R.id.yaoaqing_mlistv)));
		assertTrue(texts(friends).contains("阿乙"));
		Activity income = open(invite, R.id.foliyktong_llayout_syi);
		assertTrue(AppRun.screen(income) instanceof FrgClYaoqingdetails);
		assertEquals("10.00", ((TextView) income.findViewById(R.id.zhudetails_tv_price)).getText().toString());
		Activity qr = open(invite, R.id.foliyktong_llayout_ewma);
		assertTrue(AppRun.screen(qr) instanceof FrgClYaoqingzxjin);
		// The QR screen must have drawn an image into its view; the drawable only has to exist.
		assertNotNull(((ImageView) qr.findViewById(R.id.yaoqing_imgv_ewm)).getDrawable());
	}

	@Test
	public void e7InviteCardLogSplitsTheDay() {
		backend.reply("MUserInviteCouponLogList", com.daltetia.common.proto.MUserInviteCouponLogList.class, "{UserInviteCouponLog:[{coupon:'洗车卡', num:'3', useDay:'2026年12月01日', useTime:'10:00'}, {coupon:'观影卡', num:'1', useDay:'12月02日'}]}");
		login();
		Activity log = AppRun.open(FrgDuihuanjilu.class, TitleAct.class, "title", "淘信卡兑换记录");
		ListView list = (ListView) log.findViewById(R.id.mPageListView);
		assertEquals(2, count(list));
		View first = row(list, 0), second = row(list, 1);
		// A useDay that contains a year is split after the year character into two labels: the
		// year, and the month and day.
		assertEquals("2026年", ((TextView) first.findViewById(R.id.tv_year)).getText().toString());
		assertEquals("12月01日", ((TextView) first.findViewById(R.id.tv_month_day)).getText().toString());
		assertEquals("3张", ((TextView) first.findViewById(R.id.tv_use_num)).getText().toString());
		// A useDay with no year part leaves the year label empty and shows the whole value as the
		// month and day.
		assertEquals("", ((TextView) second.findViewById(R.id.tv_year)).getText().toString());
		assertEquals("12月02日", ((TextView) second.findViewById(R.id.tv_month_day)).getText().toString());
	}

	@Test
	public void e8PromotionCentreSharesStoreAndGoods() {
		backend.reply("MMyIncomeLog", MMoneyList.class, "{money:'88.00', list:[{id:'m1', remark:'推广奖励', price:'8', type:1, time:'2026-12-01'}]}");
		backend.reply("MUserStoreList", MStoreList.class, "{list:[{id:'s1', title:'甲店', logo:'l1', sonCnt:3, goodsCnt:5, actCnt:1, newCnt:2}, {id:'s2', title:'乙店', sonCnt:0, goodsCnt:0, actCnt:0, newCnt:0}]}");
		backend.reply("MUserLevelList", MSellerList.class, "{superior:{id:'p1', nickName:'老张'}, list:[{id:'p2', nickName:'小李'}]}");
		backend.reply("MShareStore", MRet.class, "{code:0, msg:'http://127.0.0.1/share/s1'}");
		backend.reply("MStoreGoodsList", MMiniGoodsList.class, "{list:[{id:'g1', title:'茶杯', price:'9'}, {id:'g2', title:'茶壶', price:'39'}]}");
		backend.reply("MShareGoods", MRet.class, "{code:0, msg:'http://127.0.0.1/share/g1'}");
		Activity centre = open(mine(), R.id.clkrel_tuiguang);
		assertTrue(AppRun.screen(centre) instanceof FrgTuiguang);
		Activity earnings = open(centre, R.id.clkrel_shouyi);
		assertTrue(AppRun.screen(earnings) instanceof FrgTuiguangshouyi);
		assertEquals("88.00", ((TextView) earnings.findViewById(R.id.tv_shouyi)).getText().toString());
		Activity stores = open(centre, R.id.clkrel_tuiguangshang);
		assertTrue(AppRun.screen(stores) instanceof FrgWodeTuiguangshang);
		assertEquals(2, count((ListView) stores.findViewById(R.id.lv_renwu)));
		Activity members = open(stores, R.id.lin_dp);
		assertTrue(AppRun.screen(members) instanceof FrgTgcy);
		// Opening members from the store list passes the first store's id as mid to
		// MUserLevelList; tv_name shows the superior's nick name.
		assertEquals("s1", backend.last("MUserLevelList").get("mid"));
		assertEquals("老张", ((TextView) members.findViewById(R.id.tv_name)).getText().toString());
		members.findViewById(R.id.rel_share_dp).performClick();
		AppRun.settle();
		// Sharing a store requests a share link for that store, then offers a dialog whose "分享给好友"
		// entry starts a chooser.
		assertEquals("s1", backend.last("MShareStore").get("id"));
		Dialog share = ShadowDialog.getLatestDialog();
		find(share.getWindow().getDecorView(), "分享给好友").performClick();
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The chooser wraps the real share intent in EXTRA_INTENT, and that intent carries the
		// link from the reply's msg as its text.
		assertEquals("http://127.0.0.1/share/s1", ((Intent) sent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
		Activity goods = open(members, R.id.rel_share_sp);
		assertTrue(AppRun.screen(goods) instanceof FrgShareGoods);
		goods.findViewById(R.id.btn_share).performClick();
		// Sharing goods with none chosen only shows a toast.
		assertEquals("请选择要推广的商品", ShadowToast.getTextOfLatestToast());
		goods.findViewById(R.id.cb_chose).performClick();
		goods.findViewById(R.id.btn_share).performClick();
		AppRun.settle();
		// The chosen ids are sent with a comma after each one, so a single choice of g1 is sent as
		// "g1,".
		assertEquals("g1,", backend.last("MShareGoods").get("id"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void e8PromoterApplicationListsRecommendedStores() {
		backend.reply("MRecommendStoreList", MStoreList.class, "{list:[{id:'s1', title:'甲店'}, {id:'s2', title:'乙店'}]}");
		backend.reply("MSysParamByCode", MRet.class, "{code:0, msg:'推广专员可得佣金'}");
		Activity apply = open(open(mine(), R.id.clkrel_tuiguang), R.id.clkrel_zhuanyuan);
		assertTrue(AppRun.screen(apply) instanceof FrgTgzy);
		// The promoter application asks for recommended stores with type "2" and loads its text
		// with parameter code "1003".
		assertEquals("2", backend.last("MRecommendStoreList").get("type"));
		assertEquals("1003", backend.last("MSysParamByCode").get("code"));
		assertEquals("推广专员可得佣金", ((TextView) apply.findViewById(R.id.tv_info)).getText().toString());
		ListView list = (ListView) apply.findViewById(R.id.mMPageListView);
		assertEquals(2, count(list));
		row(list, 1).findViewById(R.id.rel_store).performClick();
		AppRun.settle();
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Tapping a store row starts an activity whose extras name the store detail screen and
		// carry the tapped store's id as mid; row 1 is s2.
		assertEquals(FrgStoreDetail.class.getName(), store.getStringExtra("className"));
		assertEquals("s2", store.getStringExtra("mid"));
	}

	/** Types text into the input dialog a row opens and confirms it. */
	private static void input(Activity a, int row, String text) {
		// The row must open an input dialog that has input_et_value and input_btn_ok. Otherwise
		// the latest dialog is an older one and the lookup fails.
		a.findViewById(row).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.input_et_value)).setText(text);
		d.findViewById(R.id.input_btn_ok).performClick();
	}

	@Test
	public void e9MerchantSignsUpWithoutQualification() throws Exception {
		backend.reply("MCityList", MCityList.class, "{list:[{code:'320100', name:'南京'}, {code:'320200', name:'无锡'}]}");
		backend.reply("MCategoryList", MCategoryList.class, "{list:[{id:'c1', title:'餐饮', sons:[{id:'c11', title:'快餐'}, {id:'c12', title:'火锅'}]}]}");
		backend.reply("MAddStoreInfo", MRet.class, "{code:0}");
		Activity first = open(mine(), R.id.clkrel_stirein);
		assertTrue(AppRun.screen(first) instanceof FrgStoreInFirst);
		Activity form = open(first, R.id.iv_store_in);
		assertTrue(AppRun.screen(form) instanceof FrgStoreIn);
		// Submitting an empty form stops at the first check, the agency area.
		form.findViewById(R.id.btn_submit).performClick();
		assertEquals("请选择代理区域", ShadowToast.getTextOfLatestToast());
		form.findViewById(R.id.ll_daili_area).performClick();
		// Confirming the area dialog without moving it keeps the first city, so areaCode is sent
		// as 320100.
		ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
		input(form, R.id.ll_address, "中山路1号");
		input(form, R.id.ll_store_name, "甲店");
		form.findViewById(R.id.ll_store_type).performClick();
		form.findViewById(R.id.ll_store_type_geti).performClick();
		input(form, R.id.ll_link_man, "王五");
		input(form, R.id.ll_link_phone, "13800000000");
		form.findViewById(R.id.ll_store_zhizi).performClick();
		form.findViewById(R.id.ll_store_zhizi_no).performClick();
		Activity range = open(form, R.id.ll_manage_range);
		assertTrue(AppRun.screen(range) instanceof FrgManageRange);
		// The sub-category label itself has no listener, so tap() clicks its nearest clickable
		// ancestor; this choice becomes cateCode c12.
		tap(find(range.getWindow().getDecorView(), "火锅"));
		range.findViewById(R.id.btn_submit).performClick();
		// Robolectric does not deliver the range screen's result back to the form on its own, so
		// its result code and intent are fed to the form by hand.
		shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());
		assertEquals("火锅", ((TextView) form.findViewById(R.id.tv_manage_range)).getText().toString());
		// Choosing the licence option lets images be added. The upload reply below has code 0, so
		// the submit uploads once and then sends no store request.
		form.findViewById(R.id.ll_storezhizi_zhizhao).performClick();
		form.findViewById(R.id.ibtn_addimgs).performClick();
		ModuleDateShareJobsTest.pickPhoto(form);
		backend.reply("MUploadFile", MRet.class, "{code:0, msg:'上传失败'}");
		form.findViewById(R.id.btn_submit).performClick();
		AppRun.settle();
		assertNotNull(backend.last("MUploadFile"));
		assertEquals(null, backend.last("MAddStoreInfo"));
		// Switching back to "no qualification" skips the upload, so the store is submitted with
		// aptitude "4".
		form.findViewById(R.id.ll_store_zhizi_no).performClick();
		form.findViewById(R.id.btn_submit).performClick();
		AppRun.settle();
		Backend.Request add = backend.last("MAddStoreInfo");
		assertEquals("320100", add.get("areaCode"));
		assertEquals("中山路1号", add.get("address"));
		assertEquals("c12", add.get("cateCode"));
		assertEquals("4", add.get("aptitude"));
		assertEquals("商家入驻信息提交成功", ShadowToast.getTextOfLatestToast());
		assertTrue(form.isFinishing());
	}
}
