/*
 * Static state and helpers shared across the whole cart module for the life of the process. The
 * app fills the Class fields and OnGo hooks at start. The cart, order and pay screens then read
 * and write the shared fields (user, address, express and pay type lists, ids) directly, so each
 * value lasts until someone overwrites it. rsaPrivate and the notify uris are read from BaseConfig
 * once, when F loads. The dialog helpers all use bottomDialog to get a full-width sheet at the
 * bottom, and the cart calls hand each server reply to a CartCallBack.
 */
package com.daltetia.shoppingcar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.dialog.DiaTipCenter;
import com.daltetia.shoppingcar.util.CartCallBack;
import com.daltetia.shoppingcar.view.CallBackOnly;
import com.daltetia.shoppingcar.view.PopShow;
import com.daltetia.shoppingcar.view.PopShowTime;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cart module's globals: screens and hooks the app sets at start, the state shared between the
 * cart, order and pay screens, and the module's small dialog, date and input helpers.
 */
public class F {
	/** A hook the app sets; the module hands it one value (a goods or store id). */
	public interface OnGo {
		void onGo(Object val);
	}

	// Placeholders: the real payment ids are issued to the app owner and never kept in the source.
	public static String partnerId = "ALIPAY_PARTNER_ID_PLACEHOLDER";
	public static String sellerId = "ALIPAY_SELLER_ID_PLACEHOLDER";
	/** The key that signs Alipay orders: the app setting alipay.rsa.private. */
	public static String rsaPrivate = BaseConfig.get("alipay.rsa.private", "");
	/**
	 * Built from BaseConfig.getUri() when F loads, so a later change to the base uri does not
	 * reach these fields.
	 */
	public static String notifyUrl = BaseConfig.getUri() + "/alipay/notify";
	public static String aliMobileNotify = BaseConfig.getUri() + "/alipay/mobileNotify";
	public static String vipRechargeMobilePayNotify = BaseConfig.getUri() + "/alipay/vipRechargeNotify";
	/**
	 * All three flags start as true; any code can clear them.
	 */
	public static boolean alipay = true, yinlianpay = true, weixinpay = true;

	// Screens of the app the module opens (set by the app at start).
	public static Class<?> PAYACT, payWebView, storeFrg, activeFrg, wodeyouhuiquanFrg, notifylistlName, mFrgMycardbag;
	/** The goods detail screen; a fragment shown in notitleName while isFragment holds. */
	public static Class<?> cartDetailName;
	/**
	 * The activity that hosts fragment screens; it is NoTitleAct unless the app assigns another.
	 */
	public static Class<?> notitleName = NoTitleAct.class;
	public static boolean isFragment = true;
	/**
	 * Either hook may stay null; go2ShangJia checks before calling its hook.
	 */
	public static OnGo goodsClick, mOnListener2ShangJia;

	public static MUser userinfo;
	public static MUserAddress USERADDRESSBUILD;
	/**
	 * Created empty once, so every user of F shares the same list objects.
	 */
	public static List<MExpress> listExpress = new ArrayList<MExpress>();
	public static List<Integer> listPaytype = new ArrayList<Integer>();
	/**
	 * They start as empty strings rather than null, which isEmpty reports as unset.
	 */
	public static String storeId = "", goodsid = "", orderId = "", city = "";
	public static int unReadCount;
	/** Spec option titles and images by option id. */
	public static Map<String, String> titles = new HashMap<String, String>(), imgs = new HashMap<String, String>();

	/** Opens the store through the app's hook. */
	public static void go2ShangJia(String storeId) {
		if (mOnListener2ShangJia != null) mOnListener2ShangJia.onGo(storeId);
	}

	/** The amount with two decimals, e.g. 3.5 gives "3.50". */
	public static String go2Wei(Double d) {
		// A null amount prints as "0.00". The pattern always keeps one integer digit and two
		// decimals, so 0.5 gives "0.50".
		return new DecimalFormat("0.00").format(d == null ? 0 : d);
	}

