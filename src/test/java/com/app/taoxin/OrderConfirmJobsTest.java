/*
 * Drives the cart checkout and delivery-address screens end to end against a stubbed backend,
 * using real clicks. Each test stubs the replies a screen will request before opening it. It then
 * reads back what the screens sent with backend.last and checks what they show. The confirm
 * helpers reach the order screen by going from goods detail to the cart, selecting all, then
 * checking out; the addresses helper continues from that order screen into the address list, so
 * every address test starts from a loaded order. Order payloads are checked by decoding the Base64
 * Wire message the submit request carries.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import com.app.taoxin.frg.FrgClPayinfo;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.mdx.framework.activity.NoTitleAct;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.common.proto.MV2CartToOrderList;
import com.daltetia.common.proto.MV2ExpressList;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.squareup.wire.Wire;

import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;
import android.widget.ListView;
import backend.Backend;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.act.AddAddressAct;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;
import org.robolectric.shadows.ShadowToast;

/** B19: confirm the cart's order and submit it; B20: its delivery addresses. */
public class OrderConfirmJobsTest extends JobTest {
	/**
	 * A one-store cart shared by the confirm tests, with two cart lines (2 × 3.50 + 1 × 2.00 =
	 * 9.00, matching total) and one pickup express option. Tests derive variants by string
	 * replace, so editing these exact substrings breaks those tests.
	 */
	private static final String STORE = "{total:'9.00',cart:[{storeId:'s1',storeName:'鲜果店',isVip:0,isTime:0,isSeat:0,total:'9.00',coupon:{type:0},lat:'32.0',lng:'118.8',"
			+ "payType:[1],express:[{id:'e0',name:'到店自提',price:'0',wuliuType:1}],"
			+ "goods:[{id:'c1',goodsId:'g1',title:'苹果',num:2,nowPrice:'3.50',max:0,total:3},{id:'c2',goodsId:'g2',title:'香蕉',num:1,nowPrice:'2.00',max:0,total:-1}]}]}";

	/**
	 * Opens the order screen for the shared STORE, with the given address list as the reply.
	 */
	private Activity confirm(String addresses) {
		return confirm(STORE, addresses);
	}

	/**
	 * Logs in, stubs every reply the goods detail, cart and order screens ask for, then walks the
	 * click path to the order screen. The stubs must be set before the clicks because each screen
	 * requests on open. The same store reply feeds both the cart list and the coupon request, so
	 * both screens see one cart.
	 */
	private Activity confirm(String store, String addresses) {
		login();
		// Points the order screen's pay step at FrgClPayinfo, which the submit test expects as the
		// next screen.
		com.daltetia.shoppingcar.F.PAYACT = FrgClPayinfo.class;
		backend.reply("V2MCatchStoreCoupon", MShoppingCartList.class, store);
		backend.reply("MMyAddressList", MUserAddressList.class, addresses);
		// The delivery list reply offers one courier at 6.00, which the tests expect in the shown
		// total and in the submitted fee.
		backend.reply("V2MExpressList", MV2ExpressList.class, "{list:[{id:'e1',name:'快递',price:'6.00',wuliuType:1,wuliuKm:'3'}]}");
		backend.reply("MShopCartList", MShoppingCartList.class, store);
		backend.reply("MShopCartNum", MRet.class, "{code:0,msg:'3'}");
		Activity detail = AppRun.open(FrgGoodsDetail.class, NoTitleAct.class, "mid", "g1");
		((FrgGoodsDetail) AppRun.screen(detail)).clklin_gouwuche.performClick();
		Activity cart = AppRun.next();
		// Selecting all lines before checkout sends both cart ids to the coupon request.
		cart.findViewById(R.id.shoppingcar_checkboxall).performClick();
		cart.findViewById(R.id.shoppingcar_btnjiesuan).performClick();
		Activity order = AppRun.next();
		assertTrue(order instanceof ConfirmOrderAct);
		return order;
	}

