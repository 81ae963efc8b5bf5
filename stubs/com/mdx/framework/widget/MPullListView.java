// Stand-in for the UI framework com.mdx.framework (not served by any registry): a list whose first
// row is a pull header: dragging the top of the list down past the header's height and letting go
// refreshes it (the pull listener is told).
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class MPullListView extends MListView {
	public interface OnPullListener {
		void onPullload();

		/** A page (1 = first) is being requested. */
		void onPullLoad(int page);
	}

	private final FrameLayout header;
	private MpullView pullView;
	private OnPullListener onPullListener;
	private boolean canPull = true;
	private boolean refreshing;
	private float downY = -1;

	public MPullListView(Context context) {
		this(context, null);
	}

	public MPullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		header = new FrameLayout(context);
		header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		addHeaderView(header, null, false);
		setPullView(new MpullView(context));
	}

	public MPullListView(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	public void setPullView(MpullView view) {
		pullView = view;
		header.removeAllViews();
		header.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		showHeader(refreshing ? fullHeight() : 0);
	}

	public void setCanPull(boolean canPull) {
		this.canPull = canPull;
		if (!canPull && !refreshing) showHeader(0);
	}

	public void setOnPullListener(OnPullListener listener) {
		onPullListener = listener;
	}

	/** Tells the pull listener that page is being requested. */
	protected void pageLoading(int page) {
		if (onPullListener != null) onPullListener.onPullLoad(page);
	}

	/** Refreshes as if the list had been pulled. */
	public void pullLoad() {
		refreshing = true;
		if (canPull) {
			pullView.setState(MpullView.REFRESHING);
			showHeader(fullHeight());
		}
		if (onPullListener != null) onPullListener.onPullload();
		onPull();
	}

	/** What a pull refreshes; a paged list reloads here. */
	protected void onPull() {
		pullDone();
	}

	/** Folds the header away once the refresh is over. */
	protected void pullDone() {
		refreshing = false;
		pullView.setState(MpullView.PULL);
		showHeader(0);
	}

	private int fullHeight() {
		pullView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		return pullView.getMeasuredHeight();
	}

	private void showHeader(int height) {
		ViewGroup.LayoutParams lp = pullView.getLayoutParams();
		lp.height = Math.max(height, 0);
		pullView.setLayoutParams(lp);
		pullView.setVisibility(height > 0 ? VISIBLE : GONE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!canPull || refreshing) return super.onTouchEvent(ev);
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				if (downY < 0 && getFirstVisiblePosition() == 0) downY = ev.getY();
				float pulled = downY < 0 ? 0 : (ev.getY() - downY) / 2;
				if (pulled > 0) {
					pullView.setState(pulled >= fullHeight() ? MpullView.RELEASE : MpullView.PULL);
					showHeader((int) pulled);
					setSelection(0);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				float done = downY < 0 ? 0 : (ev.getY() - downY) / 2;
				downY = -1;
				if (done >= fullHeight()) {
					pullLoad();
					return true;
				}
				showHeader(0);
				break;
		}
		return super.onTouchEvent(ev);
	}
}
