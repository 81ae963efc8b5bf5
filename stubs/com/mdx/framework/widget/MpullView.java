// Stand-in for the UI framework com.mdx.framework (not served by any registry): the header a pull
// list shows while it is pulled down: a hint that changes to "release" past the threshold and to
// a spinner while refreshing.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MpullView extends LinearLayout {
	static final int PULL = 0, RELEASE = 1, REFRESHING = 2;
	private final ProgressBar progress;
	private final TextView text;

	public MpullView(Context context) {
		this(context, null);
	}

	public MpullView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
		setPadding(0, pad, 0, pad);
		progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		addView(progress);
		text = new TextView(context);
		text.setPadding(pad, 0, 0, 0);
		addView(text);
		setState(PULL);
	}

	void setState(int state) {
		progress.setVisibility(state == REFRESHING ? VISIBLE : GONE);
		text.setText(state == PULL ? "下拉刷新" : state == RELEASE ? "松开立即刷新" : "正在刷新...");
	}
}
