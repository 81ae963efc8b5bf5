/*
 * Shared state for the row holders: the row view, its Context and an onClick that does nothing
 * unless overridden.
 */
package com.daltetia.social.yuehui.item;

import android.content.Context;
import android.view.View;

public class BaseItem implements View.OnClickListener{
	protected Context context;
	protected View contentview;

	@Override
	public void onClick(View v) {
	}

}
