/*
 * Exercises the order list, order detail, delivery tracking and review screens end to end against
 * a stubbed backend. The orders helper reaches the list the way a user does, from the home tab.
 * The detail helper continues from that list by opening one row, and tracking and the review tests
 * continue from detail, so each layer's stubs stack on the ones before. Tests check state changes
 * by the state value each MUpdateOrder request carries, and by a fresh MMyOrderList request after
 * it, found by counting requests before the action. Review payloads are read back by decoding
 * their Base64 Wire message.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.app.taoxin.frg.FrgCxHome;
import com.daltetia.common.proto.MCartCommentList;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.MOrderMiniList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MExpressOrder;
import com.daltetia.fx.proto.MExpressOrderState;
import com.daltetia.shoppingcar.act.GoodsCommentAct;
import com.daltetia.shoppingcar.act.MyOrderInfoAct;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.daltetia.shoppingcar.frg.FrgExpressInfo;
import com.mdx.framework.activity.IndexAct;
import com.squareup.wire.Wire;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/** B21: my orders, their detail, cancel/refund/confirm, tracking and review. */
public class OrderJobsTest extends JobTest {
	/**
	 * Two orders: o1 at state 1, and o2 at state 3, which the detail and receipt tests open
	 * through its store name.
	 */
	private static final String ORDERS = "{list:[{id:'o1',state:1,price:'9.00',total:3,storeName:'鲜果店',storeId:'s1',payType:1,type:0,isVip:0,"
			+ "detail:[{id:'d1',goodsId:'g1',title:'苹果',num:2,oldPrice:'3.50',type:0}]},"
			+ "{id:'o2',state:3,price:'20.00',total:1,storeName:'书店',storeId:'s2',payType:1,type:0,isVip:0,"
			+ "detail:[{id:'d2',goodsId:'g3',title:'字典',num:1,oldPrice:'20.00',type:0}]}]}";

	/** The orders screen as the user opens it: 我的 tab, then 全部订单. */
	private Activity orders() {
		// Stubbed before login so the profile tab has its user data when it is shown.
		backend.reply("MGetUserInfo", MUser.class, "{id:'u1',nickName:'小明',money:'0',credit:0,vip:0,isSign:0}");
		backend.reply("MMyOrderList", MOrderMiniList.class, ORDERS);
		login();
		Activity home = AppRun.open(FrgCxHome.class, IndexAct.class);
		find(home.getWindow().getDecorView(), "我的").performClick();
		// Lets the tab switch finish before its orders entry is clicked.
		AppRun.settle();
		home.findViewById(R.id.clkrel_dingdan).performClick();
		Activity list = AppRun.next();
		assertTrue(list instanceof OrderListAct);
		return list;
	}

	private static ListView shown(Activity orders) {
		// Searches only the first child of frame_content, so the ListView found belongs to the
		// page on show.
		return (ListView) ((ViewGroup) ((ViewGroup) orders.findViewById(R.id.frame_content)).getChildAt(0)).findViewById(R.id.fragmentorderlist_listview);
	}

	@Test
	public void ordersListAndReceiptIsConfirmed() {
		Activity orders = orders();
		// The list first asks for state 0.
		assertTrue(backend.requests().stream().anyMatch(r -> r.method.equals("MMyOrderList") && "0".equals(r.get("state"))));
		ListView list = shown(orders);
		// Rows are found by store-name text, so o2's row is the one holding 书店.
		View book = AppRun.row(list, "书店");
		String texts = AppRun.texts(book);
		// State 3 shows as 待收货, along with the price, item count and goods title.
		assertTrue(texts, texts.contains("待收货") && texts.contains("20.00元") && texts.contains("共计1件商品") && texts.contains("字典"));
		assertTrue(AppRun.texts(AppRun.row(list, "鲜果店")).contains("待付款"));
		backend.reply("MUpdateOrder", MRet.class, "{code:0}");
		// Counting requests now lets the checks below look only at what the click sent.
		int before = backend.requests().size();
		book.findViewById(R.id.itemorderlist_btnshouhuo).performClick();
		AppRun.settle();
		// Confirming receipt sends o2 with state 4, and the list then reloads.
		assertEquals("4", backend.last("MUpdateOrder").get("state"));
		assertEquals("o2", backend.last("MUpdateOrder").get("id"));
		assertTrue(backend.requests().subList(before, backend.requests().size()).stream().anyMatch(r -> r.method.equals("MMyOrderList")));
	}

	@Test
	public void orderPagesListTheSameStatesAfterTurning() {
		Activity shown = orders();
		int before = backend.requests().size();
		AppRun.turn(shown);
		// Collects, in order, the state of each order-list request sent after the list was first
		// shown. After turning, requests for 0 and then 1 are expected.
		assertEquals("[0, 1]", sentSince(before, r -> r.method.equals("MMyOrderList"), r -> r.get("state")));
	}

