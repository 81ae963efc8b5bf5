// Stand-in for the UI framework com.mdx.framework (not served by any registry): a row of dots, one
// per page of the view pager it is given, the current page's dot filled.
package com.mdx.framework.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
	private ViewPager viewPager;
	private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		radius = 3 * getResources().getDisplayMetrics().density;
		pagePaint.setColor(0x88FFFFFF);
		fillPaint.setColor(0xFFFFFFFF);
	}

	public void setViewPager(ViewPager pager) {
		if (viewPager != null) {
			viewPager.removeOnPageChangeListener(this);
			viewPager.removeOnAdapterChangeListener(this);
		}
		viewPager = pager;
		if (pager != null) {
			pager.addOnPageChangeListener(this);
			pager.addOnAdapterChangeListener(this);
		}
		requestLayout();
		invalidate();
	}

	public void setPageColor(int color) {
		pagePaint.setColor(color);
		invalidate();
	}

	public void setFillColor(int color) {
		fillPaint.setColor(color);
		invalidate();
	}

	private int count() {
		PagerAdapter a = viewPager == null ? null : viewPager.getAdapter();
		return a == null ? 0 : a.getCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int n = Math.max(count(), 1);
		int w = (int) (getPaddingLeft() + getPaddingRight() + n * radius * 2 + (n - 1) * radius * 2 + 1);
		int h = (int) (getPaddingTop() + getPaddingBottom() + radius * 2 + 1);
		setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int n = count();
		if (n <= 1) return;
		float step = radius * 4;
		float left = (getWidth() - (n * radius * 2 + (n - 1) * radius * 2)) / 2f + radius;
		float cy = getHeight() / 2f;
		int current = viewPager.getCurrentItem();
		for (int i = 0; i < n; i++) {
			canvas.drawCircle(left + i * step, cy, radius, i == current ? fillPaint : pagePaint);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		invalidate();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
		requestLayout();
		invalidate();
	}
}
