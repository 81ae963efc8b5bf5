/*
 * Gives the module's activities a do-nothing onClick, so a subclass overrides it only where it
 * needs to.
 */
package com.daltetia.ouyu.act;

import android.view.View;

import com.mdx.framework.activity.MActivity;

/** Base of the module's activities: they handle their own clicks. */
public abstract class BaseAct extends MActivity implements View.OnClickListener {

	@Override
	public void onClick(View v) {
	}
}
