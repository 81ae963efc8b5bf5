// Stand-in for the UI framework com.mdx.framework (not served by any registry): the rows of a list
// adapter side by side in a sideways scrolling strip, rebuilt whenever the adapter's data changes;
// tapping a row reports it to the item click listener.
package com.mdx.framework.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HorizontalListView extends HorizontalScrollView {
	private final LinearLayout row;
	private ListAdapter adapter;
	private AdapterView.OnItemClickListener onItemClickListener;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fill();
		}

		@Override
		public void onInvalidated() {
			fill();
		}
	};

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		row = new LinearLayout(context);
		addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public ListAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
		this.adapter = adapter;
		if (adapter != null) adapter.registerDataSetObserver(observer);
		fill();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	/** Scrolls so that the row at position is in view. */
	public void scrollTo(final int position) {
		post(new Runnable() {
			@Override
			public void run() {
				View v = row.getChildAt(position);
				if (v != null) smoothScrollTo(v.getLeft(), 0);
			}
		});
	}

	private void fill() {
		int n = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < n; i++) {
			View old = i < row.getChildCount() ? row.getChildAt(i) : null;
			View v = adapter.getView(i, old, row);
			if (v == old) continue;
			if (old != null) row.removeViewAt(i);
			if (v.getParent() != null) ((LinearLayout) v.getParent()).removeView(v);
			row.addView(v, i);
			// a row that handles its own taps keeps them, as in a list view
			if (!v.hasOnClickListeners()) {
				v.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						int position = row.indexOfChild(view);
						if (onItemClickListener != null && position >= 0) onItemClickListener.onItemClick(null, view, position, adapter.getItemId(position));
					}
				});
			}
		}
		while (row.getChildCount() > n) row.removeViewAt(n);
	}
}