	/**
	 * Stubs the detail reply, opens the list and taps the body of o2's row. The detail screen must
	 * then request o2.
	 */
	private Activity detail(String order) {
		backend.reply("MOrderInfo", MOrder.class, order);
		Activity orders = orders();
		AppRun.row(shown(orders), "书店").findViewById(R.id.itemorderlist_llayoutall).performClick();
		Activity detail = AppRun.next();
		assertTrue(detail instanceof MyOrderInfoAct);
		assertEquals("o2", backend.last("MOrderInfo").get("orderId"));
		return detail;
	}

	/**
	 * The shared part of the detail replies: receiver, courier and o2's single goods line.
	 */
	private static final String ADDRESS = "address:{name:'张三',phone:'13800000000',address:'中山路1号'},press:{name:'快递',price:'6.00'},detail:[{id:'d2',goodsId:'g3',title:'字典',num:1,oldPrice:'20.00',type:0}]";

	@Test
	public void orderDetailShowsTheOrderAndAsksForARefund() {
		Activity detail = detail("{id:'o2',state:2,payType:1,code:'NO2026',time:'2026-12-01 10:00',price:'26.00',total:1,storeName:'书店'," + ADDRESS + "}");
		String texts = AppRun.texts(detail.getWindow().getDecorView());
		// State 2 shows as 待发货, next to the receiver and the order number.
		assertTrue(texts, texts.contains("收货人:张三") && texts.contains("订单号：NO2026") && texts.contains("待发货") && texts.contains("字典"));
		backend.reply("MUpdateOrder", MRet.class, "{code:0}");
		int before = backend.requests().size();
		find(detail.getWindow().getDecorView(), "申请退款").performClick();
		AppRun.settle();
		// The refund request sends state 2. Afterwards the detail screen closes and the list
		// reloads.
		assertEquals("2", backend.last("MUpdateOrder").get("state"));
		assertEquals("o2", backend.last("MUpdateOrder").get("id"));
		assertTrue(detail.isFinishing());
		assertTrue(backend.requests().subList(before, backend.requests().size()).stream().anyMatch(r -> r.method.equals("MMyOrderList")));
	}

