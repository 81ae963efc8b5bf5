/*
 * Builds five equal-width star images in a row and shows a score by switching each one between the
 * platform's on and off star drawables. When the view is clickable, a finger lift maps the touch x
 * to a whole star and reports it.
 */
package com.app.taoxin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Five stars showing a score; when clickable, a tap on a star sets the score to it. */
public class RatingBar extends LinearLayout {
	public interface OnRatingChangeListener {
		void onRatingChange(float score);
	}

	private OnRatingChangeListener listener;
	private final ImageView[] stars = new ImageView[5];

	public RatingBar(Context context) {
		this(context, null);
	}

	public RatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		for (int i = 0; i < stars.length; i++) {
			stars[i] = new ImageView(context);
			addView(stars[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		setStar(0);
	}

	public void setOnRatingChangeListener(OnRatingChangeListener listener) {
		this.listener = listener;
	}

	/** Fills the first round(score) stars. */
	public void setStar(float score) {
		for (int i = 0; i < stars.length; i++)
			stars[i].setImageResource(i < Math.round(score) ? android.R.drawable.star_on : android.R.drawable.star_off);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isClickable()) return false;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Example: on a 500-pixel bar, a lift at x = 230 gives 230 / 500 * 5 = 2.3, cast to 2,
			// plus 1, for a score of 3. The clamp keeps touches past either edge within 1 to 5.
			float score = Math.min(stars.length, Math.max(1, (int) (event.getX() / getWidth() * stars.length) + 1));
			setStar(score);
			if (listener != null) listener.onRatingChange(score);
		}
		return true;
	}
}
