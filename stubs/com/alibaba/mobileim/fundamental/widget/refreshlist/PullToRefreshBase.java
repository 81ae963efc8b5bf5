// Stand-in for the chat SDK's pull-to-refresh widget (not served by any registry): a view that, pulled
// down while its content is at the top, shows a label and on release asks its listener to refresh.
package com.alibaba.mobileim.fundamental.widget.refreshlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	public enum Mode {
		PULL_DOWN_TO_REFRESH
	}

	public interface OnRefreshListener {
		void onRefresh();
	}

	private final T refreshableView;
	private final TextView header;
	private final int touchSlop, threshold;
	private String pullLabel = "", releaseLabel = "", refreshingLabel = "";
	private OnRefreshListener listener;
	private boolean refreshing, disableScrollingWhileRefreshing = true, pulling;
	private float downY;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		header.setVisibility(GONE);
		addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		threshold = (int) (60 * getResources().getDisplayMetrics().density);
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** True when the content is scrolled to its top. */
	protected abstract boolean isReadyForPull();

	public T getRefreshableView() {
		return refreshableView;
	}

	/** Pulling down is the only mode. */
	public void setMode(Mode mode) {
	}

	/** This widget draws no indicator arrow. */
	public void setShowIndicator(boolean show) {
	}

	public void setDisableScrollingWhileRefreshing(boolean disable) {
		disableScrollingWhileRefreshing = disable;
	}

	public void setPullLabel(String label) {
		pullLabel = label;
	}

	public void setReleaseLabel(String label) {
		releaseLabel = label;
	}

	public void setRefreshingLabel(String label) {
		refreshingLabel = label;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	/** Ends the refresh, showing the string messageId (0 for none) for a second. */
	public void onRefreshComplete(boolean scroll, boolean success, int messageId) {
		refreshing = false;
		if (messageId == 0) {
			header.setVisibility(GONE);
			return;
		}
		header.setText(messageId);
		postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!refreshing) {
					header.setVisibility(GONE);
				}
			}
		}, 1000);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		if (refreshing) {
			return disableScrollingWhileRefreshing;
		}
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			downY = e.getY();
			pulling = false;
		} else if (e.getAction() == MotionEvent.ACTION_MOVE && e.getY() - downY > touchSlop && isReadyForPull()) {
			pulling = true;
		}
		return pulling;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (!pulling || refreshing) {
			return super.onTouchEvent(e);
		}
		boolean past = (e.getY() - downY) / 2 > threshold;
		if (e.getAction() == MotionEvent.ACTION_MOVE) {
			header.setVisibility(VISIBLE);
			header.setText(past ? releaseLabel : pullLabel);
		} else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
			pulling = false;
			if (past && e.getAction() == MotionEvent.ACTION_UP) {
				refreshing = true;
				header.setText(refreshingLabel);
				if (listener != null) {
					listener.onRefresh();
				}
			} else {
				header.setVisibility(GONE);
			}
		}
		return true;
	}
}
