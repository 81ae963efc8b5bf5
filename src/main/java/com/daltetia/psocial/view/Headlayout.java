/*
 * Extends the app's title bar. It exposes the parent's iv_bg as the public field mImageView_bg and
 * adds one switch for the right-hand button.
 */
package com.daltetia.psocial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The app's title bar under the name this module's layouts use. */
public class Headlayout extends com.app.taoxin.view.Headlayout {
	/** The bar's background image, faded in by screens that scroll under the bar. */
	public ImageView mImageView_bg;

	public Headlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mImageView_bg = iv_bg;
	}

	public Headlayout(Context context) {
		super(context);
		mImageView_bg = iv_bg;
	}

	/** Turns the right button (icon and text) on or off, e.g. while a post is being sent. */
	public void setRightEnable(boolean enable) {
		// The icon and its text are switched together, so they never show different enabled
		// states.
		btn_right.setEnabled(enable);
		mTextView_right.setEnabled(enable);
	}
}
