package com.app.taoxin.item;

import android.content.Context;
import android.view.View;

/**
 * Base for the row holders. onClick does nothing, so subclasses attach their own listeners to
 * child views.
 */
public class BaseItem implements View.OnClickListener {
	/**
	 * item 上下文,可直接使用
	 */
	protected Context context;
	/**
	 * item 视图,可直接使用
	 */
	protected View contentview;

	@Override
	public void onClick(View v) {

	}

}
