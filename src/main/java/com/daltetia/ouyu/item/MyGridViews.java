/*
 * A GridView whose height is measured against a very large AT_MOST bound instead of the limit its
 * parent passes down.
 */
package com.daltetia.ouyu.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridViews extends GridView {

	public MyGridViews(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyGridViews(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridViews(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The incoming height spec is discarded. Under this bound the grid sizes itself to fit all
		// its rows, so it shows every item rather than scrolling inside a fixed height.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(
				536870912 - 1, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
