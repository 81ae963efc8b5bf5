/*
 * Robolectric tests for the meet-people and stranger screens. They drive the real fragments
 * through AppRun and answer every server call with canned replies registered on the shared backend
 * before the screen asks. socialEntry is the common way in: it runs the home screen first, opens
 * the social screen, and taps one of its header entries. Each test then clicks through the screens
 * and checks both the request parameters recorded by backend.last and the text or toasts shown.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.frg.FrgCxHome;
import com.app.taoxin.frg.FrgShejiao;
import com.app.taoxin.frg.FrgTxFriendDetail;
import com.mdx.framework.activity.IndexAct;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.SUserList;
import com.daltetia.common.proto.SShareChatApply;
import com.daltetia.common.proto.SShareChatGroup;
import com.daltetia.common.proto.SShareChatGroupList;
import com.daltetia.ouyu.frg.FrgCreattribe;
import com.daltetia.ouyu.frg.FrgFriendapply;
import com.daltetia.ouyu.frg.FrgNameedit;
import com.daltetia.ouyu.frg.FrgPersongroupinfo;
import com.daltetia.ouyu.frg.FrgPersoninfo;
import com.daltetia.ouyu.frg.FrgPersonmsginfo;
import com.daltetia.ouyu.frg.FrgStrangerlist;
import com.mdx.framework.Frame;
import com.daltetia.common.proto.SShareMeetUser;
import com.daltetia.common.proto.SShareMeetUsers;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.ouyu.act.ActOuyuinfovp;
import com.daltetia.ouyu.act.ActOuyusplash;
import com.daltetia.ouyu.item.CardFrameLayout;
import com.mdx.framework.activity.NoTitleAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** G7 encounters and G8 strangers, friend applications and groups (ouyu). */
public class ModuleMeetJobsTest extends JobTest {

	/** Opens the home, then the social screen, and taps one of the entries of its header. */
	static Activity socialEntry(backend.Backend backend, int entry) {
		// The home screen must run first because it gives the modules the hooks they use later to
		// open the app's own screens, such as the friend detail page.
		openHome();
		// Both replies are registered before the social screen opens, because it requests its
		// focus list and the nearby people as soon as it loads.
		backend.reply("SSocialFocusList", MFocusList.class, "{}");
		backend.reply("SSocialNear", SUserList.class, "{users:[]}");
		Activity social = AppRun.open(FrgShejiao.class, NoTitleAct.class);
		// the home screen's location fix asks the social screen to load the people near
		Frame.HANDLES.sentAll("FrgShejiao", 10002, null);
		// settle runs the queued work, so the nearby list and the header views exist before the
		// loop below reads them.
		AppRun.settle();
		ListView list = (ListView) social.findViewById(R.id.mMPageListView);
		// Each header view is built through the adapter and searched for the requested id. The
		// first header that contains it is clicked, and the activity that click starts is
		// returned.
		for (int i = 0; i < list.getHeaderViewsCount(); i++) {
			View label = list.getAdapter().getView(i, null, list).findViewById(entry);
			if (label != null) {
				label.performClick();
				return AppRun.next();
			}
		}
		// Reached only when no header view holds the id, so a changed layout fails loudly here.
		throw new AssertionError("no such entry");
	}

	/** Runs the home screen, which hands the modules the app's screens (their hooks). */
	static void openHome() {
		AppRun.open(FrgCxHome.class, IndexAct.class);
		// Drains every activity the home screen starts. Otherwise a later AppRun.next() would
		// return one of them instead of the screen the test opened.
		while (AppRun.next() != null) {
		}
	}

