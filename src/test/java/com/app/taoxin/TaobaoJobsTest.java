/*
 * Drives the Taobao rebate screens end to end under Robolectric. Each test primes canned replies
 * for TOP gateway methods with backend.top and for app calls with backend.reply. It then opens a
 * screen through AppRun, taps its views, and checks both the text shown and the parameters
 * recorded on the outgoing requests. Searches finish off the main thread, so tests poll with
 * until, which alternates looper settling with short sleeps. Helpers such as rates, installTaobao,
 * login and commission set shared state and must run before the screen under test is created. The
 * turning tests note the request count before AppRun.turn and compare only the requests sent after
 * it.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.taoxin.act.ActCltbAct;
import com.app.taoxin.act.ActCltbBaoyoumain;
import com.app.taoxin.db.DBManager;
import com.app.taoxin.frg.FrgClTbGoodsdetailsN;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgClBindali;
import com.app.taoxin.frg.FrgClChayhui;
import com.app.taoxin.frg.FrgClFanxianddan;
import com.app.taoxin.frg.FrgClKetixian;
import com.app.taoxin.frg.FrgClZhanghutxian;
import com.app.taoxin.frg.FrgClTaobaokemain;
import com.app.taoxin.frg.FrgClTestwebv;
import com.app.taoxin.frg.FrgClTbJuhuasuan;
import com.app.taoxin.frg.FrgClTbRankinglist;
import com.app.taoxin.frg.FrgCltbDaerquan;
import com.app.taoxin.frg.FrgClTbGoodssearch;
import com.app.taoxin.frg.FrgClTbSearch;
import com.app.taoxin.frg.FrgClTbSearchresult;
import com.app.taoxin.frg.FrgCltbFenlei;
import com.app.taoxin.tbkmodel.Map_data;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.MTaobaoGoodsImgList;
import com.daltetia.fx.proto.MTaobaoOrder;
import com.daltetia.fx.proto.MTaobaoOrderList;
import com.daltetia.fx.proto.MTaobaokeCommission;
import com.daltetia.fx.proto.MTaobaokeCommissionLogList;
import com.daltetia.fx.proto.MTaobaokeDrawInfo;
import com.daltetia.fx.proto.MTaobaokeOrderSumList;
import com.daltetia.fx.proto.MTaobaokeCategoryList;
import com.daltetia.fx.proto.MTaobaokeRet;
import com.daltetia.fx.proto.MTbGoodsList;
import com.daltetia.fx.proto.MTaobaoUrl;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import backend.Backend;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** C1-C8: Taobao rebate shopping through the TOP gateway stand-in and the app's backend. */
public class TaobaoJobsTest extends JobTest {
	/**
	 * Canned material search reply with two items, and only the first carries reserve_price and
	 * user_type, which the result and detail screens show as the Tmall price line.
	 * ListView.getCount includes header views, so tests that wait for a count of 3 mean one header
	 * plus these two rows.
	 */
	private static final String GOODS = "{tbk_dg_material_optional_response:{total_results:2,result_list:{map_data:["
			+ "{num_iid:5001,item_id:5001,title:'真丝围巾',zk_final_price:'59.00',reserve_price:'99.00',user_type:1,volume:120},"
			+ "{num_iid:5002,item_id:5002,title:'羊绒披肩',zk_final_price:'199.00',volume:30}]}}}";

