/*
 * Turns a numeric target type and a string into a page opening. bannerJump maps banner types onto
 * the push types of jump, and jump starts the matching fragment inside a title activity. A null
 * type, empty content or a type without a case opens nothing.
 */
package com.app.taoxin.utils;

import android.content.Context;
import android.text.TextUtils;

import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.frg.FrgPtDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;

/** Opens the page a push message or a banner points at. */
public class PageJumpUtils {

	/** Push/news targets: 1 web page at content, 2 goods detail, 3 store detail (content = id). */
	public static void jump(Context context, Integer type, String content) {
		if (type == null || TextUtils.isEmpty(content)) return;
		switch (type) {
			case 1:
				// Helper.startActivity takes extras as alternating key and value arguments: title
				// and url here, mid for the two detail pages.
				Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "title", "详情", "url", content);
				break;
			case 2:
				Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class, "mid", content);
				break;
			case 3:
				Helper.startActivity(context, FrgStoreDetail.class, ClTitleAct.class, "mid", content);
				break;
		}
	}

	/**
	 * Banner targets: 1 web page at value, 2 web page at a path of the app server, 3 goods
	 * detail, 4 store detail (value = id). Other types do nothing.
	 */
	public static void bannerJump(Context context, Integer type, String value) {
		if (type == null || TextUtils.isEmpty(value)) return;
		switch (type) {
			case 1:
				jump(context, 1, value);
				break;
			case 2:
				// The value is a path on the app server, so it is joined to BaseConfig's base URI
				// before being opened as a web page (push type 1).
				jump(context, 1, BaseConfig.getUri() + value);
				break;
			case 3:
				jump(context, 2, value);
				break;
			case 4:
				jump(context, 3, value);
				break;
		}
	}
}
