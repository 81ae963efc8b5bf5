/*
 * Robolectric tests that drive the app's home tabs for brand coupons, daily check-in and movies,
 * and the screens those tabs lead to. Each test queues canned backend replies by method name,
 * opens a fragment inside a host activity with AppRun.open, and clicks views as a user would. It
 * then checks two things: the parameters the app sent, read back with backend.last or
 * backend.requests, and what the user sees, such as view text, toasts, dialogs or the next
 * activity. Helpers such as couponDetails, daka, movies, movieOrders and movieAccount set up a
 * signed-in user and a starting screen. Replies are registered before the open or click that sends
 * the request. AppRun.settle runs queued work, so results can be read afterwards.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.taoxin.act.ActClYouhuiquandetails;
import com.app.taoxin.frg.FrgClConfirmorderDyp;
import com.app.taoxin.frg.FrgClDaka;
import com.app.taoxin.frg.FrgClDianying;
import com.app.taoxin.frg.FrgClDianypiao;
import com.app.taoxin.frg.FrgClGuanyingquan;
import com.app.taoxin.frg.FrgClGuanyingquanBuy;
import com.app.taoxin.frg.FrgClTaobaokemain;
import com.app.taoxin.frg.FrgClMyyouhuiquan;
import com.app.taoxin.frg.FrgClMyyouhuiquandetailsA;
import com.app.taoxin.frg.FrgClMyyouhuiquandetailsB;
import com.app.taoxin.frg.FrgClYouhuiquan;
import com.alipay.sdk.app.PayTask;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.MTicketGoodsList;
import com.daltetia.fx.proto.MTicketOrder;
import com.daltetia.fx.proto.MTicketOrderList;
import com.daltetia.fx.proto.MSignContinuityActivity;
import com.daltetia.fx.proto.MSignLogList;
import com.daltetia.fx.proto.MSignRankList;
import com.daltetia.fx.proto.MUserSignData;
import com.daltetia.common.proto.MV2PayTypeDetailList;
import com.mdx.framework.activity.TitleAct;
import com.daltetia.movieApi.proto.MApiOrder;
import com.daltetia.movieApi.proto.MApiOrderList;
import com.daltetia.movieApi.proto.MCashTicketList;
import com.daltetia.movieApi.proto.MCashTicketPackList;
import com.daltetia.movieApi.proto.MMovieBalanceLogList;
import com.daltetia.movieApi.proto.MMovieApiUserInfo;
import com.mdx.framework.activity.NoTitleAct;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;


/** D1-D6: the home tabs T1 优选 (brand coupons), T2 打卡 (check-in), T3 电影 (movies). */
public class TabJobsTest extends JobTest {

	/** A signed-in user whose details the home screen has fetched (MGetUserInfo). */
	private static void user(String json) {
		// Signs in first, then swaps in a user parsed from relaxed JSON with unquoted keys and
		// single quotes. Gson's parseString accepts that form, and Backend.toMessage turns it into
		// an MUser, so each test can set the fields it needs, such as balance or nickname.
		login();
		F.mUser = (MUser) Backend.toMessage(MUser.class.getName(), JsonParser.parseString(json).getAsJsonObject());
	}

	/**
	 * Opens the coupon tab with one section, 美食饮品, whose two tiles share parentcode p1. It taps
	 * the first tile (咖啡, m1) and returns the details activity that opens. Goods g1 comes first,
	 * with price 15.00 and max 5, so later tests can rely on those numbers.
	 */
	private Activity couponDetails() {
		user("{id:'u1',vip:1,money:'66.00'}");
		backend.reply("V2M365IndexCategoryList", MCategoryList.class, "{list:[{id:'c1',title:'美食饮品',sons:["
				+ "{id:'m1',title:'咖啡',parentcode:'p1',redirectType:0},{id:'m2',title:'奶茶',parentcode:'p1',redirectType:0}]}]}");
		backend.reply("V2M365CategoryList", MCategoryList.class, "{list:[{id:'m1',title:'咖啡'},{id:'m2',title:'奶茶'}]}");
		backend.reply("MSysParamByCode", MRet.class, "{code:0,msg:'每日10点上新'}");
		backend.reply("V2M365TicketGoodsList", MTicketGoodsList.class, "{list:[{id:'g1',title:'美式咖啡券',price:'15.00',vipprice:'12.00',oldPrice:'30',"
				+ "max:'5',total:20,creditTotal:'0',content:'全国门店通用'},{id:'g2',title:'拿铁券',price:'18.00',vipprice:'16.00',oldPrice:'32',max:'2',total:3,content:'限大杯'}]}");
		Activity tab = AppRun.open(FrgClYouhuiquan.class, NoTitleAct.class);
		ListView sections = (ListView) tab.findViewById(R.id.clyouhuiquan_mlistv);
		// With header views, adapter position 0 is a header, so the header count is the position
		// of the first section row.
		View section = sections.getAdapter().getView(sections.getHeaderViewsCount(), null, sections);
		assertEquals("美食饮品", ((TextView) section.findViewById(R.id.clyouhuiquan_tv_title)).getText().toString());
		GridView tiles = (GridView) section.findViewById(R.id.clyouhuiquan_mygridv_b);
		tiles.getAdapter().getView(0, null, tiles).performClick();
		Activity details = AppRun.next();
		assertTrue(details instanceof ActClYouhuiquandetails);
		// The tapped tile's parentcode, not its own id, goes with the category list request.
		assertEquals("p1", backend.last("V2M365CategoryList").get("parentcode"));
		// Searches every request because the goods request carrying catecode m1 need not be the
		// last one sent.
		assertTrue(backend.requests().stream().anyMatch(r -> "m1".equals(r.get("catecode"))));
		return details;
	}

