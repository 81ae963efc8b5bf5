/*
 * Builds its children in code. The back button comes first, then the title, weighted to fill the
 * space between. Each added button is appended to the right in the order added.
 */
package com.daltetia.social.shaiyishai.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.social.shaiyishai.R;

/** Title bar of the photo-sharing screens: back button, title, and buttons added on the right. */
public class MHeadView extends LinearLayout {
	private final TextView title;

	public MHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		ImageButton back = new ImageButton(context);
		back.setImageResource(R.drawable.bt_back_n);
		back.setBackgroundColor(Color.TRANSPARENT);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back works only when the view was made with an Activity context; otherwise the
				// tap does nothing.
				if (getContext() instanceof Activity)
					((Activity) getContext()).onBackPressed();
			}
		});
		addView(back);
		title = new TextView(context);
		title.setGravity(Gravity.CENTER);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		title.setSingleLine();
		// Width 0 with weight 1 makes the title take the remaining width, which keeps the buttons
		// at the right edge.
		addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	/** Adds a picture button on the right. */
	public void addButton(int drawable, OnClickListener l) {
		ImageButton b = new ImageButton(getContext());
		b.setImageResource(drawable);
		b.setBackgroundColor(Color.TRANSPARENT);
		b.setOnClickListener(l);
		addView(b);
	}

	/** Adds a text button on the right, with icon (may be null) on its left. */
	public TextView addButton(Drawable icon, String text, OnClickListener l) {
		TextView b = new TextView(getContext());
		b.setText(text);
		b.setGravity(Gravity.CENTER);
		// 10 dp in pixels: density 3 gives 30 px on each side.
		int pad = (int) (10 * getResources().getDisplayMetrics().density);
		b.setPadding(pad, pad, pad, pad);
		b.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
		b.setOnClickListener(l);
		addView(b);
		// Returned so the caller can change its text or icon later.
		return b;
	}
}
