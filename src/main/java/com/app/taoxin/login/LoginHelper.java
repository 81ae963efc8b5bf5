package com.app.taoxin.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.app.taoxin.F;
import com.app.taoxin.frg.FraLogin;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

/** Login state kept in the app's SharedPreferences. */
public class LoginHelper {

	public static SharedPreferences GetSharedP() {
		return PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT);
	}

	public static String GetSPString(String key) {
		return GetSharedP().getString(key, "");
	}

	public static void SaveSPString(String key, String value) {
		GetSharedP().edit().putString(key, value).commit();
	}

	/** Saves the account id, verify token and login type; empty strings sign out. */
	public static void SaveUser(String userId, String verify, String type) {
		GetSharedP().edit().putString("userid", userId).putString("verify", verify)
				.putString("logintype", type).commit();
	}

	public static boolean isLogin() {
		return !TextUtils.isEmpty(F.UserId);
	}

	/** Runs listener when signed in, otherwise opens the login screen. */
	public static void tip2Login(Context context, ILoginListener listener) {
		if (isLogin()) {
			if (listener != null) listener.onLogined(context, null);
		} else {
			Helper.startActivity(context, FraLogin.class, TitleAct.class);
		}
	}
}
