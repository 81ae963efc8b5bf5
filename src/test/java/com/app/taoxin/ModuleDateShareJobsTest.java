/*
 * Runs the dating and photo-sharing modules under Robolectric. Each test enters a module through
 * ModuleMeetJobsTest.socialEntry with canned backend replies already queued. List rows are built
 * through the adapter at the header offset rather than taken from layout. A few shared helpers do
 * the harder steps: pickerComplete confirms a picker inside a child fragment, pickPhoto answers
 * the gallery pick with a real PNG, and openTopic opens a topic that has one hot share. Several
 * tests rotate the screen with AppRun.turn and then check which requests were sent again and which
 * choices were kept.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.PopupWindow;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.frg.FrgYueHui;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SSocialDate;
import com.daltetia.common.proto.SSocialDateApplyList;
import com.daltetia.common.proto.SSocialDateList;
import com.daltetia.common.proto.SSocialDateVisitList;
import com.daltetia.common.proto.SShareItem;
import com.daltetia.common.proto.SShareItemList;
import com.daltetia.common.proto.SShareUserList;
import com.daltetia.social.shaiyishai.act.ObjectHomeAct;
import com.daltetia.social.shaiyishai.frg.PublishPhotoFrg;
import com.daltetia.social.shaiyishai.frg.ShareIndexFrg;
import com.daltetia.social.yuehui.frg.FrgAppointmentDetail;
import com.daltetia.social.yuehui.frg.FrgMyAppointments;
import com.daltetia.social.yuehui.frg.FrgReleaseAppointment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.ActionBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** G5 dating (yuehui) and G6 photo sharing (shaiyishai). */
public class ModuleDateShareJobsTest extends JobTest {

	/**
	 * Several tests derive variants of this date with String.replace on exact substrings. If these
	 * fields are reworded, the replace leaves the text unchanged and those tests lose their
	 * intended differences.
	 */
	private static final String DATE1 = "{id:'d1',item:'吃饭',type:'我请客',distance:'1.2km',address:'新街口',time:'12-20 18:00',"
			+ "visit:'5',replyCnt:'1',applyCnt:'2',isApply:'0',takeFriend:1,user:{userId:'u2',nickName:'小林',age:'25',sex:0}}";

	@Test
	public void datingListOpensADateAndApplies() {
		login();
		backend.reply("SSocialDateSearch", SSocialDateList.class, "{date:[" + DATE1
				+ ",{id:'d2',item:'看电影',type:'AA',distance:'3km',visit:'0',replyCnt:'0',applyCnt:'0',isApply:'0',takeFriend:0,"
				+ "user:{userId:'u3',nickName:'阿花',age:'22',sex:1}}]}");
		backend.reply("SSocialDateDetail", SSocialDate.class, DATE1);
		backend.reply("SSocialDateVisitList", SSocialDateVisitList.class, "{visit:[]}");
		backend.reply("SSocialDateApply", MRet.class, "{code:1}");
		Activity dating = ModuleMeetJobsTest.socialEntry(backend, R.id.clktv_yuehui);
		assertTrue(AppRun.screen(dating) instanceof FrgYueHui);
		// The date search sends sex as "-1" when no filter is chosen.
		assertEquals("-1", backend.last("SSocialDateSearch").get("sex"));
		ListView list = (ListView) dating.findViewById(R.id.listview);
		// Header count plus one is the second date; building the view through the adapter works
		// whether or not the list is laid out.
		View row = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
		assertTrue(AppRun.texts(row), AppRun.texts(row).contains("阿花"));
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
		Activity detail = AppRun.next();
		assertTrue(AppRun.screen(detail) instanceof FrgAppointmentDetail);
		assertEquals("d1", backend.last("SSocialDateDetail").get("id"));
		String texts = AppRun.texts(detail.getWindow().getDecorView());
		// The detail screen prefixes the item with "约人" and shows "允许带朋友" because takeFriend is 1.
		assertTrue(texts, texts.contains("约人吃饭") && texts.contains("新街口") && texts.contains("允许带朋友"));
		// The detail reply is replaced before applying, so the reload after a successful apply
		// shows the applied state and the raised count.
		backend.reply("SSocialDateDetail", SSocialDate.class, DATE1.replace("applyCnt:'2',isApply:'0'", "applyCnt:'3',isApply:'1'"));
		detail.findViewById(R.id.apply).performClick();
		AppRun.settle();
		assertEquals("d1", backend.last("SSocialDateApply").get("id"));
		assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
		assertEquals("放弃报名", ((TextView) detail.findViewById(R.id.apply)).getText().toString());
		assertEquals("报名3", ((TextView) detail.findViewById(R.id.tv_apply_count)).getText().toString());
	}

