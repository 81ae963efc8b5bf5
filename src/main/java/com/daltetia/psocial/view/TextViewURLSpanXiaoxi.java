/*
 * A non-underlined clickable span that, when tapped, passes its stored string and the context it
 * was built with to F.go2Activity.
 */
package com.daltetia.psocial.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.daltetia.psocial.F;

public class TextViewURLSpanXiaoxi extends ClickableSpan {
	private String clickString;
	private Context mContext;

	public TextViewURLSpanXiaoxi(String clickString,Context context) {
		this.clickString = clickString;
		this.mContext = context;
	}

	/**
	 * super is skipped, so the link colour is not applied either.
	 */
	public void updateDrawState(TextPaint ds) {
		ds.setUnderlineText(false);
	}

	@Override
	public void onClick(View widget) {
		F.go2Activity(mContext,clickString);
	}
}
