/*
 * Static state and helpers shared by the app's screens. init must run first, after Frame.CONTEXT
 * is set: it restores the saved login and location from the default shared preferences, copies the
 * login into the social modules and registers a listener that adds appid, deviceid, userid and
 * verify to every API call. Login later rewrites the same fields and preferences, and the listener
 * reads them at each call, so it never needs registering again. The remaining methods are
 * independent helpers for navigation, dialogs, sharing, images and date arithmetic.
 */
package com.app.taoxin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.taoxin.dialog.ShareDialog;
import com.app.taoxin.frg.FraLogin;
import com.app.taoxin.frg.FrgClTestwebv;
import com.app.taoxin.frg.FrgGeren;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.view.CallBackOnly;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MTaobaokeCommission;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.ApiConfig;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.OnApiInitListener;
import com.mdx.framework.utility.BitmapRead;
import com.mdx.framework.utility.Helper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The app's globals: the signed-in account, location, Taobao affiliate ids, share links and small
 * date/number helpers. Share links are built on the app server address (BaseConfig.getUri()).
 */
public class F {
	/**
	 * Read once when F is first loaded; the URLs below are built from it then and keep that
	 * address for the rest of the run.
	 */
	private static final String WEB = BaseConfig.getUri();

	// Placeholders: the real ids are issued to the app owner and never kept in the source.
	public static String PID = "TBK_PID_PLACEHOLDER";
	public static String ADZONE_ID = "TBK_ADZONE_ID_PLACEHOLDER";
	public static String accessKey = "BOTKIT_ACCESS_KEY_PLACEHOLDER";

	public static final String SHARE_REDPACK_URL = WEB + "/m/share/redpacket?id=";
	public static final String SHARE_STORE_URL = WEB + "/m/share/store?id=";
	public static final String SHAEW_DARENXIU_URL = WEB + "/m/share/weitao?id=";
	public static final String DOWNLOAD_URL = WEB + "/version/downapp.do?id=com.app.taoxin";

	/**
	 * Kept non-null: init falls back to empty strings and Login maps null to empty, so an empty
	 * UserId means signed out.
	 */
	public static String UserId = "", Verify = "";
	public static MUser mUser;
	public static MSysParams MSYSPARAMS;
	public static MTaobaokeCommission MTAOBAOKECOMMISSION;
	public static Integer Vip = 0;
	public static String TID = "";
	public static String Num = "1", GuiGeId = "", GuiGeInfo = "";
	public static boolean isBegin, fromPaycode, storePayact;
	public static String strQr = "", strlxURL = "", mTbkaccesstoke = "";
	public static String city = "", address = "", adcode = "", areaCode = "0", lat = "", lng = "";
	public static int unReadCount;
	public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static SimpleDateFormat simpleDateFormatD = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Set the first time checkSexAndAgeNull prompts and never reset, so that prompt appears at
	 * most once per process.
	 */
	private static boolean infoAsked;

