/*
 * Robolectric tests for the group, friend, nearby-people, event and second-hand screens, driving
 * real views and checking the requests and toasts that result. Replies are queued by method name
 * with backend.reply or backend.error before the step that calls them, and backend.last reads the
 * request back or gives null. Place lists get their data in one of two ways: either
 * PoiSearch.ITEMS is seeded, or a web answer is stubbed for the geocoder path. The publishing
 * tests follow one order: a failed upload must block the post, and a failed post, where tested,
 * leaves the form open. A success must close the form.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.taoxin.frg.FraAddressChoose;
import com.app.taoxin.frg.FrgFujiaHuodong;
import com.app.taoxin.frg.FrgJishiFabu;
import com.app.taoxin.frg.FrgCxHome;
import com.app.taoxin.frg.FrgFxCreateQunFirst;
import com.app.taoxin.frg.FrgFxWodequn;
import com.app.taoxin.frg.FrgShejiao;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SShareChatApplyList;
import com.daltetia.common.proto.SShareChatGroupList;
import com.daltetia.common.proto.SShareMeetUser;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.SUserList;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.lcwh.proto.MSocalActCategoryList;
import com.daltetia.lcwh.proto.MSocialActivityList;
import com.daltetia.fx.proto.MCategoryList;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.HorizontalListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;

/** F5, F6: groups, friends and people nearby; F2, F3 posting forms. */
public class LocalSocialJobsTest extends JobTest {

