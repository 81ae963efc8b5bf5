/*
 * Toggles the maximum line count between three and unlimited on each tap by handling its own
 * clicks.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** Text shown in three lines; a tap shows all of it, and (if allowed) a second tap folds it again. */
public class ExpandableTextView extends TextView implements View.OnClickListener {
	private static final int FOLDED_LINES = 3;
	private boolean expanded, showUpFoldBtn;

	public ExpandableTextView(Context context) {
		this(context, null);
	}

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMaxLines(FOLDED_LINES);
		// Setting another click listener on this view replaces the toggle.
		setOnClickListener(this);
	}

	/** Whether expanded text can be folded back. */
	public void setShowUpFoldBtn(boolean show) {
		this.showUpFoldBtn = show;
	}

	@Override
	public void onClick(View v) {
		// Expanded text folds back only after setShowUpFoldBtn(true); otherwise the first tap is
		// final.
		if (expanded && !showUpFoldBtn) return;
		expanded = !expanded;
		setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
	}
}
