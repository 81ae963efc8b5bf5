/*
 * Robolectric tests that drive the local and social screens through their real views and check the
 * requests and toasts that result. Each test queues a canned answer per method name with
 * backend.reply or backend.error before the step that sends that request. It then reads the sent
 * request back with backend.last, which returns null when no such request went out. AppRun.open
 * starts a screen, AppRun.next takes the screen it launched, and AppRun.settle is called after
 * each click whose effect is checked. The publishing tests share one order: a failed upload must
 * stop the post, a failed post must keep the form open, and a success must close the form and
 * reload the list.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.util.Base64;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.frg.FrgFxFabu;
import com.app.taoxin.frg.FrgFxJishi;
import com.app.taoxin.frg.FrgFxMain;
import com.app.taoxin.frg.FrgFxRencai;
import com.app.taoxin.frg.FrgLcDarenxiu;
import com.app.taoxin.frg.FrgLcFabuWodeshiyong;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.common.proto.MMarketInfo;
import com.daltetia.common.proto.MMarketInfoList;
import com.daltetia.common.proto.MMarketLunBoList;
import com.daltetia.common.proto.MMarketTypeList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MWeitao;
import com.daltetia.fx.proto.MWeitaoList;
import com.daltetia.common.proto.SUserList;
import com.daltetia.fx.proto.MCityList;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MModuleList;
import com.daltetia.lcwh.proto.MJob;
import com.daltetia.lcwh.proto.MSocalActCategoryList;
import com.daltetia.lcwh.proto.MSocialActivity;
import com.daltetia.lcwh.proto.MSocialActivityList;
import com.daltetia.lcwh.proto.MJobList;
import com.mdx.framework.activity.TitleAct;
import com.squareup.wire.Wire;
import com.mdx.framework.widget.HorizontalListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;

/** F1-F7: local and social screens. */
public class LocalJobsTest extends JobTest {

	/** A list row as the app's adapter makes it, clicked. */
	private static void clickRow(ListView list, int position) {
		// Builds the row view from the list's own adapter and clicks it, so the click handler the
		// adapter attached runs. The position counts any header rows, because a ListView with
		// headers wraps its adapter. So position 2 is the second data item when one header comes
		// first.
		list.getAdapter().getView(position, null, list).performClick();
	}

	@Test
	public void expertShowListOpensAPostThatCanBePraised() {
		// Both replies are queued before anything opens. The list request is sent when the screen
		// opens, and the detail request is sent when the clicked row opens the next screen.
		backend.reply("MWeitaoList", MWeitaoList.class, "{list:[{id:'w1',type:3,title:'秋装',name:'小美',praiseCnt:'2',isPraise:0},{id:'w2',type:3,title:'冬装',name:'阿强',praiseCnt:'5',isPraise:1}]}");
		backend.reply("MWeitaoDetail", MWeitao.class, "{id:'w2',type:3,title:'冬装',name:'阿强',info:'羽绒服穿搭',praiseCnt:'5',replyCnt:'1',isPraise:0}");
		Activity list = AppRun.open(FrgLcDarenxiu.class, TitleAct.class, "type", 3);
		assertEquals("3", backend.last("MWeitaoList").get("type"));
		// Position 2 reaches w2, the second post, so one row sits ahead of the data. The detail
		// request asserted next confirms which post was opened.
		clickRow((ListView) list.findViewById(R.id.mMPageListView), 2);
		Activity detail = AppRun.next();
		assertEquals("w2", backend.last("MWeitaoDetail").get("id"));
		TextView zan = (TextView) detail.findViewById(R.id.mTextView_zan);
		assertEquals("5", zan.getText().toString());
		// Only the ending of the title is checked: the hashtag followed by the post title. Any
		// prefix the screen puts in front does not matter.
		assertTrue(((TextView) detail.findViewById(R.id.mTextView_title)).getText().toString().endsWith("#达人秀#冬装"));
		backend.reply("MWeitaoPraise", MRet.class, "{code:0}");
		// The refreshed detail with praiseCnt 6 is queued together with the praise reply. The
		// label can only move from 5 to 6 through this second detail answer after the praise
		// succeeds.
		backend.reply("MWeitaoDetail", MWeitao.class, "{id:'w2',type:3,title:'冬装',praiseCnt:'6',isPraise:1}");
		zan.performClick();
		AppRun.settle();
		assertEquals("w2", backend.last("MWeitaoPraise").get("id"));
		assertEquals("6", zan.getText().toString());
	}

