// Stand-in for the SmartRefreshLayout library (not served by any registry): holds one content view;
// pulling down at the content's top past the header's height refreshes, pulling up at its bottom
// past the footer's height loads more, each calling the app's listener until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
	private TextView header, footer;
	private OnRefreshListener refreshListener;
	private OnLoadMoreListener loadMoreListener;
	private final int touchSlop;
	private float downY;
	/** 1 pulling down, -1 pulling up, 0 not dragging. */
	private int drag;
	private boolean busy;

	public SmartRefreshLayout(Context context) {
		this(context, null);
	}

	public SmartRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setRefreshHeader(new ClassicsHeader(context));
		setRefreshFooter(new ClassicsFooter(context));
	}

	public void setRefreshHeader(ClassicsHeader h) {
		header = replace(header, h, Gravity.TOP);
	}

	public void setRefreshFooter(ClassicsFooter f) {
		footer = replace(footer, f, Gravity.BOTTOM);
	}

	private TextView replace(TextView old, TextView v, int gravity) {
		if (old != null)
			removeView(old);
		v.setVisibility(INVISIBLE);
		addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
		return v;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		loadMoreListener = listener;
	}

	private View content() {
		for (int i = 0; i < getChildCount(); i++)
			if (getChildAt(i) != header && getChildAt(i) != footer)
				return getChildAt(i);
		return null;
	}

	/** Moves the content by y (down > 0, up < 0) and shows the header or footer in the gap. */
	private void move(float y) {
		View c = content();
		if (c != null)
			c.setTranslationY(y);
		header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
		header.setTranslationY(y - header.getHeight());
		footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
		footer.setTranslationY(footer.getHeight() + y);
	}

	/** Notes the touch start and, once the finger moved past the slop, the pull direction. */
	private boolean detect(MotionEvent e) {
		View c = content();
		if (busy || c == null)
			return false;
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			downY = e.getY();
			drag = 0;
		} else if (e.getAction() == MotionEvent.ACTION_MOVE && drag == 0) {
			float dy = e.getY() - downY;
			if (dy > touchSlop && refreshListener != null && !c.canScrollVertically(-1))
				drag = 1;
			else if (dy < -touchSlop && loadMoreListener != null && !c.canScrollVertically(1))
				drag = -1;
		}
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		return detect(e) && drag != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (drag == 0)
			return detect(e) && e.getAction() != MotionEvent.ACTION_UP && e.getAction() != MotionEvent.ACTION_CANCEL;
		float dy = (e.getY() - downY) / 2;
		boolean far = drag > 0 ? dy >= header.getHeight() : -dy >= footer.getHeight();
		switch (e.getAction()) {
		case MotionEvent.ACTION_MOVE:
			move(drag > 0 ? Math.max(dy, 0) : Math.min(dy, 0));
			if (drag > 0)
				header.setText(far ? "释放立即刷新" : "下拉可以刷新");
			else
				footer.setText(far ? "释放立即加载" : "上拉加载更多");
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			int d = drag;
			drag = 0;
			if (!far || e.getAction() == MotionEvent.ACTION_CANCEL) {
				move(0);
			} else if (d > 0) {
				busy = true;
				move(header.getHeight());
				header.setText("正在刷新...");
				refreshListener.onRefresh(this);
			} else {
				busy = true;
				move(-footer.getHeight());
				footer.setText("正在加载...");
				loadMoreListener.onLoadMore(this);
			}
			break;
		}
		return true;
	}

	private RefreshLayout finish(int delayed, final String text, final TextView view) {
		postDelayed(new Runnable() {
			@Override
			public void run() {
				busy = false;
				move(0);
				view.setText(text);
			}
		}, delayed);
		return this;
	}

	@Override
	public RefreshLayout finishRefresh(int delayed) {
		return finish(delayed, "下拉可以刷新", header);
	}

	@Override
	public RefreshLayout finishLoadMore(int delayed) {
		return finish(delayed, "上拉加载更多", footer);
	}
}
