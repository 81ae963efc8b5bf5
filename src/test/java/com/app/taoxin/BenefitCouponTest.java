/*
 * Tests of welfare coupons, from the wallet's horizontal coupon list to a coupon's codes, a code's
 * detail and its pay code. They also cover the exchange centre's stores and goods, and the redeem
 * screen that waits for the store's scan. Two helpers open the codes screen of coupon c7 and read
 * list rows through the adapter, as a tap would see them. Each test queues replies by method name
 * first, then asserts the parameters sent and the texts shown.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.app.taoxin.frg.FrgClDuihuanmadetails;
import com.app.taoxin.frg.FrgClFoliquanlist;
import com.app.taoxin.frg.FrgClFoliyktongN;
import com.app.taoxin.frg.FrgClFuliquanlistSon;
import com.app.taoxin.frg.FrgGoodsdetailsDhuan;
import com.app.taoxin.frg.FrgClPaysuccessFuli;
import com.app.taoxin.frg.FrgGoosduihuan;
import com.app.taoxin.frg.FrgPayCode;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MStoreUnionCouponGoods;
import com.daltetia.common.proto.MStoreUnionCouponGoodsList;
import com.daltetia.common.proto.MUnionCouponStoreDetailList;
import com.daltetia.common.proto.MUnoinCouponQr;
import com.daltetia.common.proto.MUserUnionCouponDetail;
import com.daltetia.common.proto.MUserUnionCouponDetailList;
import com.daltetia.common.proto.MUserUnionDrawCouponList;
import com.daltetia.common.proto.MV2CheckResultGoods;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.widget.HorizontalListView;

import org.junit.Test;


/** E13: welfare coupons of the wallet, their redeem codes and redeeming goods at a store. */
public class BenefitCouponTest extends JobTest {

	/** The row view a list shows for a data position, as the user sees and taps it. */
	static View row(View list, int position) {
		// The two list types expose their adapters differently. For a ListView the header rows are
		// skipped, so with one header, position 0 reads adapter position 1.
		ListAdapter a = list instanceof HorizontalListView ? ((HorizontalListView) list).getAdapter() : ((ListView) list).getAdapter();
		if (list instanceof ListView) position += ((ListView) list).getHeaderViewsCount();
		// The adapter builds a fresh bound view rather than returning the one on screen.
		return a.getView(position, null, (ViewGroup) list);
	}

	/** From the wallet, the codes of its welfare coupon c7. */
	private Activity couponCodes() {
		// Login comes first so the wallet can load the user's coupons. c7 becomes row 0 of the
		// horizontal list, and tapping it opens its codes.
		login();
		backend.reply("V2MUserUnionDrawCouponList", MUserUnionDrawCouponList.class, "{list:[{id:'c7',name:'春节福利券',info:'工会发放',num:2}]}");
		backend.reply("V2MUserUnionCouponDetailList", MUserUnionCouponDetailList.class,
				"{list:[{id:'d1',fid:'f1',info:'面值100元'},{id:'d2',fid:'f2',info:'面值50元'}]}");
		Activity wallet = AppRun.open(FrgClFoliyktongN.class, NoTitleAct.class);
		View coupon = row(wallet.findViewById(R.id.foliyktong_hlistv_quan), 0);
		assertTrue(AppRun.texts(coupon).contains("春节福利券"));
		coupon.performClick();
		Activity codes = AppRun.next();
		assertTrue(AppRun.screen(codes) instanceof FrgClFoliquanlist);
		return codes;
	}