	@Test
	public void encounterCardsAreLikedAndLeadToAFriendRequest() {
		login();
		backend.reply("SShareMeetUsers", SShareMeetUsers.class, "{}");
		// Two cards are served. m1 is on top at first, so the like below must go to m1, and the
		// screen opened afterwards belongs to m2.
		backend.reply("SShareMeetUser", SShareMeetUsers.class, "{user:[{id:'m1',nickName:'小林',age:'35',sex:1,imgs:'a1,a2'},{id:'m2',nickName:'阿花',age:'22',sex:0,imgs:'b1'}]}");
		backend.reply("SShareMeetLikeUser", MRet.class, "{code:0}");
		backend.reply("SShareMeetInfo", SShareMeetUser.class, "{id:'m2',nickName:'阿花',age:'22',sex:0,like:0,isFriend:0,imgs:'b1',job:'设计师',myLabel:'爱猫,旅行'}");
		backend.reply("SShareMeetAddApply", MRet.class, "{code:0}");
		Activity meet = socialEntry(backend, R.id.clktv_ouyu);
		assertTrue(meet instanceof ActOuyusplash);
		CardFrameLayout cards = (CardFrameLayout) meet.findViewById(R.id.cardcontent);
		assertEquals(2, cards.recommends.size());
		// The card line joins nickname and age with two spaces, so nickName '小林' and age '35'
		// render as "小林  35".
		assertTrue(AppRun.texts(cards), AppRun.texts(cards).contains("小林  35"));
		meet.findViewById(R.id.like).performClick();
		AppRun.settle();
		assertEquals("m1", backend.last("SShareMeetLikeUser").get("userId"));
		// type "1" is the value the like button sends for m1.
		assertEquals("1", backend.last("SShareMeetLikeUser").get("type"));
		// By now the liked card m1 has left the stack, so tapping the card background loads the
		// profile of m2. The assertion on userId checks exactly that.
		meet.findViewById(R.id.acbg).performClick();
		Activity profile = AppRun.next();
		assertTrue(profile instanceof ActOuyuinfovp);
		assertEquals("m2", backend.last("SShareMeetInfo").get("userId"));
		String texts = AppRun.texts(profile.getWindow().getDecorView());
		assertTrue(texts, texts.contains("阿花 ,  22") && texts.contains("设计师") && texts.contains("爱猫"));
		profile.findViewById(R.id.mTextView_jiahaoyou).performClick();
		AppRun.settle();
		assertEquals("m2", backend.last("SShareMeetAddApply").get("id"));
		// The add-friend reply carries code 0, and this toast is the result the screen shows for
		// it.
		assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ownEncounterProfileIsEditedAndGetsPhotos() throws Exception {
		login();
		backend.reply("SShareMeetUser", SShareMeetUsers.class, "{user:[]}");
		backend.reply("SShareMeetInfo", SShareMeetUser.class, "{id:'u1',nickName:'我',age:'28',sex:1,like:0,isFriend:0,imgs:'i1',job:'教师'}");
		// The edit, upload and image-add replies here all carry code 1, unlike the code 0 replies
		// in the encounter test.
		backend.reply("SShareMeetInfoEdit", MRet.class, "{code:1}");
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img/m5.jpg'}");
		backend.reply("SShareMeetImgAdd", MRet.class, "{code:1}");
		Activity meet = socialEntry(backend, R.id.clktv_ouyu);
		meet.findViewById(R.id.headlayout_btnright).performClick();
		Activity mine = AppRun.next();
		assertEquals("u1", backend.last("SShareMeetInfo").get("userId"));
		mine.findViewById(R.id.headlayout_btnright).performClick();
		Activity edit = AppRun.next();
		assertTrue(AppRun.screen(edit) instanceof FrgPersoninfo);
		assertEquals("教师", ((TextView) edit.findViewById(R.id.personinfo_llayoutzhiye)).getText().toString());

		edit.findViewById(R.id.personinfo_edtname).performClick();
		Activity name = AppRun.next();
		assertTrue(AppRun.screen(name) instanceof FrgNameedit);
		// Tapping confirm while the name field is empty only shows a prompt toast and sends no
		// edit.
		name.findViewById(R.id.nameedit_btnconfrim).performClick();
		assertEquals("请输入", ShadowToast.getTextOfLatestToast());
		((EditText) name.findViewById(R.id.nameedit_edtname)).setText(" 大卫 ");
		AppRun.later(1000);
		name.findViewById(R.id.nameedit_btnconfrim).performClick();
		AppRun.settle();
		assertTrue(name.isFinishing());
		assertEquals("nickName", backend.last("SShareMeetInfoEdit").get("key"));
		assertEquals("大卫", backend.last("SShareMeetInfoEdit").get("value"));
		assertEquals("大卫", ((TextView) edit.findViewById(R.id.personinfo_edtname)).getText().toString());

		// The info request count is taken before the photo flow, so the last check can prove that
		// exactly one reload follows a successful image add.
		int loads = count("SShareMeetInfo");
		edit.findViewById(R.id.personinfo_mimgb).performClick();
		ModuleDateShareJobsTest.pickPhoto(edit);
		// The upload carries the picked image's encoded data, so its file parameter is far longer
		// than 100 characters. A short or empty value would mean no photo was sent.
		assertTrue(backend.last("MUploadFile").get("file").length() > 100);
		// The path the upload reply returns in msg is passed on unchanged as the img parameter of
		// the image-add call.
		assertEquals("img/m5.jpg", backend.last("SShareMeetImgAdd").get("img"));
		assertEquals(loads + 1, count("SShareMeetInfo"));
	}

	@Test
	public void strangerSearchOpensTheFoundPersonsProfile() {
		login();
		backend.reply("SSocialStarFriendList", SUserList.class, "{users:[]}");
		backend.reply("SMyFriends", SUserList.class, "{users:[]}");
		backend.reply("SShareMeetUserSearch", SUserList.class, "{users:[{id:'u7',nickName:'老周'},{id:'u8',nickName:'周周'}]}");
		backend.reply("SGetUserInfo", SUser.class, "{id:'u7',nickName:'老周',area:'南京',info:'爱钓鱼',isFocus:0,sex:1,age:'30'}");
		backend.reply("SShareMeetInfo", SShareMeetUser.class, "{id:'u7',nickName:'老周',imgs:''}");
		Activity friends = socialEntry(backend, R.id.clktv_haoyou);
		friends.findViewById(R.id.btn_right).performClick();
		Activity add = AppRun.next();
		// Searching with an empty keyword only shows a toast. Note that the expected text ends in
		// a tab character.
		add.findViewById(R.id.strangeradd_btnsendmsg).performClick();
		assertEquals("请输入关键字\t", ShadowToast.getTextOfLatestToast());
		((EditText) add.findViewById(R.id.strangeradd_edtname)).setText(" 周 ");
		AppRun.later(1000);
		add.findViewById(R.id.strangeradd_btnsendmsg).performClick();
		Activity found = AppRun.next();
		assertTrue(AppRun.screen(found) instanceof FrgStrangerlist);
		assertEquals("周", backend.last("SShareMeetUserSearch").get("key"));
		ListView list = (ListView) found.findViewById(R.id.strangerlist_listv);
		// The count is read from the MPageListView's own adapter, which excludes header views. Two
		// users come back, so it must be 2.
		assertEquals(2, ((com.mdx.framework.widget.MPageListView) list).getListAdapter().getCount());
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		// Tapping the name on the first result row opens the friend detail screen for u7 through
		// the home hook, which then requests that user's info.
		row.findViewById(R.id.itemstrangerlist_tvname).performClick();
		Activity person = AppRun.next();
		assertTrue(AppRun.screen(person) instanceof FrgTxFriendDetail);
		assertEquals("u7", backend.last("SGetUserInfo").get("userId"));
	}

	@Test
	public void personCardAsksToBeFriends() {
		login();
		backend.reply("SGetUserInfo", SUser.class, "{id:'u7',nickName:'老周',area:'南京',info:'爱钓鱼',isFocus:0}");
		backend.reply("SShareMeetAddApply", MRet.class, "{code:1}");
		// The fragment gets the user id from the "userid" extra and loads that user's info as soon
		// as it opens.
		Activity person = AppRun.open(FrgPersonmsginfo.class, NoTitleAct.class, "userid", "u7");
		assertEquals("u7", backend.last("SGetUserInfo").get("userId"));
		String texts = AppRun.texts(person.getWindow().getDecorView());
		assertTrue(texts, texts.contains("爱钓鱼") && texts.contains("加好友"));
		person.findViewById(R.id.personmsginfo_btnsendmsg).performClick();
		AppRun.settle();
		assertEquals("u7", backend.last("SShareMeetAddApply").get("id"));
		// This add-friend reply has code 1, and the toast shown here is the one the screen uses
		// for it.
		assertEquals("申请已发送", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nearbyGroupIsAskedToJoin() {
		login();
		// Fixes the location that the nearby-group request reports. The finally block clears both
		// properties so no later test inherits them.
		System.setProperty("amap.lat", "32.04");
		System.setProperty("amap.lng", "118.78");
		try {
			backend.reply("SSocialGroupCategory", com.daltetia.fx.proto.MCategoryList.class, "{}");
			backend.reply("SSocialNearGroup", SShareChatGroupList.class, "{group:[{id:'g1',name:'钓友会',userCnt:'12',distance:'800m'},{id:'g2',name:'跑团',userCnt:'30',distance:'2km'}]}");
			backend.reply("SShareChatGroupInfo", SShareChatGroup.class, "{id:'g2',name:'跑团',cateName:'运动',notice:'周六晨跑',userId:'u9',isJoin:0,user:[{id:'u9',nickName:'队长'}]}");
			backend.reply("SShareChatGroupApply", MRet.class, "{code:0}");
			Activity groups = socialEntry(backend, R.id.clktv_wodequn);
			assertEquals("32.04", backend.last("SSocialNearGroup").get("lat"));
			ListView list = (ListView) groups.findViewById(R.id.mMPageListView);
			// Position header+1 is the second group row, g2. The group info request must therefore
			// carry tribeId g2, not g1.
			list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).performClick();
			Activity group = AppRun.next();
			assertTrue(AppRun.screen(group) instanceof FrgPersongroupinfo);
			assertEquals("g2", backend.last("SShareChatGroupInfo").get("tribeId"));
			String texts = AppRun.texts(group.getWindow().getDecorView());
			assertTrue(texts, texts.contains("跑团") && texts.contains("周六晨跑"));
			group.findViewById(R.id.persongroupinfo_btnshenqingjiaru).performClick();
			AppRun.settle();
			assertEquals("g2", backend.last("SShareChatGroupApply").get("groupId"));
			assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
		} finally {
			System.clearProperty("amap.lat");
			System.clearProperty("amap.lng");
		}
	}

	@Test
	public void friendApplicationIsAccepted() {
		login();
		backend.reply("SShareChatApplyInfo", SShareChatApply.class, "{id:'a1',targetName:'老周',time:'12-01',state:1}");
		backend.reply("SShareChatApplyUpdate", MRet.class, "{code:0}");
		// The "type" extra with value 2 puts the screen in the mode where an accept button is
		// offered for the application.
		Activity apply = AppRun.open(FrgFriendapply.class, NoTitleAct.class, "applyId", "a1", "type", 2);
		assertEquals("a1", backend.last("SShareChatApplyInfo").get("applyId"));
		assertTrue(AppRun.texts(apply.getWindow().getDecorView()).contains("老周"));
		// The reply is swapped to state 2 before the tap because the screen reloads the
		// application after the update. The reloaded state drives the text and hides the accept
		// button.
		backend.reply("SShareChatApplyInfo", SShareChatApply.class, "{id:'a1',targetName:'老周',time:'12-01',state:2}");
		apply.findViewById(R.id.friendapply_btntongyi).performClick();
		AppRun.settle();
		// Accepting sends applystate "1".
		assertEquals("1", backend.last("SShareChatApplyUpdate").get("applystate"));
		assertEquals("已同意", ((TextView) apply.findViewById(R.id.friendapply_tvcontent)).getText().toString());
		assertEquals(View.INVISIBLE, apply.findViewById(R.id.friendapply_btntongyi).getVisibility());
	}

	@Test
	public void aRecycledFriendRowShowsItsOwnFriendsCheck() {
		login();
		backend.reply("SMyFriends", SUserList.class, "{users:[{id:'u6',nickName:'张三'},{id:'u7',nickName:'李四'}]}");
		Activity create = AppRun.open(FrgCreattribe.class, NoTitleAct.class);
		ListView list = (ListView) create.findViewById(R.id.createtribe_mMPageListView);
		// The row at header+1 has its checkbox ticked. That same view is then handed back as
		// convertView for the next position.
		View row = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
		row.findViewById(R.id.mCheckBox).performClick();
		View recycled = list.getAdapter().getView(list.getHeaderViewsCount() + 2, row, list);
		assertTrue(AppRun.texts(recycled), AppRun.texts(recycled).contains("李四"));
		// The reused row must show 李四 with an unticked box. A check state left over from the
		// recycled view would make this fail.
		assertFalse(((CheckBox) recycled.findViewById(R.id.mCheckBox)).isChecked());
	}
}
