/*
 * Keeps login state in the default SharedPreferences of Frame.CONTEXT. SaveUser writes userid,
 * verify and utype, and isLogin reports a login when both userid and verify are non-empty.
 * tip2Login stores a listener in a static field and runs it at once when logged in; otherwise it
 * shows a toast and calls go2Login.
 */
package com.daltetia.shoppingcar.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;

public class LoginHelper {

    public static SharedPreferences GetSharedP() {
        return PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT);
    }

    public static void go2Login(Context context) {
    }

    private static ILoginListener sILoginListener;

    public static ILoginListener getILoginListener() {
        return sILoginListener;
    }

    public static void setILoginListener(ILoginListener mILoginListener) {
        sILoginListener = mILoginListener;
    }

    public static boolean isLogin() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT);
        String userid = sp.getString("userid", "");
        String verify = sp.getString("verify", "");
        // A missing key reads back as the default, so a missing or empty userid or verify counts
        // as logged out; utype is not checked.
        if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(verify)) return false;
        else return true;
    }

    public static void SaveUser(String userid, String verify, String type) {
        // commit writes synchronously on the calling thread, and its success result is ignored.
        PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT).edit().putString("userid", userid).putString("verify", verify).putString("utype", type).commit();
    }

    public static String GetSPString(String key, String defVal) {
        return PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT).getString(key, defVal);
    }

    public static String GetSPString(String key) {
        return GetSPString(key, "");
    }

    public static void SaveSPString(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT).edit().putString(key, value).commit();
    }

    public static void tip2Login(Context context, ILoginListener LoginListener) {
        // The listener is stored before the check, so getILoginListener returns it even when the
        // user is not logged in.
        sILoginListener = LoginListener;
        if (isLogin()) {
            // The listener runs only when one was given, and it receives null as its object
            // argument on this path.
            if (sILoginListener != null)
                sILoginListener.onLogined(context, null);
        } else {
            Helper.toast("\u60a8\u8fd8\u6ca1\u6709\u767b\u5f55\uff0c\u8d76\u7d27\u767b\u5f55\u5427!", context);
            go2Login(context);
        }
    }
}