	/**
	 * Lets the Alipay stand-in, asked off the main thread, answer unpaid and the screen show 支付失败;
	 * returns (and forgets) the order Alipay was asked to pay.
	 */
	static String alipayOrder() throws InterruptedException {
		// Payment is answered off the main thread, so the main looper is settled up to 100 times,
		// 20 ms apart, until the failure toast shows. That is about two seconds at most, after
		// which the assertion below fails.
		for (int i = 0; i < 100 && !"支付失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(20);
			AppRun.settle();
		}
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		// PayTask.order is static, so it is cleared here; otherwise a later call could read this
		// test's order.
		String order = PayTask.order;
		PayTask.order = null;
		return order;
	}

	@Test
	public void d1BrandCouponIsOrderedButAlipayIsNotPaid() throws Exception {
		// The order replies carry id o88 and price 30.00, matching two coupons at 15.00.
		backend.reply("V2M365AddOrder", MPayMixOrder.class, "{ids:'o88',price:'30.00'}");
		backend.reply("V2M365OrderTopay", MPayMixOrder.class, "{ids:'o88',price:'30.00'}");
		Activity details = couponDetails();
		String texts = AppRun.texts(details.getWindow().getDecorView());
		// The max of '5' in the goods reply becomes the text 最多可购买5张, and the unit price is shown
		// as ¥ 15.00.
		assertTrue(texts, texts.contains("美式咖啡券") && texts.contains("最多可购买5张") && texts.contains("¥ 15.00"));
		// One tap on plus raises the count from 1 to 2, so the amount due becomes 2 × 15.00 = ¥
		// 30.00.
		details.findViewById(R.id.clyouhuiquandetails_imgv_jia).performClick();
		assertEquals("¥ 30.00", ((TextView) details.findViewById(R.id.clyouhuiquandetails_tv_priceyf)).getText().toString());
		details.findViewById(R.id.clyouhuiquan_tv_fkuan).performClick();
		Dialog pay = ShadowDialog.getLatestDialog();
		// The one-card line shows the user's money field, 66.00, set by couponDetails.
		assertEquals("一卡通支付   余额 ¥66.00", ((TextView) pay.findViewById(R.id.payorder_tv_yktong)).getText().toString());
		// Picks the Alipay row before pressing pay. In these tests the Alipay choice sends type 1
		// and the one-card choice sends type 4.
		pay.findViewById(R.id.payorder_relayout_ali).performClick();
		pay.findViewById(R.id.payorder_btn_zfu).performClick();
		AppRun.settle();
		assertEquals("g1", backend.last("V2M365AddOrder").get("id"));
		// buycnt carries the count chosen with the plus button, here 2.
		assertEquals("2", backend.last("V2M365AddOrder").get("buycnt"));
		assertEquals("o88", backend.last("V2M365OrderTopay").get("id"));
		assertEquals("1", backend.last("V2M365OrderTopay").get("type"));
		String order = alipayOrder();
		// The string handed to Alipay names the order id from V2M365OrderTopay as out_trade_no and
		// carries a sign field.
		assertTrue(order, order.contains("out_trade_no=\"o88\"") && order.contains("&sign=\""));
		// A failed payment opens no further screen.
		assertEquals(null, AppRun.next());
	}

	@Test
	public void d1BalancePaymentOpensMyCoupons() {
		backend.reply("V2M365AddOrder", MPayMixOrder.class, "{ids:'o89',price:'15.00'}");
		backend.reply("V2M365OrderTopay", MPayMixOrder.class, "{ids:'o89',price:'15.00'}");
		Activity details = couponDetails();
		// Starting from 1, the first four taps reach 5. The fifth would pass max 5, so it shows
		// the limit toast and the count stays at 5.
		for (int i = 0; i < 5; i++) {
			details.findViewById(R.id.clyouhuiquandetails_imgv_jia).performClick();
		}
		assertEquals("最多可购买5张", ShadowToast.getTextOfLatestToast());
		assertEquals("5", ((TextView) details.findViewById(R.id.clyouhuiquandetails_tv_num)).getText().toString());
		details.findViewById(R.id.clyouhuiquan_tv_fkuan).performClick();
		Dialog pay = ShadowDialog.getLatestDialog();
		pay.findViewById(R.id.payorder_relayout_yktong).performClick();
		pay.findViewById(R.id.payorder_btn_zfu).performClick();
		// Paying from the one-card balance completes without the Alipay step, so success is known
		// once queued work has run.
		AppRun.settle();
		assertEquals("4", backend.last("V2M365OrderTopay").get("type"));
		assertEquals("5", backend.last("V2M365AddOrder").get("buycnt"));
		assertEquals("抢购成功", ShadowToast.getTextOfLatestToast());
		// A successful purchase moves on to the user's own coupon list.
		assertTrue(AppRun.screen(AppRun.next()) instanceof FrgClMyyouhuiquan);
	}

	@Test
	public void d1CouponCategoriesStayAfterTurning() {
		Activity shown = couponDetails();
		// Snapshot of the request count, so only requests sent after AppRun.turn are inspected.
		int before = backend.requests().size();
		AppRun.turn(shown);
		// After the screen is turned, the goods-list requests must carry catecode m1 and then m2,
		// in that order.
		assertEquals("[m1, m2]", sentSince(before, r -> r.method.equals("V2M365TicketGoodsList"), r -> r.get("catecode")));
	}

