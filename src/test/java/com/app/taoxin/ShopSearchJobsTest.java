/*
 * Covers goods categories, the search screen and search inside a store, each reached from a home
 * picture tile through ShopFeedJobsTest.fromTile. Tests stage replies first, then follow taps
 * through the screens that start. They check the keyword, category and store parameters of the
 * latest requests. The in-store test reuses the store and goods JSON of ShopStoreJobsTest.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.app.taoxin.frg.FrgFenlei;
import com.app.taoxin.frg.FrgGoodslist;
import com.app.taoxin.frg.FrgInStoreGoodsList;
import com.app.taoxin.frg.FrgSearch;
import com.app.taoxin.frg.FrgStorelist;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.MStoreList;
import com.mdx.framework.widget.MPageListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** B5 search goods/stores with history and hot words, B6 goods categories. */
public class ShopSearchJobsTest extends JobTest {

	/**
	 * Two top categories with their subcategories; the same reply answers every MGoodCategoryList
	 * call, whichever code is asked for.
	 */
	private static final String CATES = "{themeImg:'th.png', themeId:'z1', list:[{id:'c1', title:'女装', sons:[{id:'c11', title:'连衣裙'},{id:'c12', title:'衬衫'}]},"
			+ "{id:'c2', title:'男装', sons:[{id:'c21', title:'夹克'}]}]}";

	@Test
	public void categoriesOpenTheGoodsOfASubcategory() {
		backend.reply("MGoodCategoryList", MCategoryList.class, CATES);
		// Jump type 31 with an empty value opens the category screen, which first asks for the
		// first top category, c1.
		Activity cates = ShopFeedJobsTest.fromTile(backend, 31, "");
		assertTrue(AppRun.screen(cates) instanceof FrgFenlei);
		assertEquals("c1", backend.last("MGoodCategoryList").get("code"));
		ListView top = (ListView) cates.findViewById(R.id.lv_fenlei);
		assertEquals(2, top.getAdapter().getCount());
		// Picking the second top row asks for c2.
		top.performItemClick(null, 1, 0);
		AppRun.settle();
		assertEquals("c2", backend.last("MGoodCategoryList").get("code"));
		View root = AppRun.laidOut(cates.getWindow().getDecorView());
		String texts = AppRun.texts(root);
		assertTrue(texts, texts.contains("男装") && texts.contains("连衣裙") && texts.contains("衬衫"));
		ViewGroup grid = (ViewGroup) root.findViewById(R.id.gv_fenlei);
		// The second grid cell opens the goods list with cateCode c12, which is the second son in
		// the reply.
		grid.getChildAt(1).findViewById(R.id.iv_goods).performClick();
		assertEquals(FrgGoodslist.class.getName(), ShopFeedJobsTest.opened("cateCode", "c12"));
	}

	@Test
	public void searchGoodsAndStoresKeepsHistory() {
		backend.reply("MGoodCategoryList", MCategoryList.class, CATES);
		// The hot words arrive as one comma-separated msg and are shown one per line in fl_remen.
		backend.reply("MSysParamByCode", MRet.class, "{code:0, msg:'羽绒服,围巾'}");
		backend.reply("MGoodsList", MMiniGoodsList.class, "{list:[{id:'g1', title:'羊绒围巾', price:'59', oldPrice:'99', sellCnt:3},{id:'g2', title:'丝巾', price:'29', oldPrice:'39', sellCnt:1}]}");
		backend.reply("MSearchStore", MStoreList.class, "{list:[{id:'s1', title:'围巾小铺'},{id:'s2', title:'围巾大王'}]}");
		Activity cates = ShopFeedJobsTest.fromTile(backend, 31, "");
		cates.findViewById(R.id.clkrel_search).performClick();
		Activity search = AppRun.next();
		assertTrue(AppRun.screen(search) instanceof FrgSearch);
		// The hot words are read with parameter code 1006.
		assertEquals("1006", backend.last("MSysParamByCode").get("code"));
		assertEquals("羽绒服\n围巾\n", AppRun.texts(search.findViewById(R.id.fl_remen)));

		search.findViewById(R.id.clkiv_search).performClick();
		// An empty keyword is refused with a toast, and no screen starts.
		assertEquals("请输入要搜索的关键字", ShadowToast.getTextOfLatestToast());

		((EditText) search.findViewById(R.id.et_search)).setText("围巾");
		search.findViewById(R.id.clkiv_search).performClick();
		// Searching adds the keyword to the history before the goods list opens.
		assertEquals("围巾\n", AppRun.texts(search.findViewById(R.id.fl_lishi)));
		Activity goods = AppRun.next();
		assertTrue(AppRun.screen(goods) instanceof FrgGoodslist);
		assertEquals("围巾", backend.last("MGoodsList").get("keyword"));
		MPageListView list = (MPageListView) goods.findViewById(R.id.mMPageListView);
		assertEquals(2, list.getListAdapter().getCount());

		// switch to stores: the goods history goes, the store search opens the store list
		search.findViewById(R.id.tv_type).performClick();
		View pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		pop.findViewById(R.id.lin_store).performClick();
		// Switching the type to stores empties the history list that is shown.
		assertEquals("", AppRun.texts(search.findViewById(R.id.fl_lishi)));
		((EditText) search.findViewById(R.id.et_search)).setText("围巾");
		search.findViewById(R.id.clkiv_search).performClick();
		Activity stores = AppRun.next();
		assertTrue(AppRun.screen(stores) instanceof FrgStorelist);
		assertEquals("围巾", backend.last("MSearchStore").get("keyword"));
		assertEquals(2, ((MPageListView) stores.findViewById(R.id.mMPageListView)).getListAdapter().getCount());
	}

	@Test
	public void searchFromAStoreStaysInThatStore() {
		backend.reply("MStoreDetail", MStore.class, ShopStoreJobsTest.STORE);
		// The store's category code k9 comes from this msg and is sent with the in-store search.
		backend.reply("MGetStoreCateCode", MRet.class, "{code:1, msg:'k9'}");
		backend.reply("MStoreGoodsList", MMiniGoodsList.class, ShopStoreJobsTest.GOODS);
		// Jump type 32 with value s1 opens store s1.
		Activity store = ShopFeedJobsTest.fromTile(backend, 32, "s1");
		store.findViewById(R.id.ll_search).performClick();
		Activity search = AppRun.next();
		search.findViewById(R.id.tv_type).performClick();
		// Inside a store the type switcher opens no popup, so the search stays on goods.
		assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow());
		((EditText) search.findViewById(R.id.et_search)).setText("围巾");
		search.findViewById(R.id.clkiv_search).performClick();
		Activity goods = AppRun.next();
		assertTrue(AppRun.screen(goods) instanceof FrgInStoreGoodsList);
		Backend.Request r = backend.last("MStoreGoodsList");
		// The three values are joined into one string so that a single assertion checks the store,
		// the category and the keyword.
		assertEquals("s1 k9 围巾", r.get("mid") + " " + r.get("cateCode") + " " + r.get("keyword"));
		assertEquals(2, ((MPageListView) goods.findViewById(R.id.mMPageListView)).getListAdapter().getCount());
	}
}
