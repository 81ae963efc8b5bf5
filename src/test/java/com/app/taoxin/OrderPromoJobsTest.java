/*
 * Covers promotion screens reached from the discovery page and its tiles: flash sale, free trials,
 * good picks, headlines and news, the quiz web page and platform coupons. tile() builds a
 * discovery page holding one picture tile of the requested type and taps it, so each test
 * registers only the replies its own screen needs. clickable() and the parent walk in the headline
 * test find the view that actually has a click listener, since the ids and texts the tests know
 * may sit on inner views.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.app.taoxin.frg.FrgFxMain;
import com.app.taoxin.frg.FrgQiangGouNew;
import com.app.taoxin.frg.FrgFxYouhuiquan;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.app.taoxin.frg.FrgCxHome;
import com.app.taoxin.frg.FrgTopNews;
import com.app.taoxin.frg.FrgWenda;
import com.app.taoxin.frg.FrgYue;
import com.app.taoxin.card.CardTopNews;
import com.daltetia.common.proto.MNewsList;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MFocusList;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.config.BaseConfig;
import android.webkit.WebView;
import static org.robolectric.Shadows.shadowOf;
import com.app.taoxin.frg.FrgTxGoodGoods;
import com.app.taoxin.frg.FrgTxGoodGoodsDetail;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.lcwh.proto.MGoodGoodsCateList;
import com.daltetia.lcwh.proto.MGoodGoodsList;
import com.daltetia.lcwh.proto.MGoodGoodsDetail;
import com.app.taoxin.frg.FrgTxShiyong;
import com.app.taoxin.frg.FrgTxTryoutDetail;
import com.daltetia.fx.proto.MTryCenterList;
import com.daltetia.fx.proto.MTyrCenterDetail;
import android.widget.TextView;
import org.robolectric.shadows.ShadowToast;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MModuleList;
import com.daltetia.fx.proto.MNewQuickShoppingList;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** B13-B17: flash sale, free trials, 有好货 picks, headlines and votes, promotion lists. */
public class OrderPromoJobsTest extends JobTest {

