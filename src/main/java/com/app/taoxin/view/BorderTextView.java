/*
 * Draws the normal text, then strokes a rectangle one density pixel wide around the view in the
 * current text colour.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/** A tag: text framed by a thin border in the text colour. */
public class BorderTextView extends TextView {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public BorderTextView(Context context) {
		this(context, null);
	}

	public BorderTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setColor(getCurrentTextColor());
		// Insetting by half the stroke width keeps the whole line inside the view instead of
		// clipping its outer half.
		float s = paint.getStrokeWidth() / 2;
		canvas.drawRect(s, s, getWidth() - s, getHeight() - s, paint);
	}
}