	public static boolean isEmpty(String s) {
		// Text made only of spaces counts as empty too, so "  " gives true.
		return s == null || s.trim().length() == 0;
	}

	public static String getCurrentDate(String format) {
		// Formats the current time with the given pattern, using com.framewidget.F.
		return com.framewidget.F.getStringByFormat(new Date(), format);
	}

	public static boolean isDateBefore(String date1, String date2, String format) {
		return com.framewidget.F.isDateBefore(date1, date2, format);
	}

	public static byte[] bitmap2Byte(String path) {
		return com.app.taoxin.F.bitmap2Byte(path);
	}

	/**
	 * view only supplies the window token, so any view attached to that window works.
	 */
	public static void hideSoftInput(Activity activity, View view) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** Adds num of the goods (with the chosen spec) to the cart; callBack gets the reply. */
	public static void addShopCart(Context context, String goodsId, double num, String info, String sns, final CartCallBack callBack) {
		// The reply arrives in the anonymous object's MAddShopCart method, whose name is also
		// passed to load as a string. It goes straight to callBack, with no error check here.
		ApisFactory.getApiMAddShopCart().load(context, new Object() {
			public void MAddShopCart(Son son) {
				callBack.onCartBack(son);
			}
		}, "MAddShopCart", goodsId, num, info, sns);
	}

	/** Sets the count of a cart entry; callBack gets the reply. */
	public static void editCart(Context context, String cartId, double num, final CartCallBack callBack) {
		// Same pattern as addShopCart: the MEditShopCart method, named by the string argument,
		// passes the reply to callBack unchecked.
		ApisFactory.getApiMEditShopCart().load(context, new Object() {
			public void MEditShopCart(Son son) {
				callBack.onCartBack(son);
			}
		}, "MEditShopCart", cartId, num);
	}

	/**
	 * Puts view in a dialog as wide as the screen in pixels and pins it to the bottom. The dialog
	 * closes on a touch outside and is already showing when returned.
	 */
	private static Dialog bottomDialog(Context context, View view, int style) {
		Dialog dialog = new Dialog(context, style);
		dialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		p.width = context.getResources().getDisplayMetrics().widthPixels;
		p.gravity = Gravity.BOTTOM;
		dialog.getWindow().setAttributes(p);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		return dialog;
	}

	/** The pay type ("paytype") or delivery ("express") choice of the store F.storeId. */
	public static void showDialog(Context context, int paytype, String status, TextView view) {
		// The view's tag holds its PopShow. That PopShow gets the pay type, the status, the open
		// dialog and the TextView.
		View v = PopShow.getView(context, null);
		((PopShow) v.getTag()).set(paytype, status, bottomDialog(context, v, R.style.dialog_1), view);
	}

	public static void showTimeDialog(Context context, MShoppingCart item, TextView time, ItemConfirmOrderCard card) {
		// Works like showDialog, but the PopShowTime in the tag also gets the cart item and the
		// order card.
		View v = PopShowTime.getView(context, null);
		((PopShowTime) v.getTag()).set(bottomDialog(context, v, R.style.dialog_1), item, time, card);
	}

	/** Shows view in a centred dialog and hands the dialog to callBack. */
	public static void showCenterDialog(Context context, View view, CallBackOnly callBack) {
		Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// callBack receives the dialog only after show, so it gets a dialog that is already on
		// screen and can dismiss it.
		callBack.goReturnDo(dialog);
	}

	/** Tells which goods are no longer on sale and so leave the cart. */
	public static void showTiShiDialog(Context context, List<ItemStoreInfoCard> cards) {
		StringBuilder names = new StringBuilder();
		// Each title goes on its own line after the message: two cards titled A and B give
		// "\nA\nB".
		for (ItemStoreInfoCard card : cards) names.append('\n').append(card.getCart().title);
		DiaTipCenter dia = new DiaTipCenter(context);
		// An empty list still shows the dialog, with only the message.
		dia.show();
		dia.getTvTipMsg().setText("以下商品已失效，已从购物车移除：" + names);
	}
}
