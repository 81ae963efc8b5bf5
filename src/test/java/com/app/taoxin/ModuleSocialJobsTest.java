/*
 * Robolectric tests for the friend circle, publishing, replies and the forum. Most of them reach
 * the friend circle through openFriendCircle, which passes through the home and social screens
 * like the meet tests do. The forum tests use openForumCategory instead, which goes from the
 * module menu into the second category. Canned backend replies stand in for the server, and a
 * local HTTP server stands in for the place service. One static field, F.position, is reset after
 * each test because static state outlives a single test.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.view.View;
import android.widget.ListView;

import com.app.taoxin.frg.FrgTxFriendDetail;
import com.app.taoxin.frg.FrgTxFriendList;
import com.daltetia.common.proto.SShareMeetUser;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SForumCategoryList;
import com.daltetia.common.proto.SForumDetail;
import com.daltetia.common.proto.SReplyList;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.daltetia.common.proto.SUserList;
import com.daltetia.psocial.fragment.FraFaBu;
import com.daltetia.psocial.fragment.FraMain;
import com.daltetia.psocial.fragment.FrgTieZiList;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.NoTitleAct;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.fragment.FraPengYouQuan;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** G1-G4: the friend circle, publishing, post replies and the forum (psocial). */
public class ModuleSocialJobsTest extends JobTest {

	/**
	 * Two circle posts: t1 by another user, with one praise and no replies, and t2 by '我', the
	 * user the other tests treat as u1, with two replies. Several tests depend on t1 being the
	 * first row and t2 the second.
	 */
	private static final String TOPICS = "{total:'3',list:["
			+ "{id:'t1',content:'周末爬山',time:'1小时前',createTime:'2026-12-01',commentCnt:0,praiseCnt:1,isPraised:0,"
			+ "lz:{id:'u2',nickName:'小林'},praiseList:[{id:'u3',nickName:'阿花'}]},"
			+ "{id:'t2',content:'新开的面馆',time:'2小时前',createTime:'2026-11-30',commentCnt:2,praiseCnt:0,isPraised:0,"
			+ "lz:{id:'u1',nickName:'我'},replys:[{id:'r1',userId:'u2',nickName:'小林',content:'好吃吗'},{id:'r2',userId:'u1',nickName:'我',content:'不错'}]}]}";

	/**
	 * Stubs the friend lists and the circle feed, opens the friends entry, and taps the
	 * friend-circle link in the list's first header. It returns the circle screen.
	 */
	private Activity openFriendCircle() {
		login();
		backend.reply("SSocialStarFriendList", SUserList.class, "{users:[]}");
		backend.reply("SMyFriends", SUserList.class, "{users:[]}");
		backend.reply("SFriendCircles", STopicList.class, TOPICS);
		Activity friends = ModuleMeetJobsTest.socialEntry(backend, R.id.clktv_haoyou);
		assertTrue(AppRun.screen(friends) instanceof FrgTxFriendList);
		ListView list = (ListView) friends.findViewById(R.id.sortlistview_lvcountry);
		// Position 0 is a header view of the friend list. The circle link lives there, not in a
		// friend row.
		View head = list.getAdapter().getView(0, null, list);
		head.findViewById(R.id.clklin_penyouquan).performClick();
		return AppRun.next();
	}

