// Stand-in for the UI framework com.mdx.framework (not served by any registry): a wheel showing a
// few rows of its adapter with the current item in the middle; dragging turns it row by row.
package com.mdx.framework.widget.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mdx.framework.widget.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWheel extends FrameLayout {
	private static final int VISIBLE_ITEMS = 5;
	private final LinearLayout rows;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private ArrayWheelAdapter<?> adapter;
	private int current;
	private float downY, offset;
	private int downItem;

	public AbstractWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public ArrayWheelAdapter<?> getViewAdapter() {
		return adapter;
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		rows.removeAllViews();
		for (int i = 0; i < count(); i++) rows.addView(adapter.getItemView(i, rows));
		if (current >= count()) setCurrentItem(Math.max(count() - 1, 0));
		requestLayout();
	}

	public int getCurrentItem() {
		return current;
	}

	public void setCurrentItem(int index) {
		index = Math.max(0, Math.min(index, count() - 1));
		int old = current;
		current = index;
		place();
		if (old != index) {
			for (OnWheelChangedListener l : changingListeners) l.onChanged(this, old, index);
		}
	}

	private int count() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private int rowHeight() {
		View first = rows.getChildAt(0);
		return first == null ? 0 : first.getMeasuredHeight();
	}

	private void place() {
		rows.setTranslationY((VISIBLE_ITEMS / 2 - current) * rowHeight() - offset);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : rowHeight() * VISIBLE_ITEMS;
		setMeasuredDimension(getMeasuredWidth(), h);
		place();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int h = rowHeight();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = event.getY();
				downItem = current;
				if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
				return true;
			case MotionEvent.ACTION_MOVE:
				if (h > 0) {
					float pos = downItem * h - (event.getY() - downY);
					int index = Math.max(0, Math.min(Math.round(pos / h), count() - 1));
					offset = pos - index * h;
					setCurrentItem(index);
				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				offset = 0;
				place();
				return true;
		}
		return super.onTouchEvent(event);
	}
}
