/*
 * Drives the group-buy and worker-assistance screens through the app's own home-tile routing, with
 * canned backend replies registered per request method before each screen opens. tile() builds a
 * bare host activity, lets FxMainTupian route a tile type, settles pending work and returns the
 * activity started next. The red-packet tests reuse tile() as well. Each test then walks the
 * started screens, checks what they render, and checks the parameters that reached the backend
 * through sent() or sentSince(). Replies must be registered before tile() is called, because the
 * lists are requested while the screen is being set up.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.taoxin.act.ActClCanyupintuan;
import com.app.taoxin.act.ActClPindaning;
import com.app.taoxin.act.ActClZhigongbangfu;
import com.app.taoxin.frg.FrgClMypindan;
import com.app.taoxin.frg.FrgClPintuan;
import com.app.taoxin.frg.FrgClPintuandetail;
import com.app.taoxin.frg.FrgPubWebView;
import com.app.taoxin.item.FxMainTupian;
import com.daltetia.common.proto.MNewsList;
import com.daltetia.common.proto.MV2PinGoods;
import com.daltetia.common.proto.MV2PinGoodsList;
import com.daltetia.common.proto.MV2PinGroupList;
import com.daltetia.fx.proto.MCateList;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.mdx.framework.widget.MPageListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.stream.Collectors;

/** E20: group buying; E21: worker assistance. Both open from the home tiles. */
public class BenefitGroupBuyTest extends JobTest {

	/** Opens what the home picture tile of that type opens. */
	static Activity tile(int type) {
		// setup() takes the host through create, start and resume, so it can start another
		// activity the way the live home page does.
		Activity home = Robolectric.buildActivity(Activity.class).setup().get();
		// Routing goes through the same static entry the home picture tile uses, so each test also
		// covers the mapping from tile type to screen.
		FxMainTupian.panDuan2Where(home, type, null, null);
		// Pending posted work has to run first, so that the start requested by the routing has
		// happened before next() picks it up.
		AppRun.settle();
		return AppRun.next();
	}

	/** The values of a parameter over the requests of a method, sorted. */
	private String sent(String method, String param) {
		// Sorting makes the result independent of the order in which parallel list loads arrive.
		// For example, one goods request per category gives "[c1, c2]" whichever category was
		// asked first.
		return backend.requests().stream().filter(r -> r.method.equals(method)).map(r -> r.get(param)).sorted().collect(Collectors.toList()).toString();
	}

