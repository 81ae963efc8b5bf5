/*
 * RecyclerView decoration. getItemOffsets reserves room after each item, the size of the theme's
 * list divider. onDraw paints the divider in that room: to the right of each child for orientation
 * 0, below it for any other orientation.
 */
package com.app.taoxin.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Draws the theme's list divider between RecyclerView items (orientation 0 = horizontal list). */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	private final Drawable divider;
	private final int orientation;

	public DividerItemDecoration(Context context, int orientation) {
		// Reads android:listDivider from the context's theme. If the theme has none, divider stays
		// null and both callbacks do nothing.
		TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
		divider = a.getDrawable(0);
		a.recycle();
		this.orientation = orientation;
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		if (divider == null) return;
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
			if (orientation == 0) {
				// The divider starts after the child's right margin and spans the parent's height
				// inside its padding.
				int left = child.getRight() + lp.rightMargin;
				divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
			} else {
				// The divider starts below the child's bottom margin and spans the parent's width
				// inside its padding. Example: for a child ending at 200 with margin 8, a 2 pixel
				// divider is drawn from 208 to 210.
				int top = child.getBottom() + lp.bottomMargin;
				divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
			}
			divider.draw(c);
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (divider == null) return;
		// Room is reserved after every item, the last one included, matching onDraw, which draws
		// after every child.
		if (orientation == 0) outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
		else outRect.set(0, 0, 0, divider.getIntrinsicHeight());
	}
}