	/** Answers the photo popup the app shows with a picture from the gallery. */
	private static void pickPhoto(Activity activity) {
		// The popup is read from the application shadow, and child 1 of its content is the gallery
		// choice. Clicking it must start an ACTION_PICK activity for a result.
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((ViewGroup) pop.getContentView()).getChildAt(1).performClick();
		AppRun.settle();
		ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
		Uri photo = Uri.parse("content://media/external/images/media/7");
		// A real 40 by 40 PNG is registered under a content URI. When the app reads that URI
		// through its content resolver, it gets decodable image bytes.
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
		// The result carries the picture as the intent's data URI. The multi-picker results in
		// other tests instead pass a list of paths under 'data'.
		shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(photo));
		AppRun.settle();
	}

	@Test
	public void groupIsCreatedStepByStepAndRegistered() {
		login();
		AppRun.open(FrgCxHome.class, IndexAct.class);
		F.lat = "32.05";
		F.lng = "118.78";
		F.city = "";
		// The POI results are replaced with one place, so position 0 of the place list is this
		// place. Its address later becomes the group's address.
		PoiSearch.ITEMS.clear();
		PoiSearch.ITEMS.add(new PoiItem(new LatLonPoint(32.06, 118.79), "新街口", "中山路1号", "江苏", "南京", "玄武区"));
		// The category reply nests sons under one parent. Child 1 of group 0 is the second son,
		// 骑行, with id c12.
		backend.reply("SSocialGroupCategory", MCategoryList.class, "{list:[{id:'c1',title:'运动',sons:[{id:'c11',title:'跑步'},{id:'c12',title:'骑行'}]}]}");
		backend.reply("SSocialNearGroup", SShareChatGroupList.class, "{group:[{id:'g1',name:'跑团',userCnt:'20'}]}");
		backend.reply("SSocialFocusList", MFocusList.class, "{}");
		backend.reply("SSocialNear", SUserList.class, "{}");
		ListView people = (ListView) AppRun.open(FrgShejiao.class, NoTitleAct.class).findViewById(R.id.mMPageListView);
		// The button inside row 1 of the social list leads to the nearby groups, whose request
		// must carry the latitude set above.
		people.getAdapter().getView(1, null, people).findViewById(R.id.clktv_wodequn).performClick();
		Activity near = AppRun.next();
		assertEquals("32.05", backend.last("SSocialNearGroup").get("lat"));
		near.findViewById(R.id.mTextView_right).performClick();
		Activity create = AppRun.next();
		// The same next button is pressed after each step is filled. With the name still empty it
		// only shows a toast.
		View next = create.findViewById(R.id.mTextView_right);
		next.performClick();
		assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
		((EditText) create.findViewById(R.id.mEditText)).setText("夜跑团");
		next.performClick();
		create.findViewById(R.id.mTextView_fujin).performClick();
		Activity pick = AppRun.next();
		ListView places = (ListView) pick.findViewById(R.id.pickaddress_listv);
		// Position 0 is the seeded place, chosen through performItemClick so the list's item click
		// handler runs.
		places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
		AppRun.settle();
		next.performClick();
		create.findViewById(R.id.mLinearLayout_3).performClick();
		Activity cate = AppRun.next();
		ExpandableListView cates = (ExpandableListView) cate.findViewById(R.id.mExpandableListView);
		// The child row is built from the expandable adapter and its inner layout is clicked. The
		// choice must then show up on the form.
		cates.getExpandableListAdapter().getChildView(0, 1, true, null, cates).findViewById(R.id.mLinearLayout).performClick();
		AppRun.settle();
		assertEquals("骑行", ((TextView) create.findViewById(R.id.mTextView_leibie)).getText().toString());
		next.performClick();
		create.findViewById(R.id.mTextView_shangchuan).performClick();
		pickPhoto(create);
		next.performClick();
		((EditText) create.findViewById(R.id.mEditText_remark)).setText("每晚八点");
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		backend.reply("SShareChatGroupAddLcwh", MRet.class, "{code:0}");
		next.performClick();
		AppRun.settle();
		// The upload was answered with code 0, so no group add request may exist.
		assertEquals(null, backend.last("SShareChatGroupAddLcwh"));
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img/g7.png'}");
		next.performClick();
		AppRun.settle();
		// After a good upload, the file field must be present on the upload request.
		assertNotNull(backend.last("MUploadFile").get("file"));
		Backend.Request add = backend.last("SShareChatGroupAddLcwh");
		assertEquals("夜跑团", add.get("name"));
		assertEquals("每晚八点", add.get("info"));
		assertEquals("img/g7.png", add.get("img"));
		assertEquals("中山路1号", add.get("address"));
		assertEquals("c12", add.get("cateCode"));
		assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
		assertTrue(create.isFinishing());
		// The first request after the group add must reload the nearby groups.
		assertEquals("SSocialNearGroup", backend.requests().get(backend.requests().indexOf(add) + 1).method);
		// The group list reply reuses the id the app put in its add request, so the group opened
		// below is the one just created.
		backend.reply("SShareChatGroupList", SShareChatGroupList.class, "{group:[{id:'" + add.get("id") + "',name:'夜跑团'}]}");
		ListView mine = (ListView) AppRun.open(FrgFxWodequn.class, TitleAct.class).findViewById(R.id.mMPageListView);
		// getHeaderViewsCount gives the position of the first data row, whatever headers the list
		// holds.
		mine.getAdapter().getView(mine.getHeaderViewsCount(), null, mine).performClick();
		Activity chat = AppRun.next();
		assertEquals("夜跑团", chat.getTitle().toString());
		// The opened chat shows the group name as its title and has a view with the send text.
		assertNotNull(find(chat.getWindow().getDecorView(), "发送"));
	}

	@Test
	public void placeChooserHandsANearbyPlaceToTheNewGroup() throws InterruptedException {
		F.lat = "32.05";
		F.lng = "118.78";
		// The stubbed geocoder answer lists two places, and the second one, p2, is picked below.
		backend.web("/ws/geocoder/v1/", "{status:0,result:{pois:[{id:'p1',title:'鼓楼公园',address:'北京西路2号',category:'公园',location:{lat:32.06,lng:118.77},_distance:120},"
				+ "{id:'p2',title:'南大',address:'汉口路22号',category:'学校',location:{lat:32.05,lng:118.77},_distance:300}]}}");
		// The group form is opened first and stays under the chooser. The chooser must write the
		// picked address into the form.
		Activity create = AppRun.open(FrgFxCreateQunFirst.class, TitleAct.class);
		Activity chooser = AppRun.open(FraAddressChoose.class, TitleAct.class);
		ListView places = (ListView) chooser.findViewById(R.id.mListView);
		// The place list fills asynchronously, so the main looper is idled every 10 ms until two
		// rows exist. That is at most 500 rounds, about 5 seconds.
		for (int i = 0; i < 500 && places.getAdapter().getCount() < 2; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The location query joins latitude and longitude with a comma, latitude first.
		assertEquals("32.05,118.78", backend.last("/ws/geocoder/v1/").get("location"));
		places.getAdapter().getView(1, null, places).performClick();
		AppRun.settle();
		assertEquals("汉口路22号", ((TextView) create.findViewById(R.id.mTextView_fujin)).getText().toString());
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void nearbyPeopleAreFilteredAndOpenAPersonsPage() {
		login();
		F.lat = "32.05";
		F.lng = "118.78";
		backend.reply("SSocialFocusList", MFocusList.class, "{}");
		backend.reply("SSocialNear", SUserList.class, "{users:[{id:'u7',nickName:'晓晓',age:'24',sex:0,distance:'300m'},{id:'u8',nickName:'大海',age:'30',sex:1,distance:'1km'}]}");
		Activity near = AppRun.open(FrgShejiao.class, NoTitleAct.class);
		// With no filter set, the query sends sex -1.
		assertEquals("-1", backend.last("SSocialNear").get("sex"));
		near.findViewById(R.id.btn_right).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.clklin_shaixuan).performClick();
		Activity filter = AppRun.next();
		filter.findViewById(R.id.rbtn_nv).performClick();
		filter.findViewById(R.id.rbtn_1hour).performClick();
		filter.findViewById(R.id.rbtn_age1).performClick();
		filter.findViewById(R.id.btn_queding).performClick();
		AppRun.settle();
		// The female, one-hour and first-age choices must send sex 0, time 1, and an age range of
		// 18 to 25.
		Backend.Request query = backend.last("SSocialNear");
		assertEquals("0", query.get("sex"));
		assertEquals("1", query.get("time"));
		assertEquals("18", query.get("beginAge"));
		assertEquals("25", query.get("endAge"));
		ListView people = (ListView) near.findViewById(R.id.mMPageListView);
		// Position 3 is the second user, so two rows come before the data.
		assertEquals("大海", ((SUser) people.getItemAtPosition(3)).nickName);
		backend.reply("SGetUserInfo", SUser.class, "{id:'u8',nickName:'大海',age:'30',sex:1,area:'南京',isFocus:1}");
		backend.reply("SShareMeetInfo", SShareMeetUser.class, "{job:'教师',film:'星际',book:'三体'}");
		// The detail link inside the row is clicked rather than the whole row. Its request must
		// ask for u8.
		people.getAdapter().getView(3, null, people).findViewById(R.id.clklin_detail).performClick();
		Activity person = AppRun.next();
		assertEquals("u8", backend.last("SGetUserInfo").get("userId"));
		String texts = AppRun.texts(person.getWindow().getDecorView());
		// The film and book values are shown joined with no separator, so the page text must
		// contain them run together.
		assertTrue(texts, texts.contains("大海") && texts.contains("教师") && texts.contains("星际三体"));
	}

	/** Clicks the view showing that text under root. */
	private static void clickText(View root, String text) {
		// Walks the whole tree and clicks every TextView whose text equals the given text, not
		// just the first. Other views are passed over, and nothing is clicked when no view
		// matches.
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			root.performClick();
		} else if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				clickText(((ViewGroup) root).getChildAt(i), text);
			}
		}
	}

	@Test
	public void eventIsCreatedWithPosterPlaceGroupCategoryAndPhotos() throws Exception {
		login();
		F.lat = "32.05";
		F.lng = "118.78";
		F.city = "";
		PoiSearch.ITEMS.clear();
		PoiSearch.ITEMS.add(new PoiItem(new LatLonPoint(32.06, 118.79), "新街口", "中山路1号", "江苏", "南京", "玄武区"));
		backend.reply("SSocialFocusList", MFocusList.class, "{}");
		// The category reply lists two codes; position 2 in the chooser below selects the second
		// one, k2.
		backend.reply("MSocialActCategoryList", MSocalActCategoryList.class, "{cate:[{code:'k1',title:'户外'},{code:'k2',title:'读书'}]}");
		backend.reply("MSocialActivityNear", MSocialActivityList.class, "{}");
		backend.reply("MSocialMyGroupList", SShareChatGroupList.class, "{group:[{id:'g1',name:'跑团'},{id:'g2',name:'书友'}]}");
		Activity near = AppRun.open(FrgFujiaHuodong.class, TitleAct.class);
		near.findViewById(R.id.btn_right).performClick();
		Activity create = AppRun.next();
		View send = create.findViewById(R.id.mTextView_right);
		send.performClick();
		// Sending with an empty name only shows this toast.
		assertEquals("请输入活动名称", ShadowToast.getTextOfLatestToast());
		((EditText) create.findViewById(R.id.mEditText_name)).setText("周末读书会");
		create.findViewById(R.id.mMImageView_haibao).performClick();
		pickPhoto(create);
		create.findViewById(R.id.clk_mTextView_startime).performClick();
		// Each time-picker dialog is confirmed with its 确定 button, leaving the preset value in
		// place.
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
		create.findViewById(R.id.clk_mTextView_endtime).performClick();
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
		create.findViewById(R.id.clk_mLinearLayout_address).performClick();
		ListView places = (ListView) AppRun.next().findViewById(R.id.pickaddress_listv);
		places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
		create.findViewById(R.id.clk_mLinearLayout_guanlian).performClick();
		ListView groups = (ListView) AppRun.next().findViewById(R.id.mMPageListView);
		// Row 2 is the second group, g2, so one row precedes the data.
		groups.getAdapter().getView(2, null, groups).performClick();
		create.findViewById(R.id.clk_mLinearLayout_leibie).performClick();
		ListView cates = (ListView) AppRun.next().findViewById(R.id.mMPageListView);
		// The category row is chosen with its real item id, and the form must end up sending k2.
		cates.performItemClick(cates.getAdapter().getView(2, null, cates), 2, cates.getItemIdAtPosition(2));
		AppRun.settle();
		HorizontalListView photos = (HorizontalListView) create.findViewById(R.id.mHorizontalListView);
		// Photo tile 1 opens the multi-picker. This is separate from the poster picked earlier
		// through pickPhoto.
		photos.getAdapter().getView(1, null, photos).findViewById(R.id.mMImageView).performClick();
		AppRun.settle();
		ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
		shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", new ArrayList<String>(Arrays.asList(pictureFile()))));
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		backend.reply("MSocialActivityAdd", MRet.class, "{code:0}");
		send.performClick();
		AppRun.settle();
		// The upload was answered with code 0, so the event must not be sent.
		assertEquals(null, backend.last("MSocialActivityAdd"));
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img/a1.png'}");
		backend.error("MSocialActivityAdd", 1, "发布失败");
		send.performClick();
		AppRun.settle();
		// The upload succeeds this time but the event errors, so the form must stay open.
		assertFalse(create.isFinishing());
		backend.reply("MSocialActivityAdd", MRet.class, "{code:0}");
		send.performClick();
		AppRun.settle();
		Backend.Request add = backend.last("MSocialActivityAdd");
		String start = ((TextView) create.findViewById(R.id.clk_mTextView_startime)).getText().toString();
		assertEquals("周末读书会", add.get("title"));
		// beginTime is the start time exactly as the screen shows it, with ':00:00' appended.
		assertEquals(start + ":00:00", add.get("beginTime"));
		assertEquals("中山路1号", add.get("address"));
		assertEquals("g2", add.get("groupId"));
		assertEquals("k2", add.get("cateCode"));
		// Both img and images carry the single uploaded path.
		assertEquals("img/a1.png", add.get("img"));
		assertEquals("img/a1.png", add.get("images"));
		assertEquals("32.05", add.get("lat"));
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		assertTrue(create.isFinishing());
		// The first request after the event add must reload the nearby events.
		assertEquals("MSocialActivityNear", backend.requests().get(backend.requests().indexOf(add) + 1).method);
	}

	@Test
	public void friendsListAndNewFriendsAcceptAnApplication() {
		login();
		F.lat = "32.05";
		F.lng = "118.78";
		backend.reply("SSocialFocusList", MFocusList.class, "{}");
		backend.reply("SSocialNear", SUserList.class, "{}");
		backend.reply("SSocialStarFriendList", SUserList.class, "{users:[{id:'u5',nickName:'星标阿明'}]}");
		backend.reply("SMyFriends", SUserList.class, "{users:[{id:'u6',nickName:'张三'},{id:'u7',nickName:'李四'}]}");
		ListView people = (ListView) AppRun.open(FrgShejiao.class, NoTitleAct.class).findViewById(R.id.mMPageListView);
		people.getAdapter().getView(1, null, people).findViewById(R.id.clktv_haoyou).performClick();
		Activity friends = AppRun.next();
		// The friends list asks with type 1.
		assertEquals("1", backend.last("SMyFriends").get("type"));
		ListView rows = (ListView) friends.findViewById(R.id.sortlistview_lvcountry);
		// Row 0 holds the star friend. The other friends follow, but not in reply order: 李四 comes
		// before 张三.
		assertTrue(AppRun.texts(rows.getAdapter().getView(0, null, rows)).contains("星标阿明"));
		assertTrue(AppRun.texts(rows.getAdapter().getView(1, null, rows)).contains("李四"));
		assertTrue(AppRun.texts(rows.getAdapter().getView(2, null, rows)).contains("张三"));
		backend.reply("SSocialNewFriend", SShareChatApplyList.class, "{list:[{id:'a1',name:'小王',state:1,targetId:'u9'},{id:'a2',name:'老李',state:2,targetId:'u10'}]}");
		rows.getAdapter().getView(0, null, rows).findViewById(R.id.clklin_new_friend).performClick();
		Activity applies = AppRun.next();
		ListView list = (ListView) applies.findViewById(R.id.mMPageListView);
		// Row 2 is 老李 with state 2, shown as already added. Row 1 is 小王 with state 1, whose add
		// button is pressed next.
		assertTrue(AppRun.texts(list.getAdapter().getView(2, null, list)).contains("已添加"));
		backend.reply("SShareMeetAddApply", MRet.class, "{code:0}");
		int before = backend.requests().size();
		list.getAdapter().getView(1, null, list).findViewById(R.id.btn_add).performClick();
		AppRun.settle();
		assertEquals("a1", backend.last("SShareMeetAddApply").get("id"));
		assertEquals("添加好友请求发送成功", ShadowToast.getTextOfLatestToast());
		// before is the index of the accept request, so before + 1 must be the star-friend list
		// reload.
		assertEquals("SSocialStarFriendList", backend.requests().get(before + 1).method);
	}

	@Test
	public void friendWithoutANicknameIsListed() {
		login();
		F.lat = "32.05";
		F.lng = "118.78";
		backend.reply("SSocialFocusList", MFocusList.class, "{}");
		backend.reply("SSocialNear", SUserList.class, "{}");
		backend.reply("SSocialStarFriendList", SUserList.class, "{users:[]}");
		// One friend has an empty nickname, and that friend must still get a row.
		backend.reply("SMyFriends", SUserList.class, "{users:[{id:'u6',nickName:''},{id:'u7',nickName:'李四'}]}");
		ListView people = (ListView) AppRun.open(FrgShejiao.class, NoTitleAct.class).findViewById(R.id.mMPageListView);
		people.getAdapter().getView(1, null, people).findViewById(R.id.clktv_haoyou).performClick();
		Activity friends = AppRun.next();
		ListView rows = (ListView) friends.findViewById(R.id.sortlistview_lvcountry);
		// Three rows means row 0 plus one row per friend, even with the star list empty.
		assertEquals(3, rows.getAdapter().getCount());
		// 李四 sits at row 1, so the friend without a nickname comes after it.
		assertTrue(AppRun.texts(rows.getAdapter().getView(1, null, rows)).contains("李四"));
	}

	/** Chooses the row at position of the list on the screen the app opened next. */
	private static void chooseNext(int position) {
		ListView rows = (ListView) AppRun.next().findViewById(R.id.mMPageListView);
		// performItemClick is given the row's real item id. The screen's item click listener gets
		// the same position and id a tap would, and settling afterwards lets the choice reach the
		// form.
		rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, rows.getItemIdAtPosition(position));
		AppRun.settle();
	}

	@Test
	public void secondHandGoodsArePublished() throws Exception {
		login();
		backend.reply("MSecondMallCategory", MSocalActCategoryList.class, "{cate:[{code:'d1',title:'电器'},{code:'d2',title:'图书'}]}");
		Activity post = AppRun.open(FrgJishiFabu.class, TitleAct.class);
		((EditText) post.findViewById(R.id.mEditText_name)).setText("二手冰箱");
		((EditText) post.findViewById(R.id.mEditText_remark)).setText("能用");
		((EditText) post.findViewById(R.id.mEditText_jiage)).setText("300");
		((EditText) post.findViewById(R.id.mEditText_phone)).setText("13800001111");
		HorizontalListView photos = (HorizontalListView) post.findViewById(R.id.mHorizontalListView);
		// Photo tile 1 opens the multi-picker, whose result is faked with one path.
		photos.getAdapter().getView(1, null, photos).findViewById(R.id.mMImageView).performClick();
		AppRun.settle();
		ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
		shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", new ArrayList<String>(Arrays.asList(pictureFile()))));
		post.findViewById(R.id.clk_mLinearLayout_guanlian).performClick();
		// Both choosers are answered with row 1. The request later carries cateCode d1 and type 2.
		chooseNext(1);
		post.findViewById(R.id.clk_mLinearLayout_maimai).performClick();
		chooseNext(1);
		post.findViewById(R.id.clk_mLinearLayout_youxiaoqi).performClick();
		// The validity-date dialog is confirmed with its preset value.
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		backend.reply("MSecondMallAdd", MRet.class, "{code:0}");
		post.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		// The upload was answered with code 0, so the goods must not be sent.
		assertEquals(null, backend.last("MSecondMallAdd"));
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img/b1.png'}");
		backend.error("MSecondMallAdd", 1, "发布失败");
		post.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		// The post error's message is shown as a toast and the form stays open.
		assertEquals("发布失败", ShadowToast.getTextOfLatestToast());
		assertFalse(post.isFinishing());
		backend.reply("MSecondMallAdd", MRet.class, "{code:0}");
		post.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		Backend.Request add = backend.last("MSecondMallAdd");
		assertEquals("二手冰箱", add.get("title"));
		assertEquals("img/b1.png", add.get("img"));
		assertEquals("300", add.get("price"));
		assertEquals("d1", add.get("cateCode"));
		assertEquals("2", add.get("type"));
		// endTime is the validity date as shown on the form, with ':00:00' appended.
		assertEquals(((TextView) post.findViewById(R.id.mTextView_youxiaoqi)).getText() + ":00:00", add.get("endTime"));
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		assertTrue(post.isFinishing());
	}
}
