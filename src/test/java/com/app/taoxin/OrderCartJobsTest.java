/*
 * Exercises the shopping cart. Each test logs in, queues the cart list and cart count replies,
 * opens a goods detail and taps its cart entry to reach ShoppingCarAct. The tests then check the
 * total, settlement, count steps and spec changes against toasts and recorded requests. Several
 * tests tap mTextView_right and settle before using the buttons on a row. Some tests edit CART
 * with replace, so only the apple gets a spec.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.frg.FrgGoodsDetail;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.mdx.framework.activity.NoTitleAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B18: the cart. */
public class OrderCartJobsTest extends JobTest {
	/**
	 * One store with two goods. Apple c1 has count 2 at 3.50 and stock total 3. Banana c2 has
	 * count 1 at 2.00. Picking both gives 2×3.50 + 1×2.00 = 9.00.
	 */
	private static final String CART = "{cart:[{storeId:'s1',storeName:'鲜果店',isVip:0,goods:["
			+ "{id:'c1',goodsId:'g1',title:'苹果',num:2,nowPrice:'3.50',oldPrice:'5',max:0,total:3,isExist:0},"
			+ "{id:'c2',goodsId:'g2',title:'香蕉',num:1,nowPrice:'2.00',oldPrice:'3',max:0,total:-1,isExist:0}]}]}";

	private Activity openCart() {
		return openCart(CART);
	}

	/**
	 * Opens the goods detail with mid g1 and taps its public cart field. The cart list reply must
	 * already be queued, because the cart fetches it on opening.
	 */
	private Activity openCart(String carts) {
		login();
		backend.reply("MShopCartList", MShoppingCartList.class, carts);
		backend.reply("MShopCartNum", MRet.class, "{code:0,msg:'3'}");
		Activity detail = AppRun.open(FrgGoodsDetail.class, NoTitleAct.class, "mid", "g1");
		((FrgGoodsDetail) AppRun.screen(detail)).clklin_gouwuche.performClick();
		Activity cart = AppRun.next();
		assertTrue(AppRun.screen(cart) instanceof ShoppingCarAct);
		return cart;
	}

	@Test
	public void cartListsTheGoodsAndSettlesThePickedOnes() {
		Activity cart = openCart();
		String texts = AppRun.texts(cart.getWindow().getDecorView());
		assertTrue(texts, texts.contains("鲜果店") && texts.contains("苹果") && texts.contains("香蕉"));
		cart.findViewById(R.id.shoppingcar_checkboxall).performClick();
		AppRun.settle();
		// Selecting all gives the 9.00 worked out from CART.
		assertEquals("￥9.00不含运费", ((TextView) cart.findViewById(R.id.shoppingcar_tvheji)).getText().toString());
		cart.findViewById(R.id.shoppingcar_btnjiesuan).performClick();
		Intent order = shadowOf(cart).getNextStartedActivity();
		assertEquals(ConfirmOrderAct.class.getName(), order.getComponent().getClassName());
		// The picked cart ids are joined with commas in list order.
		assertEquals("c1,c2", order.getStringExtra("ids"));
	}

	@Test
	public void settlingNothingAsksToPickGoods() {
		Activity cart = openCart();
		cart.findViewById(R.id.shoppingcar_btnjiesuan).performClick();
		assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
		// Nothing is picked, so only the toast shows and no order screen starts.
		assertEquals(null, shadowOf(cart).getNextStartedActivity());
	}

	/**
	 * Apple goes from 2 to 3, its stock. The second tap is refused with a toast. The reply is
	 * queued after the taps and the request shows up only once 500 ms have passed. It carries the
	 * final count 3.
	 */
	@Test
	public void countStepsStopAtTheStockAndSendTheLastCount() {
		Activity cart = openCart();
		cart.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		View apple = AppRun.row((ListView) cart.findViewById(R.id.shoppingcar_listview), "苹果");
		apple.findViewById(R.id.itemstoreinfo_btnjia).performClick();
		apple.findViewById(R.id.itemstoreinfo_btnjia).performClick();
		assertEquals("购买数量超出商品数量", ShadowToast.getTextOfLatestToast());
		backend.reply("MEditShopCart", MRet.class, "{code:0}");
		AppRun.later(500);
		assertEquals("c1", backend.last("MEditShopCart").get("cartId"));
		assertEquals("3", backend.last("MEditShopCart").get("num"));
	}

