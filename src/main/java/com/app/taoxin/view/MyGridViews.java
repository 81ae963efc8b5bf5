/*
 * A GridView that ignores the parent's height limit and measures with AT_MOST and a very large
 * size. Every row is then laid out at full height, so the grid can sit inside a scrolling parent
 * with nothing left for it to scroll itself.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.widget.GridView;

public class MyGridViews extends GridView {
	public MyGridViews(Context context,android.util.AttributeSet attrs,int defStyle){
		super(context, attrs, defStyle);
	}
	public MyGridViews(android.content.Context context,android.util.AttributeSet attrs){
		super(context, attrs);
	}
	public MyGridViews(android.content.Context context){
		super(context);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));

	}
}
