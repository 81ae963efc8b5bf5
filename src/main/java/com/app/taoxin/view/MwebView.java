/*
 * A WebView that is always measured with an AT_MOST height of Integer.MAX_VALUE >> 2 in place of
 * the parent's height spec. It therefore sizes itself to its content instead of the offered
 * height, as it must inside a ScrollView. The shift keeps the size within the 30 bits a
 * MeasureSpec allows.
 */
package com.app.taoxin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MwebView extends WebView {
	@SuppressLint("NewApi")
	public MwebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public MwebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public MwebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MwebView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));

	}
}
