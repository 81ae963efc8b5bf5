/*
 * Drives the sign-in paths end to end under Robolectric, from the home screen's 我的 tab into
 * FraLogin and the screens its buttons open. Each test queues canned replies on the shared backend
 * by request name, walks the real screens, then checks the requests sent and the app's resulting
 * state. Taps that reach the backend are followed by AppRun.settle so replies and the work they
 * post finish before asserting. Checks that fail in local validation assert without settling,
 * since their toast comes at once. F.UserId and F.mUser are the shared state read after each flow,
 * and every password is expected as its Md5.md5 hash.
 */
package com.app.taoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.app.taoxin.frg.FraForgetPwd;
import com.app.taoxin.frg.FraLogin;
import com.app.taoxin.frg.FraRegister;
import com.app.taoxin.frg.FrgClHuiyuanyanzheng;
import com.app.taoxin.frg.FrgCxHome;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.SUser;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.commons.verify.Md5;

import org.junit.Test;

import backend.Backend;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A2-A5: log in from the app's login prompt, register, forgot password, union member check. */
public class AccountLoginTest extends JobTest {

	/**
	 * Set by loginPrompt so a test can read the home window after the login screen closes.
	 */
	private Activity home;

	/** The home screen, on its 我的 tab, asks a signed-out user to log in: FraLogin in its host. */
	private Activity loginPrompt() {
		home = AppRun.open(FrgCxHome.class, IndexAct.class);
		// The tab is found by its label text in the home window; a signed-out user's tap there
		// asks for the login screen.
		find(home.getWindow().getDecorView(), "我的").performClick();
		AppRun.settle();
		// The settle above lets the tap queue the login intent; next starts it, and the instanceof
		// check fails if the tab opened anything else.
		Activity login = AppRun.next();
		assertTrue(AppRun.screen(login) instanceof FraLogin);
		return login;
	}

	@Test
	public void loginPromptLogsInAndLoadsTheUser() {
		// Replies are queued before the screen opens, because one settle after the login tap
		// carries MLogin, MGetUserInfo and SGetUserInfo in turn.
		backend.reply("MLogin", MAccount.class, "{id:'u7', verify:'v7'}");
		backend.reply("MGetUserInfo", MUser.class, "{id:'u7', nickName:'小林', age:'1990-01-01', sex:1, isSign:0, credit:0, money:'0', vip:0}");
		backend.reply("SGetUserInfo", SUser.class, "{id:'u7'}");
		Activity login = loginPrompt();
		type(login, R.id.et_username, "13800000000");
		type(login, R.id.et_pwd, "secret");
		login.findViewById(R.id.btn_login).performClick();
		AppRun.settle();
		assertEquals("13800000000", backend.last("MLogin").get("phone"));
		// The password goes out as its MD5 hash under userpwd, not as typed.
		assertEquals(Md5.md5("secret"), backend.last("MLogin").get("userpwd"));
		// V2MAfterLogin and MCountTypeNotify have no queued reply; only that they were sent is
		// checked.
		assertTrue(backend.last("V2MAfterLogin") != null);
		assertEquals("u7", backend.last("SGetUserInfo").get("userId"));
		assertTrue(backend.last("MCountTypeNotify") != null);
		assertEquals("u7", F.UserId);
		assertEquals("小林", F.mUser.nickName);
		// The login activity closes itself, and the home screen, still alive, now shows the
		// nickname from MGetUserInfo.
		assertTrue(login.isFinishing());
		assertTrue(AppRun.texts(home.getWindow().getDecorView()).contains("小林"));
	}

	@Test
	public void refusedLoginStaysOnTheLoginScreen() {
		// backend.error makes MLogin fail with code 1 and a message, and the screen shows that
		// message as its toast.
		backend.error("MLogin", 1, "密码错误");
		Activity login = loginPrompt();
		type(login, R.id.et_username, "13800000000");
		type(login, R.id.et_pwd, "wrong");
		login.findViewById(R.id.btn_login).performClick();
		AppRun.settle();
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		// A refused login leaves F.UserId empty and sends none of the after-login requests.
		assertEquals("", F.UserId);
		assertNull(backend.last("V2MAfterLogin"));
		assertTrue(!login.isFinishing());
	}

	@Test
	public void loginNeedsAUserName() {
		Activity login = loginPrompt();
		// No settle: the empty-name check runs inside the click before any request, so the toast
		// is already there.
		login.findViewById(R.id.btn_login).performClick();
		assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
		assertNull(backend.last("MLogin"));
	}

