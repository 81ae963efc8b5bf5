/*
 * Adds nothing to MyGVAdapter; cells behave the same.
 */
package com.app.taoxin.ada;

import android.content.Context;

/**
 * Photo grid of a new store comment.
 */
public class NewStoreCommentGVAdapter extends MyGVAdapter {

	public NewStoreCommentGVAdapter(Context context) {
		super(context);
	}
}
