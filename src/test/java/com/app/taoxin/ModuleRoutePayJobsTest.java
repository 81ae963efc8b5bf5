/*
 * Tests the route-to-store screen and the bank-card payment flow. routeToStore opens a store intro
 * with a scripted store detail and taps its address to reach the route activity. payByBankCard
 * opens the in-store pay screen, picks the bank-card type and taps pay, which leaves the card
 * picker as the next started activity. addCard and deleteRow drive the picker's add dialog and its
 * edit mode. The user's position comes from the amap.lat and amap.lng system properties. Cards
 * outlive the picker, so restarting the same intent shows the cards saved earlier.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.frg.FrgStoreJianjie;
import com.app.taoxin.frg.FrgToStorePayAct;
import com.daltetia.common.proto.MUserMoney;
import com.daltetia.common.proto.MV2PayTypeDetail;
import com.daltetia.common.proto.MV2PayTypeDetailList;
import com.daltetia.fx.proto.MDirectOrderExt;
import com.daltetia.fx.proto.MStoreCard;
import com.melvitix.csiipay.OrderActivity;
import com.mdx.framework.activity.NoTitleAct;
import com.daltetia.fx.proto.MStore;
import com.daltetia.udowsmap.activity.ActivityRoute;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** G9 route to a store (udowsmap) and G10 bank-card pay (csiipay). */
public class ModuleRoutePayJobsTest extends JobTest {

	/**
	 * store is the JSON of the MStoreDetail reply; whether it has lat and lng decides if a route
	 * can be planned.
	 */
	private Activity routeToStore(String store) {
		backend.reply("MStoreDetail", MStore.class, store);
		Activity intro = AppRun.open(FrgStoreJianjie.class, TitleAct.class, "mid", "st1");
		assertEquals("st1", backend.last("MStoreDetail").get("mid"));
		intro.findViewById(R.id.clkrel_address).performClick();
		return AppRun.next();
	}

	@Test
	public void routeToAStoreListsWalkingStepsFromHere() {
		// Gives the user a fixed position close to the store's coordinates in the reply below.
		System.setProperty("amap.lat", "32.04");
		System.setProperty("amap.lng", "118.78");
		Activity route = routeToStore("{id:'st1',title:'老街火锅',address:'中山路8号',lat:'32.05',lng:'118.79',isCollect:0}");
		assertTrue(route instanceof ActivityRoute);
		assertEquals("老街火锅", ((TextView) route.findViewById(R.id.tv_route_name)).getText().toString());
		assertEquals("中山路8号", ((TextView) route.findViewById(R.id.tv_route_address)).getText().toString());
		ListView list = (ListView) route.findViewById(R.id.lv_route);
		// Walking mode lists one path, whose summary matches "… 分钟 | 14xx米".
		assertEquals(1, list.getAdapter().getCount());
		String path = AppRun.texts(list.getAdapter().getView(0, null, list));
		assertTrue(path, path.matches("(?s).*分钟 \\| 14\\d\\d米.*"));
		// Clicking the path replaces the rows with its steps; the first step starts with walking
		// northeast and includes arriving at the end point.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		String step = AppRun.texts(list.getAdapter().getView(0, null, list));
		assertTrue(step, step.startsWith("向东北步行14") && step.contains("到达终点"));
		// Back leaves the step view and brings the path summary back instead of closing the
		// screen.
		route.onBackPressed();
		AppRun.settle();
		assertTrue(AppRun.texts(list.getAdapter().getView(0, null, list)).contains("分钟"));
		// The bus tab finds no route: the list is empty and the empty text is "没有找到路线".
		route.findViewById(R.id.rb_route_bus).performClick();
		AppRun.settle();
		assertEquals(0, list.getAdapter().getCount());
		assertEquals("没有找到路线", ((TextView) route.findViewById(R.id.tv_route_empty)).getText().toString());
	}

	@Test
	public void routeNeedsThePositionsOfStoreAndUser() {
		// Without position properties the screen reports that locating failed. The second store
		// has no lat or lng, which gives the "no location" message.
		Activity noFix = routeToStore("{id:'st1',title:'老街火锅',address:'中山路8号',lat:'32.05',lng:'118.79',isCollect:0}");
		assertEquals("定位失败，无法规划路线", ((TextView) noFix.findViewById(R.id.tv_route_empty)).getText().toString());
		Activity noStore = routeToStore("{id:'st1',title:'老街火锅',address:'中山路8号',isCollect:0}");
		assertEquals("商家没有位置信息", ((TextView) noStore.findViewById(R.id.tv_route_empty)).getText().toString());
	}