	@Test
	public void friendCircleListsPostsAndPraises() {
		backend.reply("SEditCirclePraise", MRet.class, "{code:0}");
		Activity circle = openFriendCircle();
		assertTrue(AppRun.screen(circle) instanceof FraPengYouQuan);
		ListView list = (ListView) circle.findViewById(R.id.mMPageListView);
		int h = list.getHeaderViewsCount();
		// getItemAtPosition counts headers, so h+1 is the second post, t2.
		assertEquals("新开的面馆", ((STopic) list.getItemAtPosition(h + 1)).content);
		View row = list.getAdapter().getView(h, null, list);
		String texts = AppRun.texts(row);
		assertTrue(texts, texts.contains("周末爬山") && texts.contains("小林"));
		row.findViewById(R.id.mTextView_zan).performClick();
		AppRun.settle();
		assertEquals("t1", backend.last("SEditCirclePraise").get("id"));
		// Praising a post that is not yet praised sends type "1".
		assertEquals("1", backend.last("SEditCirclePraise").get("type"));
		assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void publishingAPostWithAPhotoUploadsItFirst() throws Exception {
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img/p1.jpg'}");
		backend.reply("SAddFriendCircle", MRet.class, "{code:0}");
		Activity circle = openFriendCircle();
		circle.findViewById(R.id.btn_right).performClick();
		Activity publish = AppRun.next();
		assertTrue(AppRun.screen(publish) instanceof FraFaBu);
		((EditText) publish.findViewById(R.id.mEditText)).setText("今天天气好");
		// The view with id 2 starts a picker for a result. The test answers it itself, so no real
		// picker runs.
		publish.findViewById(2).performClick();
		Intent pick = Shadows.shadowOf(publish).getNextStartedActivityForResult().intent;
		java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg");
		java.io.FileOutputStream out = new java.io.FileOutputStream(photo);
		// Writes a small real JPEG to the cache directory, because the upload step reads the file
		// it gets from the picked path.
		Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		java.util.ArrayList<String> paths = new java.util.ArrayList<String>();
		paths.add(photo.getPath());
		// The picker result carries the chosen paths as an ArrayList<String> under "data".
		Shadows.shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", paths));
		publish.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		assertTrue(backend.last("MUploadFile") != null);
		// The post is sent only after the upload, and it uses the path from the upload reply's msg
		// as its img.
		assertEquals("img/p1.jpg", backend.last("SAddFriendCircle").get("img"));
		assertEquals("今天天气好", backend.last("SAddFriendCircle").get("content"));
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		assertTrue(publish.isFinishing());
		// The last request after publishing is a reload of the circle feed, so the new post
		// appears in the list.
		assertEquals("SFriendCircles", backend.requests().get(backend.requests().size() - 1).method);
		int posts = count("SAddFriendCircle");
		// An upload reply with code 0 fails the upload. The post request must then never go out,
		// and the form must stay open.
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		circle.findViewById(R.id.btn_right).performClick();
		Activity again = AppRun.next();
		again.findViewById(2).performClick();
		Shadows.shadowOf(again).receiveResult(Shadows.shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", paths));
		again.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		assertEquals(posts, count("SAddFriendCircle"));
		assertTrue(!again.isFinishing());
	}

	@Test
	public void postDetailListsRepliesAndSendsOne() {
		backend.reply("SCommentReplys", SReplyList.class,
				"{replys:[{id:'r1',userId:'u2',nickName:'小林',content:'好吃吗'},{id:'r2',userId:'u3',nickName:'阿花',content:'在哪'}]}");
		backend.reply("SAddCommentReply", MRet.class, "{code:0}");
		Activity circle = openFriendCircle();
		ListView list = (ListView) circle.findViewById(R.id.mMPageListView);
		// Tapping the first post row, t1, opens its reply screen, which loads replies for id t1.
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
		Activity detail = AppRun.next();
		assertTrue(detail instanceof FraHuiFuPengYouQuan);
		assertEquals("t1", backend.last("SCommentReplys").get("id"));
		ListView replies = (ListView) detail.findViewById(R.id.mMPageListView);
		// header+1 is the second reply, r2, whose content is "在哪".
		View reply = replies.getAdapter().getView(replies.getHeaderViewsCount() + 1, null, replies);
		assertTrue(AppRun.texts(reply), AppRun.texts(reply).contains("在哪"));
		detail.findViewById(R.id.mTextView_sent).performClick();
		// Sending with an empty input only shows a prompt toast and sends nothing.
		assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
		((EditText) detail.findViewById(R.id.et_sendmessage)).setText("去过，很好");
		AppRun.later(1000);
		int fetches = count("SFriendCircles");
		detail.findViewById(R.id.mTextView_sent).performClick();
		AppRun.settle();
		assertEquals("t1", backend.last("SAddCommentReply").get("id"));
		assertEquals("去过，很好", backend.last("SAddCommentReply").get("content"));
		assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
		// A sent reply makes the app fetch the circle feed once more, this time for the one post
		// t1, as the id check below shows.
		assertEquals(fetches + 1, count("SFriendCircles"));
		assertEquals("t1", backend.last("SFriendCircles").get("id"));
	}

	@Test
	public void aSentReplyShowsUnderThePost() {
		backend.reply("SCommentReplys", SReplyList.class, "{replys:[{id:'r1',userId:'u2',nickName:'小林',content:'好吃吗'}]}");
		backend.reply("SAddCommentReply", MRet.class, "{code:0}");
		Activity circle = openFriendCircle();
		ListView list = (ListView) circle.findViewById(R.id.mMPageListView);
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
		Activity detail = AppRun.next();
		ListView replies = (ListView) detail.findViewById(R.id.mMPageListView);
		// The count excludes headers. There is one reply before sending.
		assertEquals(1, ((com.mdx.framework.widget.MPageListView) replies).getListAdapter().getCount());
		((EditText) detail.findViewById(R.id.et_sendmessage)).setText("去过，很好");
		// The reply list is re-stubbed before sending because the screen reloads the replies after
		// a successful send. The second entry is the new reply.
		backend.reply("SCommentReplys", SReplyList.class,
				"{replys:[{id:'r1',userId:'u2',nickName:'小林',content:'好吃吗'},{id:'r9',userId:'u1',nickName:'我',content:'去过，很好'}]}");
		AppRun.later(1000);
		detail.findViewById(R.id.mTextView_sent).performClick();
		AppRun.settle();
		assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
		// The list was refilled from the reload, so it now has two rows, and the second row shows
		// the sent text.
		assertEquals(2, ((com.mdx.framework.widget.MPageListView) replies).getListAdapter().getCount());
		View mine = replies.getAdapter().getView(replies.getHeaderViewsCount() + 1, null, replies);
		assertTrue(AppRun.texts(mine), AppRun.texts(mine).contains("去过，很好"));
	}

	/** From the module's menu to the topics of the forum's second category. */
	private Activity openForumCategory() {
		// Registers every forum reply up front: the categories, the topic list, the category
		// detail, one topic detail, and its comment floors. Each later screen in the chain then
		// finds its answer.
		login();
		backend.reply("SForumCategoryList", SForumCategoryList.class,
				"{list:[{code:'c1',title:'美食',heat:'99',topicCnt:'12'},{code:'c2',title:'旅行',heat:'50',topicCnt:'3'}]}");
		backend.reply("STopicList", STopicList.class, "{list:[{id:'m1',title:'哪家火锅好',content:'求推荐',isHot:0,isPraised:0,isTop:0,praiseCnt:0,commentCnt:1,lz:{id:'u2',nickName:'小林',sex:1}},"
				+ "{id:'m2',title:'周末去哪',content:'出游',isHot:1,isPraised:0,isTop:0,praiseCnt:0,commentCnt:0,lz:{id:'u3',nickName:'阿花',sex:2}}]}");
		backend.reply("SForumDetail", SForumDetail.class, "{title:'美食',heat:'99',cnt:'12',hotCnt:'2',newsCnt:0}");
		backend.reply("STopicDetail", STopic.class, "{id:'m1',title:'哪家火锅好',content:'求推荐',createTime:'12-01',isPraised:0,isTop:0,isHot:0,praiseCnt:0,commentCnt:2,lz:{id:'u2',nickName:'小林',sex:1}}");
		backend.reply("STopicComments", STopicList.class, "{list:[{id:'f1',floor:'2',content:'老街那家',time:'12-02',isPraised:0,praiseCnt:0,replyCnt:0,lz:{id:'u3',nickName:'阿花',sex:2}},"
				+ "{id:'f2',floor:'3',content:'同问',time:'12-03',isPraised:0,praiseCnt:0,replyCnt:0,lz:{id:'u4',nickName:'老王',sex:1}}]}");
		Activity menu = AppRun.open(FraMain.class, NoTitleAct.class);
		menu.findViewById(R.id.mButton_shejiao).performClick();
		Activity forum = AppRun.next();
		ListView categories = (ListView) forum.findViewById(R.id.mMPageListView);
		// header+1 opens the second category, c2, not c1. Both the topic list and the category
		// detail must then ask for cateCode c2.
		categories.getAdapter().getView(categories.getHeaderViewsCount() + 1, null, categories).performClick();
		Activity topics = AppRun.next();
		assertTrue(AppRun.screen(topics) instanceof FrgTieZiList);
		assertEquals("c2", backend.last("STopicList").get("cateCode"));
		assertEquals("c2", backend.last("SForumDetail").get("cateCode"));
		return topics;
	}

	@Test
	public void forumLeadsFromCategoryToTopicAndItsFloors() {
		Activity topics = openForumCategory();
		ListView list = (ListView) topics.findViewById(R.id.mMPageListView);
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertTrue(AppRun.texts(row), AppRun.texts(row).contains("哪家火锅好"));
		row.performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgTieziDetail);
		assertEquals("m1", backend.last("STopicDetail").get("mid"));
		assertEquals("m1", backend.last("STopicComments").get("mid"));
		String texts = AppRun.texts(detail.getWindow().getDecorView());
		assertTrue(texts, texts.contains("哪家火锅好") && texts.contains("求推荐"));
		ListView floors = (ListView) detail.findViewById(R.id.mMPageListView);
		View floor = floors.getAdapter().getView(floors.getHeaderViewsCount() + 1, null, floors);
		// Floor f2 has floor '3', and its row labels it as "3楼".
		assertTrue(AppRun.texts(floor), AppRun.texts(floor).contains("同问") && AppRun.texts(floor).contains("3楼"));
	}

	@Test
	public void aPinnedTopicIsCommentedOn() {
		backend.reply("SAddTopicComment", MRet.class, "{code:0}");
		Activity topics = openForumCategory();
		// The category detail is re-stubbed with one pinned topic. The pull-to-refresh below
		// reloads it, so the pinned entry appears in the list header.
		backend.reply("SForumDetail", SForumDetail.class, "{title:'美食',heat:'99',cnt:'12',hotCnt:'2',newsCnt:0,top:[{id:'m1',title:'版规'}]}");
		com.mdx.framework.widget.MPageListView list = (com.mdx.framework.widget.MPageListView) topics.findViewById(R.id.mMPageListView);
		list.pullLoad();
		AppRun.settle();
		((View) find(topics.getWindow().getDecorView(), "版规").getParent()).performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgTieziDetail);
		assertEquals("m1", backend.last("STopicDetail").get("mid"));
		detail.findViewById(R.id.btn_right).performClick();
		Activity publish = AppRun.next();
		((EditText) publish.findViewById(R.id.mEditText)).setText("顶一下");
		AppRun.later(1000);
		publish.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		assertEquals("m1", backend.last("SAddTopicComment").get("mid"));
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		// After commenting on the pinned topic, the topic list still has its two topics. The
		// pinned entry is not counted in the list adapter.
		assertEquals(2, list.getListAdapter().getCount());
	}