	@Test
	public void expertShowIsPublishedWithItsPhotos() throws IOException {
		login();
		backend.reply("MWeitaoList", MWeitaoList.class, "{}");
		Activity list = AppRun.open(FrgLcDarenxiu.class, TitleAct.class, "type", 3);
		// btn_right on the list opens the post form. Login is needed first because posting needs a
		// signed-in user.
		list.findViewById(R.id.btn_right).performClick();
		Activity post = AppRun.next();
		((EditText) post.findViewById(R.id.mEditText_name)).setText("晒新装");
		((EditText) post.findViewById(R.id.mEditText_remark)).setText("好看吗");
		View done = post.findViewById(R.id.btn_right);
		done.performClick();
		// With no photo added, pressing done only shows this toast. No upload reply has been
		// queued at this point.
		assertEquals("请添加照片", ShadowToast.getTextOfLatestToast());
		HorizontalListView photos = (HorizontalListView) post.findViewById(R.id.mHorizontalListView);
		// The image inside adapter row 0 opens the picker, and the picker intent must allow up to
		// 9 images.
		photos.getAdapter().getView(0, null, photos).findViewById(R.id.mMImageView).performClick();
		AppRun.settle();
		ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
		assertEquals(9, pick.intent.getIntExtra("Max", 0));
		// The picker result is faked with one file path in a list under the 'data' extra. That
		// brings the photo adapter to 2 entries.
		shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", new ArrayList<String>(Arrays.asList(pictureFile()))));
		assertEquals(2, photos.getAdapter().getCount());
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		backend.reply("MWeitaoAdd", MRet.class, "{code:0}");
		done.performClick();
		AppRun.settle();
		// The upload was answered with code 0, so the post must stop here. backend.last is null
		// because no MWeitaoAdd request was sent, even though a reply for it is queued.
		assertEquals(null, backend.last("MWeitaoAdd"));
		// A code 1 upload carries the stored path in msg, and that path must come back as the
		// post's img field.
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img/w1.png'}");
		backend.error("MWeitaoAdd", 1, "发布失败");
		done.performClick();
		AppRun.settle();
		// The upload succeeds this time but the post itself errors, so the form must stay open for
		// another try.
		assertFalse(post.isFinishing());
		backend.reply("MWeitaoAdd", MRet.class, "{code:0}");
		// before marks where the final round starts. Index before is the upload, before + 1 is the
		// post, and before + 2 must be the list reload checked at the end.
		int before = backend.requests().size();
		done.performClick();
		AppRun.settle();
		// The file field must carry real encoded picture data; more than 40 characters is the
		// bound checked.
		assertTrue(backend.last("MUploadFile").get("file").length() > 40);
		Backend.Request add = backend.last("MWeitaoAdd");
		assertEquals("晒新装", add.get("title"));
		assertEquals("好看吗", add.get("remark"));
		assertEquals("img/w1.png", add.get("img"));
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		assertTrue(post.isFinishing());
		assertEquals("MWeitaoList", backend.requests().get(before + 2).method);
	}

	@Test
	public void trialReviewIsSentOnlyAfterAGoodPhotoUpload() throws IOException {
		login();
		// The 'mid' argument t1 given on open must be sent back as the comment's mid.
		Activity review = AppRun.open(FrgLcFabuWodeshiyong.class, TitleAct.class, "mid", "t1");
		((EditText) review.findViewById(R.id.mEditText_remark)).setText("很好用");
		HorizontalListView photos = (HorizontalListView) review.findViewById(R.id.mHorizontalListView);
		photos.getAdapter().getView(0, null, photos).findViewById(R.id.mMImageView).performClick();
		AppRun.settle();
		ShadowActivity.IntentForResult pick = shadowOf(review).getNextStartedActivityForResult();
		shadowOf(review).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", new ArrayList<String>(Arrays.asList(pictureFile()))));
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		// The comment reply is queued before the failing upload. If the screen ignored the failed
		// upload, the comment would go out and backend.last would not be null.
		backend.reply("MMyTryCenterComment", MRet.class, "{code:1}");
		View done = review.findViewById(R.id.btn_right);
		done.performClick();
		AppRun.settle();
		assertEquals(null, backend.last("MMyTryCenterComment"));
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img/t1.png'}");
		// The upload now succeeds and the comment errors, so the screen must stay open.
		backend.error("MMyTryCenterComment", 1, "评论失败");
		done.performClick();
		AppRun.settle();
		assertFalse(review.isFinishing());
		// The same filled form is sent a third time. The text and the newly returned upload path
		// must both reach the comment request.
		backend.reply("MMyTryCenterComment", MRet.class, "{code:1}");
		done.performClick();
		AppRun.settle();
		Backend.Request comment = backend.last("MMyTryCenterComment");
		assertEquals("t1", comment.get("mid"));
		assertEquals("很好用", comment.get("remark"));
		assertEquals("img/t1.png", comment.get("img"));
		assertTrue(review.isFinishing());
	}

