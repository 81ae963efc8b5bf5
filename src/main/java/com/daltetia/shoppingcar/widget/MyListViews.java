/*
 * ListView that measures itself tall enough for all its rows, so it can sit inside a ScrollView.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 
 * @Description Listview 适应 scrollview
 * 
 */
public class MyListViews extends ListView {

	public MyListViews(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyListViews(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyListViews(Context context) {
		super(context);
	}

	/**
	 * 重写onMeasure函数，可以自定义布局的大小，可以自定义控件的位置和大小。
	 * */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// 高度改用最大尺寸的 AT_MOST 模式，使列表展开显示全部条目。
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// The size is shifted right by two because a measure spec keeps its mode in the top two
		// bits, leaving 30 bits for the size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
