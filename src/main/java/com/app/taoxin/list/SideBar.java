/*
 * Letter index bar. onDraw paints the letters in rows of equal height. onTouchEvent maps the touch
 * height to a row, highlights that row, and reports the letter only when the row changes. choose
 * holds the highlighted row, or -1 for none.
 */
package com.app.taoxin.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A column of letters A-Z and #; touching one reports it to the listener. */
public class SideBar extends View {
	static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
			"O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

	private OnTouchingLetterChangedListener listener;
	private int choose = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context) {
		this(context, null);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The text size is 11 scaled pixels, so it follows the user's font size setting.
		paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Each letter gets one row. Example: on a 270 pixel tall view, h = 10 and letter i is
		// drawn with its baseline at 10 * (i + 1).
		float h = getHeight() / (float) LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == choose ? Color.RED : Color.GRAY);
			canvas.drawText(LETTERS[i], getWidth() / 2f, h * i + h, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Example: on a 270 pixel view, a touch at y = 45 gives 45 / 270 * 27 = 4.5, which
		// truncates to row 4, "E". A drag past the bottom gives 27 or more, which the range check
		// ignores.
		int i = (int) (event.getY() / getHeight() * LETTERS.length);
		// Lifting or cancelling the touch clears the highlight without a callback, so touching the
		// same letter again reports it again.
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			choose = -1;
		} else if (i >= 0 && i < LETTERS.length && i != choose) {
			choose = i;
			if (listener != null) listener.onTouchingLetterChanged(LETTERS[i]);
		}
		invalidate();
		// Consuming every event keeps the move and up events coming to this view.
		return true;
	}
}