	@Test
	public void tappingAPosterOpensTheirProfileThroughTheHomeHook() {
		backend.reply("SGetUserInfo", SUser.class, "{id:'u2',nickName:'小林',isFocus:1,sex:1,age:'26',area:'南京'}");
		backend.reply("SShareMeetInfo", SShareMeetUser.class, "{id:'u2',nickName:'小林',job:'厨师',imgs:''}");
		Activity circle = openFriendCircle();
		ListView list = (ListView) circle.findViewById(R.id.mMPageListView);
		// The poster's name on row t1 is the tap target. The profile opens through the hook the
		// home screen installed during socialEntry, with u2 as the "id" extra.
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.mTextView_name).performClick();
		Activity profile = AppRun.next();
		assertTrue(AppRun.screen(profile) instanceof FrgTxFriendDetail);
		assertEquals("u2", profile.getIntent().getStringExtra("id"));
		assertEquals("u2", backend.last("SShareMeetInfo").get("userId"));
	}

	@Test
	public void ownPostsAreDeletedAfterConfirmingAndCoverIsChanged() throws Exception {
		backend.reply("SDelCircle", MRet.class, "{code:0}");
		// The first cover upload is set to fail, so the cover must not change. A successful reply
		// is registered only before the second try.
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		backend.reply("SUpdateCircleBg", MRet.class, "{code:0}");
		backend.reply("SGetUserInfo", SUser.class, "{id:'u1',nickName:'我',circleBg:'img/bg2.jpg'}");
		Activity circle = openFriendCircle();
		ListView list = (ListView) circle.findViewById(R.id.mMPageListView);
		int h = list.getHeaderViewsCount();
		View mine = list.getAdapter().getView(h + 1, null, list);
		// The delete button is hidden on t1, which another user posted. It is shown only on the
		// user's own post t2 at h+1.
		assertEquals(View.GONE, list.getAdapter().getView(h, null, list).findViewById(R.id.mTextView_del).getVisibility());
		mine.findViewById(R.id.mTextView_del).performClick();
		// Deleting asks for confirmation first. The delete request goes out only after the
		// dialog's positive button is pressed.
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		AppRun.settle();
		assertEquals("t2", backend.last("SDelCircle").get("id"));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// The deleted post is removed from the list, leaving one post.
		assertEquals(1, ((com.mdx.framework.widget.MPageListView) list).getListAdapter().getCount());

		// h-1 is the last header view, the one that holds the cover image.
		View head = list.getAdapter().getView(h - 1, null, list);
		head.findViewById(R.id.mMImageView).performClick();
		ModuleDateShareJobsTest.pickPhoto(circle);
		// No cover update was sent because the upload reply had code 0.
		assertEquals(null, backend.last("SUpdateCircleBg"));
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img/bg2.jpg'}");
		head.findViewById(R.id.mMImageView).performClick();
		ModuleDateShareJobsTest.pickPhoto(circle);
		assertTrue(backend.last("MUploadFile").get("file").length() > 100);
		assertEquals("img/bg2.jpg", backend.last("SUpdateCircleBg").get("img"));
		// After the cover changes, the app reloads the user's info and stores the new circleBg in
		// the static F.mSUser, as the last assertion checks.
		assertEquals("u1", backend.last("SGetUserInfo").get("userId"));
		assertEquals("图片修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("img/bg2.jpg", com.daltetia.psocial.F.mSUser.circleBg);
	}

	@Test
	public void aFloorOfATopicIsRepliedTo() {
		backend.reply("SCommentReplys", SReplyList.class, "{replys:[{id:'r7',userId:'u2',nickName:'小林',content:'具体在哪',time:'12-03'}]}");
		backend.reply("SAddCommentReply", MRet.class, "{code:0}");
		Activity topics = openForumCategory();
		ListView list = (ListView) topics.findViewById(R.id.mMPageListView);
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
		Activity detail = AppRun.next();
		ListView floors = (ListView) detail.findViewById(R.id.mMPageListView);
		// header+1 opens floor f2. The floor screen then asks for comments with mid m1 and id f2.
		floors.getAdapter().getView(floors.getHeaderViewsCount() + 1, null, floors).performClick();
		Activity floor = AppRun.next();
		assertTrue(floor instanceof FraHuiFuTieZiDetail);
		assertEquals("m1", backend.last("STopicComments").get("mid"));
		assertEquals("f2", backend.last("STopicComments").get("id"));
		ListView replies = (ListView) floor.findViewById(R.id.mMPageListView);
		assertTrue(AppRun.texts(replies.getAdapter().getView(replies.getHeaderViewsCount(), null, replies)).contains("具体在哪"));
		((EditText) floor.findViewById(R.id.et_sendmessage)).setText("新街口");
		int fetches = count("STopicComments");
		floor.findViewById(R.id.mTextView_sent).performClick();
		AppRun.settle();
		assertEquals("新街口", backend.last("SAddCommentReply").get("content"));
		assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
		// the topic screen refetches the replied floor
		assertEquals(fetches + 1, count("STopicComments"));
		assertEquals("f2", backend.last("STopicComments").get("id"));
	}

	@Test
	public void publishingAForumTopicWithALabel() {
		backend.reply("SLabelMiniList", com.daltetia.common.proto.SLabelList.class, "{list:[{id:'l1',title:'火锅'},{id:'l2',title:'甜品'}]}");
		backend.reply("SAddTopic", MRet.class, "{code:0}");
		Activity topics = openForumCategory();
		topics.findViewById(R.id.btn_right).performClick();
		Activity publish = AppRun.next();
		assertTrue(AppRun.screen(publish) instanceof FraFaBu);
		assertEquals("c2", backend.last("SLabelMiniList").get("code"));
		publish.findViewById(R.id.mTextView_right).performClick();
		assertEquals("请输入标题、内容或图片", ShadowToast.getTextOfLatestToast());
		android.view.ViewGroup labels = (android.view.ViewGroup) publish.findViewById(R.id.mFixGridLayout_2);
		// Two labels come back, yet the grid has three children. Child 1 is the second label, 甜品.
		assertEquals(3, labels.getChildCount());
		labels.getChildAt(1).findViewById(R.id.mCheckBox).performClick();
		// Ticking a label writes it with a leading '#' into the topic line.
		assertEquals("#甜品", ((android.widget.TextView) publish.findViewById(R.id.mTextView_canyuhuati_2)).getText().toString());
		((EditText) publish.findViewById(R.id.mEditText_title)).setText("求甜品店");
		((EditText) publish.findViewById(R.id.mEditText)).setText("新街口附近");
		int loads = count("STopicList");
		AppRun.later(1000);
		publish.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		assertEquals("c2", backend.last("SAddTopic").get("code"));
		assertEquals("求甜品店", backend.last("SAddTopic").get("title"));
		assertEquals("新街口附近", backend.last("SAddTopic").get("content"));
		// The ticked label's id is sent as labelId, so choosing 甜品 sends l2.
		assertEquals("l2", backend.last("SAddTopic").get("labelId"));
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		// A published topic makes the app reload the topic list once.
		assertEquals(loads + 1, count("STopicList"));
	}

	@Test
	public void aRefusedTopicKeepsTheFormOpen() {
		backend.reply("SLabelMiniList", com.daltetia.common.proto.SLabelList.class, "{list:[]}");
		// The backend answers this call with an error of code 1 and this message. The screen must
		// show the message as a toast.
		backend.error("SAddTopic", 1, "标题含敏感词");
		Activity topics = openForumCategory();
		topics.findViewById(R.id.btn_right).performClick();
		Activity publish = AppRun.next();
		((EditText) publish.findViewById(R.id.mEditText_title)).setText("求甜品店");
		AppRun.later(1000);
		publish.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		assertEquals("标题含敏感词", ShadowToast.getTextOfLatestToast());
		assertTrue(!publish.isFinishing());
		// The submit button must be enabled again after the refusal, so the user can change the
		// title and retry.
		assertTrue(publish.findViewById(R.id.mTextView_right).isEnabled());
	}

	@Test
	public void postsTakeANearbyPlaceFromTheSettingsPlaceService() throws Exception {
		final String[] asked = new String[1];
		// Port 0 lets the system pick a free port. The server records each query string so the
		// test can check the location that was sent.
		com.sun.net.httpserver.HttpServer places = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
		places.createContext("/qqmap/ws/geocoder/v1/", ex -> {
			asked[0] = ex.getRequestURI().getQuery();
			byte[] body = ("{\"status\":0,\"result\":{\"pois\":[{\"id\":\"p1\",\"title\":\"老街火锅\",\"address\":\"中山路8号\","
					+ "\"category\":\"美食\",\"location\":{\"lat\":32.05,\"lng\":118.79},\"_distance\":120}]}}").getBytes("UTF-8");
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		places.start();
		// Points the app's place lookup at the local server. The finally block stops the server
		// and clears every property, even when the test fails.
		System.setProperty("qqmap.uri", "http://127.0.0.1:" + places.getAddress().getPort() + "/qqmap");
		System.setProperty("amap.lat", "32.04");
		System.setProperty("amap.lng", "118.78");
		try {
			backend.reply("SAddFriendCircle", MRet.class, "{code:0}");
			Activity circle = openFriendCircle();
			circle.findViewById(R.id.btn_right).performClick();
			Activity publish = AppRun.next();
			publish.findViewById(R.id.mLinearLayout_address).performClick();
			Activity chooser = AppRun.next();
			ListView list = (ListView) chooser.findViewById(R.id.mListView);
			// The place lookup answers asynchronously over HTTP. The loop waits up to 100 rounds
			// of 50 ms, about 5 seconds, settling the main thread each time until rows appear.
			for (int i = 0; i < 100 && list.getAdapter().getCount() == 0; i++) {
				Thread.sleep(50);
				AppRun.settle();
			}
			// The request must start with the fixed location, in latitude,longitude order:
			// 32.04,118.78.
			assertTrue(asked[0], asked[0].startsWith("location=32.04,118.78&"));
			list.getAdapter().getView(0, null, list).performClick();
			AppRun.settle();
			assertTrue(chooser.isFinishing());
			((EditText) publish.findViewById(R.id.mEditText)).setText("吃火锅");
			AppRun.later(1000);
			publish.findViewById(R.id.mTextView_right).performClick();
			AppRun.settle();
			// The address sent with the post ends in "●" followed by the chosen place's address.
			// Whatever comes before the "●" is not checked.
			assertTrue(backend.last("SAddFriendCircle").get("address"), backend.last("SAddFriendCircle").get("address").endsWith("●中山路8号"));
		} finally {
			places.stop(0);
			System.clearProperty("qqmap.uri");
			System.clearProperty("amap.lat");
			System.clearProperty("amap.lng");
		}
	}

	@Test
	public void circlePostsGoOutWithTheChosenVisibility() {
		backend.reply("SAddFriendCircle", MRet.class, "{code:0}");
		Activity circle = openFriendCircle();
		circle.findViewById(R.id.btn_right).performClick();
		Activity publish = AppRun.next();
		// Submitting with no content and no image only shows a prompt toast.
		publish.findViewById(R.id.mTextView_right).performClick();
		assertEquals("请输入内容或图片", ShadowToast.getTextOfLatestToast());
		publish.findViewById(R.id.mLinearLayout_set).performClick();
		Activity rights = AppRun.next();
		ListView choices = (ListView) rights.findViewById(R.id.mListView);
		// Choosing the row at position 1 in the visibility list makes the post go out with type
		// "2".
		choices.performItemClick(null, 1, 1);
		// The chooser is closed directly after the pick.
		rights.finish();
		((EditText) publish.findViewById(R.id.mEditText)).setText("只给自己看");
		AppRun.later(1000);
		publish.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		assertEquals("2", backend.last("SAddFriendCircle").get("type"));
		assertEquals("只给自己看", backend.last("SAddFriendCircle").get("content"));
	}

	@Test
	public void myCircleListsOwnPostsAndOpensOne() {
		login();
		backend.reply("SGetUserCircle", STopicList.class, "{list:[{id:'t5',content:'第一次露营',time:'2026-12-10 10:00:00',imgs:'',commentCnt:0,praiseCnt:0,isPraised:0,"
				+ "lz:{id:'u1',nickName:'我'}},{id:'t6',content:'晒晒新车',time:'2026-12-08 09:00:00',imgs:'c1.jpg',commentCnt:0,praiseCnt:0,isPraised:0,lz:{id:'u1',nickName:'我'}}]}");
		backend.reply("SMyCircleNotifyList", com.daltetia.common.proto.SForumNotifyList.class, "{}");
		backend.reply("SFriendCircles", STopicList.class, "{list:[{id:'t6',content:'晒晒新车',time:'前天',imgs:'c1.jpg',commentCnt:0,praiseCnt:0,isPraised:0,lz:{id:'u1',nickName:'我'}}]}");
		backend.reply("SCommentReplys", SReplyList.class, "{replys:[]}");
		backend.reply("SGetUserInfo", SUser.class, "{id:'u1',nickName:'我',isFocus:0,sex:1}");
		// The menu is opened in IndexAct here, not NoTitleAct.
		Activity menu = AppRun.open(FraMain.class, IndexAct.class);
		menu.findViewById(R.id.mButton_gerenziliao).performClick();
		Activity profile = AppRun.next();
		assertEquals("u1", backend.last("SGetUserInfo").get("userId"));
		assertEquals("u1", backend.last("SGetUserCircle").get("uid"));
		// The bottom bar is hidden on the user's own profile page.
		assertEquals(View.GONE, profile.findViewById(R.id.mLinearLayout_bottom).getVisibility());
		menu.findViewById(R.id.mButton_wode).performClick();
		Activity mine = AppRun.next();
		assertEquals("u1", backend.last("SGetUserCircle").get("uid"));
		ListView list = (ListView) mine.findViewById(R.id.mMPageListView);
		assertEquals(2, ((com.mdx.framework.widget.MPageListView) list).getListAdapter().getCount());
		String texts = AppRun.texts(list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list));
		assertTrue(texts, texts.contains("晒晒新车"));
		// Tapping the second post, t6, opens its reply screen. That screen loads the single post
		// from the circle feed and its replies, both by id t6.
		list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
		Activity detail = AppRun.next();
		assertTrue(detail instanceof FraHuiFuPengYouQuan);
		assertEquals("t6", backend.last("SFriendCircles").get("id"));
		assertEquals("t6", backend.last("SCommentReplys").get("id"));
	}

	@org.junit.After
	public void everyoneSeesPostsAgain() {
		// F.position is static, so its value would otherwise carry from one test into the next. It
		// is reset to 0 after every test.
		com.daltetia.psocial.F.position = 0;
	}
}
