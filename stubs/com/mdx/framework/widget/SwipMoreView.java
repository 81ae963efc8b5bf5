// Stand-in for the UI framework com.mdx.framework (not served by any registry): a row whose front
// view (swipView) can be dragged sideways to uncover the view behind it (moreView, e.g. a delete
// button); let go past half way it stays open, else it closes.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public abstract class SwipMoreView extends FrameLayout {
	private float downX, downY;
	private float startTranslation;
	private boolean dragging;
	private final int touchSlop;

	public SwipMoreView(Context context) {
		this(context, null);
	}

	public SwipMoreView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SwipMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public abstract View swipView();

	public abstract View moreView();

	public abstract boolean swipLeftAble();

	public abstract boolean swipRightAble();

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		View front = swipView();
		if (front == null) return false;
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				startTranslation = front.getTranslationX();
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = ev.getX() - downX;
				if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
					dragging = true;
					if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		View front = swipView();
		if (front == null) return super.onTouchEvent(ev);
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				startTranslation = front.getTranslationX();
				return true;
			case MotionEvent.ACTION_MOVE:
				front.setTranslationX(clamp(startTranslation + ev.getX() - downX));
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				float t = front.getTranslationX();
				float w = moreWidth();
				front.animate().translationX(w > 0 && Math.abs(t) > w / 2 ? Math.signum(t) * w : 0).setDuration(150).start();
				return true;
		}
		return super.onTouchEvent(ev);
	}

	private float moreWidth() {
		View more = moreView();
		return more == null ? 0 : more.getWidth();
	}

	private float clamp(float t) {
		float w = moreWidth();
		float min = swipLeftAble() ? -w : 0;
		float max = swipRightAble() ? w : 0;
		return Math.max(min, Math.min(max, t));
	}
}