	@Test
	public void groupBuyGoodsAreListedByCategoryAndAGroupIsJoined() throws Exception {
		login();
		backend.reply("MCategoryList", MCategoryList.class, "{list:[{id:'c1',title:'生鲜'},{id:'c2',title:'日用'}]}");
		backend.reply("V2MPinGoodsList", MV2PinGoodsList.class, "{list:[{id:'p1',name:'脐橙5斤',price:'19.9',pincnt:'120'},{id:'p2',name:'纸巾一提',price:'12.8',pincnt:'80'}]}");
		backend.reply("V2MNewsPinGoodsList", MV2PinGroupList.class, "{list:[{id:'g0',name:'小王'}]}");
		// The detail fields drive the texts checked later: nowPing 2 gives the joining line,
		// sellcnt 80 and count 3 give the sold and team-size line, and groups supplies the group
		// rows.
		backend.reply("V2MPinGoodsDetail", MV2PinGoods.class, "{id:'p2',name:'纸巾一提',price:'12.8',oldPrice:'16',sellcnt:'80',count:'3',nowPing:'2',"
				+ "imgs:'a.jpg',content:'/pin/p2',storename:'惠民超市',goodscnt:'40',iscollect:0,"
				+ "groups:[{id:'g1',name:'小李',remain:'1',endtime:'05:00:00',goodsid:'p2'},{id:'g2',name:'小赵',remain:'2',endtime:'09:00:00',goodsid:'p2'}]}");
		// Type 105 lands on a fragment inside a host activity, so the check goes through screen()
		// rather than testing the activity's own class.
		Activity pin = tile(105);
		assertTrue(AppRun.screen(pin) instanceof FrgClPintuan);
		MPageListView goods = (MPageListView) pin.findViewById(R.id.pintuan_mlistv);
		// Each of the two categories asks V2MPinGoodsList once, with its own id as mid.
		assertEquals("[c1, c2]", sent("V2MPinGoodsList", "mid"));
		// The list holds the two goods of one reply, not four from both category requests.
		assertEquals(2, goods.getListAdapter().getCount());
		// The news request completes off the main thread, so the test polls up to 40 times at 100
		// ms (about 4 seconds) before settling its posted result into the view.
		for (int i = 0; i < 40 && backend.last("V2MNewsPinGoodsList") == null; i++) Thread.sleep(100);
		AppRun.settle();
		assertTrue(AppRun.texts(pin.getWindow().getDecorView()).contains("小王发起拼单 >"));
		// Row 1 is the second goods item, p2, which is the one whose detail reply was registered.
		View row = BenefitCouponTest.row(goods, 1);
		assertTrue(AppRun.texts(row).contains("纸巾一提"));
		// The detail opens from the row's state label, so the click goes to that view and not to
		// the row.
		row.findViewById(R.id.pintuan_tv_state).performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgClPintuandetail);
		assertEquals("p2", backend.last("V2MPinGoodsDetail").get("mid"));
		String texts = AppRun.texts(detail.getWindow().getDecorView());
		// Worked from the detail reply: nowPing 2 gives the joining line, sellcnt 80 and count 3
		// give the sold-and-team text with its two spaces, and the second group's name is listed
		// as well.
		assertTrue(texts, texts.contains("2人正在拼单，可直接参与") && texts.contains("已拼80件  3人团") && texts.contains("小赵"));
		detail.findViewById(R.id.pintuandetail_tv_more).performClick();
		Activity groups = AppRun.next();
		// The full group list is a plain activity, not a fragment host, hence the direct
		// instanceof.
		assertTrue(groups instanceof ActClPindaning);
		// Row 0 is group g1, the group with one place left.
		View group = BenefitCouponTest.row(groups.findViewById(R.id.pindaning_listv), 0);
		assertTrue(AppRun.texts(group).contains("小李"));
		group.findViewById(R.id.pindaning_tv_qpdan).performClick();
		Activity join = AppRun.next();
		assertTrue(join instanceof ActClCanyupintuan);
		// g1's remain '1' and endtime '05:00:00' are combined into the join page's notice.
		assertTrue(AppRun.texts(join.getWindow().getDecorView()).contains("仅剩1个名额，05:00:00后结束"));
		join.findViewById(R.id.canyupintuan_btn_cypdan).performClick();
		AppRun.settle();
		// The order screen is started through the application context, so it is read from the
		// application shadow's start queue.
		Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ConfirmOrderAct.class.getName(), order.getComponent().getClassName());
		assertEquals("p2", order.getStringExtra("goods"));
		assertEquals("g1", order.getStringExtra("ptid"));
		// getIntExtra falls back to 0, so reading 3 proves the extra was actually set.
		assertEquals(3, order.getIntExtra("ispdan", 0));
		// Joining closes both the join page and the group list.
		assertTrue(join.isFinishing() && groups.isFinishing());
	}

	@Test
	public void groupBuyCategoriesStayAfterTurning() {
		// This test runs without login(), yet both lists still load.
		backend.reply("MCategoryList", MCategoryList.class, "{list:[{id:'c1',title:'生鲜'},{id:'c2',title:'日用'}]}");
		backend.reply("V2MPinGoodsList", MV2PinGoodsList.class, "{list:[{id:'p1',name:'脐橙5斤',price:'19.9',pincnt:'120'}]}");
		Activity shown = tile(105);
		// Requests made so far are counted, so that only what the recreated screen sends is
		// compared.
		int before = backend.requests().size();
		// After the configuration change, the new screen must ask for goods for both c1 and c2
		// again, which shows that its category tabs were rebuilt.
		AppRun.turn(shown);
		assertEquals("[c1, c2]", sentSince(before, r -> r.method.equals("V2MPinGoodsList"), r -> r.get("mid")));
	}

	@Test
	public void myGroupBuysAreListed() {
		login();
		backend.reply("MCategoryList", MCategoryList.class, "{list:[{id:'c1',title:'生鲜'}]}");
		// The state 2 row is expected to show the group-success label checked at the end.
		backend.reply("V2MMyPinGoodsList", MV2PinGroupList.class, "{list:[{id:'g1',goodsname:'脐橙5斤',tgprice:'19.9',state:2}]}");
		Activity pin = tile(105);
		pin.findViewById(R.id.pintuan_tv_mypdan).performClick();
		Activity mine = AppRun.next();
		assertTrue(AppRun.screen(mine) instanceof FrgClMypindan);
		assertTrue(backend.last("V2MMyPinGoodsList") != null);
		MPageListView list = (MPageListView) mine.findViewById(R.id.mypingdan_mlistv);
		// One group in the reply gives exactly one row.
		assertEquals(1, list.getListAdapter().getCount());
		assertTrue(AppRun.texts(BenefitCouponTest.row(list, 0)).contains("脐橙5斤"));
		assertTrue(AppRun.texts(BenefitCouponTest.row(list, 0)).contains("拼团成功"));
	}

	@Test
	public void workerAssistanceListsNewsByCategoryAndOpensOne() {
		// Assistance categories arrive in a cate array, not in list.
		backend.reply("V2MBangFuCategory", MCateList.class, "{cate:[{id:'b1',title:'困难帮扶'},{id:'b2',title:'法律援助'}]}");
		backend.reply("V2MBangFuList", MNewsList.class, "{list:[{title:'冬季送温暖',time:'2026-12-01',num:'35',url:'http://127.0.0.1/n/1'},{title:'大病救助申请',time:'2026-11-20',num:'12',url:'http://127.0.0.1/n/2'}]}");
		// Type 33 opens the assistance activity itself rather than a fragment host.
		Activity help = tile(33);
		assertTrue(help instanceof ActClZhigongbangfu);
		assertTrue(AppRun.texts(help.getWindow().getDecorView()).contains("法律援助"));
		// Here each category's news request carries the category under id, not mid.
		assertEquals("[b1, b2]", sent("V2MBangFuList", "id"));
		MPageListView list = (MPageListView) help.findViewById(R.id.zhigongbangfu_mlistv);
		assertEquals(2, list.getListAdapter().getCount());
		View row = BenefitCouponTest.row(list, 1);
		assertTrue(AppRun.texts(row).contains("大病救助申请"));
		// A row click opens the shared web page and passes the row's url in the intent extra
		// "url".
		row.performClick();
		Activity page = AppRun.next();
		assertTrue(AppRun.screen(page) instanceof FrgPubWebView);
		assertEquals("http://127.0.0.1/n/2", page.getIntent().getStringExtra("url"));
	}

	@Test
	public void workerAssistanceCategoriesStayAfterTurning() {
		backend.reply("V2MBangFuCategory", MCateList.class, "{cate:[{id:'b1',title:'困难帮扶'},{id:'b2',title:'法律援助'}]}");
		Activity shown = tile(33);
		// The baseline excludes the loads made on first open.
		int before = backend.requests().size();
		AppRun.turn(shown);
		assertEquals("[b1, b2]", sentSince(before, r -> r.method.equals("V2MBangFuList"), r -> r.get("id")));
	}
}
