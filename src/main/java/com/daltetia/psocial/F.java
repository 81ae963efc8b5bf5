/*
 * Static helper holding the app's session state and shared utilities. UserId and Verify are kept
 * both in default SharedPreferences and in static fields. init loads them and registers an API
 * parameter listener that reads the fields on every call. Login and close write both places, so
 * init must run once Frame.CONTEXT is set. Navigation calls are forwarded to static listener
 * fields and do nothing until those are assigned. The go2Text family renders reply and message
 * markup through Html.fromHtml, swaps each URLSpan for a custom clickable span, and colours names
 * at offsets computed from the rendered text.
 */
package com.daltetia.psocial;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.config.ApiConfig;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.ErrorMsg;
import com.mdx.framework.server.api.OnApiInitListener;
import com.mdx.framework.utility.BitmapRead;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SReply;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.simle.SmileUtils;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.psocial.view.OnListenerToAddUser;
import com.daltetia.psocial.view.OnListenerToChongwuFenlei;
import com.daltetia.psocial.view.OnListenerToLogin;
import com.daltetia.psocial.view.OnListenerToShaiXuan;
import com.daltetia.psocial.view.OnListenerToZhuRenZiLiao;
import com.daltetia.psocial.view.ShowDialog;
import com.daltetia.psocial.view.TextViewURLSpan;
import com.daltetia.psocial.view.TextViewURLSpanXiaoxi;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F {
    public static int position;
    /**
     * Session values. Verify starts as "2" and UserId as empty until init finds a stored "verify"
     * key; Login and close overwrite both. dateFormatYMDHMS is the input pattern that
     * getStringByFormat and formatDateStr2Desc parse with.
     */
    public static String Password = "", Verify = "2", UserId = "",
            dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss",
            dateFormatHM = "HH:mm", shoudongWeiYangWeight = "", LZid = "";
    /**
     * Two visibility labels, in this order: visible to everyone, visible only to oneself.
     */
    public static String[] datas = new String[]{"所有人可见", "仅自己可见"};

    /**
     * A single shared SUser instance, created at class load; nothing in this class replaces it.
     */
    public static SUser mSUser = new SUser();
    public static String city = "";
    /**
     * Both coordinates default to 0.0 until other code assigns them; this class never writes them.
     */
    public static double latitude, longitude;
    public static String locationAddress = "";
    /**
     * Restores the session only when the "verify" key exists, so before the first Login the
     * defaults stay. After close the key holds an empty string, so Verify and UserId become empty
     * rather than returning to "2".
     */
    public static void init() { // 进入程序先确认是否登陆过UserId
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        if (sharedPreferences.contains("verify")) {
            Verify = sharedPreferences.getString("verify", "");
            UserId = sharedPreferences.getString("userid", "");
        }
        // The listener builds a new array on each call and reads F.UserId and F.Verify at that
        // moment, so later Login or close calls take effect without registering again.
        ApiConfig.setAutoApiInitParams(new OnApiInitListener() {

            @Override
            public String[][] onApiInitListener(Object... objects) {
                // Four name/value pairs; deviceid is the constant 2 sent as a string.
                return new String[][]{
                        {"appid", BaseConfig.getAppid()},
                        {"deviceid", 2 + ""}, {"userid", F.UserId},
                        {"verify", F.Verify}};
            }
        });
    }

    // 搜索历史
    public static void saveHitory(String string) {
        SharedPreferences dPreferences = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        // History is one comma-terminated string, e.g. "cat,dog,". split drops the trailing empty
        // piece, giving [cat, dog]. An empty store splits to [""], so saving an empty string does
        // nothing. A term containing a comma is compared whole but is read back later as several
        // entries.
        List<String> historys = Arrays.asList(dPreferences.getString(
                "huatiLishi", "").split(","));
        // Duplicates are skipped. A new term is appended with a trailing comma, and commit writes
        // synchronously before returning.
        if (!historys.contains(string)) {
            dPreferences
                    .edit()
                    .putString(
                            "huatiLishi",
                            dPreferences.getString("huatiLishi", "") + string
                                    + ",").commit();
        }
    }

    public static void clearHitory() {
        SharedPreferences dPreferences = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        // Stores an empty string instead of removing the key, so getHitory afterwards returns "".
        dPreferences.edit().putString("huatiLishi", "").commit();
    }

    public static String getHitory() {
        SharedPreferences dPreferences = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        // Returns the raw stored string, trailing comma included; callers split it themselves. It
        // is empty when nothing was saved.
        return dPreferences.getString("huatiLishi", "");
    }

    /**
     * Forwards obj to the registered listener; context is not passed on. With no listener set, the
     * call does nothing.
     */
    public static void go2Activity(Context context, Object obj) {
        if (mOnListenerToZhuRenZiLiao != null) {
            mOnListenerToZhuRenZiLiao.goToActivity(obj);
        }
    }

    /**
     * Does nothing unless the OnListenerToLogin field has been assigned.
     */
    public static void go2Login(Context context) {
        if (OnListenerToLogin != null) {
            OnListenerToLogin.goToLogin();
        }
    }

    /**
     * Does nothing unless mOnListenerToAddUser has been assigned; obj is handed over as is.
     */
    public static void go2ChooseUserActivity(Context context, Object obj) {
        if (mOnListenerToAddUser != null) {
            mOnListenerToAddUser.goToActivity(obj);
        }
    }

    /**
     * Does nothing unless mOnListenerToShaiXuan has been assigned.
     */
    public static void go2ShaiXuanActivity(Context context, Object obj) {
        if (mOnListenerToShaiXuan != null) {
            mOnListenerToShaiXuan.goToActivity(obj);
        }
    }

    /**
     * Does nothing unless mOnListenerToChongwuFenlei has been assigned.
     */
    public static void go2ChongwuFenleiActivity(Context context, Object obj) {
        if (mOnListenerToChongwuFenlei != null) {
            mOnListenerToChongwuFenlei.goToActivity(obj);
        }
    }

    /**
     * Navigation hooks, null until other code assigns them; each go2 method above checks its own
     * hook first. This field shares its type's name, so in expressions inside this class the bare
     * name OnListenerToLogin means the field, not the type.
     */
    public static OnListenerToLogin OnListenerToLogin;
    public static OnListenerToZhuRenZiLiao mOnListenerToZhuRenZiLiao;
    public static OnListenerToAddUser mOnListenerToAddUser;
    public static OnListenerToShaiXuan mOnListenerToShaiXuan;
    public static OnListenerToChongwuFenlei mOnListenerToChongwuFenlei;

    /**
     * Persists first, then updates the static fields. commit is synchronous, so a later init reads
     * these same values.
     */
    public static void Login(String userId, String verify) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        sharedPreferences.edit().putString("verify", verify)
                .putString("userid", userId).commit();
        F.UserId = userId;
        F.Verify = verify;
    }

    /**
     * Only shows a toast through Helper; no navigation happens here.
     */
    public static void toLogin(Context context, ErrorMsg errormsg) {
        Helper.toast("跳转到登录", context);
    }

    public static void showToast(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 关闭软键盘
     */
    public static void closeSoftKey(Activity activity) {
        // Uses the decor view's window token, so the keyboard hides no matter which view in the
        // activity has focus.
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static List<String> getData() {
        // Returns a fresh list of 15 identical fixed strings on every call.
        List<String> data = new ArrayList<String>();
        for (int i = 0; i < 15; i++) {
            data.add("11111111");
        }
        return data;
    }

    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        // Looks at no more than 30 entries from getRunningServices and compares each fully
        // qualified class name exactly, so a simple class name alone does not match.
        ActivityManager activityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(30);
        // An empty list returns false straight away.
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * Converts full-width characters to half-width, then runs stringFilter. 12288 (U+3000,
     * ideographic space) becomes an ASCII space. 65281 to 65374 shift down by 65248 onto ASCII 33
     * to 126, e.g. '！' 65281 becomes '!' 33 and 'Ａ' 65313 becomes 'A' 65. Other characters pass
     * unchanged.
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return stringFilter(new String(c));
    }

    /**
     * Maps 【 and 】 to [ and ], and the full-width ! and : to ASCII. It then removes 『 and 』 and
     * trims. replaceAll takes regexes, but these single CJK characters carry no special meaning
     * there. After ToDBC, the ！ and ： cases are already converted.
     */
    public static String stringFilter(String str) {
        str = str.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!").replaceAll("：", ":");
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * Builds one comment line: nickname link, an optional 回复 plus target link, a colon, then a
     * content link ending in the time. The content link's URL is userId with a trailing c, so it
     * differs from the name link that uses the same userId.
     */
    public static SpannableStringBuilder go2Text(STopic topic, SReply reply,
                                                 Context context, String louzhuId, boolean isLandlord,
                                                 int position, String phone) {
        Spanned text2 = null;
        // The whole markup, not only the fields, goes through ToDBC. So 【】 become [], 『』 are
        // removed and the result is trimmed. The &#160; entities survive Html's collapsing of
        // whitespace and keep a fixed gap before the time. Runs of plain spaces collapse to one.
        if (isEmpty(reply.targetId)) {
            text2 = Html.fromHtml(ToDBC("<a href='" + htmlEncodeDBC(reply.userId) + "'>"
                    + htmlEncodeDBC(reply.nickName) + "</a>" + "  ：" + " <a href='"
                    + htmlEncodeDBC(reply.userId) + "c'>" + htmlEncodeDBC(reply.content) + "   "
                    + "&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;"
                    + htmlEncodeDBC(reply.time) + "</a>"));
        } else {
            text2 = Html.fromHtml(ToDBC("<a href='" + htmlEncodeDBC(reply.userId) + "'>"
                    + htmlEncodeDBC(reply.nickName) + "</a>" + "  回复 " + " <a href='"
                    + htmlEncodeDBC(reply.targetId) + "'>" + htmlEncodeDBC(reply.targetName) + "</a>"
                    + "  ：" + " <a href='" + htmlEncodeDBC(reply.userId) + "c'>"
                    + htmlEncodeDBC(reply.content) + "   "
                    + "&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;"
                    + htmlEncodeDBC(reply.time) + "</a>"));
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(
                text2);
        // The builder copies text2's URLSpans. They are cleared so only the TextViewURLSpan
        // replacements below stay clickable, and the spans are then read from text2, which
        // still has them.
        spannableString.clearSpans();
        // Both texts hold the same characters, so offsets from text2 line up with the builder.
        // This builder passes type 0 to TextViewURLSpan, while the two PengYouQuan builders pass
        // 1.
        for (URLSpan urlSpan : text2.getSpans(0, text2.length(),
                URLSpan.class)) {
            // get urlSpan link
            spannableString.setSpan(new TextViewURLSpan(topic,
                            urlSpan.getURL(), reply, context, 0, isLandlord, position, phone),
                    text2.getSpanStart(urlSpan), text2.getSpanEnd(urlSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Colours the first nickName.length() characters. The rendered text starts with the
        // nickname, so this covers exactly the name, provided the markup left its length
        // unchanged.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(R.color.tyEb1)), 0, reply.nickName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Finds the time with lastIndexOf in the rendered text and shows it at 70% size.
        // lastIndexOf picks the copy at the end even if the content contains the same string.
        // reply.time must appear unchanged in the rendered text, because a -1 index makes setSpan
        // throw.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), text2.toString()
                .lastIndexOf(reply.time), text2.toString().lastIndexOf(
                        reply.time)
                        + reply.time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Html collapses the spaces around 回复, so the text reads nickname, space, 回, 复, space,
        // target, and the target starts 4 past the nickname. Example: nickname "Amy" (3) puts
        // target "Bo" at 7 to 9.
        if (!isEmpty(reply.targetId)) {
            spannableString.setSpan(new ForegroundColorSpan(context
                            .getResources().getColor(R.color.tyEb1)),
                    reply.nickName.length() + 4, reply.nickName.length() + 4
                            + reply.targetName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Drawable drawable = context.getResources().getDrawable(
                R.drawable.ic_louzhu_n);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        // The icon replaces the single space right after the target name. With "Amy" and "Bo" the
        // text reads "Amy 回复 Bo :", and index 3 + 2 + 4 = 9 is that space.
        if (!isEmpty(reply.targetId) && reply.targetId.equals(louzhuId)) {
            spannableString.setSpan(new ImageSpan(drawable), reply.nickName
                            .length()
                            + reply.targetName.length()
                            + 4,
                    reply.nickName.length() + reply.targetName.length() + 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When the reply's author is the topic owner, the icon replaces the space right after the
        // nickname, at index nickName.length(). Both icons can appear in one line. reply.userId
        // must be non-null here.
        if (reply.userId.equals(louzhuId)) {
            spannableString.setSpan(new ImageSpan(drawable), reply.nickName
                    .length(), reply.nickName.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Smiley handling runs only after every offset-based span has been set.
        SmileUtils.addSmiles(context, spannableString);
        return spannableString;
    }

    /**
     * Same layout as go2Text, but without the time, full-width conversion or owner icons; links
     * carry type 1. The separator is " :", and fields are only HTML-escaped.
     */
    public static SpannableStringBuilder go2TextPengYouQuan(STopic topic,
                                                            SReply reply, String louzhuId, Context context,
                                                            boolean isLandlord, int position, String phone) {
        Spanned text2 = null;
        if (isEmpty(reply.targetId)) {
            text2 = Html.fromHtml("<a   href='" + htmlEncode(reply.userId) + "'>"
                    + htmlEncode(reply.nickName) + "</a>"
                    + " :" + " <a href='" + htmlEncode(reply.userId) + "c'>"
                    + htmlEncode(reply.content) + "</a>");
        } else {
            text2 = Html
                    .fromHtml("<a  href='" + htmlEncode(reply.userId) + "'>"
                            + htmlEncode(reply.nickName) + "</a>" + " 回复"
                            + " <a href='" + htmlEncode(reply.targetId) + "'>"
                            + htmlEncode(reply.targetName) + "</a>" + " :"
                            + " <a href='" + htmlEncode(reply.userId) + "c'>"
                            + htmlEncode(reply.content) + "</a>");
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(
                text2);
        spannableString.clearSpans();
        for (URLSpan urlSpan : text2.getSpans(0, text2.length(),
                URLSpan.class)) {
            // get urlSpan link
            spannableString.setSpan(new TextViewURLSpan(topic,
                            urlSpan.getURL(), reply, context, 1, isLandlord, position,
                            phone), text2.getSpanStart(urlSpan),
                    text2.getSpanEnd(urlSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(R.color.tyEb1)), 0, reply.nickName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same 4-character gap as in go2Text: nickname, space, 回, 复, space, then the target.
        if (!isEmpty(reply.targetId)) {
            spannableString.setSpan(new ForegroundColorSpan(context
                            .getResources().getColor(R.color.tyEb1)),
                    reply.nickName.length() + 4,
                    4 + reply.nickName.length() + reply.targetName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Drawable drawable = context.getResources().getDrawable(
                R.drawable.ic_louzhu_n);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        SmileUtils.addSmiles(context, spannableString);
        return spannableString;
    }

    /**
     * Variant without the author's name. The text is either just the content link, or 回复, the
     * target link, a colon and the content link. Links carry type 1.
     */
    public static SpannableStringBuilder go2TextPengYouQuanNew(STopic topic,
                                                               SReply reply, String louzhuId, Context context,
                                                               boolean isLandlord, int position, String phone) {
        Spanned text2 = null;
        if (isEmpty(reply.targetId)) {
            text2 = Html.fromHtml("<a href='" + htmlEncode(reply.userId) + "c'>"
                    + htmlEncode(reply.content) + "</a>");
        } else {
            text2 = Html
                    .fromHtml(" 回复" + " <a  href='" + htmlEncode(reply.targetId)
                            + "'>" + htmlEncode(reply.targetName) + "</a>" + " :"
                            + " <a href='" + htmlEncode(reply.userId) + "c'>"
                            + htmlEncode(reply.content) + "</a>");
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(
                text2);
        spannableString.clearSpans();
        URLSpan[] url = text2.getSpans(0, text2.length(), URLSpan.class);
        // The span covers only the target name, which starts at offset 3. The end
        // must not exceed the text length, or setSpan throws.
        if (!isEmpty(reply.targetId)) {
            spannableString.setSpan(new ForegroundColorSpan(context
                            .getResources().getColor(R.color.tyEb1)),
                    3,
                    3 + reply.targetName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (URLSpan urlSpan : url) {
            // get urlSpan link
            spannableString.setSpan(new TextViewURLSpan(topic,
                            urlSpan.getURL(), reply, context, 1, isLandlord, position,
                            phone), text2.getSpanStart(urlSpan),
                    text2.getSpanEnd(urlSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SmileUtils.addSmiles(context, spannableString);
        return spannableString;
    }

    /**
     * 消息
     */
    public static SpannableStringBuilder go2TextXiaoXi(String nickname,
                                                       String userid, String targetid, String targetName, Context context,
                                                       int type, String text) {
        // type picks the layout. 0 puts "nickname:" as a link, then a line break and the text. 1
        // gives nickname 回复 target : text. 2 appends the text straight after the nickname link.
        // targetid and targetName are read only for type 1. Any other type leaves html empty, and
        // the colour span below then throws unless nickname is empty.
        String html = "";
        if (type == 0) {
            html = "<a  href='" + htmlEncode(userid) + "'>" + htmlEncode(nickname)
                    + ":</a><br>" + htmlEncode(text);
        } else if (type == 1) {
            html = "<a  href='" + htmlEncode(userid) + "'>"
                    + htmlEncode(nickname)
                    + "</a> 回复"
                    + " <a   href='"
                    + htmlEncode(targetid)
                    + "'>"
                    + htmlEncode(targetName)
                    + "</a>"
                    + " : "
                    + htmlEncode(text);
        } else if (type == 2) {
            html = "<a  href='" + htmlEncode(userid) + "'>" + htmlEncode(nickname)
                    + "</a>" + htmlEncode(text);
        }
        Spanned text2 = Html.fromHtml(html);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(
                text2);
        spannableString.clearSpans();
        // Only the first nickname.length() characters are coloured, in every layout. In type 1 the
        // target name gets a link span but no colour.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(R.color.tyEb1)), 0, nickname.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        URLSpan[] url = text2.getSpans(0, text2.length(), URLSpan.class);
        // Links here use TextViewURLSpanXiaoxi, which receives only the URL and the context, with
        // no reply or topic.
        for (URLSpan urlSpan : url) {
            // get urlSpan link
            spannableString.setSpan(new TextViewURLSpanXiaoxi(urlSpan.getURL(),
                            context), text2.getSpanStart(urlSpan),
                    text2.getSpanEnd(urlSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SmileUtils.addSmiles(context, spannableString);
        return spannableString;
    }

    /**
     * 回复
     */
    public static SpannableStringBuilder go2TextHuiFu(String nickname,
                                                      String userid, String targetid, String targetName, Context context,
                                                      int type, String text) {
        Spanned text2 = null;
        // The link covers the nickname plus " 回复您:", and the text follows after a line break.
        text2 = Html.fromHtml("<a  href='" + htmlEncode(userid) + "'>" + htmlEncode(nickname)
                + " 回复您:</a><br>" + htmlEncode(text));

        SpannableStringBuilder spannableString = new SpannableStringBuilder(
                text2);
        spannableString.clearSpans();
        spannableString.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(R.color.tyEb1)), 0, nickname.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        URLSpan[] url = text2.getSpans(0, text2.length(), URLSpan.class);
        for (URLSpan urlSpan : url) {
            // get urlSpan link
            spannableString.setSpan(new TextViewURLSpanXiaoxi(urlSpan.getURL(),
                            context), text2.getSpanStart(urlSpan),
                    text2.getSpanEnd(urlSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SmileUtils.addSmiles(context, spannableString);
        return spannableString;
    }

    /**
     * 回帖
     */
    public static SpannableStringBuilder go2TextHuiTie(String nickname,
                                                       String userid, String targetid, String targetName, Context context,
                                                       int type, String text) {
        Spanned text2 = null;
        // Only the target name and its colon form the link; the text follows on a new line.
        text2 = Html.fromHtml("您回复了" + " <a  href='" + htmlEncode(targetid)
                + "'>" + htmlEncode(targetName) + ":</a><br>" + htmlEncode(text));
        SpannableStringBuilder spannableString = new SpannableStringBuilder(
                text2);
        spannableString.clearSpans();
        // Offset 5 is the length of "您回复了" plus the one space before the link. The span length is
        // taken from targetName.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(R.color.tyEb1)), 5, targetName.length() + 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        URLSpan[] url = text2.getSpans(0, text2.length(), URLSpan.class);
        for (URLSpan urlSpan : url) {
            // get urlSpan link
            spannableString.setSpan(new TextViewURLSpanXiaoxi(urlSpan.getURL(),
                            context), text2.getSpanStart(urlSpan),
                    text2.getSpanEnd(urlSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SmileUtils.addSmiles(context, spannableString);
        return spannableString;
    }

    /**
     * String.valueOf turns null into the text "null", so a missing field renders as "null" instead
     * of throwing. TextUtils.htmlEncode escapes &, <, > and both quote kinds, so a value cannot
     * open a tag or end the href attribute.
     */
    private static String htmlEncode(String s) {
        return TextUtils.htmlEncode(String.valueOf(s));
    }

    /**
     * Applies the same full-width mapping as ToDBC, without stringFilter, then escapes HTML.
     * Converting first matters: '＜' (65308) becomes '<' and is then escaped to &lt;. Escaping
     * first would leave it for the outer ToDBC in go2Text to turn into a bare '<'.
     */
    private static String htmlEncodeDBC(String s) {
        char[] c = String.valueOf(s).toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return TextUtils.htmlEncode(new String(c));
    }

    /**
     * Reads the whole file at path into memory. The bounds-only decode fills options with the
     * image size without loading pixels. If the file cannot be opened or read, the IOException is
     * logged under tag "log" and null is returned.
     */
    public static byte[] getImgData(String path) {

        InputStream fis;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        byte[] b = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;// 获取原始图片大小

            BitmapFactory.decodeFile(path, options);
            fis = new FileInputStream(path);

            byte[] by = new byte[1024];
            int end = 0;
            if (fis != null) {
                // read returns -1 at end of file. Each pass writes only the bytes actually read,
                // so a short last chunk is not padded.
                while ((end = fis.read(by, 0, by.length)) != -1) {
                    out.write(by, 0, end);
                }
                fis.close();
                out.flush();
                b = out.toByteArray();
            }
        } catch (IOException e) {
            Log.e("log", "get img", e);
        }
        return b;

    }

    /******
     * 判断是否是手机号
     *******/
    public static boolean isMobile(String codeNum) {
        // Only the length is checked, so any string of exactly 11 characters returns true. A null
        // argument throws.
        if (codeNum.length() != 11) {
            return false;
        }
        return true;
    }

    /**
     * Logs out: closes all framework handles, then blanks the stored and in-memory userid and
     * verify. The keys stay with empty values, so a later init loads empty strings.
     */
    public static void close() {
        Frame.HANDLES.closeAll();
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        sharedPreferences.edit().putString("verify", "")
                .putString("userid", "").commit();
        UserId = "";
        Verify = "";
    }

    /**
     * 获取应用版本名字
     */
    public static String getVersionName(Context context) throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;

        // Throws PackageManager.NameNotFoundException, passed on by the throws clause, if the
        // package is not found. Flag 0 asks for no extra information.
        packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

        String version = packInfo.versionName;
        return version;
    }

    public static String Phone = "", cid = "";

    public static byte[] bitmap2Byte(String urlStr) {
        // Decodes a sampled bitmap with the arguments 720 and 0, then compresses it as JPEG at
        // quality 100, the highest. Closing a ByteArrayOutputStream has no effect, so toByteArray
        // still returns the bytes after close.
        Bitmap bitmap = BitmapRead.decodeSampledBitmapFromFile(urlStr, 720, 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * Opens a GET connection with a 3-second connect timeout and returns the body stream only for
     * HTTP 200; any other status gives null. The caller must close the stream. A malformed string
     * makes new URL throw MalformedURLException, which is an IOException.
     */
    public static InputStream getImageViewInputStream(String urlStr)
            throws IOException {
        InputStream is = null;
        URL url = new URL(urlStr);
        if (url != null) {
            // 通过url得到Httpconnection
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(3000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            if (conn.getResponseCode() == 200) {
                is = conn.getInputStream();
            }
        }
        return is;
    }

    /**
     * Returns true when the start is at or before the end, both parsed at hour precision with
     * "yyyy-MM-dd HH". parse reads only the leading part, so minutes and seconds are dropped and
     * two times in the same hour compare equal, giving true. A null end, or an end or start that
     * fails to parse, gives false.
     */
    public static boolean isDateBefore(String dateStrStart, String dateStrEnd) {
        boolean isbefore = false;
        if (dateStrEnd != null) {
            Date dstart = getDateByFormat(dateStrEnd, "yyyy-MM-dd HH");
            if (dstart == null) {
                return false;
            }
            Date d = getDateByFormat(dateStrStart, "yyyy-MM-dd HH");
            if (d != null) {
                // The end is parsed again for each comparison, which yields the same Date as
                // dstart.
                if (d.before(getDateByFormat(dateStrEnd, "yyyy-MM-dd HH"))
                        || d.equals(getDateByFormat(dateStrEnd,
                        "yyyy-MM-dd HH"))) {
                    return true;
                }
            }
        }

        return isbefore;
    }

    /**
     * Whitespace-only strings count as empty, unlike TextUtils.isEmpty, which formatDateStr2Desc
     * uses.
     */
    public static boolean isEmpty(String st) {
        if (st == null || st.trim().length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Each call builds its own SimpleDateFormat, so no formatter is shared between threads. If
     * dateStr does not begin with text matching format, the stack trace is printed and null is
     * returned.
     */
    public static Date getDateByFormat(String dateStr, String format) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        try {
            return simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows child as a full-width dialog at the bottom of the window that closes on an outside
     * touch. The shown dialog is then handed to callBack so it can wire views or dismiss it.
     * context must be an MActivity, or the cast throws ClassCastException.
     */
    public static void showCenterDialog(Context context, View child,
                                        final CallBackOnly callBack) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(child, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ((MActivity) context).getWindowManager()
                .getDefaultDisplay(); // 获取窗口管理器
        // Gravity takes effect by copying the window attributes, changing gravity and writing them
        // back through setAttributes.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        callBack.goReturnDo(dialog);
    }

    /**
     * Asks for confirmation with a centred custom title and message. Only the positive button runs
     * mShowDialog.call(); the negative button has no listener, so it just dismisses.
     */
    public static void showExitDialog(final ShowDialog mShowDialog,
                                      Context context) {
        TextView title = new TextView(context);

        title.setGravity(Gravity.CENTER);
        title.setText("提示信息");
        title.setHeight((int) context.getResources().getDimension(
                R.dimen.j40dp));
        title.setTextSize(20);
        TextView msg = new TextView(context);
        msg.setGravity(Gravity.CENTER);
        msg.setText("确认删除");
        msg.setHeight((int) context.getResources().getDimension(R.dimen.j40dp));
        msg.setTextSize(18);
        new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(msg)
                .setPositiveButton("是",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                mShowDialog.call();
                            }
                        })
                .setNegativeButton("否", null).create().show();
    }

    /**
     * Counts calendar days from date2 to date1 in the default time zone using DAY_OF_YEAR,
     * ignoring time of day. When the years differ, one year's length is added or subtracted.
     */
    public static int getOffectDay(long date1, long date2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(date2);
        int y1 = calendar1.get(Calendar.YEAR);
        int y2 = calendar2.get(Calendar.YEAR);
        int d1 = calendar1.get(Calendar.DAY_OF_YEAR);
        int d2 = calendar2.get(Calendar.DAY_OF_YEAR);
        int maxDays = 0;
        int day = 0;
        // Example: date1 on day 2 of a year and date2 on day 366 of the leap year before it give 2
        // - 366 + 366 = 2.
        if (y1 - y2 > 0) {
            maxDays = calendar2.getActualMaximum(Calendar.DAY_OF_YEAR);
            day = d1 - d2 + maxDays;
        } else if (y1 - y2 < 0) {
            maxDays = calendar1.getActualMaximum(Calendar.DAY_OF_YEAR);
            day = d1 - d2 - maxDays;
        } else {
            day = d1 - d2;
        }
        return day;
    }

    /**
     * 计算时间差
     */
    public static int getOffectHour(long date1, long date2) {

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(date1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(date2);

        int h1 = calendar1.get(Calendar.HOUR_OF_DAY);
        int h2 = calendar2.get(Calendar.HOUR_OF_DAY);
        int h = 0;
        int day = getOffectDay(date1, date2);

        // Whole-day offset times 24 plus the hour-of-day difference; minutes are ignored. Example:
        // date1 at 01:xx one day after date2 at 23:xx gives 1 - 23 + 24 = 2.
        h = h1 - h2 + day * 24;

        return h;

    }

    /**
     * 计算时间差
     */
    public static int getOffectMinutes(long date1, long date2) {

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(date1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(date2);

        int m1 = calendar1.get(Calendar.MINUTE);
        int m2 = calendar2.get(Calendar.MINUTE);
        int m = 0;
        int h = getOffectHour(date1, date2);

        // Minute difference plus the hour offset times 60; seconds are ignored. Example: 10:05
        // against 09:55 on the same day gives 5 - 55 + 60 = 10.
        m = m1 - m2 + h * 60;
        return m;
    }

    /**
     * 根据时间返回格式化后的字符串
     *
     * @param inputDatetime 指定的日期(如："yyyy-MM-dd HH:mm:ss")
     */
    public static String getStringByFormat(String inputDatetime, String format) {
        // 格式化输入日期
        String formatDate = null;
        // "yyyy-MM-dd HH:mm:ss"

        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatYMDHMS);

        // 转换为标准时间对象

        Calendar inputCalendar;
        try {
            inputCalendar = new GregorianCalendar();
            // inputDatetime must begin with text in "yyyy-MM-dd HH:mm:ss" form. A parse failure, a
            // null input or an invalid format pattern is caught, the stack trace is printed, and
            // null is returned.
            Date date = dateFormat.parse(inputDatetime);
            inputCalendar.setTime(date);

            dateFormat = new SimpleDateFormat(format);
            formatDate = dateFormat.format(inputCalendar.getTime());

        } catch (Exception e) {
            e.printStackTrace();
            formatDate = null;
        }

        // 返回得到的格式化后的日期
        return formatDate;
    }

    /**
     * 时间格式化 字符串
     */
    public static String formatDateStr2Desc(String dateStr, String format) {
        // 格式化输入日期
        String formatDate = null;
        // "yyyy-MM-dd HH:mm:ss"
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatYMDHMS);
        // 当前日期
        Calendar currentDate = Calendar.getInstance();
        // 转换为标准时间对象
        Calendar inputCalendar = Calendar.getInstance();
        try {
            inputCalendar.setTime(dateFormat.parse(dateStr));
            currentDate.setTime(new Date());
            // 输入的日期和今天的
            int offectDay = getOffectDay(currentDate.getTimeInMillis(),
                    inputCalendar.getTimeInMillis());
            // offectDay is now minus input in days. 0 gives 今天 (today) and 1 gives 昨天 (yesterday).
            // Future dates give negative values and older ones values above 1; both fall through
            // to getStringByFormat.
            if (offectDay == 0) {// 今天
                formatDate = "今天";
                return formatDate;
            }
            if (offectDay > 0) {// 昨天
                if (offectDay == 1) {
                    formatDate = "昨天";
                    return formatDate;
                }
            }

            // getStringByFormat returns null on failure, which TextUtils.isEmpty treats as empty,
            // so control reaches the final return of the raw dateStr. A parse failure above ends
            // there too, through the empty catch.
            formatDate = getStringByFormat(dateStr, format);
            if (!TextUtils.isEmpty(formatDate)) {
                return formatDate;
            }
        } catch (Exception e) {

        }
        return dateStr;
    }

    public static String ChinaYue(String s) {
        String s1 = "";
        // Integer.valueOf throws NumberFormatException for non-numeric input such as "". Numbers
        // outside 1 to 12 return an empty string. Leading zeros parse, so "03" gives 三.
        switch (Integer.valueOf(s)) {
            case 1:
                s1 = "一";
                break;

            case 2:
                s1 = "二";
                break;

            case 3:
                s1 = "三";
                break;

            case 4:
                s1 = "四";
                break;

            case 5:
                s1 = "五";
                break;

            case 6:
                s1 = "六";
                break;

            case 7:
                s1 = "七";
                break;

            case 8:
                s1 = "八";
                break;

            case 9:
                s1 = "九";
                break;

            case 10:
                s1 = "十";
                break;

            case 11:
                s1 = "十一";
                break;

            case 12:
                s1 = "十二";
                break;
        }
        return s1;

    }

    /**
     * 判断字符串中是否包含表情
     */

    public static boolean containsEmoji(String source) {
        int len = source.length();

        // Returns true at the first char that isEmojiCharacter rejects. Those are control
        // characters other than NUL, tab, line feed and carriage return, the range 0xD800 to
        // 0xDFFF, and 0xFFFE and 0xFFFF. Any character above the Basic Multilingual Plane
        // therefore makes the result true, while an empty string gives false.
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (!isEmojiCharacter(codePoint)) { // 如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }

        return false;
    }

    /**
     * 判断是否是Emoji
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // A char holds at most 0xFFFF, so supplementary characters reach this method as surrogate
        // halves, and those fall outside every listed range.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
