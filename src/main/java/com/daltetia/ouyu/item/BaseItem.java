/*
 * Row holders keep their inflated view and its context here; onClick is empty, so a holder that
 * wants clicks must override it.
 */
package com.daltetia.ouyu.item;

import android.content.Context;
import android.view.View;

/** Base of the row holders: the row's view and context; subclasses may listen to clicks. */
public class BaseItem implements View.OnClickListener {
	protected Context context;
	protected View contentview;

	@Override
	public void onClick(View v) {
	}
}
