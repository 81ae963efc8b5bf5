/*
 * Shows a ViewPager banner with a circle page indicator and advances it automatically. A Handler
 * message keyed by SCROLL_WHAT drives the loop: each delivery calls scrollOnce and then reposts
 * itself. sendScrollMessage removes any pending message before posting, so at most one is queued.
 * Touching the banner pushes the next scroll back, and detaching from the window or calling
 * setAutoScroll(false) stops the loop.
 */
package com.mdx.framework.widget.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mdx.framework.R;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.adapter.MPagerAdapter;
import com.mdx.framework.widget.viewpagerindicator.CirclePageIndicator;

public class CirleCurr extends FrameLayout {
	protected ViewPager mViewpager;
	protected CirclePageIndicator mIndicator;
	protected int transforms = 0;
	protected boolean isAutoScroll = true;
	protected int interval = 2000;
	protected int SCROLL_WHAT = 999;
	/**
	 * Page offset for the next auto scroll, either +1 or -1. scrollOnce flips it when the pager
	 * reaches either end.
	 */
	protected int step = 1;

	protected void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.baner_viewpager_cirle, this);
		mViewpager = (ViewPager) findViewById(R.id.framework_banner_viewpager);
		setTransforms(transforms);
		mIndicator = (CirclePageIndicator) findViewById(R.id.framework_banner_indicator);
		// Starts the loop at once. Until an adapter with two or more pages is set, scrollOnce
		// returns early, but the handler keeps reposting, so scrolling begins on its own later.
		sendScrollMessage(interval);
	}

	protected void sendScrollMessage(long delayTimeInMills) {
		if (isAutoScroll) {
			handler.removeMessages(SCROLL_WHAT);
			handler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTimeInMills);
		}
	}

	public CirleCurr(Context context) {
		super(context);
		init();
	}

	public CirleCurr(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public CirleCurr(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Clearing the flag also makes a message that is being handled skip its repost.
		// Reattaching does not restart scrolling unless setAutoScroll(true) is called.
		isAutoScroll = false;
		handler.removeMessages(SCROLL_WHAT);
	}

	@SuppressLint("HandlerLeak")
	protected class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			if (isAutoScroll) {
				scrollOnce();
				sendScrollMessage(interval);
			}
		}

	}

	/**
	 * Field initializers run before each constructor body, so the handler exists by the time init
	 * posts the first message. With no Looper argument it binds to the constructing thread's
	 * Looper.
	 */
	protected MyHandler handler = new MyHandler();

	public void scrollOnce() {
		int currentItem;
		int totalCount;
		if (mViewpager.getAdapter() == null) {
			return;
		}
		totalCount = mViewpager.getAdapter().getCount();
		if (totalCount <= 1) {
			return;
		}
		currentItem = mViewpager.getCurrentItem();
		if (currentItem < 0) {
			return;
		}
		// Reverse direction at either end so the banner bounces back and forth
		if (currentItem == totalCount - 1) {
			step = -1;
		} else if (currentItem == 0) {
			step = 1;
		}
		currentItem = currentItem + step;
		mViewpager.setCurrentItem(currentItem);
	}

	public void setPageColor(int color) {
		mIndicator.setPageColor(color);
	}

	public void setFillColor(int color) {
		mIndicator.setFillColor(color);
	}

	public void setAdapter(PagerAdapter adapter) {
		if (adapter != null) {
			mViewpager.setAdapter(adapter);
			mIndicator.setViewPager(mViewpager);
		} else {
			if (mIndicator != null) {
				mIndicator.setViewPager(null);
			}
		}
	}

	public void setAdapter(MAdapter adapter) {
		if (adapter != null) {
			mViewpager.setAdapter(new MPagerAdapter(getContext(), adapter));
			mIndicator.setViewPager(mViewpager);
		} else {
			if (mIndicator != null) {
				mIndicator.setViewPager(null);
			}
		}
	}

	public boolean isAutoScroll() {
		return isAutoScroll;
	}

	public void setAutoScroll(boolean isAutoScroll) {
		this.isAutoScroll = isAutoScroll;
		if (isAutoScroll) {
			sendScrollMessage(interval);
		} else {
			handler.removeMessages(SCROLL_WHAT);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch event restarts the delay, so the banner waits a full interval after the user
		// stops touching it.
		sendScrollMessage(interval);
		return super.dispatchTouchEvent(ev);
	}

	public int getTransforms() {
		return transforms;
	}

	public void setTransforms(int transforms) {
		this.transforms = transforms;
	}
}