	@Test
	public void walletCouponListsItsUnusedCodesAndOpensACodesDetail() {
		backend.reply("V2MUserUnionCouponDetail", MUserUnionCouponDetail.class,
				"{code:'8800123',unionAdminName:'市总工会',price:'50',totalPrice:'100',time:'2026-01-20',info:'春节慰问',ftips:'全市通用'}");
		Activity codes = couponCodes();
		assertEquals("c7", backend.last("V2MUserUnionCouponDetailList").get("id"));
		// Type 0 is the request for the coupon's unused codes.
		assertEquals("0", backend.last("V2MUserUnionCouponDetailList").get("type"));
		ListView list = (ListView) codes.findViewById(R.id.fuliquanlist_son_mlistv);
		// Row 1 is the second code, d2, whose fid f2 is what the detail request must send.
		View second = row(list, 1);
		assertTrue(AppRun.texts(second).contains("面值50元"));
		second.performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgClDuihuanmadetails);
		assertEquals("f2", backend.last("V2MUserUnionCouponDetail").get("id"));
		String texts = AppRun.texts(detail.getWindow().getDecorView());
		// price and totalPrice are shown as price/total, here 50/100.
		assertTrue(texts, texts.contains("兑换编码：8800123") && texts.contains("发放金额：50/100") && texts.contains("全市通用"));
		backend.reply("V2UserCostQrNew", MRet.class, "{code:1,msg:'283746501928'}");
		detail.findViewById(R.id.duihuanmadetails_btn_dhuan).performClick();
		Activity payCode = AppRun.next();
		assertTrue(AppRun.screen(payCode) instanceof FrgPayCode);
		// Redeeming from the detail requests a pay code with paytype -1, and the returned msg is
		// shown as the code.
		assertEquals("-1", backend.last("V2UserCostQrNew").get("paytype"));
		assertTrue(AppRun.texts(payCode.getWindow().getDecorView()).contains("283746501928"));
	}

	@Test
	public void couponCodesStayAfterTurning() {
		Activity shown = couponCodes();
		// Requests made before turning are counted out. Afterwards the codes requests sent, as
		// id/type, must be exactly one c7/0, so the rebuilt screen reloads from its saved
		// arguments.
		int before = backend.requests().size();
		AppRun.turn(shown);
		assertEquals("[c7/0]", sentSince(before, r -> r.method.equals("V2MUserUnionCouponDetailList"), r -> r.get("id") + "/" + r.get("type")));
	}

	@Test
	public void theExchangeCentreListsStoresThenTheirGoodsAndOpensOne() {
		backend.reply("V2MStoreUnionCouponStoreList", MUnionCouponStoreDetailList.class, "{list:[{id:'s1',storename:'惠民超市',changeCnt:'17',distance:'300m'},{id:'s2',storename:'阳光书店',distance:'1.2km'}]}");
		backend.reply("V2MStoreUnionGoodsList", MStoreUnionCouponGoodsList.class, "{list:[{id:'g5',name:'食用油',price:'50',num:'9',storename:'阳光书店',imgs:'a.jpg'}]}");
		backend.reply("V2MStoreUnionCouponGoodsDetail", MStoreUnionCouponGoods.class, "{id:'g5',name:'食用油',storename:'阳光书店',num:'9',info:'5升装',price:'50',imgs:'a.jpg',cotnent:'/goods/g5'}");
		Activity codes = couponCodes();
		// The exchange centre button switches the pager page. Its store list request must carry
		// the coupon as couponid.
		codes.findViewById(R.id.foliquanlist_rbtn_dhzxin).performClick();
		AppRun.settle();
		assertEquals("c7", backend.last("V2MStoreUnionCouponStoreList").get("couponid"));
		// The list is looked up in the visible page, since each pager page holds its own list with
		// the same id.
		ListView list = (ListView) shown(codes).getView().findViewById(R.id.fuliquanlist_son_mlistv);
		View store = row(list, 1);
		assertTrue(AppRun.texts(store).contains("阳光书店"));
		// Row 1 is the second store, s2. Tapping it fills the same list with that store's goods,
		// so row 0 is then the first goods item.
		store.performClick();
		AppRun.settle();
		assertEquals("s2", backend.last("V2MStoreUnionGoodsList").get("storeid"));
		View goods = row(list, 0);
		assertTrue(AppRun.texts(goods).contains("50元"));
		goods.performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgGoodsdetailsDhuan);
		assertEquals("g5", backend.last("V2MStoreUnionCouponGoodsDetail").get("gid"));
		String texts = AppRun.texts(detail.getWindow().getDecorView());
		assertTrue(texts, texts.contains("食用油") && texts.contains("5升装") && texts.contains("¥50"));
	}

	/** The page of a pager screen the user sees. */
	private static Fragment shown(Activity host) {
		// getUserVisibleHint marks the selected pager page; null comes back when no page matches.
		for (Fragment f : AppRun.screen(host).getChildFragmentManager().getFragments()) {
			if (f instanceof FrgClFuliquanlistSon && f.getUserVisibleHint()) return f;
		}
		return null;
	}

	@Test
	public void redeemingGoodsShowsItsCodesAndWaitsForTheStoreToScanThem() throws Exception {
		login();
		backend.reply("V2CouponGoodsQr", MUnoinCouponQr.class, "{code:'1111 2222,3333 4444',info:'请向商家出示',msg:'qr-77'}");
		backend.reply("V2StoreCheckQrIsOk", MV2CheckResultGoods.class, "{code:1,goodsname:'食用油一桶'}");
		// Extras are passed as name/value pairs: coupon mid, goods gid, title and the store name
		// as info.
		Activity redeem = AppRun.open(FrgGoosduihuan.class, NoTitleAct.class, "mid", "c7", "gid", "g5", "title", "食用油", "info", "惠民超市");
		assertEquals("g5", backend.last("V2CouponGoodsQr").get("gid"));
		assertEquals("c7", backend.last("V2CouponGoodsQr").get("mid"));
		String texts = AppRun.texts(redeem.getWindow().getDecorView());
		assertTrue(texts, texts.contains("3333 4444") && texts.contains("请向商家出示") && texts.contains("惠民超市"));
		// The scan check is polled in real time, so the test waits up to 40 × 100 ms for the
		// request before settling.
		for (int i = 0; i < 40 && backend.last("V2StoreCheckQrIsOk") == null; i++) Thread.sleep(100);
		AppRun.settle();
		assertEquals("qr-77", backend.last("V2StoreCheckQrIsOk").get("msg"));
		Activity done = AppRun.next();
		assertTrue(AppRun.screen(done) instanceof FrgClPaysuccessFuli);
		texts = AppRun.texts(done.getWindow().getDecorView());
		assertTrue(texts, texts.contains("食用油一桶") && texts.contains("惠民超市"));
		// After a successful check the redeem screen must finish itself.
		assertTrue(redeem.isFinishing());
	}
}
