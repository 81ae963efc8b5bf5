/*
 * Measures each child once, keeping a running x and the current row's height. When a child would
 * pass the inner width, it starts a new row below the tallest child of the row before. onLayout
 * walks the children again with the same rule against the width it was given and places each
 * inside its margins. Gone children take no space in either pass.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A LinearLayout that places its children left to right and starts a new row when one is full. */
public class FixGridLayout extends LinearLayout {
	public FixGridLayout(Context context) {
		super(context);
	}

	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int max = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		// With no width limit, measuring puts every child on one row.
		boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int x = 0, y = 0, rowH = 0, widest = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE) continue;
			measureChildWithMargins(c, widthMeasureSpec, 0, heightMeasureSpec, 0);
			LayoutParams lp = (LayoutParams) c.getLayoutParams();
			int w = c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			// Because of x > 0, a child wider than the row goes alone on its row instead of after
			// an empty one. Example: inner width 300 and children 120 wide; the first two sit at x
			// 0 and 120, and the third would reach 360 > 300, so it starts row two at x 0, lower
			// by the height of row one.
			if (bounded && x > 0 && x + w > max) {
				y += rowH;
				x = rowH = 0;
			}
			x += w;
			rowH = Math.max(rowH, c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
			widest = Math.max(widest, x);
		}
		// Width is the widest row and height the rows above plus the last row, each plus padding,
		// then clipped by resolveSize to the parent's limit.
		setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(y + rowH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int max = r - l - getPaddingLeft() - getPaddingRight();
		int x = 0, y = 0, rowH = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE) continue;
			LayoutParams lp = (LayoutParams) c.getLayoutParams();
			int w = c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			if (x > 0 && x + w > max) {
				y += rowH;
				x = rowH = 0;
			}
			int cl = getPaddingLeft() + x + lp.leftMargin, ct = getPaddingTop() + y + lp.topMargin;
			c.layout(cl, ct, cl + c.getMeasuredWidth(), ct + c.getMeasuredHeight());
			x += w;
			rowH = Math.max(rowH, c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
		}
	}
}
