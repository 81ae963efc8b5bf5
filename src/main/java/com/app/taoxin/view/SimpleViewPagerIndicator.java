/*
 * A horizontal row of equal-width title TextViews. setTitles rebuilds them and a tap sets the
 * public viewPager's current item. scroll stores a fractional page position, which dispatchDraw
 * turns into a red line one tab wide. The owner must assign viewPager for taps to work, and must
 * pass page-scroll events to scroll for the line to follow swipes.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Tab titles over a ViewPager with a line under the current one; a tap opens that page. */
public class SimpleViewPagerIndicator extends LinearLayout {
	public ViewPager viewPager;
	private final Paint paint = new Paint();
	private int count;
	private float offset;

	public SimpleViewPagerIndicator(Context context) {
		this(context, null);
	}

	public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setWillNotDraw(false);
		paint.setColor(Color.RED);
		// The stroke is 3 dp converted to pixels by screen density.
		paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
	}

	public void setTitles(String[] titles) {
		// Calling setTitles again replaces the old tabs; it does not append to them.
		removeAllViews();
		count = titles.length;
		for (int i = 0; i < titles.length; i++) {
			final int page = i;
			TextView tv = new TextView(getContext());
			tv.setText(titles[i]);
			tv.setGravity(Gravity.CENTER);
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (viewPager != null) viewPager.setCurrentItem(page);
				}
			});
			// Width 0 with weight 1 gives every tab the same share of the row, which matches the
			// width / count step used by dispatchDraw.
			addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		invalidate();
	}

	/** Moves the line to page position plus the fraction offset. */
	public void scroll(int position, float offset) {
		this.offset = position + offset;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// With no titles there is no tab width, so drawing stops here instead of dividing by zero.
		if (count == 0) return;
		// Take a width of 300 with 3 tabs: w is 100, and scroll(1, 0.5) gives an offset of 1.5, so
		// the line runs from 150 to 250. Moving y up by half the stroke keeps the line inside the
		// bottom edge.
		float w = getWidth() / (float) count, y = getHeight() - paint.getStrokeWidth() / 2;
		canvas.drawLine(offset * w, y, (offset + 1) * w, y, paint);
	}
}
