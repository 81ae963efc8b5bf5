// Stand-in for the UI widget library com.framewidget (not served by any registry): a title bar
// with a back button at the left and the title in the middle.
package com.framewidget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Headlayout extends RelativeLayout {
	private final ImageButton left;
	private final TextView title;

	public Headlayout(Context context) {
		this(context, null);
	}

	public Headlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
		setMinimumHeight(h);
		left = new ImageButton(context);
		left.setBackgroundColor(Color.TRANSPARENT);
		LayoutParams lp = new LayoutParams(h, h);
		lp.addRule(ALIGN_PARENT_LEFT);
		lp.addRule(CENTER_VERTICAL);
		addView(left, lp);
		title = new TextView(context);
		title.setGravity(Gravity.CENTER);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		LayoutParams tp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tp.addRule(CENTER_IN_PARENT);
		addView(title, tp);
	}

	public void setLeftBackground(int resId) {
		left.setBackgroundResource(resId);
	}

	/** The back button closes activity. */
	public void setGoBack(final Activity activity) {
		left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}

	public void setTitle(String text) {
		title.setText(text);
	}
}