	/**
	 * Two bought coupons: t1 is type 1 with code SN001, and t2 is type 2. The tests open the B
	 * detail screen from the type 1 row and use the A screen for type 2.
	 */
	private static final String TICKETS = "{list:[{id:'t1',title:'美式咖啡券',price:'15.00',code:'SN001',time:'2026-12-01',state:2,ticketstate:1,type:1},"
			+ "{id:'t2',title:'视频会员',price:'20.00',code:'SN002',time:'2026-12-02',state:2,ticketstate:2,type:2}]}";

	@Test
	public void d2MyCouponShowsItsBarcodeAndCopiesTheCode() {
		login();
		backend.reply("V2M365OrderList", MTicketOrderList.class, TICKETS);
		backend.reply("V2M365OrderDetail", MTicketOrder.class, "{id:'t1',title:'美式咖啡券',expresstime:'2027-01-31',type:1,ticketcode:'6901234567892'}");
		Activity mine = AppRun.open(FrgClMyyouhuiquan.class, TitleAct.class);
		ListView list = (ListView) mine.findViewById(R.id.clmyyouhuiquan_mlistv);
		// Header count + 1 points at the second data item, t2.
		assertEquals("视频会员", ((MTicketOrder) list.getItemAtPosition(list.getHeaderViewsCount() + 1)).title);
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		// The row shows the list's code field after a letter-spaced label.
		assertTrue(AppRun.texts(row), AppRun.texts(row).contains("流 水 号 SN001"));
		// The use button on row t1 opens that order's detail, and the order id is sent as id.
		row.findViewById(R.id.clmyyouhuiquan_tv_ljsyong).performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgClMyyouhuiquandetailsB);
		assertEquals("t1", backend.last("V2M365OrderDetail").get("id"));
		// The expiry comes from the detail reply's expresstime, not from the list row's time.
		assertEquals("有效期至：2027-01-31", ((TextView) detail.findViewById(R.id.clmyyouhuiquan_tv_time)).getText().toString());
		// Both the barcode and the QR code image views must hold a drawable once the detail has
		// loaded.
		assertTrue(((ImageView) detail.findViewById(R.id.clmyyouhuiquan_imgv_txma)).getDrawable() != null);
		assertTrue(((ImageView) detail.findViewById(R.id.clmyyouhuiquan_imgv_ewma)).getDrawable() != null);
		detail.findViewById(R.id.clmyyouhuiquan_tv_copy).performClick();
		assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
		ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied text is the detail's ticketcode, not the list's SN001.
		assertEquals("6901234567892", clip.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void d2ConfirmingReceiptReloadsMyCoupons() {
		login();
		backend.reply("V2M365OrderList", MTicketOrderList.class, TICKETS);
		backend.reply("V2M365OrderConfirm", MRet.class, "{code:0}");
		Activity mine = AppRun.open(FrgClMyyouhuiquan.class, TitleAct.class);
		ListView list = (ListView) mine.findViewById(R.id.clmyyouhuiquan_mlistv);
		// The count of list loads before confirming; a reload after the confirm must raise it.
		long loads = backend.requests().stream().filter(r -> r.method.equals("V2M365OrderList")).count();
		// Confirms receipt on the first row, t1, whose id must reach V2M365OrderConfirm.
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.clmyyouhuiquan_tv_qrshuo).performClick();
		AppRun.settle();
		assertEquals("t1", backend.last("V2M365OrderConfirm").get("id"));
		assertTrue(backend.requests().stream().filter(r -> r.method.equals("V2M365OrderList")).count() > loads);
	}

	@Test
	public void d2CardKeyCouponShowsItsPassword() {
		backend.reply("V2M365OrderDetail", MTicketOrder.class, "{id:'t2',title:'视频会员',cateName:'影音',expresstime:'2027-01-31',type:2,ticketcode:'K-7788'}");
		// The mid extra carries the order id that the detail request sends.
		Activity detail = AppRun.open(FrgClMyyouhuiquandetailsA.class, TitleAct.class, "mid", "t2");
		assertEquals("t2", backend.last("V2M365OrderDetail").get("id"));
		// The title joins cateName and title with a vertical bar.
		assertEquals("影音|视频会员", ((TextView) detail.findViewById(R.id.clmyyouhuiquan_tv_t)).getText().toString());
		assertEquals("密码 K-7788", ((TextView) detail.findViewById(R.id.clmyyouhuiquan_tv_mma)).getText().toString());
		// For this card-key order the QR image is hidden, and the password text is shown instead.
		assertEquals(View.GONE, detail.findViewById(R.id.clmyyouhuiquan_imgv_ewma).getVisibility());
	}

	@Test
	public void d2CouponDetailShowsTheOrdersOwnPage() {
		backend.reply("V2M365OrderDetail", MTicketOrder.class, "{id:'t2',title:'视频会员',type:2,ticketcode:'K-7788',detailUrl:'https://127.0.0.1/detail?id=t2'}");
		Activity detail = AppRun.open(FrgClMyyouhuiquandetailsA.class, TitleAct.class, "mid", "t2");
		// The detailUrl from the reply is loaded into the screen's WebView.
		assertEquals("https://127.0.0.1/detail?id=t2", shadowOf((WebView) detail.findViewById(R.id.clmyyouhuiquan_webv)).getLastLoadedUrl());
	}

