/*
 * setViewPager builds one equal-width tab per page and registers this view as the pager's page
 * listener. The pager's callbacks update position and offset, which onDraw uses to draw the bar,
 * and the selected tab's text takes the bar's colour. Every callback is also passed on to the
 * listener set with setOnPageChangeListener.
 */
package com.daltetia.social.shaiyishai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager (named by the adapter's page titles). Tapping a tab
 * shows its page; the line under the tabs follows the pager while it slides.
 */
public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
	private ViewPager pager;
	private ViewPager.OnPageChangeListener listener;
	/**
	 * Index of the page at the left edge during a slide; offset is how far, from 0 to 1, it has
	 * moved toward the next.
	 */
	private int position;
	private float offset;
	private final Paint line = new Paint();

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A LinearLayout skips its own drawing unless this is cleared, so the bar in onDraw would
		// not show.
		setWillNotDraw(false);
		line.setColor(0xFFFF5A5F);
	}

	/** Hears the pager's page changes as well. */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	public void setViewPager(ViewPager viewPager) {
		pager = viewPager;
		// Old tabs are dropped, so calling it again rebuilds the row.
		removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			final int page = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(page);
				}
			});
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		viewPager.addOnPageChangeListener(this);
		position = viewPager.getCurrentItem();
		select();
	}

	private void select() {
		for (int i = 0; i < getChildCount(); i++)
			((TextView) getChildAt(i)).setTextColor(i == position ? line.getColor() : Color.DKGRAY);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (getChildCount() == 0)
			return;
		float w = getWidth() / (float) getChildCount();
		// Example: three tabs across 900 px give w 300; on page 0 halfway to page 1 (offset 0.5),
		// the bar runs from 150 to 450.
		float left = (position + offset) * w;
		// The bar is 3 dp tall at the bottom edge.
		canvas.drawRect(left, getHeight() - 3 * getResources().getDisplayMetrics().density, left + w, getHeight(), line);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Only the bar moves during a slide; the text colours change in onPageSelected.
		this.position = position;
		offset = positionOffset;
		invalidate();
		if (listener != null)
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		this.position = position;
		offset = 0;
		select();
		if (listener != null)
			listener.onPageSelected(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null)
			listener.onPageScrollStateChanged(state);
	}
}
