/*
 * Watches vertical scroll changes and calls the listener when the offset reaches zero, or when the
 * visible bottom reaches the first child's measured height.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that reports reaching its top and its bottom. */
public class CustomScrollView extends ScrollView {
	public interface OnScrollChangeListener {
		void onScrollToStart();

		void onScrollToEnd();
	}

	private OnScrollChangeListener listener;

	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollChangeListener(OnScrollChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Calls where only the horizontal offset moved are dropped, and nothing is checked while
		// no listener is set.
		if (listener == null || t == oldt) return;
		if (t == 0) listener.onScrollToStart();
		else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) listener.onScrollToEnd();
	}
}