	@Test
	public void receiptIsConfirmedOnTheDetailOnceTheOrderShipped() {
		backend.reply("MOrderInfo", MOrder.class, "{id:'o2',state:2,payType:1,code:'NO2026',price:'26.00',total:1,storeName:'书店'," + ADDRESS + "}");
		Activity orders = orders();
		AppRun.row(shown(orders), "书店").findViewById(R.id.itemorderlist_llayoutall).performClick();
		// Takes the detail intent the list started and builds the activity with a controller, so
		// its lifecycle can be driven by hand.
		Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		ActivityController<MyOrderInfoAct> shown = Robolectric.buildActivity(MyOrderInfoAct.class, open).setup();
		AppRun.settle();
		Activity detail = shown.get();
		assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("待发货"));
		// the user leaves the app and comes back after the store shipped the order
		backend.reply("MOrderInfo", MOrder.class, "{id:'o2',state:3,payType:1,code:'NO2026',price:'26.00',total:1,storeName:'书店'," + ADDRESS + "}");
		// After a stop and a resume, the detail is expected to show the state 3 reply now stubbed,
		// which brings up 确认收货.
		shown.pause().stop().restart().start().resume();
		AppRun.settle();
		View confirm = find(detail.getWindow().getDecorView(), "确认收货");
		// On failure, the message lists all the screen's text.
		assertTrue(AppRun.texts(detail.getWindow().getDecorView()), confirm != null);
		backend.reply("MUpdateOrder", MRet.class, "{code:0}");
		confirm.performClick();
		AppRun.settle();
		assertEquals("4", backend.last("MUpdateOrder").get("state"));
		assertEquals("o2", backend.last("MUpdateOrder").get("id"));
		// Tears down the hand-driven activity.
		shown.pause().stop().destroy();
	}

	/** Opens the tracking of a shipped order from its detail, with this express reply. */
	private Activity tracking(String express) {
		// Tracking is opened from a shipped order at state 3.
		Activity detail = detail("{id:'o2',state:3,payType:1,code:'NO2026',price:'26.00',total:1,storeName:'书店'," + ADDRESS + "}");
		backend.reply("MGetExpressOrder", MExpressOrder.class, express);
		detail.findViewById(R.id.mLinearLayout_chakanwuliu).performClick();
		return AppRun.next();
	}

	@Test
	public void trackingShowsTheCourierAndItsSteps() {
		Activity track = tracking("{orderId:'o2',sfOrderNo:'SF100',deliveryEmpName:'骑手甲',deliveryPhone:'13900000000',receiveAddress:'中山路1号',"
				+ "MExpressOrderStates:{list:[{orderStateDesc:'配送中',operateDate:'2026-12-01 11:00'},{orderStateDesc:'已揽件',operateDate:'2026-12-01 10:30'}]}}");
		assertTrue(AppRun.screen(track) instanceof FrgExpressInfo);
		assertEquals("o2", backend.last("MGetExpressOrder").get("orderId"));
		String texts = AppRun.texts(track.getWindow().getDecorView());
		assertTrue(texts, texts.contains("顺丰速运:SF100") && texts.contains("骑手甲") && texts.contains("配送中"));
		ListView steps = (ListView) track.findViewById(R.id.mPageListView);
		// Step order follows the reply: past the list headers, position headers + 1 holds the
		// second step.
		assertEquals("已揽件", ((MExpressOrderState) steps.getItemAtPosition(steps.getHeaderViewsCount() + 1)).orderStateDesc);
	}

	@Test
	public void trackingOpensBeforeTheFirstStep() {
		// An empty step list must still open the screen with the waybill line.
		Activity track = tracking("{orderId:'o2',sfOrderNo:'SF100',receiveAddress:'中山路1号',MExpressOrderStates:{list:[]}}");
		assertTrue(AppRun.texts(track.getWindow().getDecorView()).contains("顺丰速运:SF100"));
	}

	@Test
	public void trackingShowsAStepDatedWithoutATime() {
		// The reply holds a single step whose date has no time part.
		Activity track = tracking("{orderId:'o2',sfOrderNo:'SF100',receiveAddress:'中山路1号',"
				+ "MExpressOrderStates:{list:[{orderStateDesc:'已下单',operateDate:'2026-12-01'}]}}");
		String texts = AppRun.texts(track.getWindow().getDecorView());
		assertTrue(texts, texts.contains("已下单") && texts.contains("2026-12-01"));
	}

	@Test
	public void reviewOfADoneOrderIsSent() throws Exception {
		Activity detail = detail("{id:'o2',state:4,payType:1,code:'NO2026',price:'26.00',total:1,storeName:'书店'," + ADDRESS + "}");
		find(detail.getWindow().getDecorView(), "去评价").performClick();
		Activity review = AppRun.next();
		assertTrue(review instanceof GoodsCommentAct);
		backend.reply("MAddComment", MRet.class, "{code:0}");
		review.findViewById(R.id.mButton_sub).performClick();
		AppRun.settle();
		// Comments go out as Base64 Wire bytes. Decoded, they name the order and carry 5 stars
		// when the user picked none.
		MCartCommentList sent = new Wire().parseFrom(Base64.decode(backend.last("MAddComment").get("comments"), Base64.NO_WRAP), MCartCommentList.class);
		assertEquals("o2", sent.id);
		assertEquals(Integer.valueOf(5), sent.comment.get(0).stars);
		assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
		assertTrue(review.isFinishing());
	}

	/** Picks a gallery photo for the review's first goods; the upload goes out, its reply is not let in. */
	private static void pickPhoto(Activity review, int n) {
		// Each n gives its own content URI, so repeated picks are distinct photos.
		android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/" + n);
		java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
		// Encodes a blank 40 by 40 PNG and registers it as the content behind that URI, so the
		// screen reads real image bytes.
		android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
		shadowOf(review.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(png.toByteArray()));
		ViewGroup photos = (ViewGroup) review.findViewById(R.id.mLinearLayout_content);
		// Clicks the last slot of the photo row, which opens the picker popup.
		photos.getChildAt(photos.getChildCount() - 1).performClick();
		find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择").performClick();
		((android.support.v4.app.FragmentActivity) review).getSupportFragmentManager().executePendingTransactions();
		// Answers the gallery request with the picked URI. The pending fragment transactions are
		// run first so the request for result is in place.
		shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
		// Waits up to 10000 ms for API calls to go idle, so the upload has been sent before the
		// next stub is set.
		com.mdx.framework.server.api.ApiManager.waitIdle(10000);
	}

	@Test
	public void reviewSendsTheIdsOfThePhotosKeptWhileUploadsAreUnderway() throws Exception {
		Activity detail = detail("{id:'o2',state:4,payType:1,code:'NO2026',price:'26.00',total:1,storeName:'书店'," + ADDRESS + "}");
		find(detail.getWindow().getDecorView(), "去评价").performClick();
		Activity review = AppRun.next();
		// Four uploads in order: an error, two successes whose msg gives img2 and img3, and one
		// with code 0.
		backend.error("MUploadFile", 1, "上传失败");
		pickPhoto(review, 1);
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img2'}");
		pickPhoto(review, 2);
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img3'}");
		pickPhoto(review, 3);
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		pickPhoto(review, 4);
		AppRun.settle();
		ViewGroup photos = (ViewGroup) review.findViewById(R.id.mLinearLayout_content);
		// Clicks the view with id 1 inside the second photo slot.
		photos.getChildAt(1).findViewById(1).performClick();
		// the kept photo img3 is picked again and that upload fails
		photos.getChildAt(1).performClick();
		ModuleDateShareJobsTest.pickPhoto(review);
		// The four picks plus the re-pick give five upload requests.
		assertEquals(5, count("MUploadFile"));
		backend.reply("MAddComment", MRet.class, "{code:0}");
		review.findViewById(R.id.mButton_sub).performClick();
		AppRun.settle();
		MCartCommentList sent = new Wire().parseFrom(Base64.decode(backend.last("MAddComment").get("comments"), Base64.NO_WRAP), MCartCommentList.class);
		// Only img3 is sent; img2 and the failed uploads are absent.
		assertEquals("img3", sent.comment.get(0).imgs);
	}
}
