/*
 * Drives the home screen and the location and clipboard flows in Robolectric against staged
 * backend replies, then checks the requests sent and the screens or dialogs that follow. Each test
 * stages replies by method name before opening a screen, because the screen asks for them as it
 * starts. The tests then read back the latest request of a method to check its parameters. Started
 * activities are taken one by one from the application's queue. The fromTile, waitDialog and
 * opened helpers are also used by the store, goods and search test classes.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.taoxin.dialog.ClIndexGgaoDialog;
import com.app.taoxin.dialog.CltbNoGoodsDialog;
import com.app.taoxin.frg.FrgCxHome;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.frg.FrgGoodslist;
import com.app.taoxin.frg.FrgLocationAddress;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.frg.FrgStoreFenleiList;
import com.app.taoxin.view.Headlayout;
import com.daltetia.common.proto.MIndexAdvertisement;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MModuleList;
import com.daltetia.fx.proto.MTaobaoTkl;
import com.daltetia.fx.proto.MTaobaoUrl;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** B1 home feed (module tiles, focus notice, pop-up ad), B3 pick location, B4 clipboard Taobao lookup. */
public class ShopFeedJobsTest extends JobTest {

	/**
	 * Pops the next started intent from the application's queue, so each call consumes one; it
	 * returns null once the queue is empty.
	 */
	static Intent nextIntent() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void homeTilesNoticeAndAdRouteWhereTheyPoint() {
		login();
		// Both tiles carry their jump fields type1 and value1 as an escaped JSON string inside
		// data. Below, the menu tile's F1 reaches the store category list as cate, and the picture
		// tile's C01 reaches the goods list as cateCode.
		backend.reply("MModuleList", MModuleList.class, "{list:[{type:102, data:\"{icon1:'m.png',title1:'美食',type1:2,value1:'F1'}\"},"
				+ "{type:103, style:10300, data:\"{icon1:'t.png',title1:'女装',type1:2,value1:'C01'}\"}]}");
		// Only the first focus entry is checked: its img text becomes the notice line, and type 3
		// with value g9 opens goods detail.
		backend.reply("V2MGetTaobaokeFocusList", MFocusList.class, "{focus:[{img:'今日上新 满百包邮', type:3, value:'g9'},{img:'二', type:1, value:'x'}]}");
		// The window from 00:00:00 to 23:59:59 holds any time of day, so the pop-up is due
		// whenever the test runs.
		backend.reply("V2MIndexAdvertisement", MIndexAdvertisement.class, "{id:'ad1', img:'ad.png', begintime:'00:00:00', endtime:'23:59:59', redirecttype:4, redirectcontent:'s5'}");
		Activity home = AppRun.open(FrgCxHome.class, IndexAct.class);
		// Opening home asks for the focus list with location 3.
		assertEquals("3", backend.last("V2MGetTaobaokeFocusList").get("location"));

		// the focus notice shows the first entry and opens its goods
		TextView notice = (TextView) home.findViewById(R.id.shouye_tv_ggao);
		assertEquals("今日上新 满百包邮", notice.getText().toString());
		((View) notice.getParent()).performClick();
		assertEquals(FrgGoodsDetail.class.getName(), opened("mid", "g9"));

		// the module tiles: a menu (FxMain41 route) and a picture (FxMainTupian route)
		View root = AppRun.laidOut(home.getWindow().getDecorView());
		AdapterView<?> menus = (AdapterView<?>) root.findViewById(R.id.mMyGridViews);
		// performItemClick on position 0 runs the grid's item listener as a tap on the first menu
		// would.
		menus.performItemClick(menus.getChildAt(0), 0, 0);
		assertEquals(FrgStoreFenleiList.class.getName(), opened("cate", "F1"));
		root.findViewById(R.id.mMImageView).performClick();
		assertEquals(FrgGoodslist.class.getName(), opened("cateCode", "C01"));

		// three seconds on, the pop-up ad comes and its picture opens the store
		AppRun.later(3000);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		ad.findViewById(R.id.clindexggao_mimgv).performClick();
		assertEquals(FrgStoreDetail.class.getName(), opened("mid", "s5"));
		// The same tap that starts the store also dismisses the ad dialog.
		assertTrue(!ad.isShowing());
	}