	/** Sign-in data of the check-in tab: the window is all day, so "now" is always inside it. */
	private static String signData(int yesterdaySigned, int yesterdayPunched, int isjoin) {
		// dkend defaults to 23:59:59. The four-argument form lets a test shrink the window to one
		// second, so that nearly any run time falls after it.
		return signData(yesterdaySigned, yesterdayPunched, isjoin, "23:59:59");
	}

	private static String signData(int yesterdaySigned, int yesterdayPunched, int isjoin, String dkend) {
		// yesterdaySigned and yesterdayPunched fill yesterdayActivity.issign and ispunch, and
		// isjoin fills act.isjoin. price '1' is where the 1元 labels come from.
		return "{title:'早起打卡挑战',dkbegin:'00:00:00',dkend:'" + dkend + "',price:'1',actdetailurl:'http://127.0.0.1/rules',act:{id:'a1',isjoin:" + isjoin + "},"
				+ "yesterdayActivity:{issign:" + yesterdaySigned + ",ispunch:" + yesterdayPunched + ",dkbegin:'00:00:00',dkend:'" + dkend + "',rewardtime:'10',total:'500.00',totalcnt:'40',dkcnt:30,undkcnt:10},"
				+ "todayActivity:{issign:0,total:'800.00',totalcnt:'60'},lstyesterdayActivity:{totalcnt:'0'},"
				+ "earlest:{id:'r1',account:'早鸟',dkvalue:'05:01'}}";
	}

	/**
	 * rewardmoney 9.50 is what the check-in pay dialog offers as the withdrawable balance, and the
	 * focus list reply is empty.
	 */
	private Activity daka(String signData) {
		user("{id:'u1',vip:1,rewardmoney:'9.50'}");
		backend.reply("V2MDkUserSignData", MUserSignData.class, signData);
		backend.reply("MNewGetFocusList", MFocusList.class, "{}");
		return AppRun.open(FrgClDaka.class, NoTitleAct.class);
	}

	@Test
	public void d3CheckInThenSignUpForTomorrowFromTheBalance() {
		backend.reply("V2MDKJoinSignAct", MRet.class, "{code:0}");
		backend.reply("V2MDKJoinTopay", MRet.class, "{code:0,msg:'dk1'}");
		// Signed up yesterday but not yet checked in, with the window open, so the main button
		// reads 立即打卡.
		Activity tab = daka(signData(1, 0, 1));
		String texts = AppRun.texts(tab.getWindow().getDecorView());
		// The page shows the title, the window built from dkbegin and dkend, yesterday's total of
		// 500.00 and the earliest user's account name.
		assertTrue(texts, texts.contains("早起打卡挑战") && texts.contains("每天00:00:00-23:59:59打卡") && texts.contains("500.00") && texts.contains("早鸟"));
		TextView button = (TextView) tab.findViewById(R.id.cldaka_tv_yytzhan);
		assertEquals("立即打卡", button.getText().toString());
		button.performClick();
		AppRun.settle();
		// A non-null last request shows the check-in was sent.
		assertTrue(backend.last("V2MDKJoinSignAct") != null);
		Dialog done = ShadowDialog.getLatestDialog();
		TextView next = (TextView) done.findViewById(R.id.tv_ckxqing);
		// After checking in, the result dialog offers sign-up for tomorrow at price 1.
		assertEquals("1元报名明日挑战", next.getText().toString());
		next.performClick();
		Dialog pay = ShadowDialog.getLatestDialog();
		assertEquals("可提现账户支付（可用余额¥9.50）", ((TextView) pay.findViewById(R.id.payorder_tv_yktong)).getText().toString());
		pay.findViewById(R.id.payorder_relayout_yktong).performClick();
		pay.findViewById(R.id.payorder_btn_zfu).performClick();
		AppRun.settle();
		// In check-in, the withdrawable account choice sends type 5, unlike the one-card type 4
		// used for coupons.
		assertEquals("5", backend.last("V2MDKJoinTopay").get("type"));
		String signedUp = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		// The sign-up result dialog repeats the window for the next morning.
		assertTrue(signedUp, signedUp.contains("明早00:00:00 - 23:59:59点准时打卡"));
	}

	@Test
	public void d3AlipaySignUpIsNotPaid() throws Exception {
		backend.reply("V2MDKJoinTopay", MRet.class, "{code:0,msg:'dk2'}");
		Activity tab = daka(signData(0, 0, 1));
		TextView button = (TextView) tab.findViewById(R.id.cldaka_tv_yytzhan);
		// Not signed up yesterday, so the button offers the 1元 challenge and leads straight to the
		// pay dialog.
		assertEquals("1元挑战", button.getText().toString());
		button.performClick();
		AppRun.settle();
		Dialog pay = ShadowDialog.getLatestDialog();
		pay.findViewById(R.id.payorder_relayout_ali).performClick();
		pay.findViewById(R.id.payorder_btn_zfu).performClick();
		AppRun.settle();
		assertEquals("1", backend.last("V2MDKJoinTopay").get("type"));
		// The Alipay order number is the msg of the V2MDKJoinTopay reply, dk2.
		assertTrue(alipayOrder().contains("out_trade_no=\"dk2\""));
	}
	@Test
	public void d3MissedCheckInShowsTheNotice() {
		// Signed up but not checked in, with the window already past: the button moves on to
		// tomorrow's sign-up.
		Activity tab = daka(signData(1, 0, 1, "00:00:01"));
		assertEquals("1元报名明日挑战", ((TextView) tab.findViewById(R.id.cldaka_tv_yytzhan)).getText().toString());
		// The missed-window notice is a dialog shown as the tab opens, without any click.
		String notice = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		assertTrue(notice, notice.contains("每天打卡时间00:00:00-00:00:01点"));
	}