	/** Opens the screen a button of the login screen leads to. */
	private Activity fromLogin(int button, Class<?> screen) {
		// Starts from the login prompt each time, so every such test begins signed out at the home
		// screen.
		loginPrompt().findViewById(button).performClick();
		Activity a = AppRun.next();
		// isInstance because the screen class is passed in; a different screen fails here.
		assertTrue(screen.isInstance(AppRun.screen(a)));
		return a;
	}

	/** Clicks the view of a text in the latest dialog. */
	private static void clickInDialog(String text) {
		// Only the most recent dialog is searched, so callers must open the dialog just before.
		Dialog d = ShadowDialog.getLatestDialog();
		View v = find(d.getWindow().getDecorView(), text);
		v.performClick();
		AppRun.settle();
	}

	@Test
	public void registerSendsTheCodeThenRegistersAndLogsIn() {
		// Type 1 in MGetMobileMsg marks a code for registering; forgot password sends 2 and the
		// union check 3, as the tests below assert.
		backend.reply("MGetMobileMsg", MRet.class, "{code:0}");
		backend.reply("MRegist", MAccount.class, "{id:'u8', verify:'v8'}");
		backend.reply("MGetUserInfo", MUser.class, "{id:'u8', nickName:'新人', age:'1990-01-01', sex:1, isSign:0, credit:0, money:'0', vip:0}");
		Activity reg = fromLogin(R.id.btn_kszc, FraRegister.class);
		type(reg, R.id.et_phone, "13900000000");
		reg.findViewById(R.id.btn_get_code).performClick();
		AppRun.settle();
		// Two seconds of clock after the code request the button reads 57s; the forgot-password
		// screen, moved one second, reads 58, so both tick once a second.
		AppRun.later(2000);
		assertEquals("13900000000", backend.last("MGetMobileMsg").get("mobile"));
		assertEquals("1", backend.last("MGetMobileMsg").get("type"));
		assertEquals("验证(57s)", ((TextView) reg.findViewById(R.id.btn_get_code)).getText().toString());
		type(reg, R.id.et_code, "1234");
		type(reg, R.id.et_pwd, "pw1");
		type(reg, R.id.et_repwd, "pw1");
		type(reg, R.id.et_yqm, "INV9");
		// The sex dialog is confirmed without picking, which ends as sex 1 in the request; the age
		// dialog is confirmed untouched, so age is today's date.
		reg.findViewById(R.id.ll_sex).performClick();
		AppRun.settle();
		ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
		reg.findViewById(R.id.ll_age).performClick();
		AppRun.settle();
		clickInDialog("确定");
		((android.widget.CheckBox) reg.findViewById(R.id.cb_read)).setChecked(true);
		reg.findViewById(R.id.btn_register).performClick();
		AppRun.settle();
		Backend.Request r = backend.last("MRegist");
		assertEquals("13900000000", r.get("phone"));
		assertEquals("1234", r.get("code"));
		assertEquals(Md5.md5("pw1"), r.get("password"));
		assertEquals("1", r.get("sex"));
		// The expected date uses the app's own F.getStringByFormat, so both sides use the same
		// pattern.
		assertEquals(F.getStringByFormat(new java.util.Date(), "yyyy-MM-dd"), r.get("age"));
		assertEquals("INV9", r.get("inviteCode"));
		assertEquals("u8", F.UserId);
		// Registration also signs the user into the chat library under the new id.
		assertEquals("u8", com.alibaba.mobileim.WXAPI.getInstance().getLoginUserId());
		assertEquals("新人", F.mUser.nickName);
		assertTrue(backend.last("V2MAfterLogin") != null);
		assertTrue(reg.isFinishing());
	}

	@Test
	public void registerRefusesDifferentPasswords() {
		// The mismatch is caught locally with no code fetched first, so no MRegist is sent and no
		// reply is needed.
		Activity reg = fromLogin(R.id.btn_kszc, FraRegister.class);
		type(reg, R.id.et_phone, "13900000000");
		type(reg, R.id.et_code, "1234");
		type(reg, R.id.et_pwd, "pw1");
		type(reg, R.id.et_repwd, "pw2");
		reg.findViewById(R.id.btn_register).performClick();
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		assertNull(backend.last("MRegist"));
	}

