/*
 * Covers the red-packet map and the screens that follow it. redPacketMap() logs in, registers the
 * rate-and-range reply, fixes the device position through system properties and opens home tile
 * type 103. Markers come from MGetMapRedPacketList. A marker click starts the packet dialog only
 * after a delay, so tests advance the clock with AppRun.later before taking the next activity.
 * JobTest clears the position properties after each test, and the tests that add POI results clear
 * PoiSearch.ITEMS in finally so later tests never see them. The send, my-packets and share-to-earn
 * screens are opened straight through AppRun.open where the map adds nothing.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.taoxin.dialog.DiaHongBao;
import com.app.taoxin.frg.FrgGetRedPacket;
import com.app.taoxin.frg.FrgHongbaoMain;
import com.app.taoxin.frg.FrgHongbaoMy;
import com.app.taoxin.frg.FrgHongbaoSend;
import com.app.taoxin.frg.FrgHongbaoYue;
import com.app.taoxin.login.LoginHelper;
import com.daltetia.common.proto.MGetRedPacketCouponInfo;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MRedPacketDetail;
import com.daltetia.fx.proto.MRedPacketInfo;
import com.daltetia.fx.proto.MRedPacketList;
import com.daltetia.fx.proto.MShareRedpacket;
import com.daltetia.fx.proto.MUserRedPacketList;
import com.daltetia.fx.proto.MUserRedPacketReport;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MPageListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.Backend;

/** E17: red packets on the map, grabbing one, sending, my packets and share-to-earn. */
public class BenefitRedPacketTest extends JobTest {

	private Activity redPacketMap() {
		login();
		// day '3' is the number the send page's refund notice shows, and userRate feeds the send
		// total.
		backend.reply("MGetRedPacketRateAndRange", MRedPacketInfo.class, "{userRate:'1',accuracy:'500',day:'3'}");
		// The location client takes its fix from these properties, so they must be set before the
		// map opens for the first fix to land here.
		System.setProperty("amap.lat", "32.0600");
		System.setProperty("amap.lng", "118.7900");
		return BenefitGroupBuyTest.tile(103);
	}