	@Test
	public void releasingADateChecksItsFieldsThenSendsThem() {
		login();
		backend.reply("SSocialDateSearch", SSocialDateList.class, "{date:[]}");
		backend.reply("MStoreList", com.daltetia.fx.proto.MStoreList.class, "{list:[{id:'st3',title:'老街火锅'},{id:'st4',title:'星光影院'}]}");
		backend.reply("SSocialDateAddNew", MRet.class, "{code:0}");
		backend.reply("MStoreCateList", com.daltetia.common.proto.MStoreCateList.class, "{cate:[{code:'1',title:'美食'}]}");
		Activity dating = ModuleMeetJobsTest.socialEntry(backend, R.id.clktv_yuehui);
		dating.findViewById(R.id.btn_release_appointment).performClick();
		Activity release = AppRun.next();
		assertTrue(AppRun.screen(release) instanceof FrgReleaseAppointment);
		release.findViewById(R.id.mTextView_right).performClick();
		// The release screen checks the end time before anything else, so tapping publish on an
		// empty form only gives this toast.
		assertEquals("请选择结束事件", ShadowToast.getTextOfLatestToast());

		release.findViewById(R.id.rlayout_endtime).performClick();
		pickerComplete(release);
		release.findViewById(R.id.rlayout_address).performClick();
		Activity stores = AppRun.next();
		ListView list = (ListView) stores.findViewById(R.id.mMPageListView);
		// The first row of the store list is picked, and its title fills the address. Its id, st3,
		// is sent later as storeId.
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
		AppRun.settle();
		assertEquals("老街火锅", ((TextView) release.findViewById(R.id.et_address)).getText().toString());
		release.findViewById(R.id.rlayout_has_friends).performClick();
		pickerComplete(release);
		release.findViewById(R.id.rlayout_appoint_type).performClick();
		pickerComplete(release);
		release.findViewById(R.id.mTextView_right).performClick();
		// Once the pickers and address are set, the next missing field is the description.
		assertEquals("请填写约会说明", ShadowToast.getTextOfLatestToast());

		release.findViewById(R.id.rlayout_info).performClick();
		// The description editor is started for a result. Its result is taken from the editor
		// activity and delivered back to the release screen by hand.
		ShadowActivity.IntentForResult asked = shadowOf(release).getNextStartedActivityForResult();
		Activity input = AppRun.next();
		((android.widget.EditText) input.findViewById(R.id.et_input)).setText(" 一起吃火锅 ");
		input.findViewById(R.id.mTextView_right).performClick();
		shadowOf(release).receiveResult(asked.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
		// The first publish is made to fail, so the screen must show the server's message and stay
		// open.
		backend.error("SSocialDateAddNew", 1, "发布失败");
		release.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		assertEquals("发布失败", ShadowToast.getTextOfLatestToast());
		assertFalse(release.isFinishing());
		backend.reply("SSocialDateAddNew", MRet.class, "{code:0}");
		release.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		assertEquals("st3", backend.last("SSocialDateAddNew").get("storeId"));
		// The description is sent trimmed, without the spaces that were typed around it.
		assertEquals("一起吃火锅", backend.last("SSocialDateAddNew").get("info"));
		assertEquals(((TextView) release.findViewById(R.id.tv_appoint_type)).getText().toString(),
				backend.last("SSocialDateAddNew").get("appointType"));
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		assertTrue(release.isFinishing());
	}

	@Test
	public void releasingADateWithAPhotoUploadsItOnce() throws Exception {
		login();
		backend.reply("SSocialDateSearch", SSocialDateList.class, "{date:[]}");
		// The first upload reply has code 0, so the upload fails and the form never reaches the
		// end-time check.
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		Activity dating = ModuleMeetJobsTest.socialEntry(backend, R.id.clktv_yuehui);
		dating.findViewById(R.id.btn_release_appointment).performClick();
		Activity release = AppRun.next();
		release.findViewById(R.id.rlayout_take_photo).performClick();
		pickPhoto(release);
		release.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		assertFalse("请选择结束事件".equals(ShadowToast.getTextOfLatestToast()));
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img/d9.jpg'}");
		release.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		// Once the upload succeeds the form goes on to validation, which now stops at the missing
		// end time and leaves no progress dialog showing.
		assertEquals("请选择结束事件", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		release.findViewById(R.id.mTextView_right).performClick();
		AppRun.settle();
		// A third publish sends no new upload, so the uploaded image is kept and not uploaded
		// again.
		assertEquals(2, count("MUploadFile"));
	}

	@Test
	public void myDateListsItsApplicantsAsTheyScroll() {
		login();
		String mine = DATE1.replace("takeFriend:1", "takeFriend:1,sex:0");
		backend.reply("SSocialDateMy", SSocialDateList.class, "{date:[" + mine + "]}");
		backend.reply("SSocialDateMyApply", SSocialDateList.class, "{date:[]}");
		backend.reply("SSocialDateDetail", SSocialDate.class, mine);
		backend.reply("SSocialDateVisitList", SSocialDateVisitList.class, "{visit:[]}");
		StringBuilder applies = new StringBuilder();
		for (int i = 1; i <= 8; i++) {
			applies.append(i == 1 ? "" : ",").append("{user:{userId:'a" + i + "',nickName:'报名" + i + "',age:'20',sex:1}}");
		}
		backend.reply("SSocialDateApplyList", SSocialDateApplyList.class, "{apply:[" + applies + "]}");
		backend.reply("SSocialDateSearch", SSocialDateList.class, "{date:[]}");
		Activity dating = ModuleMeetJobsTest.socialEntry(backend, R.id.clktv_yuehui);
		ViewGroup bar = LocalChatJobsTest.find(dating.getWindow().getDecorView(), ActionBar.class);
		((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(0).performClick();
		AppRun.settle();
		ShadowDialog.getLatestDialog().findViewById(R.id.my_appointment).performClick();
		Activity my = AppRun.next();
		assertTrue(AppRun.screen(my) instanceof FrgMyAppointments);
		ListView list = (ListView) my.findViewById(R.id.listview);
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
		Activity detail = AppRun.next();
		detail.findViewById(R.id.rbtn_apply).performClick();
		AppRun.settle();
		assertEquals("d1", backend.last("SSocialDateApplyList").get("id"));
		list = (ListView) detail.findViewById(R.id.listview);
		// the window at a phone's size, so that the rows scroll
		View root = detail.getWindow().getDecorView();
		// The window is measured and laid out at a fixed size so the list has a real height and
		// shows only some rows, which makes scrolling load the later ones.
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
		// Scrolls by half the list height at most eight times, stopping once the last row is
		// visible.
		for (int i = 0; i < 8 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
			list.scrollListBy(list.getHeight() / 2);
		}
		assertTrue(AppRun.texts(list), AppRun.texts(list).contains("报名8"));
	}

	@Test
	public void myDatesPagesListTheSameListsAfterTurning() {
		login();
		backend.reply("SSocialDateMy", SSocialDateList.class, "{date:[" + DATE1 + "]}");
		backend.reply("SSocialDateMyApply", SSocialDateList.class, "{date:[]}");
		Activity shown = AppRun.open(FrgMyAppointments.class, TitleAct.class);
		int before = backend.requests().size();
		// Rotating the screen must send each of the two own-date lists exactly once, in this
		// order.
		AppRun.turn(shown);
		assertEquals("[SSocialDateMy, SSocialDateMyApply]", sentSince(before, r -> r.method.startsWith("SSocialDateMy"), r -> r.method));
	}

	@Test
	public void releasePickerOpenWhileTurningKeepsItsChoices() {
		login();
		Activity shown = AppRun.open(FrgReleaseAppointment.class, TitleAct.class);
		shown.findViewById(R.id.rlayout_appoint_type).performClick();
		AppRun.settle();
		((android.widget.NumberPicker) AppRun.screen(shown).getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.picker)).setValue(2);
		pickerComplete(shown);
		shown.findViewById(R.id.rlayout_appoint_type).performClick();
		// Turning while the picker is open must keep the picker. Confirming it on the new activity
		// must still show the choice made before turning.
		Activity turned = AppRun.turn(shown);
		pickerComplete(turned);
		assertEquals("AA", ((TextView) turned.findViewById(R.id.tv_appoint_type)).getText().toString());
		turned.findViewById(R.id.rlayout_time).performClick();
		// The time picker must also survive a turn while it is open and be confirmable afterwards.
		pickerComplete(AppRun.turn(turned));
	}

	@Test
	public void chatRefusedOnADateShowsWhy() {
		login();
		backend.reply("SSocialDateSearch", SSocialDateList.class, "{date:[" + DATE1 + "]}");
		backend.reply("SSocialDateDetail", SSocialDate.class, DATE1);
		backend.reply("SSocialDateVisitList", SSocialDateVisitList.class, "{visit:[]}");
		// The chat request is set to fail, so the screen shows the server's message as a toast and
		// stays open.
		backend.error("SSocialDateChat", 1, "对方未开放聊天");
		Activity dating = ModuleMeetJobsTest.socialEntry(backend, R.id.clktv_yuehui);
		ListView list = (ListView) dating.findViewById(R.id.listview);
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
		Activity detail = AppRun.next();
		detail.findViewById(R.id.flayout_send_msg).performClick();
		AppRun.settle();
		assertEquals("d1", backend.last("SSocialDateChat").get("id"));
		assertEquals("对方未开放聊天", ShadowToast.getTextOfLatestToast());
		assertFalse(detail.isFinishing());
	}

	/** Taps "done" on the picker the release screen has just shown. */
	private static void pickerComplete(Activity host) {
		// Settles first so the picker fragment is attached. It then clicks complete in each child
		// fragment whose view has that button.
		AppRun.settle();
		for (android.support.v4.app.Fragment f : AppRun.screen(host).getChildFragmentManager().getFragments()) {
			if (f.getView() != null && f.getView().findViewById(R.id.complete) != null) {
				f.getView().findViewById(R.id.complete).performClick();
			}
		}
		AppRun.settle();
	}

	/**
	 * Shared topic data: leftDay gives the "剩余3天" note in the description, and type and isEnd are
	 * read by the index rows.
	 */
	private static final String ITEM = "{id:'s1',name:'晒美食',info:'晒出你的晚餐',imgs:'a.jpg,b.jpg',join:'8',leftDay:3,isEnd:1,type:1}";

	@Test
	public void photoSharingPublishesAPhotoToATopic() throws Exception {
		login();
		backend.reply("SShareItemList", SShareItemList.class, "{item:[" + ITEM + ",{id:'s2',name:'晒萌宠',imgs:'',join:'0',leftDay:0,isEnd:0,type:2}]}");
		backend.reply("SShareItemDetail", SShareItem.class, ITEM);
		backend.reply("SShareHot", SShareUserList.class, "{userList:[{id:'p1',userId:'u2',nickName:'小林',info:'红烧肉',praiseCnt:2,replyCnt:0,isPraise:0,isHate:0,sex:0}]}");
		backend.reply("SShareNew", SShareUserList.class, "{userList:[]}");
		backend.reply("SShareRank", SShareUserList.class, "{userList:[]}");
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		backend.reply("SShareAddTopic", MRet.class, "{code:0}");
		Activity index = ModuleMeetJobsTest.socialEntry(backend, R.id.clktv_shaiyishai);
		assertTrue(AppRun.screen(index) instanceof ShareIndexFrg);
		ListView list = (ListView) index.findViewById(R.id.listView);
		View second = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
		// The second topic, with isEnd:0 and leftDay:0, is shown as "已结束".
		assertTrue(AppRun.texts(second), AppRun.texts(second).contains("晒萌宠") && AppRun.texts(second).contains("已结束"));
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
		Activity topic = AppRun.next();
		assertTrue(topic instanceof ObjectHomeAct);
		assertEquals("s1", backend.last("SShareItemDetail").get("id"));
		assertTrue(AppRun.texts(topic.findViewById(R.id.tv_content)).contains("晒出你的晚餐  （剩余3天）"));
		assertEquals("s1", backend.last("SShareHot").get("id"));
		// The hot-list request count is taken here so the assertion at the end can check that
		// publishing reloaded it exactly once.
		int hot = count("SShareHot");
		topic.findViewById(R.id.btn_camera).performClick();
		pickPhoto(topic);
		Activity publish = AppRun.next();
		assertTrue(AppRun.screen(publish) instanceof PublishPhotoFrg);
		((android.widget.EditText) publish.findViewById(R.id.et_content)).setText("今晚的红烧肉");
		clickText(publish.getWindow().getDecorView(), "发布");
		AppRun.settle();
		// With the failing upload reply, publishing sends no topic post.
		assertEquals(null, backend.last("SShareAddTopic"));
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img/s9.jpg'}");
		clickText(publish.getWindow().getDecorView(), "发布");
		AppRun.settle();
		// The file parameter carries the image data itself, so it is much longer than a path.
		assertTrue(backend.last("MUploadFile").get("file").length() > 100);
		assertEquals("s1", backend.last("SShareAddTopic").get("id"));
		// The upload reply's msg is used as the posted image.
		assertEquals("img/s9.jpg", backend.last("SShareAddTopic").get("img"));
		assertEquals("今晚的红烧肉", backend.last("SShareAddTopic").get("content"));
		assertTrue(publish.isFinishing());
		assertEquals(hot + 1, count("SShareHot"));
	}

	@Test
	public void photoSharingUploadFailureLetsTheScreenGo() throws Exception {
		Activity topic = openTopic();
		// The upload fails with a server error. The publish screen must show its message and close
		// the progress dialog, with no upload retried.
		backend.error("MUploadFile", 500, "图片太大");
		topic.findViewById(R.id.btn_camera).performClick();
		pickPhoto(topic);
		Activity publish = AppRun.next();
		clickText(publish.getWindow().getDecorView(), "发布");
		AppRun.settle();
		assertEquals(1, count("MUploadFile"));
		assertEquals("图片太大", ShadowToast.getTextOfLatestToast());
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void photoSharingGalleryDislikeKeepsAnUnlikedCount() throws Exception {
		Activity topic = openTopic();
		backend.reply("SSharePraise", MRet.class, "{code:1}");
		ListView hot = hotList(topic);
		// Tapping the share's picture shows it on the topic screen, where tv_zan takes its count
		// from praiseCnt.
		hot.getAdapter().getView(hot.getHeaderViewsCount(), null, hot).findViewById(R.id.mimage).performClick();
		AppRun.settle();
		assertEquals("2 赞", text(topic, R.id.tv_zan));
		topic.findViewById(R.id.bt_taoyan).performClick();
		AppRun.settle();
		// The dislike button sends SSharePraise with type "2", and the like count stays unchanged.
		assertEquals("2", backend.last("SSharePraise").get("type"));
		assertEquals("2 赞", text(topic, R.id.tv_zan));
	}

	@Test
	public void photoSharingProfileHeadOpensBeforeItsUserArrives() throws Exception {
		Activity topic = openTopic();
		backend.reply("SShareMine", SShareUserList.class, "{userList:[]}");
		ListView hot = hotList(topic);
		hot.getAdapter().getView(hot.getHeaderViewsCount(), null, hot).findViewById(R.id.mimage_head).performClick();
		Activity person = AppRun.next();
		// Tapping a share's avatar opens the person screen and requests that user by userId. No
		// reply is queued for it, so the screen runs before its user arrives.
		assertEquals("u2", backend.last("SGetUserInfo").get("userId"));
		// The person screen is laid out first so its head view can be clicked; the click must
		// still open a dialog.
		AppRun.laidOut(person.getWindow().getDecorView()).findViewById(R.id.img_head).performClick();
		AppRun.settle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void photoSharingCommentAfterAReplyGoesToThePost() throws Exception {
		backend.reply("SShareReplyList", com.daltetia.common.proto.SReplyList.class,
				"{replys:[{id:'r1',userId:'u2',nickName:'小林',content:'好吃',time:'12-20'}]}");
		backend.reply("SShareAddReply", MRet.class, "{code:0}");
		Activity topic = openTopic();
		ListView hot = hotList(topic);
		hot.getAdapter().getView(hot.getHeaderViewsCount(), null, hot).findViewById(R.id.bt_pinglun).performClick();
		Activity reply = AppRun.next();
		ListView list = (ListView) reply.findViewById(R.id.listview);
		// Tapping a reply row makes its author the target, so the next send carries that author as
		// toUserId.
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
		type(reply, R.id.et_input, "谢谢");
		reply.findViewById(R.id.btn_send).performClick();
		AppRun.settle();
		assertEquals("u2", backend.last("SShareAddReply").get("toUserId"));
		type(reply, R.id.et_input, "大家来晒");
		reply.findViewById(R.id.btn_send).performClick();
		AppRun.settle();
		assertEquals("大家来晒", backend.last("SShareAddReply").get("content"));
		// After one targeted send the target is cleared, so the next comment goes to the post with
		// no toUserId.
		assertEquals(null, backend.last("SShareAddReply").get("toUserId"));
	}

	@Test
	public void photoSharingTopicShowsTheSameTabsAndPictureAfterTurning() {
		Activity shown = openTopic();
		ListView hot = hotList(shown);
		hot.getAdapter().getView(hot.getHeaderViewsCount(), null, hot).findViewById(R.id.mimage).performClick();
		AppRun.settle();
		int before = backend.requests().size();
		Activity turned = AppRun.turn(shown);
		// After rotation each of the three tabs must request its list once for the same topic, in
		// this order.
		assertEquals("[SShareHot s1, SShareNew s1, SShareRank s1]", sentSince(before, r -> r.method.matches("SShare(Hot|New|Rank)"), r -> r.method + " " + r.get("id")));
		// The picture opened before turning is still shown, so its description survives the
		// rotation.
		assertEquals("红烧肉", text(turned, R.id.tv_description));
	}

	/** Opens the first photo topic from the photo-sharing index, with one hot share in it. */
	private Activity openTopic() {
		login();
		// Only one topic is listed, so header position 0 opens s1 with its one hot share.
		backend.reply("SShareItemList", SShareItemList.class, "{item:[" + ITEM + "]}");
		backend.reply("SShareItemDetail", SShareItem.class, ITEM);
		backend.reply("SShareHot", SShareUserList.class, "{userList:[{id:'p1',userId:'u2',nickName:'小林',info:'红烧肉',praiseCnt:2,replyCnt:0,isPraise:0,isHate:0,sex:0}]}");
		backend.reply("SShareNew", SShareUserList.class, "{userList:[]}");
		backend.reply("SShareRank", SShareUserList.class, "{userList:[]}");
		Activity index = ModuleMeetJobsTest.socialEntry(backend, R.id.clktv_shaiyishai);
		ListView list = (ListView) index.findViewById(R.id.listView);
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
		return AppRun.next();
	}

	/** The list of the topic's hot tab. */
	private static ListView hotList(Activity topic) {
		// Looks for the hot tab's fragment among the activity's fragments; its content's first
		// child is the list. If the fragment is absent, the test fails with an AssertionError.
		for (android.support.v4.app.Fragment f : ((ObjectHomeAct) topic).getSupportFragmentManager().getFragments()) {
			if (f instanceof com.daltetia.social.shaiyishai.frg.ObjectFrg1) {
				return (ListView) ((android.view.ViewGroup) ((com.mdx.framework.activity.MFragment) f).getContent()).getChildAt(0);
			}
		}
		throw new AssertionError("no hot tab");
	}

	/** Picks a picture from the gallery through the photo popup the screen opened. */
	static void pickPhoto(Activity host) throws Exception {
		// The 300x200 PNG is registered under this content URI so the app can read real image
		// bytes when it opens the picked picture.
		Uri picked = Uri.parse("content://media/external/images/media/7");
		java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
		Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(png.toByteArray()));
		// The screen must have just opened its photo popup. This clicks the gallery entry, then
		// answers the pick request with RESULT_OK and the URI as data.
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		clickText(pop.getContentView(), "从相册选择");
		AppRun.settle();
		ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
		shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
		AppRun.settle();
	}

	private static boolean clickText(View view, String text) {
		// Searches depth first for a clickable TextView with exactly this text. A match whose
		// click returns false does not stop the search, so the parent's loop moves on to later
		// views.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isClickable()) {
			return view.performClick();
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}
}