	@Test
	public void submittedCartOrderOpensThePayScreen() throws Exception {
		// One default address, placed at the store's own coordinates.
		Activity act = confirm("{address:[{id:'a1',name:'张三',phone:'13800000000',address:'中山路1号',isDefault:1,lat:'32.0',lng:'118.8'}]}");
		// Cart line ids are joined with commas, in the order the lines came.
		assertEquals("c1,c2", backend.last("V2MCatchStoreCoupon").get("ids"));
		assertEquals("a1", backend.last("V2MExpressList").get("addressId"));
		assertEquals("s1", backend.last("V2MExpressList").get("storeId"));
		// The 9.00 of goods plus the 6.00 courier fee gives 15.00.
		assertEquals("15.00 元", ((TextView) act.findViewById(R.id.confirmorder_tvheji)).getText().toString());
		String texts = AppRun.texts(act.getWindow().getDecorView());
		assertTrue(texts, texts.contains("张三") && texts.contains("苹果") && texts.contains("快递"));
		backend.reply("V2MAddOrderExt", MPayMixOrder.class, "{ids:'o1,o2',price:'15.00'}");
		act.findViewById(R.id.confirmorder_btntijiao).performClick();
		AppRun.settle();
		// The submit request carries the order as Wire protobuf bytes in Base64 with no line
		// breaks; decoding them checks the fields the screen filled in.
		MV2CartToOrderList sent = new Wire().parseFrom(Base64.decode(backend.last("V2MAddOrderExt").get("cartToOrderList"), Base64.NO_WRAP), MV2CartToOrderList.class);
		assertEquals("a1", sent.addressId);
		assertEquals("s1", sent.store.get(0).storeId);
		// A payType of 1 is the store's only offered pay type.
		assertEquals(Integer.valueOf(1), sent.store.get(0).payType);
		assertEquals("c2", sent.store.get(0).cart.get(1).id);
		Activity pay = AppRun.next();
		assertTrue(AppRun.screen(pay) instanceof FrgClPayinfo);
		// The pay screen gets its order ids from the submit reply, not from the cart.
		assertEquals("o1,o2", pay.getIntent().getStringExtra("ids"));
		// The order screen finishes itself after handing off to pay.
		assertTrue(act.isFinishing());
	}

	@Test
	public void submittedDeliveryFeeIsTheShownOne() throws Exception {
		Activity act = confirm("{address:[{id:'a1',name:'张三',phone:'13800000000',address:'中山路1号',isDefault:1,lat:'32.0',lng:'118.8'}]}");
		backend.reply("V2MAddOrderExt", MPayMixOrder.class, "{ids:'o1',price:'15.00'}");
		act.findViewById(R.id.confirmorder_btntijiao).performClick();
		AppRun.settle();
		MV2CartToOrderList sent = new Wire().parseFrom(Base64.decode(backend.last("V2MAddOrderExt").get("cartToOrderList"), Base64.NO_WRAP), MV2CartToOrderList.class);
		// The 6.00 courier price is expected back as 6.0 in the payload.
		assertEquals("6.0", sent.store.get(0).wuliuPrice);
	}

