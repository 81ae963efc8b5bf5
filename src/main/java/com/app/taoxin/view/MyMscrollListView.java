/*
 * Inherits MyListView's full-height measuring unchanged and only adds its own type, with both
 * standard constructors.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.util.AttributeSet;

/** A list as tall as all its rows, for use inside a scrolling parent. */
public class MyMscrollListView extends MyListView {
	public MyMscrollListView(Context context) {
		super(context);
	}

	public MyMscrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
