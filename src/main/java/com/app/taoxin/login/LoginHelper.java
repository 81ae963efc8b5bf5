/*
 * Static helpers for sign-in state. They read and write preferences through the framework's
 * context, save the signed-in account, and run actions only for a signed-in user. chatLogin and
 * chatLogout sign the chat service in and out through the IM SDK's sample helpers.
 */
package com.app.taoxin.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.app.taoxin.F;
import com.app.taoxin.frg.FraLogin;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.taobao.openimui.sample.LoginSampleHelper;
import com.taobao.openimui.sample.NotificationInitSampleHelper;

/** Login state kept in the app's SharedPreferences. */
public class LoginHelper {

	public static SharedPreferences GetSharedP() {
		// Frame.CONTEXT must be set before any of these helpers run.
		return PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT);
	}

	public static String GetSPString(String key) {
		// A missing key reads as the empty string rather than null.
		return GetSharedP().getString(key, "");
	}

	public static void SaveSPString(String key, String value) {
		// commit writes synchronously, so the value is stored by the time this returns.
		GetSharedP().edit().putString(key, value).commit();
	}

	/** Saves the account id, verify token and login type; empty strings sign out. */
	public static void SaveUser(String userId, String verify, String type) {
		GetSharedP().edit().putString("userid", userId).putString("verify", verify)
				.putString("logintype", type).commit();
	}

	public static boolean isLogin() {
		// This reads F.UserId, not the saved preferences. A saved account only counts once
		// F.UserId holds it.
		return !TextUtils.isEmpty(F.UserId);
	}

	/** Runs listener when signed in, otherwise opens the login screen. */
	public static void tip2Login(Context context, ILoginListener listener) {
		if (isLogin()) {
			if (listener != null) listener.onLogined(context, null);
		} else {
			// The listener is not kept here, so the action does not run after the user signs in on
			// that screen.
			Helper.startActivity(context, FraLogin.class, TitleAct.class);
		}
	}

	/** A chat service answer that runs then on success; a failed sign-in leaves the chat signed out. */
	private static IWxCallback onChatSuccess(final Runnable then) {
		return new IWxCallback() {
			@Override
			public void onSuccess(Object... result) {
				then.run();
			}

			@Override
			public void onProgress(int progress) {
			}

			@Override
			public void onError(int code, String info) {
			}
		};
	}

	/**
	 * Signs the account into the chat service too; once signed in, saved stores the chat login and
	 * the unread chat count reaches the app (NotificationInitSampleHelper).
	 */
	public static void chatLogin(String userId, String password, final Runnable saved) {
		// The kit is set up for this user before the sign-in runs through it.
		LoginSampleHelper.getInstance().initIMKit(userId);
		LoginSampleHelper.getInstance().login_Sample(userId, password, onChatSuccess(() -> {
			saved.run();
			NotificationInitSampleHelper.init();
		}));
	}

	/** Signs out of the chat service too. */
	public static void chatLogout() {
		// The success action is empty, so nothing follows the sign-out.
		LoginSampleHelper.getInstance().getIMKit().getLoginService().logout(onChatSuccess(() -> {
		}));
	}
}