	@Test
	public void changedSpecOffersAndSendsOnlyCombinationsOnSale() {
		// Color 1 red or 2 blue, size 13 large or 3 small. Only 2-13 and 1-3 are for sale.
		Activity cart = openCart(CART.replace("title:'苹果',", "title:'苹果',hasSn:1,info:'蓝 大',"));
		cart.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		backend.reply("MGoodsDetail", MScGoods.class, "{id:'g1',title:'苹果',oldPrice:'5',total:10,hasSn:1,sn:[{id:'n1',title:'颜色',sons:[{id:'1',title:'红'},{id:'2',title:'蓝'}]},"
				+ "{id:'n2',title:'大小',sons:[{id:'13',title:'大'},{id:'3',title:'小'}]}],pl:[{sns:'2-13',price:'9',total:5},{sns:'1-3',price:'7',total:5}]}");
		AppRun.row((ListView) cart.findViewById(R.id.shoppingcar_listview), "苹果").findViewById(R.id.mTextView_guige2).performClick();
		AppRun.settle();
		Dialog specs = ShadowDialog.getLatestDialog();
		ListView rows = (ListView) specs.findViewById(R.id.mListView);
		// After red is picked, large is disabled, because 1-13 is not sold. Picking small then
		// leaves 1-3 as the sns sent.
		find(AppRun.laidOut(rows), "红").performClick();
		AppRun.laidOut(rows);
		assertFalse(find(rows, "大").isEnabled());
		find(rows, "小").performClick();
		AppRun.laidOut(rows);
		backend.reply("MEditShopCartSn", MCart.class, "{id:'c1',goodsId:'g1',title:'苹果',num:2,nowPrice:'7',max:0,total:5,isExist:0,hasSn:1,info:'红 小'}");
		specs.findViewById(R.id.mButton_sure).performClick();
		AppRun.settle();
		assertEquals("c1", backend.last("MEditShopCartSn").get("cartId"));
		assertEquals("1-3", backend.last("MEditShopCartSn").get("sns"));
	}

	@Test
	public void countTappedWhileTheLastOneIsSentIsSentToo() {
		Activity cart = openCart();
		cart.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		View banana = AppRun.row((ListView) cart.findViewById(R.id.shoppingcar_listview), "香蕉");
		backend.reply("MEditShopCart", MRet.class, "{code:0}");
		banana.findViewById(R.id.itemstoreinfo_btnjia).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
		banana.findViewById(R.id.itemstoreinfo_btnjia).performClick();
		AppRun.settle();
		AppRun.later(500);
		assertEquals(2, count("MEditShopCart"));
		assertEquals("c2", backend.last("MEditShopCart").get("cartId"));
		assertEquals("3", backend.last("MEditShopCart").get("num"));
	}

	@Test
	public void specErrorsLeaveTheCartOpen() {
		Activity cart = openCart(CART.replace("title:'苹果',", "title:'苹果',hasSn:1,info:'红',"));
		cart.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		View apple = AppRun.row((ListView) cart.findViewById(R.id.shoppingcar_listview), "苹果");
		// A failed goods detail fetch shows the server's message. Time moves 500 ms before the
		// next tap.
		backend.error("MGoodsDetail", 1, "商品已下架");
		apple.findViewById(R.id.mTextView_guige2).performClick();
		AppRun.settle();
		assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
		backend.reply("MGoodsDetail", MScGoods.class, "{id:'g1',title:'苹果',oldPrice:'5',total:10,hasSn:1,sn:[{id:'n1',title:'颜色',sons:[{id:'r',title:'红'},{id:'b',title:'蓝'}]}],"
				+ "pl:[{sns:'r',price:'5',total:5},{sns:'b',price:'6',total:5}]}");
		AppRun.later(500);
		apple.findViewById(R.id.mTextView_guige2).performClick();
		AppRun.settle();
		Dialog specs = ShadowDialog.getLatestDialog();
		find(AppRun.laidOut(specs.findViewById(R.id.mListView)), "蓝").performClick();
		AppRun.laidOut(specs.findViewById(R.id.mListView));
		// A failed spec edit shows its message, leaves the spec dialog showing and keeps the apple
		// in the cart.
		backend.error("MEditShopCartSn", 1, "库存不足");
		specs.findViewById(R.id.mButton_sure).performClick();
		AppRun.settle();
		assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
		assertTrue(specs.isShowing());
		assertTrue(AppRun.texts(cart.getWindow().getDecorView()).contains("苹果"));
	}
}
