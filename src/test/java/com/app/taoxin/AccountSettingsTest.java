/*
 * Tests the settings screen and the screens it leads to (password change, feedback, help, app
 * update) under Robolectric, always starting from a signed-in home screen on its 我的 tab. myTab is
 * shared with AccountMineTest and builds on MineJobsTest.mine with a fixed user. settings() queues
 * the hotline reply and opens FrgSetting; tests that need other replies queue them before the tap
 * that sends the request. Several checks read the home window kept in the home field, which stays
 * alive while settings is open.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.app.taoxin.frg.FrgClChangepsd;
import com.app.taoxin.frg.FrgFeedback;
import com.app.taoxin.frg.FrgPtDetail;
import com.app.taoxin.frg.FrgSetting;
import com.app.taoxin.view.Headlayout;
import com.daltetia.common.proto.MRet;
import com.mdx.framework.cache.DataStoreCacheManage;
import com.mdx.framework.cache.FileStoreCacheManage;
import com.mdx.framework.cache.ImageStoreCacheManage;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.base.Msg_Update;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A6, A8, A9, A11: settings and what it leads to, reached from the 我的 tab of the home screen. */
public class AccountSettingsTest extends JobTest {
	/**
	 * Kept by home() so tests can read the home window after acting in settings.
	 */
	private Activity home;

	private Activity home() {
		home = myTab(backend);
		return home;
	}

	/** Signed in, the home screen with its 我的 tab showing the user. */
	static Activity myTab(backend.Backend backend) {
		// The JSON is the user that MGetUserInfo returns; its nickname and sex are what
		// AccountMineTest reads back.
		return MineJobsTest.mine(backend, "{id:'u1', nickName:'小林', age:'1990-05-01', sex:1, isSign:0, credit:0, money:'0', vip:0}");
	}

	private Activity settings() {
		// The hotline number travels in msg of the reply to MSysParamByCode, which is asked with
		// code 1009.
		backend.reply("MSysParamByCode", MRet.class, "{code:0, msg:'025-84001234'}");
		Activity s = open(home(), R.id.clkrel_shezhi);
		assertTrue(AppRun.screen(s) instanceof FrgSetting);
		return s;
	}

	@Test
	public void settingsShowsHotlineAndOpensHelpAndDialer() {
		Activity s = settings();
		assertEquals("1009", backend.last("MSysParamByCode").get("code"));
		assertEquals("025-84001234", text(s, R.id.tv_phone));
		assertEquals(View.VISIBLE, s.findViewById(R.id.btn_log_out).getVisibility());
		s.findViewById(R.id.clkrel_lianxi).performClick();
		// The dial intent names no component, so it is read from the shadow directly; AppRun.next
		// would skip it.
		Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:025-84001234", dial.getDataString());
		Activity help = open(s, R.id.clkrel_help);
		assertTrue(AppRun.screen(help) instanceof FrgPtDetail);
		// Help opens FrgPtDetail on a page url ending in the help code.
		assertTrue(help.getIntent().getStringExtra("url").endsWith("/singlePage?code=help"));
	}

