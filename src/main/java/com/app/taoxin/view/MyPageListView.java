/*
 * Extends MPageListView only to replace the height spec with AT_MOST of Integer.MAX_VALUE >> 2.
 * The list then measures to the full height of its rows instead of the height its parent offers.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mdx.framework.widget.MPageListView;

public class MyPageListView extends MPageListView {
	public MyPageListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyPageListView(android.content.Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));

	}
}