	@Test
	public void d3ContinuousChallengeIsJoinedFromTheBalance() {
		backend.reply("V2MDKSignContinuityActDetail", MSignContinuityActivity.class, "{id:'a1',actbegin:'12-01',actend:'12-21',total:21,signupcnt:88,amount:'2000'}");
		backend.reply("MV2PayTypeDetailList", MV2PayTypeDetailList.class, "{list:[{id:'p1',name:'余额支付',type:-1},{id:'p2',name:'支付宝',type:1}]}");
		backend.reply("V2DKJoinContinuityAct", MRet.class, "{code:0,msg:'c1'}");
		// isjoin 0 with yesterday fully done; the challenge image opens the continuous-challenge
		// purchase screen.
		daka(signData(1, 1, 0)).findViewById(R.id.cldaka_mimgv_djtzhan).performClick();
		Activity buy = AppRun.next();
		// The summary is built from total 21, signupcnt 88 and amount 2000 of the activity detail
		// reply.
		assertTrue(AppRun.texts(buy.getWindow().getDecorView()).contains("连续打卡21天，已报名88人，奖金2000元"));
		Button pay = (Button) buy.findViewById(R.id.dakabuy_btn_pay);
		assertEquals("1元立即挑战", pay.getText().toString());
		pay.performClick();
		// Paying before choosing a payment type only shows a toast.
		assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
		ListView types = (ListView) buy.findViewById(R.id.dakabuy_listv_ptype);
		// Row 0 is 余额支付, whose type -1 is what the join request carries.
		types.getAdapter().getView(0, null, types).performClick();
		AppRun.settle();
		// Snapshot of sign-data loads before paying; success must finish the purchase screen and
		// make the tab fetch its data again.
		long loads = backend.requests().stream().filter(r -> r.method.equals("V2MDkUserSignData")).count();
		pay.performClick();
		AppRun.settle();
		assertEquals("-1", backend.last("V2DKJoinContinuityAct").get("type"));
		assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
		assertTrue(buy.isFinishing());
		assertTrue(backend.requests().stream().filter(r -> r.method.equals("V2MDkUserSignData")).count() > loads);
	}

	@Test
	public void d3RankingsByTab() {
		backend.reply("V2MDKSignRankList", MSignRankList.class, "{list:[{id:'r1',account:'早鸟',dkvalue:'05:01',signrank:1},{id:'r2',account:'晨跑',dkvalue:'05:20',signrank:2}]}");
		// The ranking screen first asks for type 1, and its rows show each account plus the 早起之星
		// label.
		daka(signData(1, 1, 1)).findViewById(R.id.cldaka_relayout_drbang).performClick();
		Activity ranks = AppRun.next();
		assertEquals("1", backend.last("V2MDKSignRankList").get("type"));
		String texts = AppRun.texts(ranks.findViewById(R.id.dakadaren_listv));
		assertTrue(texts, texts.contains("早鸟") && texts.contains("晨跑") && texts.contains("早起之星"));
		((RadioButton) ranks.findViewById(R.id.dakadaren_rbtn_sqzj)).setChecked(true);
		AppRun.settle();
		// Checking the second radio button asks for the list again with type 2.
		assertEquals("2", backend.last("V2MDKSignRankList").get("type"));
	}

	@Test
	public void d3MyRecordListsDaysAndTotals() {
		backend.reply("V2MDKSignLogList", MSignLogList.class, "{total:'12.50',totalcnt:4,successcnt:3,monthTotal:'6.00',"
				+ "list:[{id:'l1',state:1,time:'12-01',amount:'1.50'},{id:'l2',state:0,time:'12-02'}]}");
		daka(signData(1, 1, 1)).findViewById(R.id.cldaka_tv_wdzji).performClick();
		Activity record = AppRun.next();
		String texts = AppRun.texts(record.getWindow().getDecorView());
		// 75% is successcnt 3 out of totalcnt 4. monthTotal 6.00 and the successful day's +1.50
		// also appear.
		assertTrue(texts, texts.contains("12.50") && texts.contains("75%") && texts.contains("获得奖金6.00元") && texts.contains("+1.50"));
	}

	@Test
	public void d3RulesPageLoadsTheActivityUrl() {
		Activity tab = daka(signData(1, 1, 1));
		tab.findViewById(R.id.cldaka_imgv_hdgze).performClick();
		Activity rules = AppRun.next();
		// The rules page loads actdetailurl from the sign data.
		assertEquals("http://127.0.0.1/rules", shadowOf((WebView) rules.findViewById(R.id.pubwebv_webv)).getLastLoadedUrl());
	}
	private static final String ORDER = "{id:'ord77',movieName:'星际穿越',cinemaName:'万达影城',hallName:'3号厅',moviePlayTime:'2026-12-20 19:30',seatName:'6排8座',sumPrice:'45.00'}";

