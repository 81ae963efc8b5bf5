/*
 * Builds a horizontal row in code: a dot image, then a text view that takes the remaining width.
 * setData fills both and can be called again to reuse the row.
 */
package com.daltetia.social.yuehui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One line of a date's details: the theme's coloured dot, then the text. */
public class AppointmentSingleInfo extends LinearLayout {
	private final ImageView point;
	private final TextView text;

	public AppointmentSingleInfo(Context context) {
		super(context);
		setGravity(Gravity.CENTER_VERTICAL);
		// 4dp in pixels, e.g. 8px on a density-2 screen; the text's left gap is twice this.
		int pad = (int) (4 * getResources().getDisplayMetrics().density);
		setPadding(0, pad, 0, pad);
		point = new ImageView(context);
		addView(point);
		text = new TextView(context);
		text.setPadding(2 * pad, 0, 0, 0);
		// Width 0 with weight 1 lets the text fill what the dot leaves, so long info wraps instead
		// of pushing past the row.
		addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	public void setData(String info, int pointId) {
		point.setImageResource(pointId);
		text.setText(info);
	}
}