	@Test
	public void forgotPasswordSetsANewOne() {
		backend.reply("MGetMobileMsg", MRet.class, "{code:0}");
		backend.reply("MForgetPassword", MAccount.class, "{id:'u1'}");
		Activity a = fromLogin(R.id.tv_forget, FraForgetPwd.class);
		type(a, R.id.et_phone, "13700000000");
		a.findViewById(R.id.btn_get_code).performClick();
		AppRun.settle();
		AppRun.later(1000);
		assertEquals("2", backend.last("MGetMobileMsg").get("type"));
		assertEquals("(58)重新获取验证码", ((TextView) a.findViewById(R.id.btn_get_code)).getText().toString());
		type(a, R.id.et_code, "5678");
		type(a, R.id.et_pwd, "new1");
		type(a, R.id.et_repwd, "new1");
		a.findViewById(R.id.btn_submit).performClick();
		AppRun.settle();
		Backend.Request r = backend.last("MForgetPassword");
		assertEquals("13700000000", r.get("mobile"));
		assertEquals("5678", r.get("code"));
		// The new password is hashed like the login one, while the mobile and code go as typed.
		assertEquals(Md5.md5("new1"), r.get("password"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void forgotPasswordNeedsThePhoneForTheCode() {
		Activity a = fromLogin(R.id.tv_forget, FraForgetPwd.class);
		// Without a phone the code button stops at its own check, toasting at once with no
		// request.
		a.findViewById(R.id.btn_get_code).performClick();
		assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
		assertNull(backend.last("MGetMobileMsg"));
	}

	/**
	 * Fills every field of the union member check, asks for a code and submits, settling after
	 * both requests; the replies each test queued decide the outcome.
	 */
	private Activity unionCheck() {
		Activity a = fromLogin(R.id.btn_hyyzheng, FrgClHuiyuanyanzheng.class);
		type(a, R.id.huiyuanyanzheng_edt_name, "王芳");
		type(a, R.id.huiyuanyanzheng_edt_sfzhao, "320102199001011234");
		type(a, R.id.huiyuanyanzheng_edt_phone, "13600000000");
		a.findViewById(R.id.huiyuanyanzheng_tv_getcode).performClick();
		AppRun.settle();
		type(a, R.id.huiyuanyanzheng_edt_psd, "4321");
		type(a, R.id.huiyuanyanzheng_edt_psd_a, "pw9");
		a.findViewById(R.id.huiyuanyanzheng_btn_yzheng).performClick();
		AppRun.settle();
		return a;
	}

	@Test
	public void unionMemberCheckLogsInAndClosesTheLoginScreen() {
		backend.reply("MGetMobileMsg", MRet.class, "{code:0}");
		// Code 0 in the validate reply means accepted; the app then logs in by itself with the
		// phone and the same password.
		backend.reply("V2MValidateUnionUser0914", MRet.class, "{code:0}");
		backend.reply("MLogin", MAccount.class, "{id:'u9', verify:'v9'}");
		backend.reply("MGetUserInfo", MUser.class, "{id:'u9', nickName:'王芳', age:'1990-01-01', sex:2, isSign:0, credit:0, money:'0', vip:0}");
		backend.reply("SGetUserInfo", SUser.class, "{id:'u9'}");
		Activity a = unionCheck();
		assertEquals("3", backend.last("MGetMobileMsg").get("type"));
		Backend.Request r = backend.last("V2MValidateUnionUser0914");
		assertEquals("王芳", r.get("realname"));
		assertEquals("320102199001011234", r.get("idcard"));
		assertEquals("4321", r.get("code"));
		assertEquals(Md5.md5("pw9"), r.get("loginpwd"));
		assertEquals("13600000000", backend.last("MLogin").get("phone"));
		// The MLogin hash equals the loginpwd of the check, so one typed password serves both
		// requests.
		assertEquals(Md5.md5("pw9"), backend.last("MLogin").get("userpwd"));
		assertEquals("u9", F.UserId);
		// The check screen finishes once the user is logged in.
		assertTrue(a.isFinishing());
	}

	@Test
	public void unionMemberCheckShowsTheRefusal() {
		backend.reply("MGetMobileMsg", MRet.class, "{code:0}");
		// A nonzero code carries msg as the refusal, shown as a toast; no login follows and the
		// screen stays open.
		backend.reply("V2MValidateUnionUser0914", MRet.class, "{code:1, msg:'不是工会会员'}");
		Activity a = unionCheck();
		assertEquals("不是工会会员", ShadowToast.getTextOfLatestToast());
		assertNull(backend.last("MLogin"));
		assertTrue(!a.isFinishing());
	}
}
