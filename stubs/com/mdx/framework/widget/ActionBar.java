// Stand-in for the UI framework com.mdx.framework (not served by any registry): the title bar a title
// host gives its fragment (setActionBar); fragments put their own header views into it.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionBar extends FrameLayout {
	private TextView title;
	private LinearLayout buttons;

	public ActionBar(Context context) {
		super(context);
	}

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTitle(CharSequence text) {
		if (title == null) {
			title = new TextView(getContext());
			title.setTextSize(18);
			title.setSingleLine(true);
			setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
			addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		}
		title.setText(text);
	}

	/** Adds a view at the right end. */
	public void addButton(View view) {
		if (buttons == null) {
			buttons = new LinearLayout(getContext());
			buttons.setGravity(Gravity.CENTER_VERTICAL);
			addView(buttons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
		}
		buttons.addView(view);
	}
}