	/**
	 * Depth-first search for the first view with this id that also has a click listener; returns
	 * null when none exists.
	 */
	private static View clickable(View view, int id) {
		if (view.getId() == id && view.hasOnClickListeners()) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = clickable(((ViewGroup) view).getChildAt(i), id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The discovery page with one picture tile of the given type; tapping it opens its screen. */
	private Activity tile(int type, String title) {
		// The module reply is a type 103, style 10300 module whose data is itself a JSON string
		// describing one tile, with type1 set to the requested type.
		login();
		backend.reply("MModuleList", MModuleList.class, "{list:[{type:103,style:10300,data:\"{type1:" + type + ",icon1:'',title1:'" + title + "',value1:''}\"}]}");
		backend.reply("MHasNews", MRet.class, "{code:0}");
		Activity main = AppRun.open(FrgFxMain.class, TitleAct.class);
		// The first clickable mMImageView is the only tile on the page.
		clickable(main.getWindow().getDecorView(), R.id.mMImageView).performClick();
		AppRun.settle();
		return AppRun.next();
	}

	/**
	 * Formats times the way the flash-sale reply carries them, to the second.
	 */
	private static String at(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
	}

	@Test
	public void flashSaleShowsTheRunningSessionsGoods() {
		// Three sessions around now: one ended an hour ago, one runs from an hour ago to an hour
		// ahead, and one starts in an hour.
		long now = System.currentTimeMillis(), hour = 3600000;
		backend.reply("MNewQuickShopping", MNewQuickShoppingList.class, "{MQShopping:[{qid:'q0',title:'早场',beginTime:'" + at(now - 3 * hour) + "',endTime:'" + at(now - hour) + "'},"
				+ "{qid:'q1',title:'正在抢',beginTime:'" + at(now - hour) + "',endTime:'" + at(now + hour) + "'},{qid:'q2',title:'晚场',beginTime:'" + at(now + hour) + "',endTime:'" + at(now + 2 * hour) + "'}]}");
		backend.reply("MNewQuickGoodsList", MMiniGoodsList.class, "{time:'2026-12-01 10:30:00',list:[{id:'g1',title:'电饭煲',price:'99',oldPrice:'199',sellCnt:3,sellCntRate:'30',total:10},"
				+ "{id:'g2',title:'台灯',price:'29',oldPrice:'59',sellCnt:1,sellCntRate:'20',total:5}]}");
		Activity sale = tile(104, "限时抢购");
		assertTrue(AppRun.screen(sale) instanceof FrgQiangGouNew);
		// The session whose window contains now (q1) is the one whose goods are requested, with
		// type "2".
		assertEquals("q1", backend.last("MNewQuickGoodsList").get("qid"));
		assertEquals("2", backend.last("MNewQuickGoodsList").get("type"));
		ListView list = (ListView) sale.findViewById(R.id.mPageListView);
		String texts = AppRun.texts(list);
		// sellCntRate 30 is shown as "已抢购30%", and price 99 as "￥99".
		assertTrue(texts, texts.contains("电饭煲") && texts.contains("￥99") && texts.contains("已抢购30%") && texts.contains("马上抢"));
		assertEquals("台灯", ((MMiniGoods) list.getItemAtPosition(list.getHeaderViewsCount() + 1)).title);
	}

	@Test
	public void freeTrialIsAppliedForFromItsDetail() {
		backend.reply("MTryCenterList", MTryCenterList.class, "{_try:[{id:'t1',title:'面霜',price:'199',total:'20',img:''},{id:'t2',title:'耳机',price:'299',total:'5',img:''}]}");
		Activity trials = tile(20, "免费试用");
		assertTrue(AppRun.screen(trials) instanceof FrgTxShiyong);
		// The trial list is requested with type "1".
		assertEquals("1", backend.last("MTryCenterList").get("type"));
		backend.reply("MTryCenterDetail", MTyrCenterDetail.class, "{title:'耳机',price:'299',total:'5',apply:'12',storeName:'数码店',storeId:'s3',goodsId:'g5',isApply:0}");
		// The row's clickable area with this id opens the detail for the trial tapped, here t2.
		clickable(AppRun.row((ListView) trials.findViewById(R.id.mMPageListView), "耳机"), R.id.clkrel_shiyong).performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgTxTryoutDetail);
		assertEquals("t2", backend.last("MTryCenterDetail").get("mid"));
		String texts = AppRun.texts(detail.getWindow().getDecorView());
		assertTrue(texts, texts.contains("12人申请") && texts.contains("数码店") && texts.contains("免费试用"));
		backend.reply("MTryCenterApply", MRet.class, "{code:0}");
		// Registered before the apply click, this reply replaces the first detail reply, so the
		// detail fetched after applying reports isApply 1 and 13 applicants.
		backend.reply("MTryCenterDetail", MTyrCenterDetail.class, "{title:'耳机',price:'299',total:'5',apply:'13',storeName:'数码店',storeId:'s3',goodsId:'g5',isApply:1}");
		detail.findViewById(R.id.btn_state).performClick();
		AppRun.settle();
		assertEquals("t2", backend.last("MTryCenterApply").get("mid"));
		assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
		// Once applied, the state button shows the visit-store text instead of the apply text.
		assertEquals("已申请，进店逛逛", ((TextView) detail.findViewById(R.id.btn_state)).getText().toString());
	}

	@Test
	public void goodPicksOpenTheirDetailWhichTakesAPraise() {
		backend.reply("MSysParams", MSysParams.class, "{param4:'',param5:''}");
		backend.reply("MGoodGoodsRec", MGoodGoodsCateList.class, "{mini:[{code:'c1',name:'数码',goodsId:'g1',storeId:'s1'},{code:'c2',name:'家居',goodsId:'g2',storeId:'s2'}]}");
		backend.reply("MGoodGoodsList", MGoodGoodsList.class, "{list:[{id:'h1',title:'降噪耳机',info:'安静',praiseCnt:'7'},{id:'h2',title:'机械键盘',info:'手感好',praiseCnt:'3'}]}");
		Activity picks = tile(12, "有好货");
		assertTrue(AppRun.screen(picks) instanceof FrgTxGoodGoods);
		// The first recommended category (c1) is the one whose goods list loads.
		assertEquals("c1", backend.last("MGoodGoodsList").get("code"));
		backend.reply("MGoodGoodsDetail", MGoodGoodsDetail.class, "{title:'机械键盘',price:'399',info:'青轴',praiseCnt:'3',isPraise:0,isCollect:0,goodsId:'g9',mini:[]}");
		clickable(AppRun.row((ListView) picks.findViewById(R.id.mMPageListView), "机械键盘"), R.id.clklin_detail).performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgTxGoodGoodsDetail);
		assertEquals("h2", backend.last("MGoodGoodsDetail").get("mid"));
		String texts = AppRun.texts(detail.getWindow().getDecorView());
		assertTrue(texts, texts.contains("青轴") && texts.contains("399"));
		backend.reply("MGoodGoodsPraise", MRet.class, "{code:1,msg:'4'}");
		detail.findViewById(R.id.clktv_zan).performClick();
		AppRun.settle();
		assertEquals("h2", backend.last("MGoodGoodsPraise").get("mid"));
		// The praise reply's msg ("4") becomes the praise count shown on the button.
		assertEquals("4", ((TextView) detail.findViewById(R.id.clktv_zan)).getText().toString());
	}

	@Test
	public void goodPicksWithoutCategoriesShowAnEmptyScreen() {
		backend.reply("MSysParams", MSysParams.class, "{param4:'',param5:''}");
		backend.reply("MGoodGoodsRec", MGoodGoodsCateList.class, "{mini:[]}");
		Activity picks = tile(12, "有好货");
		assertTrue(AppRun.screen(picks) instanceof FrgTxGoodGoods);
		// With no categories, no goods list is ever requested.
		assertEquals(null, backend.last("MGoodGoodsList"));
	}

