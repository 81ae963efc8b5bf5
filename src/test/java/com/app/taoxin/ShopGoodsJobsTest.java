/*
 * Drives the goods detail screen end to end under Robolectric. Each test goes through detail(),
 * which logs in, sets the backend replies for the goods list, the detail and the comments, opens
 * the goods list for a keyword and taps into the detail of g1. From that screen the tests reach
 * the comments, the more-menu popup (favourite, QR code, share), the quantity dialog for cart and
 * purchase, a turned screen, a goods without a store and goods with specs. The backend's recorded
 * requests and Robolectric's latest toast, dialog and popup are shared between steps, so each
 * assertion has to come right after the click it checks.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.frg.FrgComment;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.frg.FrgGoodslist;
import com.app.taoxin.frg.FrgLcErweimaJieGuo;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MPageListView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.Collectors;


/** B7: goods detail, favourite, share, add to cart, buy. */
public class ShopGoodsJobsTest extends JobTest {

	/**
	 * Template of the detail reply: the %d slot is max, and stock is total:5. Variants are built
	 * with String.replace on exact substrings such as "hasSn:0" and "total:5", so rewording those
	 * pieces quietly turns a variant back into the plain goods.
	 */
	private static final String GOODS = "{id:'g1', title:'羊绒围巾', price:'59', oldPrice:'99', hasSn:0, total:5, max:%d, isCollect:0, mode:0, source:0, isNew:0, maxPrice:'59', shareRate:'0', qrMsg:'qr-g1', focusImgs:'a.png,b.png', sellCnt:'3', rebate:'1',"
			+ " store:{id:'s1', title:'围巾小铺', deliverValue:0, isPreorder:0, time:[{beginTime:'00:00', endTime:'23:59'}]}}";

	/** Opens the goods list of a keyword and taps the first goods. */
	private Activity detail(int max) {
		// Fills the limit into the template, so detail(2) sends max:2 and detail(0) sends max:0.
		return detail(String.format(GOODS, max));
	}