	/** Runs the main looper until the condition holds: TOP calls go out on the screens' own threads. */
	private static void until(java.util.function.BooleanSupplier done) {
		// Polls at most 500 rounds of about 20 ms each, so it gives up after roughly ten seconds.
		// It raises nothing on timeout; the assertion that follows reports the failure.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			// Drains the queued main-looper work, so results that worker threads post back reach
			// the adapters before the condition is checked again.
			AppRun.settle();
			try {
				// Gives the screens' background threads real time to finish their canned call,
				// since settling the looper alone does not run them.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// Wraps the interrupt in an unchecked exception, because the polling loop has no
				// checked-exception path to report it.
				throw new IllegalStateException(e);
			}
		}
		// Settles once more after the loop, even when it stopped at the round limit, so work
		// posted together with the last result is drained before the caller asserts.
		AppRun.settle();
	}

	@Test
	public void c1EmptyKeywordAsksForOne() {
		Activity search = AppRun.open(FrgClTbSearch.class, NoTitleAct.class);
		// Taps the search action while the keyword field is still empty.
		search.findViewById(R.id.cltb_search_tv_qxiao).performClick();
		assertEquals("请输入关键词或标题搜索", ShadowToast.getTextOfLatestToast());
		// A null from AppRun.next shows that the empty keyword started no result screen.
		assertEquals(null, AppRun.next());
	}

	@Test
	public void c1CouponLookupListsTheMatchingGoods() {
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		Activity lookup = AppRun.open(FrgClChayhui.class, TitleAct.class);
		((EditText) lookup.findViewById(R.id.clchayhui_edt_key)).setText("围巾");
		// Submitting opens the result list as a new activity instead of filling this screen.
		lookup.findViewById(R.id.clchayhui_btn_tjiao).performClick();
		Activity result = AppRun.next();
		final ListView list = (ListView) result.findViewById(R.id.cltb_chayhui_mlistv);
		// Waits for both GOODS rows, because the search reply is delivered from a worker thread.
		until(() -> list.getAdapter().getCount() == 2);
		// The typed keyword goes to the gateway unchanged as the q parameter.
		assertEquals("围巾", backend.last("taobao.tbk.dg.material.optional").get("q"));
		assertEquals("真丝围巾", ((Map_data) list.getItemAtPosition(0)).getTitle());
	}

	@Test
	public void c2DetailCollectsAndBuysThroughTheTradeService() {
		// Registers the Taobao package before the detail opens, so the buy path finds the app
		// installed.
		installTaobao();
		login();
		// Gives the user a specialId, so buying goes straight to the trade link; c8 leaves it
		// unset and gets the authorisation screen instead.
		F.mUser = new MUser();
		F.mUser.specialId = "sp9";
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		// The two small_images entries become the two rows of the image list checked further down.
		backend.top("taobao.tbk.item.info.get", "{tbk_item_info_get_response:{results:{n_tbk_item:[{num_iid:5001,item_id:5001,title:'真丝围巾',nick:'丝绸小铺',"
				+ "user_type:1,reserve_price:'99.00',zk_final_price:'59.00',volume:120,small_images:{string:['http://img/a.jpg','http://img/b.jpg']}}]}}}");
		// The shop lookup is keyed by the seller nick from the item reply, as the q assertion
		// below shows.
		backend.top("taobao.tbk.shop.get", "{tbk_shop_get_response:{results:{n_tbk_shop:[{shop_title:'丝绸小铺',shop_type:'B',shop_url:'http://shop/9'}]}}}");
		backend.reply("V2MTaobaoGetDetailImg", MTaobaoGoodsImgList.class, "{imgs:['http://img/d1.jpg','http://img/d2.jpg']}");
		// Both links are protocol-relative; the expected log line shows the coupon link sent to
		// trade with an http scheme added.
		backend.reply("V2MTaobaoGetItemGyUrl", MTaobaoUrl.class, "{itemUrl:'//item/5001',couponClickUrl:'//coupon/5001'}");
		Activity result = AppRun.open(FrgClTbSearchresult.class, NoTitleAct.class, "key", "真丝");
		final ListView list = (ListView) result.findViewById(R.id.cltb_searchresult_mlistv);
		until(() -> list.getAdapter().getCount() == 2);
		// Clicks the row view that the adapter builds, because the row's own click handler, not
		// the list's item listener, opens the detail.
		list.getAdapter().getView(0, null, list).performClick();
		final Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgClTbGoodsdetailsN);
		// Waits for the detail-image call and for the spec list to fill, since the item, shop and
		// image calls finish at different times.
		until(() -> backend.last("V2MTaobaoGetDetailImg") != null && ((ListView) detail.findViewById(R.id.goodsdetails_listvsp)).getAdapter().getCount() > 0);
		assertEquals("5001", backend.last("taobao.tbk.item.info.get").get("num_iids"));
		assertEquals("丝绸小铺", backend.last("taobao.tbk.shop.get").get("q"));
		assertEquals("5001", backend.last("V2MTaobaoGetDetailImg").get("itemid"));
		String texts = AppRun.texts(detail.getWindow().getDecorView());
		// The whole screen text is passed as the message, so a failure prints everything that was
		// shown.
		assertTrue(texts, texts.contains("丝绸小铺") && texts.contains("天猫价 ¥ 99.00") && texts.contains("已售120"));
		// One row for each small image in the item reply.
		assertEquals(2, ((ListView) detail.findViewById(R.id.goodsdetails_listv)).getAdapter().getCount());

		TextView collect = (TextView) detail.findViewById(R.id.cltb_goodsdetails_tv_scang);
		// The first tap marks the item as collected: the label turns red and the goods row is
		// written to the local database.
		collect.performClick();
		assertEquals(Color.parseColor("#ff0036"), collect.getCurrentTextColor());
		assertEquals("真丝围巾", DBManager.getInstance(detail).querys().get(0).getTitle());
		// A second tap on the same label removes the saved row again, leaving the database empty.
		collect.performClick();
		assertEquals(0, DBManager.getInstance(detail).querys().size());

		// Buying with a bound specialId asks the backend for the item's trade links before calling
		// the trade service.
		detail.findViewById(R.id.cltb_goodsdetails_tv_lqgmai).performClick();
		AppRun.settle();
		assertEquals("5001", backend.last("V2MTaobaoGetItemGyUrl").get("itemid"));
		// Reads the second log entry under the detail screen's tag, which records the trade result
		// code and the coupon link that was opened.
		assertEquals("-1==trade not completed: http://coupon/5001", ShadowLog.getLogsForTag("FrgClTbGoodsdetailsN").get(1).msg);
	}

	@Test
	public void c3TehuiShowsFeaturedAndCategoryTabs() {
		// Rates are set before the screen opens because its lists read them while building rows.
		rates();
		// Two categories give three pager pages, because a featured page comes first.
		backend.reply("V2MTaobaoKeCategoryList", MCategoryList.class, "{list:[{id:'16',title:'女装'},{id:'30',title:'男装'}]}");
		// The index-config reply selects which goods the featured page loads; its key is sent on
		// as the catecode of the goods list call.
		backend.reply("V2MTaobaokeIndexConfig", MTaobaokeRet.class, "{type:2,key:'c16'}");
		backend.reply("V2MTaobaoKeGoodsList", MTbGoodsList.class, "{list:[{id:'7001',title:'羊毛围巾',price:'89.00',sellcnt:'10',couponinfo:'满50元减5元'},"
				+ "{id:'7002',title:'棉麻长裙',price:'129.00',sellcnt:'3',couponinfo:'20元无门槛'}]}");
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		Activity tehui = AppRun.open(FrgClTaobaokemain.class, TitleAct.class);
		ViewPager pager = (ViewPager) tehui.findViewById(R.id.taobaoke_viewpager);
		// One featured page plus one page for each category.
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("精选", pager.getAdapter().getPageTitle(0));
		assertEquals("男装", pager.getAdapter().getPageTitle(2));
		// The "more" grid holds one entry for each pager page.
		assertEquals(3, ((GridView) tehui.findViewById(R.id.taobaoke_gridv_more)).getAdapter().getCount());
		assertEquals("2", backend.last("V2MTaobaokeIndexConfig").get("location"));
		assertEquals("c16", backend.last("V2MTaobaoKeGoodsList").get("catecode"));
		ListView featured = (ListView) tehui.findViewById(R.id.cltb_rankinglist_mlistv);
		// Position 2 is the second goods row, because position 0 holds the list's header.
		assertEquals("棉麻长裙", ((Map_data) featured.getItemAtPosition(2)).getTitle());
		assertTrue(AppRun.texts(featured), AppRun.texts(featured).contains("羊毛围巾"));
		// Turning to the first category page starts a coupon-only material search with the
		// category title as its keyword.
		pager.setCurrentItem(1);
		final ListView women = (ListView) tehui.findViewById(R.id.cltb_shouye_mlistv);
		// A count of 3 means the header plus the two GOODS rows.
		until(() -> women.getCount() == 3);
		assertEquals("真丝围巾", ((Map_data) women.getItemAtPosition(1)).getTitle());
		// Looks through all requests instead of only the last one, because other pages may send
		// material searches as well.
		assertTrue(backend.requests().stream().anyMatch(r -> "女装".equals(r.get("q")) && "true".equals(r.get("has_coupon"))));
	}

	@Test
	public void c3TehuiCategoryTabSearchesTheSameCategoryAfterTurning() {
		backend.reply("V2MTaobaoKeCategoryList", MCategoryList.class, "{list:[{id:'16',title:'女装'},{id:'30',title:'男装'}]}");
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		Activity shown = AppRun.open(FrgClTaobaokemain.class, TitleAct.class);
		// Opening the screen sends exactly one material search, for the first category page.
		until(() -> count("taobao.tbk.dg.material.optional") == 1);
		// Only requests sent after this index count once the screen is turned.
		int before = backend.requests().size();
		AppRun.turn(shown);
		until(() -> count("taobao.tbk.dg.material.optional", before) == 1);
		// The recreated screen must search the same first category again, and no other one.
		assertEquals("[女装]", sentSince(before, r -> r.method.equals("taobao.tbk.dg.material.optional"), r -> r.get("q")));
	}

	@Test
	public void c3CategoryOpensItsGoods() {
		backend.reply("V2MTaobaoKeCategoryList", MCategoryList.class, "{list:[{id:'16',title:'连衣裙'},{id:'17',title:'半身裙'}]}");
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		Activity fenlei = AppRun.open(FrgCltbFenlei.class, TitleAct.class);
		// This screen loads the sub-categories of the fixed parent 16.
		assertEquals("16", backend.last("V2MTaobaoKeCategoryList").get("parent"));
		GridView sub = (GridView) fenlei.findViewById(R.id.lv_fenlei_two);
		assertEquals(2, sub.getAdapter().getCount());
		// Tapping the image in the second cell opens the goods search with that cell's title as
		// the keyword.
		sub.getAdapter().getView(1, null, sub).findViewById(R.id.iv_goods).performClick();
		Activity goods = AppRun.next();
		assertTrue(AppRun.screen(goods) instanceof FrgClTbGoodssearch);
		final ListView list = (ListView) goods.findViewById(R.id.cltb_searchresult_mlistv);
		// The adapter may still be null until the first search result arrives, so it is checked
		// before the count.
		until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		assertEquals("半身裙", backend.last("taobao.tbk.dg.material.optional").get("q"));
		assertEquals("羊绒披肩", ((Map_data) list.getItemAtPosition(1)).getTitle());
	}

	@Test
	public void c3FailedFirstSearchKeepsTheGoodsScreenUsable() {
		// The first search gets a TOP error reply, and the screen must stay usable after it.
		backend.top("taobao.tbk.dg.material.optional", "{error_response:{code:7,msg:'App Call Limited'}}");
		Activity goods = AppRun.open(FrgClTbGoodssearch.class, TitleAct.class, "key", "半身裙");
		// Waits until the failing request has gone out before changing the canned reply.
		until(() -> backend.last("taobao.tbk.dg.material.optional") != null);
		// Later searches get real goods, so the price tap below must start a new search that fills
		// the list.
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		goods.findViewById(R.id.cltb_searchresult_tv_jge).performClick();
		final ListView list = (ListView) goods.findViewById(R.id.cltb_searchresult_mlistv);
		until(() -> list.getAdapter().getCount() == 2);
		assertEquals("羊绒披肩", ((Map_data) list.getItemAtPosition(1)).getTitle());
	}

	@Test
	public void c3PullToRefreshKeepsTheChosenPriceOrder() {
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		// Runs the same steps on both result screens: on i == 0 the category goods search, on i ==
		// 1 the keyword result list.
		for (int i = 0; i < 2; i++) {
			// Each round counts its own requests from here: the open sends one, the price tap a
			// second, and the pull gesture a third.
			int sent = count("taobao.tbk.dg.material.optional");
			Activity goods = i == 0 ? AppRun.open(FrgClTbGoodssearch.class, TitleAct.class, "key", "半身裙") : AppRun.open(FrgClTbSearchresult.class, NoTitleAct.class, "key", "真丝");
			until(() -> count("taobao.tbk.dg.material.optional") == sent + 1);
			goods.findViewById(R.id.cltb_searchresult_tv_jge).performClick();
			until(() -> count("taobao.tbk.dg.material.optional") == sent + 2);
			View layout = goods.findViewById(R.id.cltb_searchresult_refreshLayout);
			long t = SystemClock.uptimeMillis();
			// Sends a press at y 100, moves to 140 and then 500, and lifts, which is a 400 px
			// downward drag that starts a pull-to-refresh.
			for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 140}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
				layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
			}
			until(() -> count("taobao.tbk.dg.material.optional") == sent + 3);
			// The message names the activity class, so a failure shows which screen lost the price
			// order on refresh.
			assertEquals(goods.getLocalClassName(), "price_asc", backend.last("taobao.tbk.dg.material.optional").get("sort"));
		}
	}

	@Test
	public void c4FreeShippingZoneSearchesCheapGoodsAndSorts() {
		backend.reply("V2MTaobaoKeCategoryList", MCategoryList.class, "{list:[{id:'16',title:'女装'},{id:'30',title:'男装'}]}");
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		// The free-shipping zone is an activity of its own, so it is started by intent instead of
		// hosting a fragment.
		Activity baoyou = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ActCltbBaoyoumain.class));
		// Parent 0 asks for the top-level categories.
		assertEquals("0", backend.last("V2MTaobaoKeCategoryList").get("parent"));
		final ListView list = (ListView) baoyou.findViewById(R.id.cltb_chayhui_mlistv);
		until(() -> list.getCount() == 3);
		assertEquals("真丝围巾", ((Map_data) list.getItemAtPosition(1)).getTitle());
		// The free-shipping search limits the price to 0 to 10 and asks only for goods with free
		// shipment.
		assertTrue(backend.requests().stream().anyMatch(r -> "女装".equals(r.get("q")) && "0".equals(r.get("start_price"))
				&& "10".equals(r.get("end_price")) && "true".equals(r.get("need_free_shipment"))));
		baoyou.findViewById(R.id.cltb_baoyou_llayout_xliang).performClick();
		// Tapping the sales tab must send a new search sorted by descending total sales for the
		// same category.
		until(() -> backend.requests().stream().anyMatch(r -> "女装".equals(r.get("q")) && "total_sales_des".equals(r.get("sort"))));
		// until never fails by itself, so the same condition is asserted once it has finished
		// waiting.
		assertTrue(backend.requests().stream().anyMatch(r -> "女装".equals(r.get("q")) && "total_sales_des".equals(r.get("sort"))));
	}

	@Test
	public void c4FreeShippingTabsSearchTheSameCategoriesAfterTurning() {
		backend.reply("V2MTaobaoKeCategoryList", MCategoryList.class, "{list:[{id:'16',title:'女装'},{id:'30',title:'男装'}]}");
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		Activity shown = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ActCltbBaoyoumain.class));
		// Both category tabs load on open here, so two searches are expected.
		until(() -> count("taobao.tbk.dg.material.optional") == 2);
		int before = backend.requests().size();
		AppRun.turn(shown);
		until(() -> count("taobao.tbk.dg.material.optional", before) == 2);
		// After turning, each category is searched again in tab order.
		assertEquals("[女装, 男装]", sentSince(before, r -> r.method.equals("taobao.tbk.dg.material.optional"), r -> r.get("q")));
	}

	@Test
	public void c4ActivityZoneTabsUseSearchOrTheBackendList() {
		rates();
		// The activity's tabs have type 1 and type 2: type 1 loads its goods through the gateway
		// search and type 2 through the backend goods list.
		backend.reply("V2MTaobaoKeActCategoryList", MTaobaokeCategoryList.class, "{list:[{id:'a1',title:'冬装',type:1},{id:'a2',title:'年货',type:2}]}");
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		backend.reply("V2MTaobaoKeGoodsList", MTbGoodsList.class, "{list:[{id:'7001',title:'坚果礼盒',type:'1',price:'69.00',sellcnt:'10',couponinfo:'满50元减5元'},"
				+ "{id:'7002',title:'红枣',type:'0',price:'29.00',sellcnt:'3',couponinfo:'5元无门槛'}]}");
		// The code extra becomes the parent of the category request, and the title is shown and
		// also used in the search keyword.
		Activity act = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ActCltbAct.class).putExtra("title", "双十二").putExtra("code", "c9"));
		assertEquals("c9", backend.last("V2MTaobaoKeActCategoryList").get("parent"));
		assertEquals("双十二", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
		final ListView search = (ListView) act.findViewById(R.id.cltbact_a_mlistv);
		until(() -> search.getCount() == 3);
		// The keyword joins the activity title and the tab title with a comma.
		assertEquals("双十二,冬装", backend.last("taobao.tbk.dg.material.optional").get("q"));
		// The type 2 tab's id is sent as catecode.
		assertEquals("a2", backend.last("V2MTaobaoKeGoodsList").get("catecode"));
		ViewPager pager = (ViewPager) act.findViewById(R.id.taobaoke_viewpager);
		pager.setCurrentItem(1);
		AppRun.settle();
		ListView backendList = null;
		// The pager can hold pages other than the current one, so the visible backend list is
		// picked by its visibility.
		for (int i = 0; i < pager.getChildCount(); i++) {
			ListView l = (ListView) pager.getChildAt(i).findViewById(R.id.cltbact_mlstv);
			backendList = l.getVisibility() == View.VISIBLE ? l : backendList;
		}
		assertEquals("红枣", ((Map_data) backendList.getItemAtPosition(3)).getTitle());
	}

	@Test
	public void c4ActivityZoneTabsAskForTheSameCategoriesAfterTurning() {
		rates();
		backend.reply("V2MTaobaoKeActCategoryList", MTaobaokeCategoryList.class, "{list:[{id:'a1',title:'冬装',type:1},{id:'a2',title:'年货',type:2}]}");
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		backend.reply("V2MTaobaoKeGoodsList", MTbGoodsList.class, "{list:[{id:'7002',title:'红枣',type:'0',price:'29.00',sellcnt:'3'}]}");
		// Here the backend goods list has a single item, and only the count of material searches
		// is awaited.
		Activity shown = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ActCltbAct.class).putExtra("title", "双十二").putExtra("code", "c9"));
		until(() -> count("taobao.tbk.dg.material.optional") == 1);
		int before = backend.requests().size();
		AppRun.turn(shown);
		until(() -> count("taobao.tbk.dg.material.optional", before) == 1);
		// After turning, the backend list request for a2 goes out before the type 1 tab's search.
		assertEquals("[a2, 双十二,冬装]", sentSince(before, r -> r.method.equals("taobao.tbk.dg.material.optional") || r.method.equals("V2MTaobaoKeGoodsList"),
				r -> r.method.startsWith("V2") ? r.get("catecode") : r.get("q")));
	}

	@Test
	public void c5JuhuasuanListsGroupBuyItems() {
		// Two group-buy items with original and activity prices.
		backend.top("taobao.ju.items.search", "{ju_items_search_response:{result:{model_list:{items:[{item_id:801,pic_url_for_p_c:'//img/801.jpg',title:'电饭煲',orig_price:'399',act_price:'199'},"
				+ "{item_id:802,pic_url_for_p_c:'//img/802.jpg',title:'电水壶',orig_price:'99',act_price:'59'}]}}}}");
		Activity ju = AppRun.open(FrgClTbJuhuasuan.class, NoTitleAct.class);
		final ListView list = (ListView) ju.findViewById(R.id.cltb_juhuasuan_mlistv);
		// A count of 3 means a header plus the two items.
		until(() -> list.getCount() == 3);
		// The query is sent as a JSON string, and the first load asks for page 1.
		assertTrue(backend.last("taobao.ju.items.search").get("param_top_item_query").contains("\"current_page\":1"));
		String texts = AppRun.texts(list);
		assertTrue(texts, texts.contains("电饭煲") && texts.contains("原价¥399") && texts.contains("199"));
	}

	@Test
	public void c5BigCouponsPerCategory() {
		backend.reply("V2MTaobaoKeCategoryList", MCategoryList.class, "{list:[{id:'16',title:'女装'},{id:'30',title:'男装'}]}");
		// The second coupon item has no coupon_info or click URL, yet it still counts as one of
		// the two rows.
		backend.top("taobao.tbk.dg.item.coupon.get", "{tbk_dg_item_coupon_get_response:{results:{tbk_coupon:[{num_iid:901,title:'羽绒服',zk_final_price:'399',volume:12,"
				+ "coupon_info:'满300元减100元',coupon_click_url:'//c/901'},{num_iid:902,title:'毛衣',zk_final_price:'99',volume:3}]}}}");
		Activity daerquan = AppRun.open(FrgCltbDaerquan.class, TitleAct.class);
		final ListView list = (ListView) daerquan.findViewById(R.id.cltb_shouye_mlistv);
		// The adapter is created only when the first category's coupons arrive, so a null check
		// comes first.
		until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		// Each category's coupon query asks for 40 items per page.
		assertTrue(backend.requests().stream().anyMatch(r -> "女装".equals(r.get("q")) && "40".equals(r.get("page_size"))));
		String texts = AppRun.texts(list);
		assertTrue(texts, texts.contains("羽绒服") && texts.contains("¥ 399") && texts.contains("销量 12"));
	}

	@Test
	public void c5BigCouponCategoriesStayAfterTurning() {
		backend.reply("V2MTaobaoKeCategoryList", MCategoryList.class, "{list:[{id:'16',title:'女装'},{id:'30',title:'男装'}]}");
		Activity shown = AppRun.open(FrgCltbDaerquan.class, TitleAct.class);
		// No coupon reply is primed here; the test only counts the two coupon queries, one for
		// each category.
		until(() -> count("taobao.tbk.dg.item.coupon.get") == 2);
		int before = backend.requests().size();
		AppRun.turn(shown);
		until(() -> count("taobao.tbk.dg.item.coupon.get", before) == 2);
		assertEquals("[女装, 男装]", sentSince(before, r -> r.method.equals("taobao.tbk.dg.item.coupon.get"), r -> r.get("q")));
	}

	@Test
	public void c5RushSaleSlotsAskForTheirHours() {
		backend.top("taobao.tbk.ju.tqg.get", "{tbk_ju_tqg_get_response:{results:{results:[{num_iid:601,title:'蓝牙耳机',zk_final_price:'79',reserve_price:'199',sold_num:30,total_amount:100},"
				+ "{num_iid:602,title:'充电宝',zk_final_price:'49',reserve_price:'99',sold_num:5,total_amount:50}]}}}");
		Activity rank = AppRun.open(FrgClTbRankinglist.class, ClTitleAct.class);
		final ListView list = (ListView) rank.findViewById(R.id.id_stickynavlayout_innerscrollview);
		until(() -> list.getAdapter().getCount() == 2);
		assertTrue(AppRun.texts(list), AppRun.texts(list).contains("蓝牙耳机"));
		// Choosing the fifth time slot asks for tomorrow's early-morning sale.
		rank.findViewById(R.id.cltb_rankinglist_llayout_5).performClick();
		// Adds 86,400,000 ms, which is one day, and formats the date in the default time zone to
		// get tomorrow's date.
		String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
		// The slot runs from tomorrow at midnight to 08:00, so end_time is awaited and start_time
		// is then checked.
		until(() -> (tomorrow + " 08:00:00").equals(backend.last("taobao.tbk.ju.tqg.get").get("end_time")));
		assertEquals(tomorrow + " 00:00:00", backend.last("taobao.tbk.ju.tqg.get").get("start_time"));
	}

	@Test
	public void c6RebateOrdersByStateAndDay() {
		login();
		// The counts feed the state tabs; the settled tab shows settlemencnt as its label.
		backend.reply("V2MTaobaoOrderList", MTaobaoOrderList.class, "{total:5,paymentcnt:2,settlemencnt:2,canclecnt:1,"
				+ "list:[{id:'o1',title:'真丝围巾',price:'59.00',commissionprice:'3.20',buytime:'2026-12-01'},"
				+ "{id:'o2',title:'羊绒披肩',price:'199.00',commissionprice:'9.90',isSum:1,settlementTime:'2026-12-03'}]}");
		Activity orders = AppRun.open(FrgClFanxianddan.class, NoTitleAct.class);
		// The first load asks with state -1, before any tab is chosen.
		assertEquals("-1", backend.last("V2MTaobaoOrderList").get("state"));
		assertEquals("2", ((TextView) orders.findViewById(R.id.clfanxianddan_rbtn_yjsuan)).getText().toString());
		ListView list = (ListView) orders.findViewById(R.id.clfanxianddan_mlistv);
		String texts = AppRun.texts(list);
		assertTrue(texts, texts.contains("真丝围巾") && texts.contains("创建日 2026-12-01"));
		// Adds the header count, so index 1 is the second order in the reply.
		assertEquals("羊绒披肩", ((MTaobaoOrder) list.getItemAtPosition(list.getHeaderViewsCount() + 1)).title);
		((RadioButton) orders.findViewById(R.id.clfanxianddan_rbtn_yjsuan)).setChecked(true);
		// Checking the settled tab reloads the orders with state 2.
		AppRun.settle();
		assertEquals("2", backend.last("V2MTaobaoOrderList").get("state"));

		orders.findViewById(R.id.fanxianddan_imgv_rili).performClick();
		Dialog pick = ShadowDialog.getLatestDialog();
		// Confirming before a day is picked shows a prompt and sends nothing.
		pick.findViewById(R.id.tv_queding).performClick();
		assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
		ViewGroup calendar = (ViewGroup) pick.findViewById(R.id.calendar);
		// Skips child 0 of the calendar and taps a cell reading 15 only in rows 1 to 3, which
		// keeps it to the shown month's 15th as the asserted dates require.
		for (int r = 1; r < calendar.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) calendar.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) {
				TextView day = (TextView) row.getChildAt(c);
				if (day.getText().toString().equals("15") && r < 4) {
					day.performClick();
				}
			}
		}
		pick.findViewById(R.id.tv_queding).performClick();
		AppRun.settle();
		// The calendar opens on the current month, so the expected range is built from today's
		// year and month.
		String month = new SimpleDateFormat("yyyy-MM").format(new Date());
		assertEquals(month + "-15 00:00:00", backend.last("V2MTaobaoOrderList").get("begintime"));
		assertEquals(month + "-15 23:59:59", backend.last("V2MTaobaoOrderList").get("endtime"));
		// Filtering by day keeps the state chosen earlier.
		assertEquals("2", backend.last("V2MTaobaoOrderList").get("state"));
	}

	/**
	 * The remain value matches the price extra that commission passes in, and the first month row
	 * in list is the one c6MonthRowOpensThatMonthsOrders opens.
	 */
	private static final String SUMS = "{remain:'88.50',estimate:'12.00',totalSum:'300.00',title:'每月25日结算',today:{ordercnt:2,amount:'3.10'},"
			+ "yesterday:{ordercnt:1,amount:'1.20'},list:[{time:'2026-11',ordercnt:9,amount:'30.00'},{time:'2026-10',ordercnt:4,amount:'12.00'}]}";

	/** The commission screen as the user opens it from 我的 (a signed-in user with rebates). */
	private Activity commission() {
		// The commission screen needs a signed-in user before it is opened.
		login();
		F.mUser = new MUser();
		backend.reply("V2MTaobaokeOrderSumList", MTaobaokeOrderSumList.class, SUMS);
		// The price extra carries the balance that the screen shows.
		return AppRun.open(FrgClKetixian.class, NoTitleAct.class, "price", "88.50");
	}

	@Test
	public void c7CommissionIsWithdrawnToTheBoundAlipay() {
		// A draw-info reply with an account lets a withdrawal go straight to the apply call.
		backend.reply("V2MTaobaokeDrawInfo", MTaobaokeDrawInfo.class, "{name:'张三',account:'zs@example.com'}");
		backend.reply("V2TaobaokeApplyDraw", MRet.class, "{code:0}");
		Activity sums = commission();
		String texts = AppRun.texts(sums.getWindow().getDecorView());
		// "共2单" comes from today's ordercnt in SUMS.
		assertTrue(texts, texts.contains("88.50") && texts.contains("预估佣金：¥ 12.00") && texts.contains("共2单"));
		sums.findViewById(R.id.ketixian_tv_txian).performClick();
		Activity draw = AppRun.next();
		assertTrue(AppRun.screen(draw) instanceof FrgClZhanghutxian);
		assertTrue(AppRun.texts(draw.getWindow().getDecorView()).contains("zs@example.com"));
		// Counts the summary loads before withdrawing, so the check at the end can show that a
		// reload followed the withdrawal.
		long loads = backend.requests().stream().filter(r -> r.method.equals("V2MTaobaokeOrderSumList")).count();
		// The withdraw-all tap fills the amount with the whole balance, which is then sent as
		// money.
		draw.findViewById(R.id.zhuanghutxian_tv_alltxian).performClick();
		draw.findViewById(R.id.zhuanghutxian_tv_txian).performClick();
		AppRun.settle();
		assertEquals("88.50", backend.last("V2TaobaokeApplyDraw").get("money"));
		assertEquals("2", backend.last("V2TaobaokeApplyDraw").get("type"));
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		// A successful withdrawal closes the withdrawal screen and the commission summary is
		// requested again.
		assertTrue(draw.isFinishing());
		assertTrue(backend.requests().stream().filter(r -> r.method.equals("V2MTaobaokeOrderSumList")).count() > loads);
	}

	@Test
	public void c7WithdrawWithoutAlipayLeadsToBindingIt() {
		// An empty draw-info reply means no Alipay account is bound.
		backend.reply("V2MTaobaokeDrawInfo", MTaobaokeDrawInfo.class, "{}");
		backend.reply("V2MGetTaobaokeMobileMsg", MRet.class, "{code:0}");
		backend.reply("V2MtaobaokeBindAli", MRet.class, "{code:0}");
		commission().findViewById(R.id.ketixian_tv_txian).performClick();
		Activity draw = AppRun.next();
		draw.findViewById(R.id.zhuanghutxian_tv_txian).performClick();
		// A withdrawal with no amount is refused with a prompt.
		assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
		((EditText) draw.findViewById(R.id.zhuanghutxian_edt_price)).setText("20");
		draw.findViewById(R.id.zhuanghutxian_tv_txian).performClick();
		// With an amount but no bound account, no withdrawal is sent; a dialog offers binding
		// instead.
		assertEquals(null, backend.last("V2TaobaokeApplyDraw"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppRun.settle();
		Activity bind = AppRun.next();
		assertTrue(AppRun.screen(bind) instanceof FrgClBindali);
		((EditText) bind.findViewById(R.id.bindali_edt_name)).setText("张三");
		((EditText) bind.findViewById(R.id.bindali_edt_alinum)).setText("zs@example.com");
		((EditText) bind.findViewById(R.id.bindali_edt_phone)).setText("13800001111");
		bind.findViewById(R.id.bindali_tv_getyzma).performClick();
		AppRun.settle();
		assertEquals("13800001111", backend.last("V2MGetTaobaokeMobileMsg").get("phone"));
		// Requesting a code starts a countdown, and its first tick shows 59s.
		assertEquals("59s", ((TextView) bind.findViewById(R.id.bindali_tv_getyzma)).getText().toString());
		((EditText) bind.findViewById(R.id.bindali_edt_yzma)).setText("4321");
		bind.findViewById(R.id.bindali_tv_tjiao).performClick();
		AppRun.settle();
		Backend.Request request = backend.last("V2MtaobaokeBindAli");
		// The bind call carries the account, real name, phone and code entered on the form.
		assertEquals("zs@example.com|张三|13800001111|4321",
				request.get("aliaccount") + "|" + request.get("realname") + "|" + request.get("phone") + "|" + request.get("verifycode"));
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void c7LedgerListsIncomeAndWithdrawals() {
		// Type 1 entries are income and type 2 entries are withdrawals; drawState 1 is the
		// approved case checked below.
		backend.reply("V2MTaobaokeCommissionLogList", MTaobaokeCommissionLogList.class, "{money:'88.50',totalIncome:'300.00',drawCnt:'211.50',"
				+ "list:[{type:1,price:'3.20',remark:'订单返利',time:'2026-12-01'},{type:2,price:'50.00',remark:'提现',drawState:1,time:'2026-12-02'}]}");
		commission().findViewById(R.id.ketixian_tv_mxi).performClick();
		Activity ledger = AppRun.next();
		String texts = AppRun.texts(ledger.getWindow().getDecorView());
		// Income rows show a plus sign in front of their amount.
		assertTrue(texts, texts.contains("累计收入¥300.00，成功提现¥ 211.50") && texts.contains("+3.20"));
		ListView list = (ListView) ledger.findViewById(R.id.wodeyer_mlistv);
		// Adding the header count gives the second ledger row, the withdrawal, which must show a
		// minus sign and the approved label.
		texts = AppRun.texts(list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list));
		assertTrue(texts, texts.contains("-50.00") && texts.contains("已通过"));
	}

	@Test
	public void c6MonthRowOpensThatMonthsOrders() {
		// nowStateCnt and nowStateCommission fill the summary line on the month's order screen.
		backend.reply("V2MTaobaoOrderList", MTaobaoOrderList.class, "{nowStateCnt:9,nowStateCommission:'30.00',list:[{id:'o1',title:'真丝围巾',price:'59.00'}]}");
		ListView months = (ListView) commission().findViewById(R.id.ketixian_mlstv);
		// The header count is the index of the first month row in SUMS.
		months.getAdapter().getView(months.getHeaderViewsCount(), null, months).performClick();
		Activity orders = AppRun.next();
		// The first month row is turned into a range from its first day at midnight to its last
		// day at 23:59:59.
		assertEquals("2026-11-01 00:00:00", backend.last("V2MTaobaoOrderList").get("begintime"));
		assertEquals("2026-11-30 23:59:59", backend.last("V2MTaobaoOrderList").get("endtime"));
		assertEquals("订单：9笔  预估佣金：30.00元", ((TextView) orders.findViewById(R.id.tbkorderdetails_tv_ddan)).getText().toString());
	}

	@Test
	public void c8BuyingUnboundAuthorisesTaobaoAndBindsTheSpecialId() {
		installTaobao();
		login();
		// A user without a specialId, so buying has to authorise first.
		F.mUser = new MUser();
		backend.top("taobao.tbk.item.info.get", "{tbk_item_info_get_response:{results:{n_tbk_item:[{num_iid:5001,title:'真丝围巾',nick:'丝绸小铺',zk_final_price:'59.00'}]}}}");
		// token_result is itself a JSON string holding the access token, which is passed on as the
		// session below.
		backend.top("taobao.top.auth.token.create", "{top_auth_token_create_response:{token_result:'{\"access_token\":\"tok7\"}'}}");
		// The numeric special_id is sent on as text when the backend binds it.
		backend.top("taobao.tbk.sc.publisher.info.save", "{tbk_sc_publisher_info_save_response:{data:{special_id:556677}}}");
		backend.reply("V2BindTaobaoSpecialId", MRet.class, "{code:0}");
		// The user info reload is the last step, and its specialId replaces the one held for the
		// user.
		backend.reply("MGetUserInfo", MUser.class, "{id:'u1',specialId:'556677'}");
		Map_data item = new Map_data();
		item.setItem_id(5001);
		item.setTitle("真丝围巾");
		// The detail is opened straight from a Map_data extra, without going through a result
		// list.
		Activity detail = AppRun.open(FrgClTbGoodsdetailsN.class, ClTitleAct.class, "info", item);
		detail.findViewById(R.id.cltb_goodsdetails_tv_lqgmai).performClick();
		Activity auth = AppRun.next();
		assertTrue(AppRun.screen(auth) instanceof FrgClTestwebv);
		// No trade links are requested before authorisation.
		assertEquals(null, backend.last("V2MTaobaoGetItemGyUrl"));
		WebView web = (WebView) auth.findViewById(R.id.cltest_webv);
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://oauth.taobao.com/authorize?response_type=code"));
		// Reports the redirect page as finished with code c42 and state 1212, which the screen
		// accepts.
		shadowOf(web).getWebViewClient().onPageFinished(web, "https://203.0.113.10/static/web/authSuccess.html?code=c42&state=1212");
		// Waits for the whole chain to finish: token creation, publisher save, special-id binding
		// and then the user info reload.
		until(() -> backend.last("MGetUserInfo") != null);
		assertEquals("c42", backend.last("taobao.top.auth.token.create").get("code"));
		assertEquals("tok7", backend.last("taobao.tbk.sc.publisher.info.save").get("session"));
		assertEquals("556677", backend.last("V2BindTaobaoSpecialId").get("specialid"));
		assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
		assertEquals("556677", F.mUser.specialId);
		assertTrue(auth.isFinishing());
	}

	@Test
	public void c8RedirectWithAnotherStateIsNotTaken() {
		// An empty reply is primed, so a token request would be answered if one went out.
		backend.top("taobao.top.auth.token.create", "{}");
		Activity auth = AppRun.open(FrgClTestwebv.class, TitleAct.class, "title", "淘宝授权");
		WebView web = (WebView) auth.findViewById(R.id.cltest_webv);
		// Same redirect but with state 9999, which must not start a token request.
		shadowOf(web).getWebViewClient().onPageFinished(web, "https://203.0.113.10/static/web/authSuccess.html?code=c42&state=9999");
		// Gives delayed handling time to run before the test checks that no request went out.
		AppRun.later(500);
		assertEquals(null, backend.last("taobao.top.auth.token.create"));
	}

	@Test
	public void c8AuthorisationReturnsOverHttpsOnly() {
		backend.top("taobao.top.auth.token.create", "{}");
		Activity auth = AppRun.open(FrgClTestwebv.class, TitleAct.class, "title", "淘宝授权");
		WebView web = (WebView) auth.findViewById(R.id.cltest_webv);
		// The authorisation URL asks for the redirect over https.
		assertTrue(shadowOf(web).getLastLoadedUrl().contains("&redirect_uri=https://203.0.113.10/static/web/authSuccess.html&"));
		// Reports the redirect page over http, which must not start a token request.
		shadowOf(web).getWebViewClient().onPageFinished(web, "http://203.0.113.10/static/web/authSuccess.html?code=c42&state=1212");
		AppRun.later(500);
		assertEquals(null, backend.last("taobao.top.auth.token.create"));
	}

	/** The rebate rates the home screen fetches at start (V2CommissionRateInfo). */
	private static void rates() {
		// Screens that show estimated earnings read these rates;
		// c1ResultsWithACommissionShowBeforeTheRatesHaveLoaded clears them to check that such text
		// is left out.
		F.MTAOBAOKECOMMISSION = new MTaobaokeCommission();
		F.MTAOBAOKECOMMISSION.userBuyRate = "30";
		F.MTAOBAOKECOMMISSION.vipbuyRate = "50";
	}

	private static void installTaobao() {
		// Registers a minimal package through the shadow package manager, so lookups for the
		// Taobao package name succeed.
		PackageInfo taobao = new PackageInfo();
		taobao.packageName = "com.taobao.taobao";
		taobao.applicationInfo = new ApplicationInfo();
		taobao.applicationInfo.packageName = taobao.packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(taobao);
	}

	@Test
	public void c1SearchShowsTaobaoGoods() {
		// The hot keywords come back as one comma-separated message, which the search screen
		// splits into chips.
		backend.reply("MSysParamByCode", MRet.class, "{code:0,msg:'围巾,披肩'}");
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		Activity fenlei = AppRun.open(FrgCltbFenlei.class, TitleAct.class);
		fenlei.findViewById(R.id.clkrel_search).performClick();
		Activity search = AppRun.next();
		assertTrue(AppRun.screen(search) instanceof FrgClTbSearch);
		// The hot keywords are requested with parameter code 1006.
		assertEquals("1006", backend.last("MSysParamByCode").get("code"));
		ViewGroup chips = (ViewGroup) search.findViewById(R.id.cltb_search_fixglalyout_key);
		// AppRun.texts puts each text on its own line, so two chips read "围巾\n披肩\n".
		assertEquals("围巾\n披肩\n", AppRun.texts(chips));
		((EditText) search.findViewById(R.id.cltb_search_edt_info)).setText("真丝");
		// Searching with a keyword adds it to the history chips before the result screen opens.
		search.findViewById(R.id.cltb_search_tv_qxiao).performClick();
		assertEquals("真丝\n", AppRun.texts(search.findViewById(R.id.cltb_search_fixglalyout_his)));
		Activity result = AppRun.next();
		assertTrue(AppRun.screen(result) instanceof FrgClTbSearchresult);
		final ListView list = (ListView) result.findViewById(R.id.cltb_searchresult_mlistv);
		until(() -> list.getAdapter().getCount() == 2);
		assertEquals("真丝", backend.last("taobao.tbk.dg.material.optional").get("q"));
		assertEquals("羊绒披肩", ((Map_data) list.getItemAtPosition(1)).getTitle());
		String texts = AppRun.texts(result.getWindow().getDecorView());
		// The result row shows the reserve price with its own spacing, unlike the detail screen's
		// label.
		assertTrue(texts, texts.contains("真丝围巾") && texts.contains("天猫价   ¥99.00"));
	}

	@Test
	public void c1ResultsWithACommissionShowBeforeTheRatesHaveLoaded() {
		// Clears the rates to mimic results that arrive before the rates have loaded.
		F.MTAOBAOKECOMMISSION = null;
		backend.top("taobao.tbk.dg.material.optional", "{tbk_dg_material_optional_response:{total_results:1,result_list:{map_data:["
				+ "{num_iid:5003,item_id:5003,title:'桑蚕丝枕套',zk_final_price:'39.00',commission:'4.00',volume:8}]}}}");
		Activity result = AppRun.open(FrgClTbSearchresult.class, NoTitleAct.class, "key", "枕套");
		final ListView list = (ListView) result.findViewById(R.id.cltb_searchresult_mlistv);
		until(() -> list.getAdapter().getCount() == 1);
		String texts = AppRun.texts(result.getWindow().getDecorView());
		// The row still shows the item, but with no earnings label even though the item carries a
		// commission.
		assertTrue(texts, texts.contains("桑蚕丝枕套") && !texts.contains("预估收益"));
	}

	@Test
	public void c1FirstPriceTapSortsByAscendingPrice() {
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		Activity result = AppRun.open(FrgClTbSearchresult.class, NoTitleAct.class, "key", "真丝");
		final ListView list = (ListView) result.findViewById(R.id.cltb_searchresult_mlistv);
		until(() -> list.getAdapter().getCount() == 2);
		// The first tap on the price label sorts by ascending price.
		result.findViewById(R.id.cltb_searchresult_tv_jge).performClick();
		until(() -> backend.requests().stream().anyMatch(r -> "price_asc".equals(r.get("sort"))));
		assertEquals("price_asc", backend.last("taobao.tbk.dg.material.optional").get("sort"));
	}

	@Test
	public void c1PriceFilterDropsABoundThatIsLeftEmpty() {
		backend.top("taobao.tbk.dg.material.optional", GOODS);
		Activity result = AppRun.open(FrgClTbSearchresult.class, NoTitleAct.class, "key", "真丝");
		until(() -> count("taobao.tbk.dg.material.optional") == 1);
		String[] sentRanges = new String[3];
		// The three options pick 10 to 30, 60 with no upper bound, and the option that clears both
		// bounds; each is applied with the confirm tap.
		int[] ranges = {R.id.cltb_searchresult_tv_sx1, R.id.cltb_searchresult_tv_sx3, R.id.cltb_searchresult_tv_czhi};
		for (int i = 0; i < 3; i++) {
			final int sent = count("taobao.tbk.dg.material.optional");
			result.findViewById(ranges[i]).performClick();
			result.findViewById(R.id.cltb_searchresult_tv_qding).performClick();
			until(() -> count("taobao.tbk.dg.material.optional") == sent + 1);
			Backend.Request request = backend.last("taobao.tbk.dg.material.optional");
			// A missing parameter comes back as null and joins as the text "null", which marks a
			// bound that was not sent.
			sentRanges[i] = request.get("start_price") + "-" + request.get("end_price");
		}
		assertEquals("[10-30, 60-null, null-null]", java.util.Arrays.toString(sentRanges));
	}
}