	@Test
	public void hotlineWithoutNumberSaysSo() {
		// No MSysParamByCode reply is queued, so there is no number and the hotline tap toasts
		// instead of dialling.
		Activity s = open(home(), R.id.clkrel_shezhi);
		s.findViewById(R.id.clkrel_lianxi).performClick();
		assertEquals("暂无联系电话", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearingCachesShowsTheNewSize() throws Exception {
		// The three caches' temp sizes add up to 2048 + 1024 + 0 = 3072 bytes, shown as 3.00KB.
		DataStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize = 2048;
		FileStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize = 1024;
		ImageStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize = 0;
		Activity s = settings();
		assertEquals("3.00KB", text(s, R.id.tv_data));
		s.findViewById(R.id.clkrel_clean).performClick();
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Clearing finishes off the main thread, so the test polls up to 100 times with 20 ms of
		// real sleep and a settle each, about two seconds at most, until the size reads 0B.
		for (int i = 0; i < 100 && !"0B".equals(text(s, R.id.tv_data)); i++) {
			Thread.sleep(20);
			AppRun.settle();
		}
		assertEquals("0B", text(s, R.id.tv_data));
	}

	@Test
	public void logOutShowsTheGuestOnMyTab() {
		Activity s = settings();
		assertTrue(AppRun.texts(home.getWindow().getDecorView()).contains("小林"));
		s.findViewById(R.id.btn_log_out).performClick();
		AppRun.settle();
		assertEquals("", F.UserId);
		// Signed out, settings hides both the log-out and change-password rows, and the 我的 tab
		// shows the guest text in place of the name.
		assertEquals(View.GONE, s.findViewById(R.id.btn_log_out).getVisibility());
		assertEquals(View.GONE, s.findViewById(R.id.clkrel_changepsd).getVisibility());
		String texts = AppRun.texts(home.getWindow().getDecorView());
		assertTrue(texts, texts.contains("未登录") && !texts.contains("小林"));
	}

	@Test
	public void changingThePasswordLogsOut() {
		backend.reply("MChangePassword", MRet.class, "{code:0}");
		Activity s = settings();
		Activity c = open(s, R.id.clkrel_changepsd);
		assertTrue(AppRun.screen(c) instanceof FrgClChangepsd);
		type(c, R.id.et_pwd, "old1");
		type(c, R.id.et_pwdnew, "new2");
		type(c, R.id.et_pwdaga, "new2");
		c.findViewById(R.id.btn_tjiao).performClick();
		AppRun.settle();
		// Old and new passwords are both sent as MD5 hashes; the repeat field is only compared
		// locally.
		assertEquals(Md5.md5("old1"), backend.last("MChangePassword").get("oldPwd"));
		assertEquals(Md5.md5("new2"), backend.last("MChangePassword").get("newPwd"));
		assertTrue(ShadowToast.showedToast("修改完成"));
		assertTrue(c.isFinishing());
		// A successful change signs the user out as well.
		assertEquals("", F.UserId);
		assertEquals(View.GONE, s.findViewById(R.id.btn_log_out).getVisibility());
	}

	@Test
	public void changingThePasswordNeedsTheSameNewOneTwice() {
		Activity c = open(settings(), R.id.clkrel_changepsd);
		type(c, R.id.et_pwd, "old1");
		type(c, R.id.et_pwdnew, "new2");
		type(c, R.id.et_pwdaga, "new3");
		c.findViewById(R.id.btn_tjiao).performClick();
		// The mismatch stops the submit before any request.
		assertEquals("新密码不一致", ShadowToast.getTextOfLatestToast());
		assertNull(backend.last("MChangePassword"));
	}

	private Activity feedback() {
		Activity f = open(settings(), R.id.clkrel_wenti);
		assertTrue(AppRun.screen(f) instanceof FrgFeedback);
		return f;
	}

	/**
	 * Feedback is sent from the header's right-hand text, not from a button in the page.
	 */
	private static void submit(Activity f) {
		Headlayout head = ((FrgFeedback) AppRun.screen(f)).mHeadlayout;
		head.mTextView_right.performClick();
		AppRun.settle();
	}

	@Test
	public void feedbackIsSentAndThanked() {
		backend.reply("MFeedback", MRet.class, "{code:0}");
		Activity f = feedback();
		type(f, R.id.et_content, "扫码后页面打不开");
		submit(f);
		assertEquals("扫码后页面打不开", backend.last("MFeedback").get("content"));
		assertEquals("谢谢您的反馈意见", ShadowToast.getTextOfLatestToast());
		assertTrue(f.isFinishing());
	}

	@Test
	public void feedbackIsCutAt120Characters() {
		Activity f = feedback();
		EditText content = (EditText) f.findViewById(R.id.et_content);
		StringBuilder text = new StringBuilder();
		// Fills exactly 120 characters, then appends one more with the cursor at the end: the
		// field stays at 120 and toasts the limit.
		for (int i = 0; i < 120; i++) {
			text.append('字');
		}
		content.setText(text);
		content.setSelection(120);
		content.getText().append('多');
		assertEquals(120, content.getText().length());
		assertEquals("您最多只能输入120个字", ShadowToast.getTextOfLatestToast());
		content.setText("");
		// Empty content is refused with a toast and no MFeedback request.
		submit(f);
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
		assertNull(backend.last("MFeedback"));
	}

	@Test
	public void updateIsOfferedAndAnUnsignedDownloadIsDiscarded() throws Exception {
		// Mounted external storage gives the download a place to write.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity s = settings();
		// The update reply points the download at the backend's base.uri, whose reply for
		// taoxin.apk is JSON, not an APK.
		backend.reply("APP_UPDATE_SELF", Msg_Update.class, "{state:1, flag:0, source:1, sourceUPdate:1, url:'"
				+ System.getProperty("base.uri") + "/taoxin.apk'}");
		backend.reply("taoxin.apk", MRet.class, "{code:7, msg:'not an apk'}");
		s.findViewById(R.id.clkrel_update).performClick();
		AppRun.settle();
		assertEquals(s.getPackageName(), backend.last("APP_UPDATE_SELF").get("app"));
		Dialog offer = ShadowDialog.getLatestDialog();
		assertTrue(offer.isShowing());
		offer.findViewById(R.id.update_tv_update).performClick();
		File apk = new File(Environment.getExternalStorageDirectory(), "taoxin.apk");
		// The download runs on its own thread, so the test polls up to 100 × 50 ms until the file
		// was requested and no file is left in external storage.
		for (int i = 0; i < 100 && (backend.last("taoxin.apk") == null || apk.exists()); i++) {
			Thread.sleep(50);
		}
		AppRun.later(2000);
		assertTrue(backend.last("taoxin.apk") != null);
		assertTrue(!apk.exists());
		NotificationManager nm = (NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getNotification(0);
		// The progress notification, id 0, ends at 100% even though the file was discarded.
		assertEquals("100%", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}

	@Test
	public void noUpdateIsOfferedWhenTheAppIsCurrent() {
		Activity s = settings();
		backend.reply("APP_UPDATE_SELF", Msg_Update.class, "{state:0, source:1, sourceUPdate:1}");
		// The count of shown dialogs is taken before the tap; an unchanged count means no offer
		// appeared.
		int dialogs = ShadowDialog.getShownDialogs().size();
		s.findViewById(R.id.clkrel_update).performClick();
		AppRun.settle();
		assertTrue(backend.last("APP_UPDATE_SELF") != null);
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
	}
}
