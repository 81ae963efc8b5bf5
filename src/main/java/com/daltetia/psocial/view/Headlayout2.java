/*
 * The alpha is set only after the parent constructor, because that is where mImageView_bg gets
 * assigned; 0f makes the background fully transparent.
 */
package com.daltetia.psocial.view;

import android.content.Context;
import android.util.AttributeSet;

/** Title bar laid over a list: its background starts see-through and the screen fades it in. */
public class Headlayout2 extends Headlayout {
	public Headlayout2(Context context, AttributeSet attrs) {
		super(context, attrs);
		mImageView_bg.setAlpha(0f);
	}

	public Headlayout2(Context context) {
		super(context);
		mImageView_bg.setAlpha(0f);
	}
}