	/**
	 * Frame.CONTEXT must already be set, or every preference read and write here fails.
	 */
	private static SharedPreferences sp() {
		return PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT);
	}

	/** Loads the saved login and location and adds them to every API call. */
	public static void init() {
		SharedPreferences sp = sp();
		UserId = sp.getString("userid", "");
		Verify = sp.getString("verify", "");
		shareUser();
		lat = sp.getString("latitude", "");
		lng = sp.getString("longitude", "");
		city = sp.getString("city", "");
		// The listener reads F.UserId and F.Verify each time it runs, so a later Login takes
		// effect on the next request.
		ApiConfig.setAutoApiInitParams(new OnApiInitListener() {
			@Override
			public String[][] onApiInitListener(Object... objects) {
				return new String[][]{{"appid", BaseConfig.getAppid()}, {"deviceid", "2"},
						{"userid", F.UserId}, {"verify", F.Verify}};
			}
		});
	}

	/** Stores the login; empty strings sign out. */
	public static void Login(String userId, String verify) {
		UserId = userId == null ? "" : userId;
		Verify = verify == null ? "" : verify;
		// commit writes synchronously, so the login is stored before this returns.
		sp().edit().putString("userid", UserId).putString("verify", Verify).commit();
		// The modules hold their own copies, so they are refreshed on every change, sign-out
		// included.
		shareUser();
		// Only sign-out drops the cached profile; a new login keeps the old mUser until the caller
		// replaces it.
		if (UserId.length() == 0) mUser = null;
	}

	/** The encounter, photo-sharing and friend-circle modules act as the signed-in app user. */
	private static void shareUser() {
		com.daltetia.ouyu.F.UserId = UserId;
		com.daltetia.ouyu.F.Verify = Verify;
		com.daltetia.psocial.F.UserId = UserId;
		com.daltetia.psocial.F.Verify = Verify;
		com.daltetia.social.shaiyishai.ShareConfig.setUserId(UserId);
		com.daltetia.social.shaiyishai.ShareConfig.setVerify(Verify);
	}

	public static void saveCity(String name) {
		// The field and the preference change together; getCity reads the preference, not the
		// field.
		city = name;
		sp().edit().putString("city", name).commit();
	}

	public static String getCity() {
		return sp().getString("city", "");
	}

	public static void setUnReadCount(int count) {
		unReadCount = count;
	}

	public static int getUnReadCount() {
		return unReadCount;
	}

	public static void saveIndexTime(String start, String end) {
		sp().edit().putString("indexstime", start).putString("indexetime", end).commit();
	}

	public static String getIndexstime() {
		return sp().getString("indexstime", "");
	}

	public static String getIndexetime() {
		return sp().getString("indexetime", "");
	}

	public static void saveDakaT(String day) {
		sp().edit().putString("dakaT", day).commit();
	}

	public static String getDakaT() {
		return sp().getString("dakaT", "");
	}

	public static void saveDakaJ(String day) {
		sp().edit().putString("dakaJ", day).commit();
	}

	public static String getDakaJ() {
		return sp().getString("dakaJ", "");
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToast2Login(Context context) {
		showToast(context, "请先登录");
		Helper.startActivity(context, FraLogin.class, TitleAct.class);
	}

	/** Sends a user whose sex or age is missing to the profile page, once per run. */
	public static void checkSexAndAgeNull(Context context, MUser user) {
		// Nothing happens for a null user or once the prompt has shown; the flag is set only when
		// sex or age is actually missing.
		if (user == null || infoAsked) return;
		if (user.sex == null || TextUtils.isEmpty(user.age)) {
			infoAsked = true;
			showToast(context, "请完善性别和年龄");
			Helper.startActivity(context, FrgGeren.class, TitleAct.class);
		}
	}

	/** Opens the goods detail page for a goods id. */
	public static void GoGoods(Context context, Object id) {
		// String.valueOf turns a null id into the text "null", which is passed on as the mid
		// extra.
		Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class, "mid", String.valueOf(id));
	}

	/** Starts the Taobao authorisation page, which saves the affiliate relation for the user. */
	public static void loadTbaok(Activity activity) {
		Helper.startActivity(activity, FrgClTestwebv.class, TitleAct.class, "title", "淘宝授权");
	}

	public static void getShare(Context context) {
		getShare(context, DOWNLOAD_URL);
	}

	public static void getShare(Context context, String url) {
		getShare(context, url, "", "");
	}

	public static void getShare(Context context, String url, String content, String title) {
		ShareDialog dialog = new ShareDialog(context);
		// An empty or null title gives content alone, otherwise title, a newline, then content;
		// the shorter overloads pass empty strings, and the shortest also uses DOWNLOAD_URL.
		dialog.setShare(url, TextUtils.isEmpty(title) ? content : title + "\n" + content);
		dialog.show();
	}

	public static void closeFragement(String name) {
		Frame.HANDLES.close(name);
	}

	public static void closeSoftKey(Activity activity) {
		View v = activity.getWindow().getDecorView();
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public static void openSoftKey(View v) {
		v.requestFocus();
		((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
				.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
	}

	/** Shows child in a dialog pinned to the bottom and hands the dialog to callBack. */
	public static void showCenterDialog(Context context, View child, CallBackOnly callBack) {
		Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(child, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The gravity takes effect only once the changed attributes are written back to the
		// window.
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.gravity = Gravity.BOTTOM;
		dialog.getWindow().setAttributes(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// Called after show, so the callback receives a visible dialog it can fill further or
		// dismiss.
		callBack.goReturnDo(dialog);
	}

	public static boolean checkApkExist(Context context, String packageName) {
		// An empty or null name returns false without asking the package manager.
		if (TextUtils.isEmpty(packageName)) return false;
		try {
			context.getPackageManager().getApplicationInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean isWifiConnected(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// With no active network the info is null; mobile data and other network types return
		// false.
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	/** A number held as text or boxed value; null or empty counts as 0. */
	public static double doubleNull(Object o) {
		// Input is trimmed, so "  12.5 " reads as 12.5; text that is not a number makes
		// Double.valueOf throw NumberFormatException.
		if (o == null || o.toString().trim().length() == 0) return 0;
		return Double.valueOf(o.toString().trim());
	}

	public static int goInteger(double d) {
		// Floors rather than truncating toward zero: 2.9 gives 2, -1.5 gives -2.
		return (int) Math.floor(d);
	}

	public static String goInt(double d) {
		return String.valueOf(goInteger(d));
	}

	/** JPEG bytes of the image file at path, scaled to at most 720 wide. */
	public static byte[] bitmap2Byte(String path) {
		Bitmap bitmap = BitmapRead.decodeSampledBitmapFromFile(path, 720, 0);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}

	/** Saves bitmap as a PNG in the pictures folder and tells the gallery. */
	public static void saveBitmap(Activity activity, Bitmap bitmap) {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		// The millisecond timestamp keeps successive saves from overwriting each other.
		File file = new File(dir, "taoxin_" + System.currentTimeMillis() + ".png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			showToast(activity, "已保存到相册");
		} catch (Exception e) {
			showToast(activity, "保存失败");
		}
	}

	private static Date parse(String s, String format) {
		try {
			// DateFormat.parse(String) reads a leading match and ignores trailing text, so the
			// hour pattern also accepts a full timestamp.
			return new SimpleDateFormat(format).parse(s);
		} catch (ParseException | NullPointerException e) {
			return null;
		}
	}

	public static String getStringByFormat(Date date, String format) {
		return new SimpleDateFormat(format).format(date);
	}

	/**
	 * True when start is at or before end. Both are read as "yyyy-MM-dd HH:mm:ss", or at hour
	 * precision ("yyyy-MM-dd HH") when either has no minutes; false if either cannot be read.
	 */
	public static boolean isDateBefore(String start, String end) {
		// "yyyy-MM-dd HH" text is 13 characters; only when both sides are longer is the seconds
		// pattern tried first.
		String f = start != null && end != null && start.length() > 13 && end.length() > 13 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH";
		Date s = parse(start, f), e = parse(end, f);
		// If either side lacks seconds, the full pattern fails and both are compared at hour
		// precision, so two times within the same hour count as in order.
		if (s == null || e == null) {
			f = "yyyy-MM-dd HH";
			s = parse(start, f);
			e = parse(end, f);
		}
		// Equal times return true, since only a start after end is rejected.
		return s != null && e != null && !s.after(e);
	}

	/** The "yyyy-MM-dd" day that lies days after the given one. */
	public static String operDate(String day, int days) {
		Date d = parse(day, "yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		// Unreadable day text falls back to the current moment, so days count from today.
		if (d != null) c.setTime(d);
		c.add(Calendar.DAY_OF_MONTH, days);
		return simpleDateFormatD.format(c.getTime());
	}

	/** Seconds from now until the "yyyy-MM-dd HH:mm:ss" time (0 if past or unreadable). */
	public static long getTime(String time) {
		Date d = parse(time, "yyyy-MM-dd HH:mm:ss");
		if (d == null) d = parse(time, "yyyy-MM-dd HH:mm");
		if (d == null) return 0;
		// Integer division drops the fraction: 1999 ms ahead gives 1 second; past times clamp to
		// 0.
		return Math.max(0, (d.getTime() - System.currentTimeMillis()) / 1000L);
	}

	public static String secToTime(int sec) {
		// Example: 3725 seconds gives 3725/3600 = 1, 125/60 = 2 and 3725%60 = 5, so "01:02:05".
		return String.format("%02d:%02d:%02d", sec / 3600, sec % 3600 / 60, sec % 60);
	}

	/** The "HH:mm" time minutes after the "yyyy-MM-dd HH:mm:ss" time. */
	public static String get15min(String time, int minutes) {
		Date d = parse(time, "yyyy-MM-dd HH:mm:ss");
		if (d == null) return "";
		// minutes is widened to long before multiplying; 15 minutes after a time of 10:50:00 gives
		// "11:05".
		return new SimpleDateFormat("HH:mm").format(new Date(d.getTime() + minutes * 60000L));
	}

	/** The "yyyy-MM-dd" day that lies days from today. */
	public static String getOldDate(int days) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, days);
		return simpleDateFormatD.format(c.getTime());
	}

	/** The last "yyyy-MM-dd" day of the month (1-12) of year. */
	public static String getLastDayOfMonth(int year, int month) {
		Calendar c = Calendar.getInstance();
		// Clearing zeroes the time of day, so only year, month and day shape the result.
		c.clear();
		// Calendar months are 0-based, hence month - 1; fixing day 1 keeps a short month from
		// rolling over before its length is read.
		c.set(year, month - 1, 1);
		// getActualMaximum gives that month's length: 29 for month 2 of a leap year, 31 for month
		// 12.
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		return simpleDateFormatD.format(c.getTime());
	}
}
