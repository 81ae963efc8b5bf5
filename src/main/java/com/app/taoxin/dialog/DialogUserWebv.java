/*
 * Builds a WebView with JavaScript enabled as the dialog's only content, two thirds of the screen
 * height tall and closed by touching outside. The public field is how callers reach it to load a
 * page.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/** A dialog showing one web page in userxy_webv (the caller loads it). */
public class DialogUserWebv extends Dialog {
	public WebView userxy_webv;

	public DialogUserWebv(Context context, int themeResId) {
		super(context, themeResId);
		userxy_webv = new WebView(context);
		userxy_webv.getSettings().setJavaScriptEnabled(true);
		// Integer arithmetic multiplies before dividing: a 1920 px screen gives 1280 px, and a
		// 1000 px screen gives 666 px.
		int h = context.getResources().getDisplayMetrics().heightPixels * 2 / 3;
		setContentView(userxy_webv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
		setCanceledOnTouchOutside(true);
	}
}