	@Test
	public void nearbyEventsListOpensTheOwnersEventWhichCanBeDeleted() {
		login();
		// These coordinates must reappear unchanged as the lat and lng of the nearby-events
		// request.
		F.lat = "32.05";
		F.lng = "118.78";
		// The other calls these screens make are answered with empty messages so that each screen
		// can load.
		backend.reply("MSysParams", MSysParams.class, "{}");
		backend.reply("MSocialActivityNear", MSocialActivityList.class, "{act:[{id:'a1',title:'读书会',address:'鼓楼',applyCnt:'3',isFocus:0},{id:'a2',title:'夜跑',address:'玄武湖',applyCnt:'8',isFocus:0}]}");
		backend.reply("MSocialActivityDetail", MSocialActivity.class, "{id:'a2',title:'夜跑',address:'玄武湖',applyCnt:'8',userId:'u1',info:'每周三'}");
		backend.reply("MSocalAvtivityApplyList", SUserList.class, "{}");
		backend.reply("SSocialFocusList", MFocusList.class, "{}");
		backend.reply("MSocialActCategoryList", MSocalActCategoryList.class, "{}");
		Activity fabu = AppRun.open(FrgFxFabu.class, TitleAct.class);
		fabu.findViewById(R.id.clk_mTextView_huodong).performClick();
		Activity near = AppRun.next();
		assertEquals("32.05", backend.last("MSocialActivityNear").get("lat"));
		assertEquals("118.78", backend.last("MSocialActivityNear").get("lng"));
		ListView list = (ListView) near.findViewById(R.id.mMPageListView);
		// Position 3 holds the second event, so two rows come before the data.
		assertEquals("夜跑", ((MSocialActivity) list.getItemAtPosition(3)).title);
		clickRow(list, 3);
		Activity detail = AppRun.next();
		assertEquals("a2", backend.last("MSocialActivityDetail").get("id"));
		// The apply count 8 is rendered inside a sentence. It is found by searching every text
		// under the window.
		assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("8人已报名"));
		// loads marks where the delete starts: index loads is the delete and loads + 1 must be the
		// reload of the nearby list.
		int loads = backend.requests().size();
		backend.reply("MSocialActivityDel", MRet.class, "{code:0}");
		// btn_right_2 is the delete action on the detail screen. A code 0 reply counts as success
		// here: it gives the toast and closes the screen.
		detail.findViewById(R.id.btn_right_2).performClick();
		AppRun.settle();
		assertEquals("a2", backend.last("MSocialActivityDel").get("id"));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertTrue(detail.isFinishing());
		assertEquals("MSocialActivityNear", backend.requests().get(loads + 1).method);
	}

	@Test
	public void fleaMarketFiltersByCategoryAndReportsAPost() {
		login();
		backend.reply("MSysParams", MSysParams.class, "{}");
		backend.reply("MMarketLunBoList", MMarketLunBoList.class, "{}");
		// The first category has an empty id, and the opening list request sends that empty
		// typeId.
		backend.reply("MMarketTypeList", MMarketTypeList.class, "{marketType:[{id:'',name:'全部'},{id:'t2',name:'数码'}]}");
		backend.reply("MMarketInfoList", MMarketInfoList.class, "{marketInfo:[{id:'m1',title:'旧相机',nickName:'老王',userId:'u9',marketTypeId:'t2',commentNum:'4'},{id:'m2',title:'自行车',nickName:'小李',userId:'u8',marketTypeId:'0'}]}");
		Activity fabu = AppRun.open(FrgFxFabu.class, TitleAct.class);
		fabu.findViewById(R.id.clk_mTextView_jishi).performClick();
		Activity market = AppRun.next();
		assertEquals("", backend.last("MMarketInfoList").get("typeId"));
		RecyclerView types = (RecyclerView) market.findViewById(R.id.recycleView);
		// findViewHolderForAdapterPosition returns null for a position that has no bound holder
		// yet, so pending work is run before row 1 is read.
		AppRun.later(100);
		// Row 1 is the second category, t2. Clicking it must resend the list request with that
		// typeId.
		types.findViewHolderForAdapterPosition(1).itemView.performClick();
		AppRun.settle();
		assertEquals("t2", backend.last("MMarketInfoList").get("typeId"));
		ListView list = (ListView) market.findViewById(R.id.id_stickynavlayout_innerscrollview);
		// Position 1 is the first post, so one row precedes the data.
		assertEquals("旧相机", ((MMarketInfo) list.getItemAtPosition(1)).title);
		// The report icon inside the row is clicked, not the row, so only the icon's own handler
		// runs.
		list.getAdapter().getView(1, null, list).findViewById(R.id.iv_jubao).performClick();
		Activity report = AppRun.next();
		assertEquals("m1", backend.last("MMarketInfoList").get("id"));
		backend.reply("MMarketInform", MRet.class, "{code:1}");
		// The reason picked through tv_xujia is sent as type 4 together with the post id, and a
		// code 1 reply closes the report screen.
		report.findViewById(R.id.tv_xujia).performClick();
		report.findViewById(R.id.btn_tijiao).performClick();
		AppRun.settle();
		assertEquals("m1", backend.last("MMarketInform").get("id"));
		assertEquals("4", backend.last("MMarketInform").get("type"));
		assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
		assertTrue(report.isFinishing());
	}

	/** The view with that id holding a text view showing that text. */
	private static View holderOf(View root, String text, int id) {
		// Depth-first search. A TextView whose text matches starts a walk up through its parents,
		// the TextView itself included, and the first view with the wanted id is returned.
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			for (View v = root; v != null; v = (View) v.getParent()) {
				if (v.getId() == id) {
					return v;
				}
			}
		}
		// Children are searched in order and the first hit wins. A match with no such ancestor
		// does not end the search, and null means no view matched.
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = holderOf(((ViewGroup) root).getChildAt(i), text, id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void discoveryPageShowsModulesAndTakesTheChosenCity() {
		// The city is emptied before the screen opens, so the name shown after the pick can only
		// come from the chosen row.
		F.city = "";
		// Type 104 modules carry their title in data, and both titles must appear on the page. The
		// type 105 entry is given no data.
		backend.reply("MModuleList", MModuleList.class, "{list:[{type:104,data:'精选好店'},{type:105},{type:104,data:'周边美食'}]}");
		backend.reply("MCityList", MCityList.class, "{list:[{code:'320100',name:'南京',hot:1},{code:'110100',name:'北京',hot:0}]}");
		Activity main = AppRun.open(FrgFxMain.class, TitleAct.class);
		String texts = AppRun.texts(main.getWindow().getDecorView());
		assertTrue(texts, texts.contains("精选好店") && texts.contains("周边美食"));
		main.findViewById(R.id.mTextView_city).performClick();
		Activity cities = AppRun.next();
		ListView list = (ListView) cities.findViewById(R.id.mMPageListView);
		// before marks the first request after the pick, which must be the module reload asserted
		// last.
		int before = backend.requests().size();
		// The last row is searched for the hot city's name, and the clickable layout around it is
		// clicked. The pick must show the name, set areaCode to the city's code 320100 and close
		// the city screen.
		holderOf(list.getAdapter().getView(list.getCount() - 1, null, list), "南京", R.id.mLinearLayout).performClick();
		AppRun.settle();
		assertEquals("南京", ((TextView) main.findViewById(R.id.mTextView_city)).getText().toString());
		assertEquals("320100", F.areaCode);
		assertTrue(cities.isFinishing());
		assertEquals("MModuleList", backend.requests().get(before).method);
	}

	@Test
	public void fleaMarketPostIsPublishedWithCategoryAndPhotos() throws IOException {
		login();
		backend.reply("MMarketLunBoList", MMarketLunBoList.class, "{}");
		backend.reply("MMarketTypeList", MMarketTypeList.class, "{marketType:[{id:'',name:'全部'},{id:'t2',name:'数码'},{id:'t3',name:'家具'}]}");
		backend.reply("MMarketInfoList", MMarketInfoList.class, "{}");
		Activity market = AppRun.open(FrgFxJishi.class, TitleAct.class);
		market.findViewById(R.id.iv_floating).performClick();
		Activity post = AppRun.next();
		// The form starts on the second type in the reply, the first one after the entry with an
		// empty id.
		assertEquals("数码", ((TextView) post.findViewById(R.id.tv_category)).getText().toString());
		post.findViewById(R.id.ll_xiala).performClick();
		// The category grid lives in a popup, read from the latest popup window the application
		// shadow recorded.
		GridView cates = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridView_jishi_fabu);
		// Grid position 1 is 家具, id t3. The grid starts at 数码, so the empty-id entry does not
		// appear in it.
		cates.performItemClick(cates.getAdapter().getView(1, null, cates), 1, 1);
		assertEquals("家具", ((TextView) post.findViewById(R.id.tv_category)).getText().toString());
		((EditText) post.findViewById(R.id.et_title)).setText("旧书架");
		((EditText) post.findViewById(R.id.et_discuss)).setText("九成新");
		GridView photos = (GridView) post.findViewById(R.id.gv_img);
		photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
		ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
		shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", new ArrayList<String>(Arrays.asList(pictureFile()))));
		View send = post.findViewById(R.id.btn_fabu);
		send.performClick();
		// The three-character title fails the 6 to 30 length rule before any request is sent. The
		// seven-character title set next passes.
		assertEquals("标题字数应在6-30之间", ShadowToast.getTextOfLatestToast());
		((EditText) post.findViewById(R.id.et_title)).setText("旧书架便宜出售");
		backend.reply("MUploadFile", MRet.class, "{code:0,msg:'上传失败'}");
		backend.reply("MAddMarketInfo", MRet.class, "{code:1}");
		send.performClick();
		AppRun.settle();
		// The upload was answered with code 0, so the market post must not be sent.
		assertEquals(null, backend.last("MAddMarketInfo"));
		backend.reply("MUploadFile", MRet.class, "{code:1,msg:'img/m1.png'}");
		send.performClick();
		AppRun.settle();
		// The post is sent as a single info field holding Base64 of a Wire-encoded MMarketInfo. It
		// is decoded here so each field can be checked.
		MMarketInfo info = new Wire().parseFrom(Base64.decode(backend.last("MAddMarketInfo").get("info"), Base64.DEFAULT), MMarketInfo.class);
		assertEquals("t3", info.marketTypeId);
		assertEquals("旧书架便宜出售", info.title);
		assertEquals("九成新", info.content);
		assertEquals("img/m1.png", info.imgList);
		assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(post.isFinishing());
		// The request right after the post in the log must be the list reload.
		assertEquals("MMarketInfoList", backend.requests().get(backend.requests().indexOf(backend.last("MAddMarketInfo")) + 1).method);
	}

	@Test
	public void jobsBoardListsJobsByTabAndTakesANewPost() {
		login();
		backend.reply("MJobList", MJobList.class, "{job:[{title:'店员',time:'2026-12-01',content:'日结'},{title:'司机',time:'2026-12-02',content:'五险'}]}");
		backend.reply("MSysParams", MSysParams.class, "{}");
		Activity fabu = AppRun.open(FrgFxFabu.class, TitleAct.class);
		fabu.findViewById(R.id.clk_mTextView_rencai).performClick();
		Activity board = AppRun.next();
		assertTrue(AppRun.screen(board) instanceof FrgFxRencai);
		// The board opens on the tab that sends type 2, and mRadioButton_b switches it to type 1.
		assertEquals("2", backend.last("MJobList").get("type"));
		ListView list = (ListView) board.findViewById(R.id.mMPageListView);
		// Position 2 is the second job, so one row precedes the data.
		assertEquals("司机", ((MJob) list.getItemAtPosition(2)).title);
		String texts = AppRun.texts(board.getWindow().getDecorView());
		// The publish time is shown after a label prefix and is matched as the whole labelled
		// string.
		assertTrue(texts, texts.contains("店员") && texts.contains("发布时间：2026-12-02"));
		board.findViewById(R.id.mRadioButton_b).performClick();
		AppRun.settle();
		assertEquals("1", backend.last("MJobList").get("type"));
		board.findViewById(R.id.mImageButton_fabu).performClick();
		Activity post = AppRun.next();
		post.findViewById(R.id.clk_mLinearLayout_address).performClick();
		// The address dialog is answered by clicking its item 1.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		((EditText) post.findViewById(R.id.mEditText_title)).setText("招厨师");
		((EditText) post.findViewById(R.id.mEditText_remark)).setText("川菜");
		((EditText) post.findViewById(R.id.mTextView_phone)).setText("1380000");
		View send = post.findViewById(R.id.mTextView_right);
		send.performClick();
		// A seven-digit phone number is rejected with this toast before anything is sent. The
		// eleven-digit number set next is accepted.
		assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
		((EditText) post.findViewById(R.id.mTextView_phone)).setText("13800001111");
		backend.reply("MJobAdd", MRet.class, "{code:0}");
		int before = backend.requests().size();
		send.performClick();
		AppRun.settle();
		Backend.Request add = backend.last("MJobAdd");
		// The post goes out as type 2 even though the board was last switched to type 1.
		assertEquals("2", add.get("type"));
		assertEquals("招厨师", add.get("title"));
		assertEquals("13800001111", add.get("phone"));
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		assertTrue(post.isFinishing());
		// before is the index of the job post, so before + 1 must be the board's list reload.
		assertEquals("MJobList", backend.requests().get(before + 1).method);
	}
}
