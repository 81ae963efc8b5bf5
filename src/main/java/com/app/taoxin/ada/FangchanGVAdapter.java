/*
 * Adds nothing to MyGVAdapter; the add tile and file entries behave the same.
 */
package com.app.taoxin.ada;

import android.content.Context;

/**
 * Photo grid of the cash-back application (proof of purchase).
 */
public class FangchanGVAdapter extends MyGVAdapter {

	public FangchanGVAdapter(Context context) {
		super(context);
	}
}