	/**
	 * Opens the detail screen for the given detail JSON.
	 */
	private Activity detail(String goods) {
		// All three replies are set before the list opens, because the list, the detail and the
		// comment screens ask the backend as they open.
		login();
		backend.reply("MGoodsList", MMiniGoodsList.class, "{list:[{id:'g1', title:'羊绒围巾', price:'59', oldPrice:'99', sellCnt:3},{id:'g2', title:'丝巾', price:'29', oldPrice:'39', sellCnt:1}]}");
		backend.reply("MGoodsDetail", MScGoods.class, goods);
		backend.reply("MCommentList", MGoodsCommentList.class, "{list:[{id:'m1', nickName:'小红', content:'很暖和', score:'5', time:'2026-12-01', isPraise:0},"
				+ "{id:'m2', nickName:'小明', content:'颜色正', score:'4', time:'2026-12-02', isPraise:0}]}");
		Activity list = AppRun.open(FrgGoodslist.class, TitleAct.class, "keyword", "围巾");
		View root = AppRun.laidOut(list.getWindow().getDecorView());
		// findViewById returns the first matching row in the laid-out tree, which is g1, the first
		// goods of the list reply.
		root.findViewById(R.id.clklin_goods_detail).performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgGoodsDetail);
		return detail;
	}

	/**
	 * Clicks the button and returns the newest dialog Robolectric has seen; if the click showed no
	 * dialog straight away, this would hand back an older one.
	 */
	private Dialog numberDialog(Activity detail, int button) {
		detail.findViewById(button).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void goodsDetailFavouriteShareCartAndBuy() {
		Activity detail = detail(0);
		// Opening the detail sends both MGoodsDetail and MMyZuJi with mid g1.
		assertEquals("g1", backend.last("MGoodsDetail").get("mid"));
		assertEquals("g1", backend.last("MMyZuJi").get("mid"));
		String texts = AppRun.texts(AppRun.laidOut(detail.getWindow().getDecorView()));
		assertTrue(texts, texts.contains("羊绒围巾") && texts.contains("围巾小铺"));
		detail.findViewById(R.id.clklin_pingjia).performClick();
		Activity comments = AppRun.next();
		assertTrue(AppRun.screen(comments) instanceof FrgComment);
		assertEquals("g1", backend.last("MCommentList").get("mid"));
		// Two rows, one per comment in the MCommentList reply.
		assertEquals(2, ((MPageListView) comments.findViewById(R.id.mMPageListView)).getListAdapter().getCount());

		// The reply is set before the tap because choosing favourite sends MEditCollect.
		backend.reply("MEditCollect", MRet.class, "{code:0}");
		detail.findViewById(R.id.iv_more).performClick();
		// The more-menu is a popup window, so it is taken from the application shadow rather than
		// from the activity's views.
		View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		pop.findViewById(R.id.clklin_shoucang).performClick();
		AppRun.settle();
		assertEquals("收藏商品成功", ShadowToast.getTextOfLatestToast());
		assertEquals("1", backend.last("MEditCollect").get("state"));
		// The same popup stays open, and a second tap on favourite reverses the first: state "1"
		// then the cancel toast.
		pop.findViewById(R.id.clklin_shoucang).performClick();
		AppRun.settle();
		assertEquals("取消收藏商品成功", ShadowToast.getTextOfLatestToast());

		pop.findViewById(R.id.clklin_ererima).performClick();
		Activity qr = AppRun.next();
		assertTrue(AppRun.screen(qr) instanceof FrgLcErweimaJieGuo);
		// The QR screen built an image from the goods, so its ImageView has a drawable.
		assertTrue(((ImageView) qr.findViewById(R.id.mImageView)).getDrawable() != null);

		backend.reply("MShareGoods", MRet.class, "{code:0, msg:'http://127.0.0.1/s/g1'}");
		pop.findViewById(R.id.clklin_fenxiang).performClick();
		AppRun.settle();
		assertEquals("g1", backend.last("MShareGoods").get("id"));
		// Sharing asks MShareGoods with the goods id and then shows a dialog.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		backend.reply("MAddShopCart", MRet.class, "{code:0}");
		backend.reply("MShopCartNum", MRet.class, "{code:0, msg:'3'}");
		Dialog num = numberDialog(detail, R.id.btn_add);
		// One tap on plus raises the quantity from 1 to 2, which is the num "2" checked below.
		num.findViewById(R.id.lin_jia).performClick();
		num.findViewById(R.id.btn_queding).performClick();
		AppRun.settle();
		assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
		assertEquals("2", backend.last("MAddShopCart").get("num"));
		// The badge shows "3" from the MShopCartNum reply, not from the 2 just added.
		assertEquals("3", ((TextView) detail.findViewById(R.id.tv_num)).getText().toString());

		num = numberDialog(detail, R.id.btn_buy);
		// Buying with the untouched quantity 1 goes straight to ConfirmOrderAct, so no settle is
		// needed before reading the next started activity.
		num.findViewById(R.id.btn_queding).performClick();
		Intent order = shadowOf(detail).getNextStartedActivity();
		assertEquals(ConfirmOrderAct.class.getName(), order.getComponent().getClassName());
		assertEquals("g1", order.getStringExtra("goods"));
		assertEquals("1", order.getStringExtra("goodNum"));
	}

	@Test
	public void goodsDetailShowsTheSameGoodsAfterTurning() {
		Activity shown = detail(0);
		// The request count is taken after opening, so sentSince sees only what the turn sends.
		int before = backend.requests().size();
		AppRun.turn(shown);
		// The expected list holds two MGoodsDetail requests after turning, both for mid g1.
		assertEquals("[g1, g1]", sentSince(before, r -> r.method.equals("MGoodsDetail"), r -> r.get("mid")));
	}

	@Test
	public void goodsWithoutAStoreOpenWithoutTheContactRow() {
		// The greedy pattern matches from ", store:{" to the final "}}" that closes both store and
		// goods, and the replacement "}" closes the goods again, leaving JSON with no store key.
		Activity detail = detail(String.format(GOODS, 0).replaceAll(", store:\\{.*\\}\\}$", "}"));
		String texts = AppRun.texts(AppRun.laidOut(detail.getWindow().getDecorView()));
		assertTrue(texts, texts.contains("羊绒围巾"));
		// Without a store the contact row is hidden while the bottom bar of buttons stays visible.
		assertEquals(View.GONE, detail.findViewById(R.id.lin_lianxi).getVisibility());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_goods_bottom).getVisibility());
	}

	@Test
	public void quantityStopsAtTheLimitAndTheStock() {
		// With max 2 and stock 5, the limit is reached first.
		Activity detail = detail(2);
		Dialog num = numberDialog(detail, R.id.btn_add);
		num.findViewById(R.id.lin_jia).performClick();
		// Quantity starts at 1: the first plus gives 2, the second is refused with the over-limit
		// toast and the count stays at 2.
		num.findViewById(R.id.lin_jia).performClick();
		assertEquals("已超限购量", ShadowToast.getTextOfLatestToast());
		assertEquals("2", ((TextView) num.findViewById(R.id.tv_buy_num)).getText().toString());
	}

	@Test
	public void goodsWithSpecsAskForOneBeforeBuying() {
		// One spec dimension (颜色) with two values, and a price row only for red, with 3 in stock.
		Activity detail = detail(String.format(GOODS, 0).replace("hasSn:0", "hasSn:1, sn:[{id:'n1', title:'颜色', sons:[{id:'r', title:'红'},{id:'b', title:'蓝'}]}], pl:[{sns:'r', price:'59', total:3}]"));
		AppRun.laidOut(detail.getWindow().getDecorView());
		detail.findViewById(R.id.btn_buy).performClick();
		// Buying goods with specs opens the spec dialog instead of the order, which shows up only
		// after settle.
		AppRun.settle();
		Dialog specs = ShadowDialog.getLatestDialog();
		// The prompt names the dimension still unchosen, after "请选择： ".
		assertEquals("请选择： 颜色", ((TextView) specs.findViewById(R.id.tv_gg)).getText().toString());
		specs.findViewById(R.id.btn_queding).performClick();
		assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
		// Confirming with no spec chosen starts no activity.
		assertEquals(null, shadowOf(detail).getNextStartedActivity());
	}

	/** A display tall enough to show the whole goods page, as laidOut lays it out. */
	@Test
	@Config(qualifiers = "w360dp-h3000dp")
	public void aSpecRequestOpensNoDialogForAGoodsPageLeftBefore() {
		// Only one spec value here, so the same goods page can be opened twice with identical
		// data.
		String goods = String.format(GOODS, 0).replace("hasSn:0", "hasSn:1, sn:[{id:'n1', title:'颜色', sons:[{id:'r', title:'红'}]}], pl:[{sns:'r', price:'59', total:3}]");
		AppRun.laidOut(detail(goods).getWindow().getDecorView());
		// The first page is closed before the second opens.
		AppRun.finishAll();
		Activity detail = detail(goods);
		AppRun.laidOut(detail.getWindow().getDecorView());
		// Dialogs shown so far are counted, so only the ones the buy tap opens are compared.
		int before = ShadowDialog.getShownDialogs().size();
		detail.findViewById(R.id.btn_buy).performClick();
		AppRun.settle();
		// Each newly shown dialog is mapped to the activity its context wraps; the list must be
		// exactly [detail], so a dialog opened for the finished first page would show up as an
		// extra entry.
		assertEquals(Arrays.asList(detail), ShadowDialog.getShownDialogs().stream().skip(before).map(d -> ((ContextWrapper) d.getContext()).getBaseContext()).collect(Collectors.toList()));
	}

	@Test
	public void specQuantityStopsAtTheChosenSpecsStock() {
		// Both the goods stock and red's spec stock are set to 2, so the spec's stock, not the
		// limit (max 0), is what stops the count.
		Activity detail = detail(String.format(GOODS, 0).replace("total:5", "total:2").replace("hasSn:0", "hasSn:1, sn:[{id:'n1', title:'颜色', sons:[{id:'r', title:'红'},{id:'b', title:'蓝'}]}], pl:[{sns:'r', price:'59', total:2}]"));
		AppRun.laidOut(detail.getWindow().getDecorView());
		detail.findViewById(R.id.btn_add).performClick();
		AppRun.settle();
		Dialog specs = ShadowDialog.getLatestDialog();
		ListView dims = (ListView) specs.findViewById(R.id.lv_guige);
		// The dialog's first dimension row is built through its adapter, and its chip grid is
		// taken from that row.
		GridView chips = (GridView) dims.getAdapter().getView(0, null, dims).findViewById(R.id.gv_guige);
		// Chip 0 is red, the only value with a price row.
		chips.getAdapter().getView(0, null, chips).findViewById(R.id.tv_guige).performClick();
		specs.findViewById(R.id.lin_jia).performClick();
		// From 1, the first plus gives 2 and the second is refused with "库存不足", leaving 2.
		specs.findViewById(R.id.lin_jia).performClick();
		assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
		assertEquals("2", ((TextView) specs.findViewById(R.id.tv_num)).getText().toString());
		backend.reply("MAddShopCart", MRet.class, "{code:0}");
		backend.reply("MShopCartNum", MRet.class, "{code:0, msg:'2'}");
		specs.findViewById(R.id.btn_queding).performClick();
		AppRun.settle();
		assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
		assertEquals("2", backend.last("MAddShopCart").get("num"));
		// The cart request carries the chosen spec id r along with num 2.
		assertEquals("r", backend.last("MAddShopCart").get("sns"));
	}
}
