// Stand-in for the UI framework com.mdx.framework (not served by any registry): a view pager that
// pages up and down: pages are laid over each other and a vertical swipe is handed to the pager
// as a horizontal one.
package com.mdx.framework.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MVViewPager extends ViewPager {
	public MVViewPager(Context context) {
		super(context);
		init();
	}

	public MVViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOverScrollMode(OVER_SCROLL_NEVER);
		setPageTransformer(true, new PageTransformer() {
			@Override
			public void transformPage(View page, float position) {
				page.setTranslationX(page.getWidth() * -position);
				page.setTranslationY(position * page.getHeight());
			}
		});
	}

	private MotionEvent swap(MotionEvent ev) {
		float w = getWidth(), h = getHeight();
		if (w > 0 && h > 0) ev.setLocation(ev.getY() / h * w, ev.getX() / w * h);
		return ev;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean r = super.onInterceptTouchEvent(swap(ev));
		swap(ev);
		return r;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(swap(ev));
	}
}