	@Test
	public void headlinesListTheNewsAndOpenOne() {
		login();
		backend.reply("MHasNews", MRet.class, "{code:0}");
		// A type 108 module whose data lists headline titles.
		backend.reply("MModuleList", MModuleList.class, "{list:[{type:108,data:\"[{title:'春节营业时间'},{title:'新店开业'}]\"}]}");
		backend.reply("SSocialFocusList", MFocusList.class, "{focus:[{img:'',type:1,value:'http://127.0.0.1/a'}]}");
		backend.reply("MGetNewsList", MNewsList.class, "{list:[{title:'本周优惠',time:'2026-12-01',num:'7',url:'http://127.0.0.1/n1'},{title:'会员日',time:'2026-12-02',num:'3',url:'http://127.0.0.1/n2'}]}");
		Activity main = AppRun.open(FrgFxMain.class, TitleAct.class);
		View headline = find(main.getWindow().getDecorView(), "春节营业时间");
		// Walks up from the text view to the nearest ancestor that has a click listener, which is
		// the headline item.
		while (!headline.hasOnClickListeners()) {
			headline = (View) headline.getParent();
		}
		headline.performClick();
		Activity news = AppRun.next();
		assertTrue(AppRun.screen(news) instanceof FrgTopNews);
		// The news screen loads its banner with type "30".
		assertEquals("30", backend.last("SSocialFocusList").get("type"));
		ListView list = (ListView) news.findViewById(R.id.mMPageListView);
		View first = AppRun.row(list, "本周优惠");
		first.performClick();
		// After the tap, the row's count shows 8, one more than the reply's 7.
		assertTrue(AppRun.texts(first).contains("8"));
		Activity page = AppRun.next();
		// The news page opens with the item's url passed as the "url" extra.
		assertEquals("http://127.0.0.1/n1", page.getIntent().getStringExtra("url"));
		// The second news item is expected at header count + 2.
		assertEquals("会员日", ((CardTopNews) list.getItemAtPosition(list.getHeaderViewsCount() + 2)).getData().title);
	}

	@Test
	public void quizPageOpensForTheUserAndItsJumpLinkGoesToTheBalance() {
		login();
		backend.reply("MGetUserInfo", MUser.class, "{id:'u1',nickName:'小明',money:'0',credit:0,vip:0,isSign:0}");
		// The home screen is opened first so the user info (id u1) is loaded before the quiz page
		// builds its URL.
		AppRun.open(FrgCxHome.class, IndexAct.class);
		Activity quiz = tile(15, "答题");
		assertTrue(AppRun.screen(quiz) instanceof FrgWenda);
		WebView web = (WebView) quiz.findViewById(R.id.webView);
		// The quiz loads BaseConfig.getUri() + "/m/dati/list?id=" with the logged-in user's id.
		assertEquals(BaseConfig.getUri() + "/m/dati/list?id=u1", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/m/dati/q2");
		// An ordinary http link is loaded in the same web view.
		assertEquals("http://127.0.0.1/m/dati/q2", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "taoxin://jump");
		assertTrue(AppRun.screen(AppRun.next()) instanceof FrgYue);
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void platformCouponsListAndOneIsClaimed() {
		login();
		backend.reply("MSysTicketList", MCouponList.class, "{list:[{id:'k1',storeName:'鲜果店',value:'10',total:'20',styleParam:'#FF0000',beginTime:'2026-12-01',endTime:'2026-12-31'},"
				+ "{id:'k2',storeName:'书店',value:'5',total:'8',styleParam:'#00FF00',beginTime:'2026-12-01',endTime:'2026-12-31'}]}");
		Activity coupons = AppRun.open(FrgFxYouhuiquan.class, TitleAct.class, "title", "代金券");
		ListView list = (ListView) coupons.findViewById(R.id.mMPageListView);
		// Header count + 1 is the second coupon, k2.
		int second = list.getHeaderViewsCount() + 1;
		assertEquals("书店", ((MCoupon) list.getItemAtPosition(second)).storeName);
		String texts = AppRun.texts(list);
		// The remaining count comes from total, and the usage period is the begin and end times
		// joined by 至.
		assertTrue(texts, texts.contains("剩余20") && texts.contains("使用时间：2026-12-01至2026-12-31"));
		backend.reply("MGetTicket", MRet.class, "{code:1}");
		// Clicks the list item directly, so the list's item-click handling sends the claim
		// request.
		list.performItemClick(list.getChildAt(second), second, second);
		AppRun.settle();
		// The claim is sent with the coupon's id, and reply code 1 shows the 领取成功 toast.
		assertEquals("k2", backend.last("MGetTicket").get("id"));
		assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
	}
}
