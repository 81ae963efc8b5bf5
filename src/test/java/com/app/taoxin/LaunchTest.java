/*
 * Runs the app from its Loading activity to the home screen, with backend replies stubbed in
 * setUp: a matched city, the home feed's config and two goods, and the commission rates. launch
 * builds Loading with a given intent, checks that the city match asked for the nationwide default,
 * advances two seconds and returns the next activity as home. The tests check the feed's contents,
 * tab switching and its login gate, and that a push jump given to Loading reaches the goods
 * detail.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.app.taoxin.act.Loading;
import com.app.taoxin.frg.FraLogin;
import com.app.taoxin.frg.FrgClDaka;
import com.app.taoxin.frg.FrgCxHome;
import com.app.taoxin.frg.FrgWode;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.service.GetuiGoto;
import com.app.taoxin.tbkmodel.Map_data;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MTaobaokeCommission;
import com.daltetia.fx.proto.MTaobaokeRet;
import com.daltetia.fx.proto.MTbGoods;
import com.daltetia.fx.proto.MTbGoodsList;
import com.mdx.framework.activity.IndexAct;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;


/** A1: from the launcher to the home screen. */
public class LaunchTest extends JobTest {
	@Before
	public void setUp() {
		MRet city = new MRet();
		city.code = 0;
		// msg holds a code and a name separated by a comma; the home test expects F.areaCode to be
		// 320100, the part before the comma.
		city.msg = "320100,南京市";
		backend.reply("MCityMatch", city);
		MTaobaokeRet config = new MTaobaokeRet();
		config.type = 2;
		// This key comes back as the catecode of the goods-list request.
		config.key = "女装";
		backend.reply("V2MTaobaokeIndexConfig", config);
		MTbGoodsList goods = new MTbGoodsList();
		goods.list = Arrays.asList(goods("7001", "羊毛围巾", "89.00"), goods("7002", "棉麻长裙", "129.00"));
		backend.reply("V2MTaobaoKeGoodsList", goods);
		MTaobaokeCommission rate = new MTaobaokeCommission();
		rate.userBuyRate = "0.3";
		rate.vipbuyRate = "0.5";
		backend.reply("V2CommissionRateInfo", rate);
	}

	private static MTbGoods goods(String id, String title, String price) {
		MTbGoods g = new MTbGoods();
		g.id = id;
		g.title = title;
		g.price = price;
		g.sellcnt = "10";
		g.couponinfo = "满50元减5元";
		return g;
	}

	private Activity launch(Intent intent) {
		Robolectric.buildActivity(Loading.class, intent).setup();
		Activity loading = AppRun.next();
		assertEquals("全国", backend.last("MCityMatch").get("city"));
		// The loading screen moves on only after a delay, so two seconds of simulated time pass
		// before home is taken.
		AppRun.later(2000);
		return AppRun.next();
	}

	@Test
	public void launcherOpensHomeWithTheFeed() {
		Activity home = launch(new Intent());
		assertTrue(home instanceof IndexAct);
		assertTrue(AppRun.screen(home) instanceof FrgCxHome);
		assertEquals("320100", F.areaCode);
		assertEquals("女装", backend.last("V2MTaobaoKeGoodsList").get("catecode"));
		String texts = AppRun.texts(home.getWindow().getDecorView());
		assertTrue(texts, texts.contains("羊毛围巾") && texts.contains("¥ 89.00"));
		ListView feed = (ListView) home.findViewById(R.id.cltb_rankinglist_mlistv);
		// The second stubbed goods sits at feed position 2, so one item comes before the first
		// goods in the list.
		assertEquals("棉麻长裙", ((Map_data) feed.getItemAtPosition(2)).getTitle());
	}

	@Test
	public void tabsSwitchAndAskForLoginFirst() {
		Activity home = launch(new Intent());
		find(home.getWindow().getDecorView(), "我的").performClick();
		AppRun.settle();
		assertTrue(shown(home) instanceof FrgWode);
		// This tab needs a signed-in user: the login screen opens and the shown page stays
		// FrgWode.
		find(home.getWindow().getDecorView(), "优选").performClick();
		AppRun.settle();
		assertTrue(AppRun.screen(AppRun.next()) instanceof FraLogin);
		assertTrue(shown(home) instanceof FrgWode);
		// After signing in, a tab that was never gated before switches the page directly.
		login();
		find(home.getWindow().getDecorView(), "打卡").performClick();
		AppRun.settle();
		assertTrue(shown(home) instanceof FrgClDaka);
	}

	/** The page of the checked home tab. */
	private static Fragment shown(Activity home) {
		// Returns the first visible child fragment of home's sliding fragment, or null if none is
		// visible.
		for (Fragment f : ((FrgCxHome) AppRun.screen(home)).mSlidingFragment.getChildFragmentManager().getFragments()) {
			if (f.isVisible()) {
				return f;
			}
		}
		return null;
	}

	@Test
	public void pushJumpIsHandedOnToTheHomeScreen() {
		Intent intent = new Intent().putExtra("jump", new GetuiGoto(2, "7001"));
		launch(intent);
		Intent opened;
		// Other activities started during launch are skipped until one names FrgGoodsDetail in its
		// className extra.
		do {
			opened = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		} while (opened != null && !FrgGoodsDetail.class.getName().equals(opened.getStringExtra("className")));
		// The goods id 7001 given to GetuiGoto arrives as the mid extra of the detail screen.
		assertEquals("7001", opened.getStringExtra("mid"));
	}
}