	/** The movie tab with a signed-in user: the portal page is opened for that account. */
	private Activity movies() {
		// The portal URL carries the user id as openid and the phone number from MGetUserInfo.
		login();
		backend.reply("MGetUserInfo", MUser.class, "{id:'u1',phone:'13800001111',nickName:'影迷'}");
		Activity tab = AppRun.open(FrgClDianying.class, NoTitleAct.class);
		WebView web = (WebView) tab.findViewById(R.id.dianying_webv);
		String url = shadowOf(web).getLastLoadedUrl();
		assertTrue(url, url.contains("openid=u1&phone=13800001111"));
		return tab;
	}

	/** The portal page moves to a link the app handles itself. */
	private static void follow(Activity tab, String url) {
		WebView web = (WebView) tab.findViewById(R.id.dianying_webv);
		// Calls the WebView client's onPageStarted directly, so the app's link handling runs
		// without loading the page.
		shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
	}

	@Test
	public void d4PortalOrderIsConfirmedButAlipayIsNotPaid() throws Exception {
		backend.reply("MGetMovieOrderInfo", MApiOrder.class, ORDER);
		backend.reply("MPayMovieOrder", MRet.class, "{code:0,msg:'pay77'}");
		// The payment link ends in the order id, which becomes orderId in the order info request.
		follow(movies(), "https://h5.imanm.com/m/api/toPay/ord77");
		Activity confirm = AppRun.next();
		assertTrue(AppRun.screen(confirm) instanceof FrgClConfirmorderDyp);
		assertEquals("ord77", backend.last("MGetMovieOrderInfo").get("orderId"));
		String texts = AppRun.texts(confirm.getWindow().getDecorView());
		// Cinema and hall are joined by a space, and sumPrice is shown as ¥45.00.
		assertTrue(texts, texts.contains("星际穿越") && texts.contains("万达影城 3号厅") && texts.contains("6排8座") && texts.contains("¥45.00"));
		confirm.findViewById(R.id.confirmdyp_btn_pay).performClick();
		AppRun.settle();
		assertEquals("ord77", backend.last("MPayMovieOrder").get("orderId"));
		// The pay button is pressed without a payment choice, yet type 1 is sent and Alipay is
		// asked.
		assertEquals("1", backend.last("MPayMovieOrder").get("type"));
		assertTrue(alipayOrder().contains("out_trade_no=\"pay77\""));
		// After the failure the confirm screen stays open.
		assertTrue(!confirm.isFinishing());
	}

	@Test
	public void d4PortalLinksOpenTheAppsOwnScreens() {
		// The discount screen asks for categories, so an empty list is queued.
		backend.reply("V2MTaobaoKeCategoryList", MCategoryList.class, "{list:[]}");
		Activity tab = movies();
		// Each of the two portal links opens a different native screen from the same tab.
		follow(tab, "https://h5.imanm.com/page/taoxintehui");
		assertTrue(AppRun.screen(AppRun.next()) instanceof FrgClTaobaokemain);
		follow(tab, "https://h5.imanm.com/page/taoxintaocan");
		assertTrue(AppRun.screen(AppRun.next()) instanceof FrgClGuanyingquanBuy);
	}

	@Test
	public void d4MovieAccountShowsTheMovieBalance() {
		backend.reply("MGetMovieUserInfo", MMovieApiUserInfo.class, "{movieBalance:'35.00'}");
		// The title bar's right text opens the movie account, with the nickname from MGetUserInfo
		// and the balance in brackets.
		movies().findViewById(R.id.mTextView_right).performClick();
		Activity account = AppRun.next();
		assertTrue(AppRun.screen(account) instanceof FrgClDianypiao);
		assertEquals("影迷", ((TextView) account.findViewById(R.id.dianypiao_tv_name)).getText().toString());
		assertEquals("（¥35.00）", ((TextView) account.findViewById(R.id.dianypiao_tv_gyye_p)).getText().toString());
	}
	/**
	 * ord1 has status 2 and ord2 has status 0, which the list shows as 待付款.
	 */
	private static final String MOVIE_ORDERS = "{order:[{id:'ord1',movieName:'星际穿越',numer:'2',cinemaName:'万达影城',hallName:'3号厅',seatName:'6排8座,6排9座',status:2},"
			+ "{id:'ord2',movieName:'流浪地球',numer:'1',cinemaName:'万达影城',hallName:'1号厅',seatName:'5排5座',status:0}]}";

	private Activity movieOrders() {
		login();
		backend.reply("MGetMovieUserInfo", MMovieApiUserInfo.class, "{movieBalance:'0'}");
		backend.reply("MGetMyMovieOrders", MApiOrderList.class, MOVIE_ORDERS);
		// The orders list is reached from the movie account's order entry.
		AppRun.open(FrgClDianypiao.class, NoTitleAct.class).findViewById(R.id.dianypiao_tv_ddan).performClick();
		return AppRun.next();
	}

