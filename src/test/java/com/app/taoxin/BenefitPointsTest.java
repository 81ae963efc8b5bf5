/*
 * Tests the points mall, its exchange history and points log, and the lucky draw, all opened
 * through the home tiles that BenefitGroupBuyTest.tile uses. Before opening, tile logs in and
 * registers a user-info reply with credit 800. GOODS is the shared goods reply; the mall and draw
 * lists show it two per row, while the history shows one per row.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.frg.FrgFxChoujiang;
import com.app.taoxin.frg.FrgFxChoujiangDetail;
import com.app.taoxin.frg.FrgFxDuihuanDetail;
import com.app.taoxin.frg.FrgFxJifenduihuanHistory;
import com.app.taoxin.frg.FrgFxJifenshangcheng;
import com.app.taoxin.frg.FrgJiFenRiZhi;
import com.app.taoxin.frg.FrgZhongjiang;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MCateList;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.daltetia.common.proto.MCreditLogList;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.MPageListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** E19: the points mall, its exchange history and points log, and the lucky draw. */
public class BenefitPointsTest extends JobTest {
	/**
	 * Three goods with credit costs 500, 300 and 100 and stock 20, 8 and 50. Two per row, they
	 * fill two rows, the second holding only cg3.
	 */
	private static final String GOODS = "{list:[{id:'cg1',title:'保温杯',credit:500,price:'59',total:'20',goodsId:'g1',priceId:'pr1',endTime:'2026-12-31'},"
			+ "{id:'cg2',title:'雨伞',credit:300,price:'39',total:'8',goodsId:'g2',priceId:'pr2',endTime:'2026-12-30'},"
			+ "{id:'cg3',title:'毛巾',credit:100,price:'15',total:'50',goodsId:'g3',priceId:'pr3',endTime:'2026-12-29'}]}";

	private Activity tile(int type) {
		login();
		backend.reply("MGetUserInfo", MUser.class, "{id:'u1',credit:800,creditCnt:1500}");
		return BenefitGroupBuyTest.tile(type);
	}