	@Test
	public void popUpAdShowsOncePerDay() {
		login();
		backend.reply("V2MIndexAdvertisement", MIndexAdvertisement.class, "{id:'ad1', img:'ad.png', begintime:'00:00:00', endtime:'23:59:59', redirecttype:4, redirectcontent:'s5'}");
		// Home opens twice with the same ad staged. Each open asks for the ad, which gives the two
		// requests counted below, yet only one ClIndexGgaoDialog appears among all shown dialogs.
		AppRun.open(FrgCxHome.class, IndexAct.class);
		AppRun.later(3000);
		AppRun.open(FrgCxHome.class, IndexAct.class);
		AppRun.later(3000);
		int ads = 0;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// Only ClIndexGgaoDialog instances are counted, so other dialogs shown on home do not
			// change the total.
			ads += d instanceof ClIndexGgaoDialog ? 1 : 0;
		}
		assertEquals(1, ads);
		assertEquals(2, backend.requests().stream().filter(r -> r.method.equals("V2MIndexAdvertisement")).count());
	}

	@Test
	public void pickLocationFixesThenPicksAPlaceForHome() {
		// These properties feed the fixed location: position, address, area code and city. Below,
		// adcode 320106 is expected to reach MUpdateUserAddress as areaCode, and the address is
		// expected as the picker's first line.
		System.setProperty("amap.lat", "32.04");
		System.setProperty("amap.lng", "118.78");
		System.setProperty("amap.address", "江苏省南京市鼓楼区中山路1号");
		System.setProperty("amap.adcode", "320106");
		System.setProperty("amap.city", "南京市");
		// PoiSearch.ITEMS is static, so the two places stay until the finally block clears them.
		// Only the first lies in the located city, which is why the keyword search below lists one
		// place, not two.
		PoiSearch.ITEMS.add(new PoiItem(new LatLonPoint(32.05, 118.79), "新街口广场", "汉中路2号", "江苏省", "南京市", "秦淮区"));
		PoiSearch.ITEMS.add(new PoiItem(new LatLonPoint(31.2, 121.4), "人民广场", "人民大道", "上海市", "上海市", "黄浦区"));
		try {
			login();
			// These two addresses fill the picker's address list, which is counted as 2 below.
			backend.reply("MMyAddressList", MUserAddressList.class, "{address:[{id:'a1', name:'张三', sex:1, isDefault:1, address:'中山路1号'},{id:'a2', name:'李四', sex:2, isDefault:0, address:'汉中路2号'}]}");
			Activity home = AppRun.open(FrgCxHome.class, IndexAct.class);
			Headlayout head = (Headlayout) home.findViewById(R.id.mHeadlayout);
			// Tapping home's title opens the location picker.
			head.getTv_title().performClick();
			Activity pick = AppRun.next();
			assertTrue(AppRun.screen(pick) instanceof FrgLocationAddress);
			assertEquals("江苏省南京市鼓楼区中山路1号", ((TextView) pick.findViewById(R.id.tv_city)).getText().toString());
			assertEquals("320106", backend.last("MUpdateUserAddress").get("areaCode"));
			assertEquals(2, ((MPageListView) pick.findViewById(R.id.mMPageListView)).getListAdapter().getCount());

			// a keyword search lists the places of the located city; picking one tells home
			Headlayout search = (Headlayout) pick.findViewById(R.id.mHeadlayout);
			search.getEtSearch().setText("广场");
			AppRun.settle();
			MPageListView places = (MPageListView) pick.findViewById(R.id.mMPageListView_Search);
			assertEquals(1, places.getListAdapter().getCount());
			// The position is offset by the header count so that the first data row, not a header,
			// is picked; the view can be null because only the listener runs.
			places.performItemClick(null, places.getHeaderViewsCount(), 0);
			AppRun.settle();
			// The picked place is shown as province, city, district and street joined: 江苏省 + 南京市 +
			// 秦淮区 + 汉中路2号. Home's title takes only the street part, and the joined text is sent as
			// address.
			assertEquals("江苏省南京市秦淮区汉中路2号", ((TextView) pick.findViewById(R.id.tv_city)).getText().toString());
			assertEquals("汉中路2号", head.getTv_title().getText().toString());
			assertEquals("江苏省南京市秦淮区汉中路2号", backend.last("MUpdateUserAddress").get("address"));
		} finally {
			// Only the lat and lng properties and the static place list are cleared here.
			System.clearProperty("amap.lat");
			System.clearProperty("amap.lng");
			PoiSearch.ITEMS.clear();
		}
	}

	@Test
	public void copiedTaobaoWordsShowTheGoodsOnResume() {
		// The application's clipboard is the one home reads, so the text set here is what it finds
		// when it starts.
		ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// The code between the two ￥ signs, AbC123, is what both lookups below receive, as
		// tpwdcode and as kouling.
		clip.setPrimaryClip(ClipData.newPlainText(null, "复制这段行话￥AbC123￥转移至淘宝"));
		backend.reply("V2MTaobaoGetItemGyUrlByPwd", MTaobaoUrl.class, "{itemId:'5566', itemUrl:'https://item/5566', couponClickUrl:'https://c/5566', youhuiquan:'10'}");
		// backend.top stages a reply for a TOP gateway method; here it is the item info that the
		// goods dialog shows.
		backend.top("taobao.tbk.item.info.get", "{tbk_item_info_get_response:{results:{n_tbk_item:[{num_iid:5566, title:'真丝围巾', zk_final_price:'99.00', reserve_price:'199.00'}]}}}");
		backend.reply("V2MTaobaoJiexitkl", MTaobaoTkl.class, "{pic:'p.png'}");
		// setup runs create, start and resume in one call, so the clipboard lookup starts without
		// a separate resume.
		ActivityController<IndexAct> home = Robolectric.buildActivity(IndexAct.class, Helper.intent(RuntimeEnvironment.getApplication(), FrgCxHome.class, IndexAct.class)).setup();
		AppRun.settle();
		assertEquals("AbC123", backend.last("V2MTaobaoGetItemGyUrlByPwd").get("tpwdcode"));
		// The dialog comes only after the worker thread's gateway call, so it is polled for rather
		// than read at once.
		Dialog goods = waitDialog();
		assertEquals("AbC123", backend.last("V2MTaobaoJiexitkl").get("kouling"));
		String texts = AppRun.texts(goods.getWindow().getDecorView());
		// The price shown is reserve_price 199.00, not zk_final_price, and 10元券 comes from
		// youhuiquan 10.
		assertTrue(texts, texts.contains("真丝围巾") && texts.contains("¥ 199.00") && texts.contains("10元券"));
		// Once the text has been handled, the clipboard holds an empty string.
		assertEquals("", clip.getPrimaryClip().getItemAt(0).getText().toString());

		// back in the app with plain text that Taobao does not know: the no-goods dialog
		goods.dismiss();
		clip.setPrimaryClip(ClipData.newPlainText(null, "不存在的东西"));
		backend.top("taobao.tbk.dg.material.optional", "{tbk_dg_material_optional_response:{result_list:{map_data:[]}}}");
		// Pausing and resuming the same activity makes it read the new text. The material search
		// finds no match, so the no-goods dialog appears.
		home.pause().resume();
		Dialog none = waitDialog();
		assertTrue(none instanceof CltbNoGoodsDialog);
	}

	@Test
	public void copiedTextWithTheClosingBracketFirstIsSearchedWhole() throws InterruptedException {
		ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// Here 】 comes before 【, so no bracketed part is cut out and the whole text is sent to the
		// material search as q.
		clip.setPrimaryClip(ClipData.newPlainText(null, "好物】真丝围巾【推荐"));
		backend.top("taobao.tbk.dg.material.optional", "{tbk_dg_material_optional_response:{result_list:{map_data:[]}}}");
		Robolectric.buildActivity(IndexAct.class, Helper.intent(RuntimeEnvironment.getApplication(), FrgCxHome.class, IndexAct.class)).setup();
		// The loop polls for the no-goods dialog from the worker thread for up to 100 rounds of
		// settle plus a 50 ms sleep, about five seconds.
		for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof CltbNoGoodsDialog); i++) {
			AppRun.settle();
			Thread.sleep(50);
		}
		Dialog none = ShadowDialog.getLatestDialog();
		assertTrue(none instanceof CltbNoGoodsDialog && none.isShowing());
		assertEquals("好物】真丝围巾【推荐", backend.last("taobao.tbk.dg.material.optional").get("q"));
		assertEquals("", clip.getPrimaryClip().getItemAt(0).getText().toString());
	}

	/** Waits for a dialog the app shows after its worker thread has asked the TOP gateway. */
	static Dialog waitDialog() {
		// A dialog counts only if it differs from the one that was latest before the call and is
		// showing, so a stale dialog from an earlier step is never returned.
		Dialog before = ShadowDialog.getLatestDialog();
		// 100 rounds of 50 ms sleeps allow about five seconds, plus the settle time of each round.
		for (int i = 0; i < 100; i++) {
			AppRun.settle();
			Dialog d = ShadowDialog.getLatestDialog();
			if (d != null && d != before && d.isShowing()) {
				return d;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// An interrupt ends the wait with an unchecked exception, so callers need no
				// throws clause.
				throw new IllegalStateException(e);
			}
		}
		throw new AssertionError("no dialog");
	}

	/**
	 * Opens home with one picture tile of that jump type and value (signed in), taps it and starts
	 * the screen it asks for.
	 */
	static Activity fromTile(backend.Backend backend, int type, String value) {
		login();
		// This builds one picture tile of type 103, style 10300, with type1 and value1 spliced
		// into the escaped data string; a value holding a quote would break the JSON.
		backend.reply("MModuleList", MModuleList.class, "{list:[{type:103, style:10300, data:\"{icon1:'t.png',title1:'t',type1:" + type + ",value1:'" + value + "'}\"}]}");
		Activity home = AppRun.open(FrgCxHome.class, IndexAct.class);
		AppRun.laidOut(home.getWindow().getDecorView()).findViewById(R.id.mMImageView).performClick();
		// Returns the activity that the tile's tap started, and callers check which screen it
		// holds.
		return AppRun.next();
	}

	/** The screen class of the next started activity, checking one of its extras. */
	static String opened(String key, String value) {
		Intent i = nextIntent();
		// Intents without a className extra are skipped until one has it; that extra names the
		// screen shown inside the host activity.
		while (i != null && i.getStringExtra("className") == null) {
			i = nextIntent();
		}
		// String.valueOf compares extras of any type as text, so a number extra matches its
		// digits.
		assertEquals(value, String.valueOf(i.getExtras().get(key)));
		return i.getStringExtra("className");
	}
}