	@Test
	public void d5IssuedTicketShowsItsPickupCode() {
		backend.reply("MGetMovieOrderInfo", MApiOrder.class, "{id:'ord1',cinemaName:'万达影城',hallName:'3号厅',seatName:'6排8座,6排9座',code:'Q123',sumPrice:'90.00',"
				+ "status:2,ticket:[{text1:'取票码',value1:'dianyingpiao8899,77'}]}");
		Activity orders = movieOrders();
		ListView list = (ListView) orders.findViewById(R.id.myorderdyp_mlistv);
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		// The row joins movieName and numer with two spaces and 张.
		assertTrue(AppRun.texts(row), AppRun.texts(row).contains("星际穿越  2张"));
		assertEquals("待付款", ((TextView) list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.myorderdyp_tv_state)).getText().toString());
		row.performClick();
		Activity pickup = AppRun.next();
		assertEquals("ord1", backend.last("MGetMovieOrderInfo").get("orderId"));
		String texts = AppRun.texts(pickup.getWindow().getDecorView());
		// The order number shown is the reply's code, Q123, not its id, together with the pickup
		// code and a pickup note.
		assertTrue(texts, texts.contains("订单号码：Q123") && texts.contains("取票码：dianyingpiao8899") && texts.contains("任意取票机均可取票"));
		assertTrue(((ImageView) pickup.findViewById(R.id.qupiao_imgv_qrcode)).getDrawable() != null);
	}

	@Test
	public void d5PendingTicketIsAskedForAgain() {
		// status 1 with createTime 10:00:00 makes the page promise tickets by 10:15, fifteen
		// minutes later.
		backend.reply("MGetMovieOrderInfo", MApiOrder.class, "{id:'ord1',cinemaName:'万达影城',createTime:'2026-12-15 10:00:00',status:1}");
		Activity orders = movieOrders();
		ListView list = (ListView) orders.findViewById(R.id.myorderdyp_mlistv);
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
		Activity pickup = AppRun.next();
		assertTrue(AppRun.texts(pickup.getWindow().getDecorView()).contains("影票将在10:15之前出票成功"));
		long asked = backend.requests().stream().filter(r -> r.method.equals("MGetMovieOrderInfo")).count();
		// Letting 5000 ms pass must send exactly one more order info request, as the page asks
		// again while the ticket is pending.
		AppRun.later(5000);
		assertEquals(asked + 1, backend.requests().stream().filter(r -> r.method.equals("MGetMovieOrderInfo")).count());
	}

	@Test
	public void d5UnpaidOrderOpensItsConfirmation() {
		backend.reply("MGetMovieOrderInfo", MApiOrder.class, ORDER);
		Activity orders = movieOrders();
		ListView list = (ListView) orders.findViewById(R.id.myorderdyp_mlistv);
		// Row 1 is ord2 with status 0, and tapping it opens payment confirmation for that order.
		list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).performClick();
		assertTrue(AppRun.screen(AppRun.next()) instanceof FrgClConfirmorderDyp);
		assertEquals("ord2", backend.last("MGetMovieOrderInfo").get("orderId"));
	}
	private static final String VOUCHERS = "{ticket:[{id:'c1',title:'2D通兑券',price:'40',cont:'全国影院',beginTime:'2026-12-01 00:00:00',endTime:'2027-03-01 00:00:00',state:1},"
			+ "{id:'c2',title:'3D通兑券',price:'50',cont:'IMAX除外',beginTime:'2026-12-01 00:00:00',endTime:'2027-03-01 00:00:00',state:1}]}";

	/** The movie account screen (我的电影票) of a signed-in user. */
	private Activity movieAccount() {
		// rewardmoney 120.00 is the balance offered as the cashback account in the pack purchase.
		user("{id:'u1',nickName:'影迷',money:'20.00',rewardmoney:'120.00'}");
		backend.reply("MGetMovieUserInfo", MMovieApiUserInfo.class, "{movieBalance:'35.00'}");
		return AppRun.open(FrgClDianypiao.class, NoTitleAct.class);
	}

	@Test
	public void d6VouchersAreListedAndACodeIsRedeemed() {
		backend.reply("MGetMyCashTicketList", MCashTicketList.class, VOUCHERS);
		backend.reply("MChangeCode", MRet.class, "{code:0}");
		movieAccount().findViewById(R.id.dianypiao_relayout_wdqma).performClick();
		Activity vouchers = AppRun.next();
		// Listing one's own vouchers sends type 1. Picking vouchers for an order sends type 2 plus
		// the orderId.
		assertEquals("1", backend.last("MGetMyCashTicketList").get("type"));
		ListView list = (ListView) vouchers.findViewById(R.id.guanyingquan_mlistv);
		String row = AppRun.texts(list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list));
		// The validity text keeps only the date part of beginTime and endTime.
		assertTrue(row, row.contains("3D通兑券") && row.contains("有效期2026-12-01至2027-03-01"));
		vouchers.findViewById(R.id.guanyingquan_imgv_dhuan).performClick();
		// An empty code only raises a toast.
		assertEquals("请输入代金券兑换码", ShadowToast.getTextOfLatestToast());
		EditText code = (EditText) vouchers.findViewById(R.id.guanyingquan_edt_key);
		code.setText("GYQ-2026");
		// The test lets 500 ms pass after typing and before redeeming.
		AppRun.later(500);
		long loads = backend.requests().stream().filter(r -> r.method.equals("MGetMyCashTicketList")).count();
		vouchers.findViewById(R.id.guanyingquan_imgv_dhuan).performClick();
		AppRun.settle();
		assertEquals("GYQ-2026", backend.last("MChangeCode").get("code"));
		// After a successful redeem the field is cleared and the voucher list is loaded again.
		assertEquals("", code.getText().toString());
		assertTrue(backend.requests().stream().filter(r -> r.method.equals("MGetMyCashTicketList")).count() > loads);
	}

	@Test
	public void d6VouchersPickedForAnOrderLowerItsPrice() {
		backend.reply("MGetMovieOrderInfo", MApiOrder.class, "{id:'ord77',movieName:'星际穿越',price:'45',numer:'1',sumPrice:'45.00'}");
		backend.reply("MGetMyCashTicketList", MCashTicketList.class, VOUCHERS);
		backend.reply("MPayMovieOrder", MRet.class, "{code:0,msg:'pay77'}");
		login();
		Activity confirm = AppRun.open(FrgClConfirmorderDyp.class, TitleAct.class, "orderid", "ord77");
		confirm.findViewById(R.id.confirmdyp_tv_quan).performClick();
		Activity pick = AppRun.next();
		assertEquals("2", backend.last("MGetMyCashTicketList").get("type"));
		assertEquals("ord77", backend.last("MGetMyCashTicketList").get("orderId"));
		ListView list = (ListView) pick.findViewById(R.id.guanyingquan_mlistv);
		// Selects the first voucher, c1, worth 40; the state button then confirms the choice and
		// closes the picker.
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
		AppRun.settle();
		pick.findViewById(R.id.guanyingquan_tv_state).performClick();
		AppRun.settle();
		assertTrue(pick.isFinishing());
		// The price drops from 45 to 45 − 40 = 5, shown as ¥5.0.
		assertEquals("¥5.0", ((TextView) confirm.findViewById(R.id.confirmdyp_tv_price)).getText().toString());
		assertEquals("已选观影券", ((TextView) confirm.findViewById(R.id.confirmdyp_tv_quan)).getText().toString());
		confirm.findViewById(R.id.confirmdyp_btn_pay).performClick();
		AppRun.settle();
		// Picked voucher ids are sent each followed by a comma.
		assertEquals("c1,", backend.last("MPayMovieOrder").get("cashTicketIds"));
	}

	@Test
	public void d6PackIsBoughtFromTheCashbackAccountAfterAlipayIsNotPaid() throws Exception {
		backend.reply("MGetCashTicketPackList", MCashTicketPackList.class, "{pack:[{id:'k1',title:'观影5张',price:'99.00',cont:'5张2D通兑券'},{id:'k2',title:'观影10张',price:'188.00',cont:'10张'}]}");
		// The first purchase reply has platform 1 and ends in Alipay. The reply queued later has
		// platform 0 and completes from the cashback account.
		backend.reply("MBuyCashTicketPack", MPayMixOrder.class, "{ids:'b7',price:'99.00',platform:1}");
		backend.reply("MGetMyCashTicketList", MCashTicketList.class, VOUCHERS);
		movieAccount().findViewById(R.id.dianypiao_relayout_tytpiao).performClick();
		Activity buy = AppRun.next();
		TextView price = (TextView) buy.findViewById(R.id.guanyingquanbuy_tv_price);
		// The first pack, k1 at 99.00, is selected when the screen opens.
		assertEquals("支付 ¥99.00", price.getText().toString());
		price.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.payorder_relayout_ali).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.payorder_btn_zfu).performClick();
		AppRun.settle();
		assertEquals("1", backend.last("MBuyCashTicketPack").get("type"));
		assertTrue(alipayOrder().contains("out_trade_no=\"b7\""));
		// A new reply for the second purchase, with order b1.
		backend.reply("MBuyCashTicketPack", MPayMixOrder.class, "{ids:'b1',price:'99.00',platform:0}");
		price.performClick();
		Dialog pay = ShadowDialog.getLatestDialog();
		// The cashback account line shows the user's rewardmoney, 120.00.
		assertTrue(AppRun.texts(pay.getWindow().getDecorView()).contains("返现账户支付（¥120.00）"));
		pay.findViewById(R.id.payorder_relayout_fxzhu).performClick();
		pay.findViewById(R.id.payorder_btn_zfu).performClick();
		AppRun.settle();
		// The cashback account sends type 4, and the pack id is k1, the one shown first.
		assertEquals("4", backend.last("MBuyCashTicketPack").get("type"));
		assertEquals("k1", backend.last("MBuyCashTicketPack").get("ticketPackId"));
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// After paying, the user's voucher list opens.
		assertTrue(AppRun.screen(AppRun.next()) instanceof FrgClGuanyingquan);
	}

	@Test
	public void d6MovieBalanceAndRechargeCard() {
		backend.reply("MMyMovieBalanceLogList", MMovieBalanceLogList.class, "{list:[{id:'g1',remark:'充值卡充值',price:'50.00',type:1,time:'2026-12-01'},"
				+ "{id:'g2',remark:'购票',price:'15.00',type:2,time:'2026-12-02'}]}");
		backend.reply("MV2CheckRechargeCard", MRet.class, "{code:0}");
		movieAccount().findViewById(R.id.dianypiao_relayout_gyye).performClick();
		Activity balance = AppRun.next();
		// The balance comes from movieBalance 35.00 of MGetMovieUserInfo.
		assertEquals("¥35.00", ((TextView) balance.findViewById(R.id.guanyingyue_tv_p)).getText().toString());
		ListView list = (ListView) balance.findViewById(R.id.guanyingyue_mlistv);
		String rows = AppRun.texts(list.getAdapter().getView(list.getHeaderViewsCount(), null, list))
				+ AppRun.texts(list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list));
		// Log type 1 is shown as + 50.00 and type 2 as - 15.00.
		assertTrue(rows, rows.contains("充值卡充值") && rows.contains("+ 50.00") && rows.contains("- 15.00"));
		((EditText) balance.findViewById(R.id.guanyingyue_edt_key)).setText("CARD-88");
		balance.findViewById(R.id.guanyingyue_imgv_dhuan).performClick();
		AppRun.settle();
		// The recharge card code goes to the server under the msg key.
		assertEquals("CARD-88", backend.last("MV2CheckRechargeCard").get("msg"));
		assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
	}
}