	@Test
	public void pointsGoodsAreListedByCategoryAndExchangedThroughTheOrderScreen() {
		backend.reply("MCreditGoodsCate", MCateList.class, "{cate:[{id:'k1',title:'家居'},{id:'k2',title:'数码'}]}");
		backend.reply("MCreditGoodsList", MCreditGoodsList.class, GOODS);
		// Type 3 opens the mall, whose first category k1 is loaded first.
		Activity mall = tile(3);
		assertTrue(AppRun.screen(mall) instanceof FrgFxJifenshangcheng);
		String texts = AppRun.texts(mall.getWindow().getDecorView());
		assertTrue(texts, texts.contains("800") && texts.contains("数码"));
		assertEquals("k1", backend.last("MCreditGoodsList").get("cateId"));
		MPageListView list = (MPageListView) mall.findViewById(R.id.mMPageListView);
		// Three goods are shown two per row, so the adapter holds 2 rows.
		assertEquals(2, list.getListAdapter().getCount());
		View pair = BenefitCouponTest.row(list, 0);
		assertTrue(AppRun.texts(pair).contains("雨伞") && AppRun.texts(pair).contains("300积分"));
		HorizontalListView cates = (HorizontalListView) mall.findViewById(R.id.hlv_fenlei);
		((ViewGroup) cates.getChildAt(0)).getChildAt(1).performClick();
		AppRun.settle();
		assertEquals("k2", backend.last("MCreditGoodsList").get("cateId"));
		// The pair row was built before the category switch, so its right half is still cg2 with
		// stock 8.
		pair.findViewById(R.id.mLinearLayout_2).performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgFxDuihuanDetail);
		assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("库存：8"));
		detail.findViewById(R.id.clk_mTextView_chou).performClick();
		Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ConfirmOrderAct.class.getName(), order.getComponent().getClassName());
		assertEquals("cg2", order.getStringExtra("fid"));
		assertEquals("g2", order.getStringExtra("goods"));
		assertEquals("pr2", order.getStringExtra("guigeId"));
		// isCredit is read as a double extra with a default of 0, so a missing extra fails the
		// check.
		assertEquals(1d, order.getDoubleExtra("isCredit", 0), 0);
	}

	@Test
	public void exchangeHistoryAndPointsLogOpenFromTheMall() {
		// The history shows the same goods one per row, so it has 3 rows, and row 2 is cg3 at 100
		// credits.
		backend.reply("MCreditExchangeList", MCreditGoodsList.class, GOODS);
		backend.reply("MCreditLogList", MCreditLogList.class, "{list:[{title:'签到',credit:'10',time:'2026-12-01',type:1},{title:'抽奖',credit:'50',time:'2026-12-02',type:2}]}");
		Activity mall = tile(3);
		mall.findViewById(R.id.clk_mTextView_jifenjilu).performClick();
		Activity history = AppRun.next();
		assertTrue(AppRun.screen(history) instanceof FrgFxJifenduihuanHistory);
		MPageListView list = (MPageListView) history.findViewById(R.id.mMPageListView);
		assertEquals(3, list.getListAdapter().getCount());
		assertTrue(AppRun.texts(BenefitCouponTest.row(list, 2)).contains("100积分可兑换"));
		// The points-log entry is tapped on the mall screen, which stays open under the history.
		mall.findViewById(R.id.lin_zhichu).performClick();
		Activity log = AppRun.next();
		assertTrue(AppRun.screen(log) instanceof FrgJiFenRiZhi);
		// The log requests type 2 and shows the 800 credits of the user-info reply.
		assertEquals("2", backend.last("MCreditLogList").get("type"));
		assertTrue(AppRun.texts(log.getWindow().getDecorView()).contains("800"));
		list = (MPageListView) log.findViewById(R.id.mMPageListView);
		assertTrue(AppRun.texts(BenefitCouponTest.row(list, 1)).contains("抽奖"));
	}

	@Test
	public void aWinningDrawLeadsToTheWinningsList() {
		backend.reply("MLotteryGoodsList", MCreditGoodsList.class, GOODS);
		backend.reply("MLottery", MRet.class, "{code:1}");
		backend.reply("MUserLotteryList", MCreditGoodsList.class, "{list:[{id:'cg2',title:'雨伞',endTime:'2026-12-15'}]}");
		F.mUser = new MUser();
		// The draw first shows this preset 400, and shows the 800 of the user-info reply only
		// after a draw.
		F.mUser.credit = 400;
		Activity draw = tile(4);
		assertTrue(AppRun.screen(draw) instanceof FrgFxChoujiang);
		assertTrue(AppRun.texts(draw.getWindow().getDecorView()).contains("400"));
		View pair = BenefitCouponTest.row(draw.findViewById(R.id.mMPageListView), 0);
		// The left half is cg1 at 500 credits, more than 400, so drawing only gives the
		// not-enough-points toast.
		pair.findViewById(R.id.mLinearLayout_1).performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgFxChoujiangDetail);
		assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("抽奖(消耗500积分)"));
		detail.findViewById(R.id.clk_mTextView_chou).performClick();
		assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
		// The right half is cg2 at 300 credits, within 400, so the draw request goes out with id
		// cg2.
		pair.findViewById(R.id.mLinearLayout_2).performClick();
		detail = AppRun.next();
		detail.findViewById(R.id.clk_mTextView_chou).performClick();
		AppRun.settle();
		assertEquals("cg2", backend.last("MLottery").get("id"));
		// The result appears after delayed steps; five advances of 5000 ms, 25 s in all, let them
		// run until the dialog shows.
		for (int i = 0; i < 5; i++) AppRun.later(5000);
		Dialog dialog = ShadowDialog.getLatestDialog();
		String texts = AppRun.texts(dialog.getWindow().getDecorView());
		assertTrue(texts, texts.contains("恭喜你获得一等奖！"));
		assertTrue(AppRun.texts(draw.getWindow().getDecorView()).contains("800"));
		// The dialog's claim button opens the winnings list, filled from the MUserLotteryList
		// reply.
		dialog.findViewById(R.id.tv_lingqu).performClick();
		Activity won = AppRun.next();
		assertTrue(AppRun.screen(won) instanceof FrgZhongjiang);
		assertTrue(AppRun.texts(won.getWindow().getDecorView()).contains("雨伞"));
	}
}
