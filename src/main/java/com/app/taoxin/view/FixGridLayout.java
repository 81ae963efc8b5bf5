/*
 * A flow layout. onMeasure walks the visible children to find where rows break and sizes the view
 * to the widest row and the summed row heights. onLayout repeats the same wrap rule to place the
 * children. Both passes must agree on the breaks, so a change to one rule needs the same change in
 * the other.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays children out left to right, wrapping to a new line when a row is full. */
public class FixGridLayout extends ViewGroup {
	private int dividerCol, dividerLine;

	public FixGridLayout(Context context) {
		super(context);
	}

	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Gap in pixels between children of a row. */
	public void setDividerCol(int dividerCol) {
		this.dividerCol = dividerCol;
		requestLayout();
	}

	/** Gap in pixels between rows. */
	public void setDividerLine(int dividerLine) {
		this.dividerLine = dividerLine;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int max = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		// With no width limit, every child stays on one row.
		boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int x = 0, y = 0, rowH = 0, widest = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE) continue;
			measureChild(c, widthMeasureSpec, heightMeasureSpec);
			int w = c.getMeasuredWidth(), h = c.getMeasuredHeight();
			// x > 0 puts a child wider than the whole row at the start of a row instead of leaving
			// an empty row above it.
			if (bounded && x > 0 && x + w > max) {
				x = 0;
				y += rowH + dividerLine;
				rowH = 0;
			}
			x += w + dividerCol;
			rowH = Math.max(rowH, h);
			// Subtracting dividerCol drops the gap added after the row's last child. Example: two
			// 100-pixel children with a 10-pixel gap give x = 220 and a row width of 210.
			widest = Math.max(widest, x - dividerCol);
		}
		int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
		int height = resolveSize(y + rowH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Here x starts at the left padding, so the limit is the right edge less the right
		// padding, matching onMeasure's limit shifted by the left padding.
		int max = r - l - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), rowH = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE) continue;
			int w = c.getMeasuredWidth(), h = c.getMeasuredHeight();
			if (x > getPaddingLeft() && x + w > max) {
				x = getPaddingLeft();
				y += rowH + dividerLine;
				rowH = 0;
			}
			c.layout(x, y, x + w, y + h);
			x += w + dividerCol;
			rowH = Math.max(rowH, h);
		}
	}
}
