/*
 * Behaves exactly as HorizontalScrollView; it only gives the strip its own type, with both
 * constructors for use in code and in layouts.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The sideways-scrolling strip of the home menu. */
public class MHorizontalScrollView extends HorizontalScrollView {
	public MHorizontalScrollView(Context context) {
		super(context);
	}

	public MHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
