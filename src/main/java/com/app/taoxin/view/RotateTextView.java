/*
 * A TextView whose whole drawing is rotated 45 degrees counterclockwise by turning the canvas
 * before normal drawing.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

// 旋转控件
public class RotateTextView extends TextView {

	public RotateTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RotateTextView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The pivot is one third of the measured size, e.g. (40, 10) for a 120×30 view, and the
		// rotation must come before super.onDraw to affect the text.
		canvas.rotate(-45, getMeasuredWidth() / 3, getMeasuredHeight() / 3);
		super.onDraw(canvas);
	}
}