	@Test
	public void bankCardPaymentAddsACardAndEndsUnpaid() {
		Activity pay = payByBankCard();
		// Type "11" is the type of the bank-card row in the pay-type reply, and id is the store.
		assertEquals("11", backend.last("MCreateDirectOrder").get("type"));
		assertEquals("st1", backend.last("MCreateDirectOrder").get("id"));
		// The intent is kept so that the picker can be restarted later and its result delivered
		// back to the pay screen.
		ShadowActivity.IntentForResult started = shadowOf(pay).getNextStartedActivityForResult();
		Activity cards = AppRun.next();
		assertTrue(cards instanceof OrderActivity);
		// The msg of the order reply, "pre77", reaches the picker as prePayId.
		assertEquals("pre77", cards.getIntent().getStringExtra("prePayId"));
		ListView list = (ListView) cards.findViewById(R.id.list);
		// Row 0 is the add row that addCard taps, so a count of 1 means no saved cards yet.
		assertEquals(1, list.getAdapter().getCount());
		addCard(cards, "6222020200112233");
		list = (ListView) cards.findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		String card = AppRun.texts(list.getAdapter().getView(1, null, list));
		assertTrue(card, card.contains("2233"));
		// Choosing a card does not complete payment: it toasts "银行卡支付未完成" and the picker finishes
		// with RESULT_CANCELED.
		list.performItemClick(null, 1, 0);
		assertEquals("银行卡支付未完成", ShadowToast.getTextOfLatestToast());
		assertTrue(cards.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(cards).getResultCode());
		// Delivering the cancelled result leaves the pay screen open and starts no other activity.
		shadowOf(pay).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		AppRun.settle();
		assertFalse(pay.isFinishing());
		assertNull(AppRun.next());
		// A fresh picker from the same intent still lists the added card.
		Activity again = AppRun.start(started.intent);
		assertEquals(2, ((ListView) again.findViewById(R.id.list)).getAdapter().getCount());
	}

	@Test
	public void bankCardPickerKeepsTheChosenCardWhenAnotherIsDeleted() {
		Intent intent = shadowOf(payByBankCard()).getNextStartedActivityForResult().intent;
		Activity cards = AppRun.start(intent);
		addCard(cards, "6222020200112233");
		addCard(cards, "6222020200114455");
		((ListView) cards.findViewById(R.id.list)).performItemClick(null, 2, 0);
		ListView list = (ListView) AppRun.start(intent).findViewById(R.id.list);
		// Only the chosen row shows the icon.
		assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.icon).getVisibility());
		assertEquals(View.VISIBLE, list.getAdapter().getView(2, null, list).findViewById(R.id.icon).getVisibility());
		// Deleting row 1 (the card ending in 2233) moves the 4455 card up to row 1, and it stays
		// chosen.
		deleteRow(list, 1);
		cards = AppRun.start(intent);
		list = (ListView) cards.findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		View left = list.getAdapter().getView(1, null, list);
		assertTrue(AppRun.texts(left), AppRun.texts(left).contains("4455"));
		assertEquals(View.VISIBLE, left.findViewById(R.id.icon).getVisibility());
		// Deleting the last card leaves only the add row.
		deleteRow(list, 1);
		assertEquals(1, ((ListView) AppRun.start(intent).findViewById(R.id.list)).getAdapter().getCount());
	}

	/** Pays at a store by bank card: chooses the bank-card row and taps pay; the pay screen. */
	private Activity payByBankCard() {
		login();
		backend.reply("MMyMoney", MUserMoney.class, "{balance:'0',card:'0'}");
		backend.reply("MV2BalancePayInfo", MV2PayTypeDetail.class, "{type:-1}");
		// The bank-card row ends up at adapter position 2 of the pay-type list, as the text check
		// below confirms.
		backend.reply("MV2PayTypeDetailList", MV2PayTypeDetailList.class,
				"{list:[{id:'p1',type:1,name:'支付宝'},{id:'p11',type:11,name:'银行卡支付',info:'立减1元'}]}");
		backend.reply("MGetStoreCard", MStoreCard.class, "{}");
		// A code 0 reply, whose msg is the pre-pay id passed on to the picker.
		backend.reply("MCreateDirectOrder", MDirectOrderExt.class, "{code:0,msg:'pre77',extInfo:'o77'}");
		Activity pay = AppRun.open(FrgToStorePayAct.class, NoTitleAct.class, "storeId", "st1", "inputprice", "30", "alltotal", "30.00",
				"price", "30.00", "fixed", "0", "userCouponId", "0", "redPacketId", "", "unioncouponid", "", "branchid", "");
		ListView types = (ListView) pay.findViewById(R.id.paytype_listv_ptype);
		android.view.View bank = types.getAdapter().getView(2, null, types);
		assertTrue(AppRun.texts(bank), AppRun.texts(bank).contains("银行卡支付"));
		bank.performClick();
		AppRun.settle();
		pay.findViewById(R.id.paytype_btnpay).performClick();
		AppRun.settle();
		return pay;
	}

	/**
	 * Row 0 opens an add dialog whose view is an EditText. The positive button saves the number,
	 * and settle lets the list update before callers read it again.
	 */
	private static void addCard(Activity cards, String number) {
		((ListView) cards.findViewById(R.id.list)).performItemClick(null, 0, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(number);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppRun.settle();
	}

	/** Deletes a card row in edit mode, confirming it. */
	private static void deleteRow(ListView list, int row) {
		((View) list.getParent()).findViewById(R.id.operation).performClick();
		list.getAdapter().getView(row, null, list).findViewById(R.id.delete).performClick();
		list.getAdapter().getView(row, null, list).findViewById(R.id.commit).performClick();
	}
}