	@Test
	public void quantityAboveTheStockCanBeLowered() {
		login();
		// Opening one goods item straight to the order screen uses the goods-coupon request
		// instead of the cart. Here the line asks for 5 while its total field is 3.
		backend.reply("V2MCatchGoodsCoupon", com.daltetia.common.proto.MShoppingCart.class, "{storeId:'s1',isTime:0,total:'17.50',coupon:{type:0},lat:'32.0',lng:'118.8',payType:[1],"
				+ "express:[{id:'e0',name:'到店自提',price:'0',wuliuType:1}],goods:[{id:'c1',goodsId:'g1',title:'苹果',num:5,nowPrice:'3.50',max:0,total:3}]}");
		// Starts the order screen directly with the goods id and a count given as a string,
		// bypassing the cart.
		Activity act = AppRun.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ConfirmOrderAct.class).putExtra("goods", "g1").putExtra("goodNum", "5").putExtra("isvirtual", 0));
		act.findViewById(R.id.itemconfirmorder_btnjian).performClick();
		// One press of minus lowers 5 to 4, even though 4 is still above the total of 3.
		assertEquals("4", text(act, R.id.itemconfirmorder_tvgoodsnum));
	}

	@Test
	public void storeWithNoExpressChoiceStillShowsItsOrder() {
		// Removes the store's only express option and gives no addresses, so the order screen must
		// still render the cart lines with nothing to choose.
		Activity act = confirm(STORE.replace("express:[{id:'e0',name:'到店自提',price:'0',wuliuType:1}]", "express:[]"), "{address:[]}");
		assertTrue(AppRun.texts(act.getWindow().getDecorView()).contains("苹果"));
		// The same check on the single-goods path, with an empty express list in the goods-coupon
		// reply.
		backend.reply("V2MCatchGoodsCoupon", com.daltetia.common.proto.MShoppingCart.class, "{storeId:'s1',isTime:0,total:'3.50',coupon:{type:0},lat:'32.0',lng:'118.8',payType:[1],"
				+ "express:[],goods:[{id:'c1',goodsId:'g1',title:'苹果',num:1,nowPrice:'3.50',max:0,total:3}]}");
		Activity single = AppRun.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ConfirmOrderAct.class).putExtra("goods", "g1").putExtra("goodNum", "1").putExtra("isvirtual", 0));
		assertTrue(AppRun.texts(single.getWindow().getDecorView()).contains("苹果"));
	}

	/** With no address, or saved addresses but none default, submit asks for one and sends nothing. */
	@Test
	public void orderWithoutAddressIsNotSent() {
		// Runs two cases: an empty list, and one address whose isDefault is 0. Each assertion
		// message names the case that failed.
		for (String addresses : new String[] {"{address:[]}",
				"{address:[{id:'a1',name:'张三',phone:'13800000000',address:'中山路1号',isDefault:0,lat:'32.0',lng:'118.8'}]}"}) {
			Activity act = confirm(addresses);
			// Clears earlier toasts so that the check reads only the toast from this submit click.
			ShadowToast.reset();
			act.findViewById(R.id.confirmorder_btntijiao).performClick();
			assertEquals(addresses, "请添加地址", ShadowToast.getTextOfLatestToast());
			// No submit request reached the backend.
			assertEquals(addresses, null, backend.last("V2MAddOrderExt"));
		}
	}

	@Test
	public void storeDistanceIsMeasuredFromTheDefaultAddress() {
		// The default address and the store share coordinates, so the measured distance is 0.0.
		Activity act = confirm("{address:[{id:'a1',name:'张三',phone:'13800000000',address:'中山路1号',isDefault:1,lat:'32.0',lng:'118.8'}]}");
		ListView rows = (ListView) act.findViewById(R.id.confirmorder_listv);
		// The store's order card sits at list position 1; getmStoreKm holds its distance text.
		assertEquals("0.0", ((ItemConfirmOrderCard) rows.getItemAtPosition(1)).getmStoreKm().km);
	}

	@Test
	public void deliveryTimeOfTodayWithNoSlotLeftShowsNoBogusSlot() {
		// Today and the day after, as yyyy-MM-dd strings for the store's time reply; 86400000 ms
		// is one day.
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
		// Turns on timed delivery with those two days and one all-day slot.
		Activity act = confirm(STORE.replace("isTime:0", "isTime:1,time:{day:['" + today + "','" + tomorrow + "'],time:[{beginTime:'00:00',endTime:'23:59'}]}"),
				"{address:[{id:'a1',name:'张三',phone:'13800000000',address:'中山路1号',isDefault:1,lat:'32.0',lng:'118.8'}]}");
		act.findViewById(R.id.mRelativeLayout_time).performClick();
		android.app.Dialog pick = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		com.mdx.framework.widget.spinnerwheel.AbstractWheel days = (com.mdx.framework.widget.spinnerwheel.AbstractWheel) pick.findViewById(R.id.mWheelVerticalView_1);
		// Moving the day wheel to tomorrow and back makes the dialog handle a change back to today
		// before it is confirmed.
		days.setCurrentItem(1);
		days.setCurrentItem(0);
		pick.findViewById(R.id.mTextView_sure).performClick();
		String shown = text(act, R.id.mTextView_time);
		// The shown time must start with today's date and must not carry a null where a slot would
		// be.
		assertTrue(shown, shown.startsWith(today) && !shown.contains("null"));
	}

	/**
	 * Two addresses: a1 is the default, and a2 is not default and carries an area, so tests can
	 * act on the non-default one.
	 */
	private static final String TWO = "{address:[{id:'a1',name:'张三',phone:'13800000000',address:'中山路1号',isDefault:1,sex:1,lat:'32.0',lng:'118.8'},"
			+ "{id:'a2',name:'李四',phone:'13900000000',address:'汉口路2号',isDefault:0,sex:0,area:'江苏省南京市',lat:'32.1',lng:'118.7'}]}";

	/**
	 * Opens the address list from an order screen through its address row, and returns that list.
	 */
	private Activity addresses(Activity order) {
		order.findViewById(R.id.itemorderaddress_llayout).performClick();
		Activity list = AppRun.next();
		assertTrue(list instanceof DeliveryAddressAct);
		return list;
	}

	@Test
	public void pickedAddressBecomesDefaultAndGoesBackToTheOrder() {
		Activity order = confirm(TWO);
		Activity list = addresses(order);
		ListView rows = (ListView) list.findViewById(R.id.deliveryaddress_listview);
		// List position 2 holds the non-default a2 address.
		assertEquals("李四", ((MUserAddress) ((DeliveryAddressCard) rows.getItemAtPosition(2)).getData()).name);
		backend.reply("MEditAddress", MRet.class, "{code:0}");
		// Clearing the log means any address-list or coupon request found later was sent after the
		// pick, not when the order first opened.
		backend.requests().clear();
		rows.getChildAt(2).findViewById(R.id.itemdeliveryaddress_moveview).performClick();
		AppRun.settle();
		// Picking a2 sends an edit with type 1. The list then closes, and the order screen
		// requests addresses and coupons again.
		assertEquals("a2", backend.last("MEditAddress").get("id"));
		assertEquals("1", backend.last("MEditAddress").get("type"));
		assertTrue(list.isFinishing());
		assertTrue(backend.last("MMyAddressList") != null && backend.last("V2MCatchStoreCoupon") != null);
	}

	@Test
	public void editedAddressStaysNotDefault() {
		Activity list = addresses(confirm(TWO));
		ListView rows = (ListView) list.findViewById(R.id.deliveryaddress_listview);
		rows.getChildAt(2).findViewById(R.id.itemdeliveryaddress_btnedit).performClick();
		AddAddressAct edit = (AddAddressAct) AppRun.next();
		// For a non-default address, the edit form opens with the default box unchecked.
		assertTrue(!edit.addaddress_checkboxdefault.isChecked());
		edit.addaddress_edtaddress.setText("汉口路2号3楼");
		backend.reply("MEditAddress", MRet.class, "{code:0}");
		edit.addaddress_btnconfrim.performClick();
		AppRun.settle();
		assertEquals("a2", backend.last("MEditAddress").get("id"));
		assertEquals("汉口路2号3楼", backend.last("MEditAddress").get("address"));
		// Saving an edit of a non-default address sends type 0, so the address does not become
		// default.
		assertEquals("0", backend.last("MEditAddress").get("type"));
	}

	@Test
	public void newAddressIsSavedAndTheListReloads() {
		Activity list = addresses(confirm(TWO));
		list.findViewById(R.id.ll_add).performClick();
		AddAddressAct add = (AddAddressAct) AppRun.next();
		// Opening the area picker starts an activity for result, which the test answers directly
		// with a place.
		add.addaddress_relayoutquyu.performClick();
		PoiItem poi = new PoiItem(new LatLonPoint(32.05, 118.78), "新街口", "中山路18号", "江苏省", "南京市", "玄武区");
		// Hands the place back as the result of the pending pick request, as if the user chose it.
		shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", poi));
		add.addaddress_edtaddress.setText("3栋201");
		add.addaddress_edtname.setText("王五");
		// A seven-digit phone is rejected with a format toast before anything is sent.
		add.addaddress_edtphone.setText("1380000");
		add.addaddress_btnconfrim.performClick();
		assertEquals("联系电话格式错误", ShadowToast.getTextOfLatestToast());
		add.addaddress_edtphone.setText("13700000000");
		backend.reply("MEditAddress", MRet.class, "{code:0}");
		// Cleared so that the address-list request checked at the end must come from the reload
		// after saving.
		backend.requests().clear();
		add.addaddress_btnconfrim.performClick();
		AppRun.settle();
		Backend.Request sent = backend.last("MEditAddress");
		// The sent area joins the place's province, city, district and street text: 江苏省 + 南京市 +
		// 玄武区 + 中山路18号.
		assertEquals("江苏省南京市玄武区中山路18号", sent.get("area"));
		assertEquals("13700000000", sent.get("phone"));
		// A new address goes out through the same edit call with an empty id.
		assertEquals("", sent.get("id"));
		assertEquals("南京市", sent.get("city"));
		assertTrue(add.isFinishing());
		assertTrue(backend.last("MMyAddressList") != null);
	}
}
