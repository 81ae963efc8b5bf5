/*
 * Base class for dialogs that handle their own clicks, adding a per-view guard against repeated
 * taps.
 */
package com.daltetia.psocial.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.View;

import com.mdx.framework.prompt.MDialog;

public abstract class BaseDia extends MDialog implements View.OnClickListener {
	/**
	 * Stores the last click time for each view id, kept in a SparseArray keyed by that int.
	 */
	private SparseArray<Long> mClickTimeMap = new SparseArray<Long>();

	public BaseDia(Context context) {
		super(context);
	}

	public BaseDia(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public BaseDia(Context context, int style) {
		super(context, style);
	}

	@Override
	public void onClick(View v) {
	}

	// Returns false when the same view was clicked again within 500 ms
	public boolean cktm(int view) {
		long currentTime = System.currentTimeMillis();

		if (mClickTimeMap.indexOfKey(view) >= 0) {
			// Clicks at 0, 300 and 900 ms return true, false and true. The rejected click still
			// moves the stored time to 300, so the third click passes because 900 - 300 = 600.
			if (currentTime - mClickTimeMap.get(view) <= 500) {
				mClickTimeMap.put(view, currentTime);
				return false;
			}
		}
		mClickTimeMap.put(view, currentTime);
		return true;
	}

}
