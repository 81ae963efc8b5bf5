/*
 * Covers the store-side screens. These are a store front opened from a feed tile with its category
 * menu, tabs and intro, new-goods and activity pages; a property-type store p7 reached from the
 * cart, with booking, album, news and reviews; category store lists with sort and service filter;
 * and the union welfare mall with its special sales. The shared JSON constants and the helpers
 * store(), property() and welfareMall() set backend replies before navigating, because screens ask
 * the backend as they open. The tests then check the recorded requests, texts, toasts and dialogs.
 * Some tests change static fields, ShopCartUtils and FrgStoreFenleiSort.FuWu, and clear them at
 * the end.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.frg.FrgClStoreGoodslist;
import com.app.taoxin.frg.FrgCommentDetail;
import com.daltetia.fx.proto.MGetStoreComment;
import com.daltetia.fx.proto.MGetStoreCommentSonList;
import com.app.taoxin.frg.FrgCxHome;
import com.app.taoxin.frg.FrgFangchanDetail;
import com.app.taoxin.frg.FrgGhph;
import com.app.taoxin.frg.FrgNewGoods;
import com.app.taoxin.frg.FrgNewStore;
import com.app.taoxin.frg.FrgNewStoreComment;
import com.app.taoxin.frg.FrgPuhuiStoreFenleiSort;
import com.app.taoxin.frg.FrgStoreComment;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.frg.FrgStoreDiscovery;
import com.app.taoxin.frg.FrgStoreFenleiList;
import com.app.taoxin.frg.FrgStoreFenleiSort;
import com.app.taoxin.frg.FrgStoreHuodong;
import com.app.taoxin.frg.FrgStoreJianjie;
import com.app.taoxin.frg.FrgStoreTrend;
import com.app.taoxin.frg.FrgUserComment;
import com.app.taoxin.frg.FrgYuyueKanfangSuccess;
import com.app.taoxin.frg.FrgZutu;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.common.proto.MStoreCateList;
import com.daltetia.common.proto.MStoreInfo;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MActList;
import com.daltetia.fx.proto.MCateImgList;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.MCommentList;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MGetStoreCommentList;
import com.daltetia.fx.proto.MGoodsMiniList;
import com.daltetia.fx.proto.MLabelList;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MModuleList;
import com.daltetia.fx.proto.MSalesActList;
import com.daltetia.fx.proto.MSupportList;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.MStoreTrendsList;
import com.daltetia.fx.proto.MUnionClassifyList;
import com.daltetia.fx.proto.MZuTuList;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MPageListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B8 store front and tabs, B9 property-type store, B10-B12 store lists, welfare mall, special sale. */
public class ShopStoreJobsTest extends JobTest {

	/**
	 * Base store s1. Tests derive variants by replacing the exact pieces "isCollect:0, ",
	 * "isOwn:0" and the time pair. sendValue 20 appears as "满￥20元起送" on the buy button, and
	 * goodsCnt 12 as the count in tv_all.
	 */
	static final String STORE = "{id:'s1', title:'围巾小铺', logo:'l.png', remark:'手工围巾', address:'中山路1号', isCollect:0, isOwn:0, visitCnt:'120', sellCnt:'45',"
			+ " directOrderSum:0, goodsCnt:12, actCnt:2, newCnt:3, sendValue:20, isPreorder:0, sellerState:0, bg:'a.png,b.png', time:[{beginTime:'00:00', endTime:'23:59'}]}";
	/**
	 * Two plain goods (hasSn:0), each with 5 in stock, used as the store's goods list reply.
	 */
	static final String GOODS = "{list:[{id:'g1', title:'羊绒围巾', price:'59', oldPrice:'99', sellCnt:3, hasSn:0, total:5},"
			+ "{id:'g2', title:'丝巾', price:'29', oldPrice:'39', sellCnt:1, hasSn:0, total:5}]}";

	/**
	 * Two stores used by every store-list screen here; tests look for their titles 老火锅 and 串串香.
	 */
	static final String STORES = "{list:[{id:'s1', title:'老火锅', logistics:0, score:'4.5', distance:'1.2', sellCnt:'30', sendValue:20, wuliuTime:30, wuliuPrice:'3', promotions:[]},"
			+ "{id:'s2', title:'串串香', logistics:1, score:'4', distance:'2', sellCnt:'9', sendValue:15, wuliuTime:40, wuliuPrice:'5', promotions:[]}]}";

	/**
	 * Sets every reply the store front asks for on opening, then opens it from the feed tile and
	 * checks that the screen is FrgStoreDetail.
	 */
	private Activity store() {
		backend.reply("MStoreDetail", MStore.class, STORE);
		backend.reply("MGetStoreCode", MRet.class, "{code:0, msg:'全场满50减5'}");
		backend.reply("MStoreCategoryList", MCategoryList.class, "{list:[{id:'k1', title:'围巾'},{id:'k2', title:'帽子'}]}");
		backend.reply("MStoreGoodsList", MMiniGoodsList.class, GOODS);
		backend.reply("MShopCartNum", MRet.class, "{code:0, msg:'0'}");
		Activity store = ShopFeedJobsTest.fromTile(backend, 32, "s1");
		assertTrue(AppRun.screen(store) instanceof FrgStoreDetail);
		return store;
	}