	@Test
	public void aPacketNearbyOnTheMapIsGrabbedAndItsDetailOpens() {
		backend.reply("MGetMapRedPacketList", MRedPacketList.class, "{list:["
				+ "{id:'r1',lat:'32.0601',lng:'118.7901',isGrab:0,nickName:'老张',remark:'新年快乐',img:''},"
				+ "{id:'r2',lat:'32.0602',lng:'118.7902',isGrab:1,nickName:'老李',img:''},"
				+ "{id:'r3',lat:'32.2000',lng:'118.9000',isGrab:0,storeName:'远方书店',amount:'8.80',img:''}]}");
		backend.reply("MAddUserRedPacket", MRet.class, "{code:0,msg:'1.88'}");
		backend.reply("MGetRedPacketDetail", MRedPacketDetail.class, "{sendName:'老张',remark:'新年快乐',amount:'1.88',num:10,leftNum:3,seconds:0}");
		Activity map = redPacketMap();
		FrgHongbaoMain screen = AppRun.screen(map);
		// Three packets come back but only two markers are drawn.
		assertEquals(2, screen.marks.size());
		// The marker is rebuilt from the first mark's options, and a true result means the click
		// was consumed by the page.
		assertTrue(screen.onMarkerClick(new Marker(screen.marks.get(0), new ArrayList<Marker>())));
		// The dialog is started one second after the click, so the clock moves 1000 ms first.
		AppRun.later(1000);
		Activity packet = AppRun.next();
		assertTrue(packet instanceof DiaHongBao);
		String texts = AppRun.texts(packet.getWindow().getDecorView());
		assertTrue(texts, texts.contains("老张") && texts.contains("新年快乐"));
		// Tapping the coin grabs the marker's packet, sending its id as redPacketId.
		packet.findViewById(R.id.iv_hongbao_coin).performClick();
		AppRun.settle();
		assertEquals("r1", backend.last("MAddUserRedPacket").get("redPacketId"));
		// The grabbed amount, the reply's msg 1.88, shows only after delayed steps; four 2000 ms
		// advances (8 seconds) cover them.
		for (int i = 0; i < 4; i++) AppRun.later(2000);
		texts = AppRun.texts(packet.getWindow().getDecorView());
		assertTrue(texts, texts.contains("1.88"));
		packet.findViewById(R.id.tv_view_detail).performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgHongbaoYue);
		assertEquals("r1", backend.last("MGetRedPacketDetail").get("mid"));
		texts = AppRun.texts(detail.getWindow().getDecorView());
		// Worked: num 10 and leftNum 3 give 10 − 3 = 7 taken, shown as 7 of 10.
		assertTrue(texts, texts.contains("领取7/10个") && texts.contains("1.88"));
	}

	@Test
	public void aPacketOutOfRangeShowsItsAmountButCannotBeGrabbed() {
		// r3 sits 0.14° of latitude (about 15 km) north of the fixed position at 32.0600.
		backend.reply("MGetMapRedPacketList", MRedPacketList.class, "{list:[{id:'r3',lat:'32.2000',lng:'118.9000',isGrab:0,storeName:'远方书店',amount:'8.80',img:''}]}");
		FrgHongbaoMain screen = AppRun.screen(redPacketMap());
		screen.onMarkerClick(new Marker(screen.marks.get(0), new ArrayList<Marker>()));
		AppRun.later(1000);
		Activity packet = AppRun.next();
		String texts = AppRun.texts(packet.getWindow().getDecorView());
		assertTrue(texts, texts.contains("远方书店") && texts.contains("8.80"));
		// The coin stays hidden, so no grab can be sent, while the store name and amount still
		// show.
		assertFalse(packet.findViewById(R.id.iv_hongbao_coin).isShown());
	}

	@Test
	public void aPacketOverAKilometreAwayShowsItsDistanceInKilometres() {
		// 32.0708 − 32.0600 = 0.0108° of latitude, about 1.2 km due north, so the distance lands
		// between 1 and 2 km.
		backend.reply("MGetMapRedPacketList", MRedPacketList.class, "{list:[{id:'r4',lat:'32.0708',lng:'118.7900',isGrab:0,storeName:'北门花店',amount:'2.00',img:''}]}");
		// POI search returns this item for the packet's point, and its district and address form
		// the area text.
		PoiSearch.ITEMS.add(new PoiItem(new LatLonPoint(32.0708, 118.79), "北门花店", "珠江路1号", "江苏省", "南京市", "玄武区"));
		try {
			FrgHongbaoMain screen = AppRun.screen(redPacketMap());
			screen.onMarkerClick(new Marker(screen.marks.get(0), new ArrayList<Marker>()));
			AppRun.later(1000);
			Activity packet = AppRun.next();
			String area = ((TextView) packet.findViewById(R.id.tv_area)).getText().toString();
			// Worked: district and address run together, then " | ", then the distance, which
			// starts with "1." and ends in KM; the exact decimals are left open.
			assertTrue(area, area.startsWith("玄武区珠江路1号 | 1.") && area.endsWith("KM"));
		} finally {
			PoiSearch.ITEMS.clear();
		}
	}

	/** A location fix after the map page is gone must reach nothing: it would draw on the detached page and throw. */
	@Test
	public void leavingTheMapBeforeAFixStopsLocating() {
		login();
		// No marker reply is registered, because only the location path matters here.
		BenefitGroupBuyTest.tile(103);
		AppRun.finishAll();
		// The position is set only after every page has been finished, so the first fix arrives
		// with no page to draw on.
		System.setProperty("amap.lat", "32.0600");
		System.setProperty("amap.lng", "118.7900");
		// Six seconds let any pending location callback run; the test passes as long as nothing
		// throws.
		AppRun.later(6000);
	}

	@Test
	public void aPacketIsSentForTheCurrentAreaAndGoesToPayment() {
		// The first upload reply, code 0, refuses the image, so the packet itself must not be
		// sent.
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		backend.reply("MAddRedPacket", MPayMixOrder.class, "{ids:'o77',price:'10.10',offline:'0'}");
		// The stored area and coordinates, not the amap properties, are what the sent packet
		// carries.
		LoginHelper.SaveSPString("address", "玄武区珠江路");
		LoginHelper.SaveSPString("latitude", "32.06");
		LoginHelper.SaveSPString("longitude", "118.79");
		Activity map = redPacketMap();
		map.findViewById(R.id.btn_send_packet).performClick();
		Activity send = AppRun.next();
		assertTrue(AppRun.screen(send) instanceof FrgHongbaoSend);
		assertTrue(AppRun.texts(send.getWindow().getDecorView()).contains("未领取的红包，将于3天后发起退款"));
		((EditText) send.findViewById(R.id.et_count)).setText("5");
		((EditText) send.findViewById(R.id.et_money)).setText("10");
		((EditText) send.findViewById(R.id.et_content)).setText("恭喜发财");
		// For an amount of 10, the total shown is 10.10, not the bare amount.
		assertTrue(AppRun.texts(send.getWindow().getDecorView()).contains("￥10.10"));
		send.findViewById(R.id.btn_send).performClick();
		AppRun.settle();
		assertEquals(null, backend.last("MAddRedPacket"));
		// The retry gets a successful upload whose msg, img9, is sent as the packet's img.
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img9'}");
		((EditText) send.findViewById(R.id.et_money)).setText("10");
		send.findViewById(R.id.btn_send).performClick();
		AppRun.settle();
		Backend.Request sent = backend.last("MAddRedPacket");
		// "32.06" matches the stored value, not the "32.0600" position property.
		assertEquals("32.06", sent.get("lat"));
		assertEquals("118.79", sent.get("lng"));
		assertEquals("10", sent.get("amount"));
		assertEquals("5", sent.get("num"));
		assertEquals("1", sent.get("type"));
		assertEquals("恭喜发财", sent.get("remark"));
		assertEquals("img9", sent.get("img"));
		// Payment is started through the application context, so it is read from the application
		// shadow.
		Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(PayTypeAct.class.getName(), pay.getComponent().getClassName());
		assertEquals("o77", pay.getStringExtra("ids"));
		// alltotal carries the total 10.10, while onlyHongbaoAmount keeps the typed 10.
		assertEquals("10.10", pay.getStringExtra("alltotal"));
		assertEquals("10", pay.getStringExtra("onlyHongbaoAmount"));
	}

	@Test
	public void aSentPacketCarriesTheAddressOfItsPlace() {
		// A POI at the packet's place supplies its district and street address.
		PoiSearch.ITEMS.add(new PoiItem(new LatLonPoint(32.0601, 118.7901), "珠江路口", "珠江路88号", "江苏省", "南京市", "玄武区"));
		try {
			backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img9'}");
			backend.reply("MAddRedPacket", MPayMixOrder.class, "{ids:'o78',price:'2.02',offline:'0'}");
			LoginHelper.SaveSPString("address", "玄武区珠江路");
			LoginHelper.SaveSPString("latitude", "32.06");
			LoginHelper.SaveSPString("longitude", "118.79");
			login();
			// The send page is opened directly with only a title extra, without the map.
			Activity send = AppRun.open(FrgHongbaoSend.class, TitleAct.class, "title", "发红包");
			((EditText) send.findViewById(R.id.et_count)).setText("1");
			((EditText) send.findViewById(R.id.et_money)).setText("2");
			send.findViewById(R.id.btn_send).performClick();
			AppRun.settle();
			// Worked: the POI's district plus its address, 88 on that street, replaces the stored
			// shorter address.
			assertEquals("玄武区珠江路88号", backend.last("MAddRedPacket").get("address"));
		} finally {
			PoiSearch.ITEMS.clear();
		}
	}

	@Test
	public void myPacketsOfTheYearAreListedAndOneOpens() {
		backend.reply("MGetUserRedPacketReport", MUserRedPacketReport.class, "{nickName:'小明',totalAmount:'6.66',totalNum:'3',maxNum:'1',totalGiveNum:'0',totalGiveAmount:'0'}");
		backend.reply("MGetUserRedPacketList", MUserRedPacketList.class, "{list:[{id:'r1',nickName:'老张',amount:'1.88',createTime:'2026-12-01 10:00:00'},{id:'r5',storeName:'远方书店',amount:'4.78',createTime:'2026-12-02 11:00:00'}]}");
		Activity map = redPacketMap();
		map.findViewById(R.id.btn_my).performClick();
		Activity mine = AppRun.next();
		assertTrue(AppRun.screen(mine) instanceof FrgHongbaoMy);
		// The list request carries the current year followed by 年, so the expected value is
		// computed at run time.
		String year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + "年";
		assertEquals(year, backend.last("MGetUserRedPacketList").get("year"));
		String texts = AppRun.texts(mine.getWindow().getDecorView());
		assertTrue(texts, texts.contains("小明") && texts.contains("6.66"));
		MPageListView list = (MPageListView) mine.findViewById(R.id.mMPageListView);
		View row = BenefitCouponTest.row(list, 1);
		// Row 1 is r5: it has no nickname, so its store name shows, and its amount gets 元
		// appended.
		assertTrue(AppRun.texts(row).contains("远方书店") && AppRun.texts(row).contains("4.78元"));
		row.performClick();
		AppRun.next();
		// Opening a row requests that packet's detail by its id.
		assertEquals("r5", backend.last("MGetRedPacketDetail").get("mid"));
	}

	@Test
	public void pickingAYearOnTheSentTabListsThatYearsSentPackets() {
		login();
		backend.reply("MGetUserRedPacketReport", MUserRedPacketReport.class, "{nickName:'小明',totalAmount:'6.66',totalNum:'3',maxNum:'1',totalGiveNum:'2',totalGiveAmount:'2.50'}");
		backend.reply("MGetUserGiveRedPacketList", MUserRedPacketList.class, "{list:[]}");
		FrgHongbaoMy mine = AppRun.screen(AppRun.open(FrgHongbaoMy.class, TitleAct.class, "title", "我的红包"));
		// The sent tab must be chosen before the year picker applies to the sent list.
		mine.ll_packet_send.performClick();
		AppRun.settle();
		mine.ll_year.performClick();
		// Confirming the picker without changing it is expected to pick the current year minus
		// two.
		org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		AppRun.settle();
		String picked = (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 2) + "年";
		assertEquals(picked, backend.last("MGetUserGiveRedPacketList").get("year"));
		// The sent tab shows totalGiveAmount 2.50 from the report.
		assertEquals("2.50", mine.tv_money.getText().toString());
	}

	@Test
	public void theSentTabOpensWhenTheReportFailed() {
		login();
		// The report fails with code 1, and the sent tab must still load its list.
		backend.error("MGetUserRedPacketReport", 1, "服务繁忙");
		backend.reply("MGetUserGiveRedPacketList", MUserRedPacketList.class, "{list:[{id:'g1',nickName:'老王',amount:'3.00',createTime:'2026-12-03 09:00:00'}]}");
		FrgHongbaoMy mine = AppRun.screen(AppRun.open(FrgHongbaoMy.class, TitleAct.class, "title", "我的红包"));
		mine.ll_packet_send.performClick();
		AppRun.settle();
		// The sent list's amount is shown as 3.00 followed by 元.
		assertTrue(AppRun.texts(BenefitCouponTest.row(mine.mMPageListView, 0)).contains("3.00元"));
	}

	@Test
	public void sharingAStoreEarnsAPacketWithACoupon() {
		login();
		backend.reply("V2MShareRedpacket", MShareRedpacket.class, "{id:'sp1',money:'0.66'}");
		backend.reply("V2MGetShareRedPacketCouponInfo", MGetRedPacketCouponInfo.class, "{couponId:'cp1',type:1,full:50,value:5,storeName:'惠民超市',beginTime:'12.01',endTime:'12.31'}");
		// from 1 reaches the server as type "1", and storeId is sent as id.
		Activity earned = AppRun.open(FrgGetRedPacket.class, TitleAct.class, "storeId", "s9", "from", 1);
		assertEquals("1", backend.last("V2MShareRedpacket").get("type"));
		assertEquals("s9", backend.last("V2MShareRedpacket").get("id"));
		String texts = AppRun.texts(earned.getWindow().getDecorView());
		// Worked: coupon type 1 with full 50 and value 5 renders as the spend-50-save-5 text under
		// the full-reduction heading.
		assertTrue(texts, texts.contains("0.66") && texts.contains("恭喜您获得满减券") && texts.contains("满50减5"));
	}
}