	@Test
	public void storeFrontShowsTheStoreAndItsGoodsByCategory() {
		Activity store = store();
		assertEquals("s1", backend.last("MStoreDetail").get("mid"));
		// The store title is expected in tv_send_status.
		assertEquals("围巾小铺", text(store, R.id.tv_send_status));
		assertEquals("12", text(store, R.id.tv_all));
		assertEquals("全场满50减5", text(store, R.id.mtv_gonggao));
		assertEquals("满￥20元起送", text(store, R.id.btn_buy));
		ListView cates = (ListView) store.findViewById(R.id.id_stickynavlayout_innerscrollview);
		assertEquals(2, cates.getAdapter().getCount());
		// The first category k1 is loaded without any tap; tapping position 1 reloads with k2.
		assertEquals("k1", backend.last("MStoreGoodsList").get("cateCode"));
		cates.performItemClick(null, 1, 0);
		AppRun.settle();
		assertEquals("k2", backend.last("MStoreGoodsList").get("cateCode"));
		MPageListView goods = (MPageListView) store.findViewById(R.id.id_stickynavlayout_innerscrollview1);
		assertEquals(2, goods.getListAdapter().getCount());

		// applying as the store's promoter needs a purchase first
		backend.reply("MApplyStoreSeller", MRet.class, "{code:2, msg:'0,100'}");
		store.findViewById(R.id.btn_shenqin).performClick();
		AppRun.settle();
		assertEquals("s1", backend.last("MApplyStoreSeller").get("storeId"));
		assertEquals("你需要在本店购买满100元", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void storeWithoutACollectFlagOpensAsNotCollected() {
		// The collect flag is dropped from the JSON entirely, not set to another value.
		backend.reply("MStoreDetail", MStore.class, STORE.replace("isCollect:0, ", ""));
		backend.reply("MGetStoreCode", MRet.class, "{code:0, msg:''}");
		backend.reply("MStoreGoodsList", MMiniGoodsList.class, GOODS);
		Activity store = ShopFeedJobsTest.fromTile(backend, 32, "s1");
		assertTrue(AppRun.screen(store) instanceof FrgStoreDetail);
		assertEquals("满￥20元起送", text(store, R.id.btn_buy));
	}

	@Test
	public void storeOpenOverMidnightTakesOrdersNow() {
		// hours that run past midnight and hold the present time: from an hour ago to 02:00 in the
		// afternoon, from 18:00 to an hour from now in the morning
		java.util.Date now = new java.util.Date(System.currentTimeMillis());
		// Minutes since midnight, local time, from the deprecated Date getters.
		int minutes = now.getHours() * 60 + now.getMinutes();
		// At 14:30 (870) the hours are 13:30 to 02:00; at 09:15 (555) they are 18:00 to 10:15.
		// Either way the range wraps past midnight and holds the present time, and the ≥720 split
		// keeps both computed times inside 00:00–12:59.
		String hours = minutes >= 720 ? String.format("beginTime:'%02d:%02d', endTime:'02:00'", (minutes - 60) / 60, (minutes - 60) % 60)
				: String.format("beginTime:'18:00', endTime:'%02d:%02d'", (minutes + 60) / 60, (minutes + 60) % 60);
		backend.reply("MStoreDetail", MStore.class, STORE.replace("beginTime:'00:00', endTime:'23:59'", hours));
		backend.reply("MGetStoreCode", MRet.class, "{code:0, msg:''}");
		backend.reply("MStoreCategoryList", MCategoryList.class, "{list:[{id:'k1', title:'围巾'}]}");
		backend.reply("MStoreGoodsList", MMiniGoodsList.class, GOODS);
		Activity store = ShopFeedJobsTest.fromTile(backend, 32, "s1");
		// Inside the wrapped hours the order bar shows and the closed notice stays hidden.
		assertEquals(View.VISIBLE, store.findViewById(R.id.ll_store_bottom).getVisibility());
		assertEquals(View.GONE, store.findViewById(R.id.ll_no_in_runtime).getVisibility());
	}

	/**
	 * Looks through the child fragments of the store screen for the first instance of type and
	 * returns its view laid out. If there is none, an AssertionError names the missing tab.
	 */
	private static View tab(Activity store, Class<?> type) {
		for (android.support.v4.app.Fragment f : AppRun.screen(store).getChildFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return AppRun.laidOut(f.getView());
			}
		}
		throw new AssertionError("no tab " + type);
	}

	@Test
	public void storeMenuAddsPlainGoodsAndAsksForSpecs() {
		Activity store = store();
		// Replaced before the category tap so the reload brings one plain goods g1 and one spec
		// goods g2.
		backend.reply("MStoreGoodsList", MMiniGoodsList.class, "{list:[{id:'g1', title:'羊绒围巾', price:'59', sellCnt:3, hasSn:0},{id:'g2', title:'定制围巾', price:'89', sellCnt:1, hasSn:1}]}");
		ListView cates = (ListView) store.findViewById(R.id.id_stickynavlayout_innerscrollview);
		cates.performItemClick(null, 0, 0);
		AppRun.settle();
		ListView goods = (ListView) AppRun.laidOut(store.getWindow().getDecorView()).findViewById(R.id.id_stickynavlayout_innerscrollview1);
		// Adapter positions start after the header views, so the first goods row sits at
		// getHeaderViewsCount().
		View plain = goods.getAdapter().getView(goods.getHeaderViewsCount(), null, goods);
		View spec = goods.getAdapter().getView(goods.getHeaderViewsCount() + 1, null, goods);

		backend.reply("MGoodsDetail", MScGoods.class, "{id:'g1', title:'羊绒围巾', hasSn:0, total:5, max:0, store:{id:'s1'}}");
		backend.reply("MAddShopCart", MRet.class, "{code:0}");
		// Plus on a plain goods fetches its detail and then adds it to the cart with goodsId g1;
		// the row count becomes 1.
		plain.findViewById(R.id.tv_jia).performClick();
		AppRun.settle();
		assertEquals("g1", backend.last("MAddShopCart").get("goodsId"));
		assertEquals("1", ((TextView) plain.findViewById(R.id.tv_count)).getText().toString());

		backend.reply("MGoodsDetail", MScGoods.class, "{id:'g2', title:'定制围巾', hasSn:1, total:5, max:0, sellCnt:'1', store:{id:'s1'},"
				+ " sn:[{id:'n1', title:'颜色', sons:[{id:'r', title:'红'},{id:'b', title:'蓝'}]}], pl:[{sns:'r', price:'89', total:3},{sns:'b', price:'99', total:2}]}");
		// The spec button fetches the g2 detail and opens a spec dialog titled with the goods
		// name.
		spec.findViewById(R.id.tv_xuanguige).performClick();
		AppRun.settle();
		Dialog specs = ShadowDialog.getLatestDialog();
		assertEquals("定制围巾", ((TextView) specs.findViewById(R.id.tv_name)).getText().toString());
		specs.findViewById(R.id.tv_add_2_cart).performClick();
		// Adding before any spec is chosen is refused with "请先选择规格".
		assertEquals("请先选择规格", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void storeMenuLowersACartItemWhoseStockIsGone() {
		login();
		// The cart reply is set before store() so the menu row for g1 starts at the cart's num 2;
		// the cart line has total 0 and isExist 0.
		backend.reply("MShopCartList", MShoppingCartList.class, "{total:'118', cart:[{storeId:'s1', storeName:'围巾小铺', isVip:0, total:'118', goodsNum:'2', goods:[{id:'c1', goodsId:'g1', title:'羊绒围巾', num:2, nowPrice:'59', max:0, total:0, isExist:0}]}]}");
		Activity store = store();
		ListView goods = (ListView) AppRun.laidOut(store.getWindow().getDecorView()).findViewById(R.id.id_stickynavlayout_innerscrollview1);
		View row = goods.getAdapter().getView(goods.getHeaderViewsCount(), null, goods);
		assertEquals("2", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
		backend.reply("MGoodsDetail", MScGoods.class, "{id:'g1', title:'羊绒围巾', hasSn:0, total:0, max:0, store:{id:'s1'}}");
		backend.reply("MEditShopCart", MRet.class, "{code:0}");
		// Minus with stock 0 edits cart line c1 down to num 1 instead of removing it.
		row.findViewById(R.id.tv_jian).performClick();
		AppRun.settle();
		assertEquals("c1", backend.last("MEditShopCart").get("cartId"));
		assertEquals("1", backend.last("MEditShopCart").get("num"));
		assertEquals("1", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
		// a new process starts without the cart this one keeps
		com.daltetia.shoppingcar.util.ShopCartUtils.mShoppingCartList = null;
		com.daltetia.shoppingcar.util.ShopCartUtils.mShoppingCart = null;
		com.daltetia.shoppingcar.util.ShopCartUtils.lastViewStoreId = "";
	}

	@Test
	public void ownStoreShowsSubcategoriesThatOpenTheirGoods() {
		// The only top category k1 has two subcategories, k11 and k12.
		backend.reply("MStoreCategoryList", MCategoryList.class, "{list:[{id:'k1', title:'围巾', sons:[{id:'k11', title:'羊绒'},{id:'k12', title:'真丝'}]}]}");
		backend.reply("MStoreDetail", MStore.class, STORE.replace("isOwn:0", "isOwn:1"));
		backend.reply("MGetStoreCode", MRet.class, "{code:0, msg:''}");
		backend.reply("MStoreGoodsList", MMiniGoodsList.class, GOODS);
		Activity store = ShopFeedJobsTest.fromTile(backend, 32, "s1");
		// An own store (isOwn:1) asks for the subcategories of k1.
		assertEquals("k1", backend.last("MStoreCategoryList").get("parent"));
		ListView subs = (ListView) store.findViewById(R.id.id_stickynavlayout_innerscrollview1);
		View row = AppRun.laidOut(subs.getAdapter().getView(subs.getHeaderViewsCount(), null, subs));
		assertTrue(AppRun.texts(row), AppRun.texts(row).contains("真丝"));
		((ViewGroup) row.findViewById(R.id.storezying_mgridv)).getChildAt(1).performClick();
		Activity goods = AppRun.next();
		assertTrue(AppRun.screen(goods) instanceof FrgClStoreGoodslist);
		assertEquals("k12", backend.last("MStoreGoodsList").get("cateCode"));
		assertEquals(2, ((MPageListView) goods.findViewById(R.id.mMPageListView)).getListAdapter().getCount());
	}

	@Test
	public void storeTabsAndPagesIntroNewGoodsAndActivities() {
		// Both counts and score arrive as JSON text inside msg.
		backend.reply("MGetCommentNum", MRet.class, "{code:0, msg:'{\"totalNum\":5,\"goodNum\":4,\"middleNum\":1,\"badNum\":0}'}");
		// totalAvg 4.5678 must appear as "4.56", cut to two decimals rather than rounded to 4.57.
		backend.reply("MGetScore", MRet.class, "{code:0, msg:'{\"totalAvg\":4.5678,\"totalSum\":5}'}");
		backend.reply("MGetCommentList", MCommentList.class, "{list:[{account:'小红', content:'很暖和', score:5, createTime:'2026-12-01'},{account:'小明', content:'颜色正', score:4, createTime:'2026-12-02'}]}");
		backend.reply("MGetLabelList", MLabelList.class, "{list:[{color:'#FF0000', title:'环境好'}]}");
		backend.reply("MGetSimilarStoreList", MStoreList.class, STORES);
		Activity store = store();
		String texts = AppRun.texts(tab(store, FrgStoreComment.class));
		// goodNum 4 appears as " 好评(4)", with a leading space.
		assertTrue(texts, texts.contains("4.56") && texts.contains(" 好评(4)") && texts.contains("很暖和") && texts.contains("颜色正"));
		// The comment tab asks only for comments with content, hasContent "1".
		assertEquals("1", backend.last("MGetCommentList").get("hasContent"));
		((ViewGroup) store.findViewById(R.id.mIndicator)).getChildAt(2).performClick();
		AppRun.settle();
		texts = AppRun.texts(tab(store, FrgStoreDiscovery.class));
		assertTrue(texts, texts.contains("环境好") && texts.contains("老火锅"));

		store.findViewById(R.id.btn_store_info).performClick();
		Activity intro = AppRun.next();
		assertTrue(AppRun.screen(intro) instanceof FrgStoreJianjie);
		assertEquals("手工围巾", text(intro, R.id.tv_info));
		backend.reply("MEditCollect", MRet.class, "{code:0}");
		intro.findViewById(R.id.btn_collect).performClick();
		AppRun.settle();
		assertEquals("收藏商家成功", ShadowToast.getTextOfLatestToast());
		// After a successful collect the button text changes to "已收藏".
		assertEquals("已收藏", text(intro, R.id.btn_collect));
		backend.reply("MAddVipCardApply", MRet.class, "{code:0}");
		intro.findViewById(R.id.btn_apply_vip_card).performClick();
		AppRun.settle();
		assertEquals("s1", backend.last("MAddVipCardApply").get("storeId"));
		assertEquals("申请成功", ShadowToast.getTextOfLatestToast());

		store.findViewById(R.id.lin_new).performClick();
		Activity fresh = AppRun.next();
		assertTrue(AppRun.screen(fresh) instanceof FrgNewGoods);
		// The new-goods page asks the store goods list with type "2".
		assertEquals("2", backend.last("MStoreGoodsList").get("type"));
		assertEquals(2, ((MPageListView) fresh.findViewById(R.id.mMPageListView)).getListAdapter().getCount());

		backend.reply("MStoreAct", MActList.class, "{list:[{id:'a1', title:'满减'},{id:'a2', title:'折扣'}]}");
		store.findViewById(R.id.lin_huodong).performClick();
		Activity acts = AppRun.next();
		assertTrue(AppRun.screen(acts) instanceof FrgStoreHuodong);
		assertEquals("s1", backend.last("MStoreAct").get("mid"));
		assertEquals(2, ((MPageListView) acts.findViewById(R.id.mMPageListView)).getListAdapter().getCount());
	}

	@Test
	public void propertyStoreOpensFromTheCartAndTakesABooking() {
		// Module type 110 carries a text value shown on the property page.
		Activity house = property("{list:[{type:110, data:\"{value:'周末开放看房'}\"}]}");
		// The cart opens p7 after asking MStroeIsNew for id p7; code 1 leads to FrgFangchanDetail.
		assertEquals("p7", backend.last("MStroeIsNew").get("id"));
		assertTrue(AppRun.screen(house) instanceof FrgFangchanDetail);
		assertEquals("p7", backend.last("MNewModuleList").get("mid"));
		String texts = AppRun.texts(AppRun.laidOut(house.getWindow().getDecorView()));
		assertTrue(texts, texts.contains("江景花园") && texts.contains("周末开放看房"));

		backend.reply("MStorePhoneLog", MRet.class, "{code:0}");
		house.findViewById(R.id.ll_dadianhua).performClick();
		AppRun.settle();
		// The p7 detail reply has no phone, so calling ends in the failure toast even though
		// MStorePhoneLog answers code 0.
		assertEquals("获取电话号码失败！", ShadowToast.getTextOfLatestToast());

		backend.reply("MGetStoreParameter", MStoreInfo.class, "{name:'江景花园售楼处'}");
		house.findViewById(R.id.tv_zxyyue).performClick();
		Activity book = AppRun.next();
		assertEquals("江景花园售楼处", text(book, R.id.tv_name));
		book.findViewById(R.id.btn_ljyy).performClick();
		// Booking without a phone number is refused before any request.
		assertEquals("请填写手机号码！", ShadowToast.getTextOfLatestToast());
		((EditText) book.findViewById(R.id.et_phone_num)).setText("13800000000");
		backend.reply("MMakeAnAppointment", MRet.class, "{code:1}");
		AppRun.later(1000);
		book.findViewById(R.id.btn_ljyy).performClick();
		AppRun.settle();
		assertEquals("13800000000", backend.last("MMakeAnAppointment").get("phone"));
		// A code 1 reply to the booking leads to the success screen.
		assertTrue(AppRun.screen(AppRun.next()) instanceof FrgYuyueKanfangSuccess);
	}

	@Test
	public void propertyStoreKeepsItsSectionsShownWhenPulledAgain() {
		// First load: an address section (102), a tag section (109) and an offer section (103).
		Activity house = property("{list:[{type:102, data:\"{storeName:'江景花园售楼处', address:'滨江路8号'}\"},{type:109, data:\"[{name:'精装', color:'#ff0000'}]\"},"
				+ "{type:103, data:\"[{storeInfo:'到店看房送100元', price:100}]\"}]}");
		AppRun.laidOut(house.getWindow().getDecorView());
		// The reload returns only a 110 section.
		backend.reply("MNewModuleList", MModuleList.class, "{list:[{type:110, data:\"{value:'周末开放看房'}\"}]}");
		((MPageListView) house.findViewById(R.id.mMPageListView)).reload();
		AppRun.settle();
		String texts = AppRun.texts(AppRun.laidOut(house.getWindow().getDecorView()));
		// After the reload the new text and the first load's address and offer texts are all
		// shown.
		assertTrue(texts, texts.contains("周末开放看房") && texts.contains("滨江路8号") && texts.contains("到店看房送100元"));
	}

	/** Opens the property store p7 with the given modules the way the cart's store name does. */
	private Activity property(String modules) {
		Activity store = store();
		backend.reply("MShopCartList", MShoppingCartList.class, "{total:'0', cart:[{storeId:'p7', storeName:'江景花园', isVip:0, total:'0', goodsNum:'0', goods:[]}]}");
		store.findViewById(R.id.ll_shopcar).performClick();
		Activity cart = AppRun.next();
		backend.reply("MStroeIsNew", MRet.class, "{code:1}");
		backend.reply("MStoreDetail", MStore.class, "{id:'p7', title:'江景花园', isCollect:1}");
		backend.reply("MNewModuleList", MModuleList.class, modules);
		AppRun.laidOut(cart.getWindow().getDecorView()).findViewById(R.id.itemstoretitle_tvname).performClick();
		AppRun.settle();
		return AppRun.next();
	}

	/**
	 * Depth-first search that checks v itself before its children. It returns the first view of
	 * the given type that has a click listener, or null if there is none.
	 */
	private static View clickable(View v, Class<?> type) {
		if (type.isInstance(v) && v.hasOnClickListeners()) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = clickable(((ViewGroup) v).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void propertyStoreAlbumAndNews() {
		Activity house = property("{list:[{type:101, data:\"['a.png','b.png']\"},{type:107, data:\"[{content:'二期开盘', createTime:'2026-12-01'}]\"}]}");
		View root = AppRun.laidOut(house.getWindow().getDecorView());
		backend.reply("MZuTuList", MZuTuList.class, "{list:[{type:'外景', imgs:'a.png,b.png'},{type:'户型', imgs:'c.png'}]}");
		// The first clickable ImageView in the banner opens the album, which asks MZuTuList for
		// p7.
		clickable(root.findViewById(R.id.banner_fangchan), ImageView.class).performClick();
		Activity album = AppRun.next();
		assertTrue(AppRun.screen(album) instanceof FrgZutu);
		assertEquals("p7", backend.last("MZuTuList").get("mid"));
		assertTrue(AppRun.texts(album.getWindow().getDecorView()).contains("外景"));

		backend.reply("MStoreTrends", MStoreTrendsList.class, "{list:[{content:'二期开盘', createTime:'2026-12-01'},{content:'样板间开放', createTime:'2026-11-20'}]}");
		// tv_content has no listener itself, so the loop climbs its parents to the nearest one
		// that has.
		View news = root.findViewById(R.id.tv_content);
		while (!news.hasOnClickListeners()) {
			news = (View) news.getParent();
		}
		news.performClick();
		Activity trend = AppRun.next();
		assertTrue(AppRun.screen(trend) instanceof FrgStoreTrend);
		// Two rows, one per trend in the MStoreTrends reply.
		assertEquals(2, ((MPageListView) trend.findViewById(R.id.mPageListView)).getListAdapter().getCount());
	}

	@Test
	public void propertyStoreReviewsAreReadAndWritten() {
		// Type 104 holds reviews whose text is shown on the property page.
		Activity house = property("{list:[{type:104, data:\"[{nickName:'阿黄', comment:'小区很安静', grade:5, careatTime:'2026-12-01', imgs:'', headImg:''}]\"}]}");
		View root = AppRun.laidOut(house.getWindow().getDecorView());
		assertTrue(AppRun.texts(root), AppRun.texts(root).contains("小区很安静"));

		backend.reply("MGetStoreCommentList", MGetStoreCommentList.class, "{all:'2', shaiTu:'0', diFen:'1', list:[{id:'c1', nickName:'阿黄', comment:'小区很安静', grade:'5', browse:'3', zan:'1', commentNum:'0', createTime:'2026-12-01', imgs:'', headImg:'', list:[]},"
				+ "{id:'c2', nickName:'阿白', comment:'停车难', grade:'2', browse:'1', zan:'0', commentNum:'0', createTime:'2026-12-02', imgs:'', headImg:'', list:[]}]}");
		root.findViewById(R.id.btn_wydp).performClick();
		Activity reviews = AppRun.next();
		assertTrue(AppRun.screen(reviews) instanceof FrgUserComment);
		assertEquals("p7", backend.last("MGetStoreCommentList").get("mid"));
		// The all count '2' from the reply appears as "全部(2)".
		assertEquals("全部(2)", text(reviews, R.id.tv_quanbu));
		assertEquals(2, ((MPageListView) reviews.findViewById(R.id.mPageListView)).getListAdapter().getCount());

		// a review opens with its replies, and a reply goes to that review
		backend.reply("MGetStoreComment", MGetStoreComment.class, "{id:'c1', nickName:'阿黄', comment:'小区很安静', grade:'5', browse:'3', zan:'1', commentNum:'1', createTime:'2026-12-01', imgs:'', headImg:''}");
		backend.reply("MGetStoreCommentSonList", MGetStoreCommentSonList.class, "{list:[{nickName:'物业', comment:'感谢支持'}]}");
		MPageListView rows = (MPageListView) reviews.findViewById(R.id.mPageListView);
		// Tapping the first review row opens its detail, which loads replies for commentId c1.
		rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgCommentDetail);
		assertEquals("c1", backend.last("MGetStoreCommentSonList").get("commentId"));
		assertEquals(1, ((MPageListView) detail.findViewById(R.id.mMPageListView)).getListAdapter().getCount());
		String texts = AppRun.texts(AppRun.laidOut(detail.getWindow().getDecorView()));
		assertTrue(texts, texts.contains("小区很安静") && texts.contains("感谢支持"));
		((EditText) detail.findViewById(R.id.et_content)).setText("同感");
		backend.reply("MAddStoreComment", MRet.class, "{code:1}");
		detail.findViewById(R.id.btn_discuss).performClick();
		AppRun.settle();
		// commentId and content are joined with a space so one assertion checks both: "c1 同感".
		assertEquals("c1 同感", backend.last("MAddStoreComment").get("commentId") + " " + backend.last("MAddStoreComment").get("content"));
		assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());

		reviews.findViewById(R.id.btn_wydp).performClick();
		Activity write = AppRun.next();
		assertTrue(AppRun.screen(write) instanceof FrgNewStoreComment);
		write.findViewById(R.id.btn_tijiao).performClick();
		// Submitting with no text is refused with a toast before any request.
		assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
		((EditText) write.findViewById(R.id.et_comment)).setText("物业很负责");
		backend.reply("MAddStoreComment", MRet.class, "{code:1}");
		AppRun.later(1000);
		write.findViewById(R.id.btn_tijiao).performClick();
		AppRun.settle();
		assertEquals("物业很负责", backend.last("MAddStoreComment").get("content"));
		assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
		// A code 1 reply ends with the toast and the writer finishing.
		assertTrue(write.isFinishing());
	}

	@Test
	public void propertyStoreReviewCanBeSentAgainAfterItsPhotoUploadFailed() throws Exception {
		// Opens the review writer directly for p7, with no store page before it.
		Activity write = AppRun.open(FrgNewStoreComment.class, TitleAct.class, "mid", "p7");
		((AdapterView<?>) write.findViewById(R.id.gv_img)).performItemClick(null, 0, 0);
		shadowOf(write).receiveResult(shadowOf(write).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new android.content.Intent().putExtra("data", new java.util.ArrayList<String>(java.util.Arrays.asList(pictureFile()))));
		((EditText) write.findViewById(R.id.et_comment)).setText("物业很负责");
		// The upload fails with code 1 and message 上传失败.
		backend.error("MUploadFile", 1, "上传失败");
		AppRun.later(1000);
		write.findViewById(R.id.btn_tijiao).performClick();
		AppRun.settle();
		assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
		// After the failure the submit button can be pressed again.
		assertTrue(write.findViewById(R.id.btn_tijiao).isClickable());
		// Second try: the upload reply is code 0 with msg '上传失败'.
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		AppRun.later(1000);
		write.findViewById(R.id.btn_tijiao).performClick();
		AppRun.settle();
		// No MAddStoreComment is recorded, and submit is still clickable.
		assertEquals(null, backend.last("MAddStoreComment"));
		assertTrue(write.findViewById(R.id.btn_tijiao).isClickable());
	}

	@Test
	public void storesOfACategoryBySortAndSubcategory() {
		login();
		// A menu tile of type1 2 whose value F1 is the category passed to the store list.
		backend.reply("MModuleList", MModuleList.class, "{list:[{type:102, data:\"{icon1:'m.png',title1:'美食',type1:2,value1:'F1'}\"}]}");
		backend.reply("MGetUserInfo", MUser.class, "{id:'u1', vip:0}");
		backend.reply("MGetFocusList", MFocusList.class, "{focus:[{img:'f.png', type:1, value:'x'}]}");
		backend.reply("MCategoryList", MCategoryList.class, "{list:[]}");
		backend.reply("MStoreCateList", MStoreCateList.class, "{cate:[{code:'c1', title:'火锅', num:3},{code:'c2', title:'烧烤', num:2}]}");
		backend.reply("MGetSalesActList", MSalesActList.class, "{list:[]}");
		backend.reply("MGetStoreList", MStoreList.class, STORES);
		backend.reply("MGetCateImgList", MCateImgList.class, "{cate:[{img:'ad.png', redirectType:3, redirectContent:'g5'}]}");
		Activity home = AppRun.open(FrgCxHome.class, IndexAct.class);
		AdapterView<?> menus = (AdapterView<?>) AppRun.laidOut(home.getWindow().getDecorView()).findViewById(R.id.mMyGridViews);
		menus.performItemClick(menus.getChildAt(0), 0, 0);
		Activity list = AppRun.next();
		assertTrue(AppRun.screen(list) instanceof FrgStoreFenleiList);
		// Both the store list and the category images are asked with cate F1.
		assertEquals("F1", backend.last("MGetStoreList").get("cate"));
		assertEquals("F1", backend.last("MGetCateImgList").get("cate"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		View root = AppRun.laidOut(list.getWindow().getDecorView());
		String texts = AppRun.texts(root);
		assertTrue(texts, texts.contains("老火锅") && texts.contains("串串香") && texts.contains("烧烤"));

		AdapterView<?> cates = (AdapterView<?>) root.findViewById(R.id.gv_cate);
		// Position 1 of the category grid is c2 烧烤; the sort screen opens with that category and
		// its title.
		assertTrue(cates.performItemClick(cates.getChildAt(1), 1, 0));
		Activity sort = AppRun.next();
		assertTrue(AppRun.screen(sort) instanceof FrgStoreFenleiSort);
		assertEquals("c2", backend.last("MGetStoreList").get("cate"));
		assertEquals("烧烤", text(sort, R.id.tv_fenlei));
		sort.findViewById(R.id.ll_paixu).performClick();
		ListView orders = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mListView);
		// Order choice at position 2 sends sortType "2" and shows "距离最近".
		orders.performItemClick(null, 2, 0);
		AppRun.settle();
		assertEquals("2", backend.last("MGetStoreList").get("sortType"));
		assertEquals("距离最近", text(sort, R.id.tv_paixu));
		assertEquals(2, ((MPageListView) sort.findViewById(R.id.mMPageListView)).getListAdapter().getCount());
	}

	@Test
	public void storesOfACategoryFilteredByTwoServices() {
		login();
		F.mUser = new MUser();
		backend.reply("MStoreCateList", MStoreCateList.class, "{cate:[{code:'c1', title:'火锅', num:3},{code:'c2', title:'烧烤', num:2}]}");
		backend.reply("MGetSupportList", MSupportList.class, "{list:[{id:'s11', name:'免费WiFi'},{id:'s12', name:'停车位'}]}");
		backend.reply("MGetStoreList", MStoreList.class, STORES);
		// Opens the sort screen directly with the extras it reads, instead of navigating from the
		// home screen.
		Activity sort = AppRun.open(FrgStoreFenleiSort.class, TitleAct.class, "title", "美食", "cate", "F1",
				"defaultCate", "c2", "defaultCateTitle", "烧烤", "defaultCatePosition", 2);
		try {
			sort.findViewById(R.id.ll_saixuan).performClick();
			View filter = AppRun.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
			// Takes the service chip grid from the filter row AppRun.row finds for "免费WiFi".
			AdapterView<?> services = (AdapterView<?>) AppRun.row((ListView) filter.findViewById(R.id.lv_filter), "免费WiFi").findViewById(R.id.mgv_filter);
			services.performItemClick(services.getChildAt(0), 0, 0);
			services.performItemClick(services.getChildAt(1), 1, 0);
			filter.findViewById(R.id.btn_ok).performClick();
			AppRun.settle();
			// Both chosen services are sent comma-joined in the order tapped: "s11,s12".
			assertEquals("s11,s12", backend.last("MGetStoreList").get("supports"));
		} finally {
			// FuWu keeps the chosen services in a static field, so it is cleared in finally even
			// when an assertion fails.
			FrgStoreFenleiSort.FuWu.clear();
		}
	}

	/** Opens the union welfare mall from its home menu tile. */
	private Activity welfareMall() {
		login();
		backend.reply("MModuleList", MModuleList.class, "{list:[{type:102, data:\"{icon1:'m.png',title1:'工会普惠',type1:17,value1:''}\"}]}");
		backend.reply("MGetUserInfo", MUser.class, "{id:'u1', vip:0}");
		backend.reply("MNewGetFocusList", MFocusList.class, "{focus:[{img:'f.png', type:1, value:'x'}]}");
		backend.reply("MUnionClassifyList", MUnionClassifyList.class, "{list:[{id:'u1', name:'餐饮', img:'a.png'},{id:'u2', name:'洗浴', img:'b.png'}]}");
		backend.reply("MGetSalesActList", MSalesActList.class, "{list:[{id:'a1', name:'年货节', type:1, img:'n.png', headImg:'h.png', color:'#FF0000', remark:'限时'},"
				+ "{id:'a2', name:'好店特卖', type:2, img:'d.png', headImg:'h.png', color:'#00FF00'}]}");
		backend.reply("MGetUnionStoreList", MStoreList.class, STORES);
		Activity home = AppRun.open(FrgCxHome.class, IndexAct.class);
		AdapterView<?> menus = (AdapterView<?>) AppRun.laidOut(home.getWindow().getDecorView()).findViewById(R.id.mMyGridViews);
		menus.performItemClick(menus.getChildAt(0), 0, 0);
		Activity mall = AppRun.next();
		assertTrue(AppRun.screen(mall) instanceof FrgGhph);
		return mall;
	}

	@Test
	public void welfareMallListsUnionStoresByCategory() {
		Activity mall = welfareMall();
		// The mall asks focus images with type "35" and starts with an empty category.
		assertEquals("35", backend.last("MNewGetFocusList").get("type"));
		assertEquals("", backend.last("MGetUnionStoreList").get("cate"));
		View root = AppRun.laidOut(mall.getWindow().getDecorView());
		String texts = AppRun.texts(root);
		assertTrue(texts, texts.contains("老火锅") && texts.contains("串串香") && texts.contains("洗浴"));
		AdapterView<?> cates = (AdapterView<?>) root.findViewById(R.id.gv_cate);
		// Position 1 is u2 洗浴; the sort screen asks the union store list with cate u2.
		assertTrue(cates.performItemClick(cates.getChildAt(1), 1, 0));
		Activity sort = AppRun.next();
		assertTrue(AppRun.screen(sort) instanceof FrgPuhuiStoreFenleiSort);
		assertEquals("u2", backend.last("MGetUnionStoreList").get("cate"));
		assertEquals(2, ((MPageListView) sort.findViewById(R.id.mMPageListView)).getListAdapter().getCount());
	}

	@Test
	public void specialSaleListsGoodsOrStores() {
		Activity mall = welfareMall();
		backend.reply("MGetSalesGoodsList", MGoodsMiniList.class, "{list:[{id:'g1', title:'坚果礼盒', price:'68', img:'g.png', sellCount:5, avgScore:'5', sendValue:0},"
				+ "{id:'g2', title:'腊肠', price:'39', img:'g.png', sellCount:2, avgScore:'4', sendValue:0}]}");
		backend.reply("MGetSalesStoreList", MStoreList.class, STORES);
		View root = AppRun.laidOut(mall.getWindow().getDecorView());
		ViewGroup menu = (ViewGroup) root.findViewById(R.id.gv_menu);
		// The first sale a1 (type 1) opens a goods list asked with mid a1.
		menu.getChildAt(0).findViewById(R.id.miv_logo).performClick();
		Activity goods = AppRun.next();
		assertTrue(AppRun.screen(goods) instanceof FrgNewStore);
		assertEquals("a1", backend.last("MGetSalesGoodsList").get("mid"));
		String texts = AppRun.texts(AppRun.laidOut(goods.getWindow().getDecorView()));
		assertTrue(texts, texts.contains("坚果礼盒") && texts.contains("腊肠"));
		// The second sale a2 (type 2) opens a store list asked with mid a2.
		menu.getChildAt(1).findViewById(R.id.miv_logo).performClick();
		Activity stores = AppRun.next();
		assertEquals("a2", backend.last("MGetSalesStoreList").get("mid"));
		texts = AppRun.texts(AppRun.laidOut(stores.getWindow().getDecorView()));
		assertTrue(texts, texts.contains("老火锅") && texts.contains("串串香"));
	}
}
