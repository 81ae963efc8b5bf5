/*
 * The id is set only when setContentView runs, so a screen that never calls it gets no such id,
 * and renaming a screen class changes its id.
 */
package com.daltetia.psocial.frg;

import android.view.View;

import com.mdx.framework.activity.MFragment;

/** Base of this package's screens: setting the layout also registers the screen under its class name for messages. */
public abstract class BaseFrg extends MFragment implements View.OnClickListener {

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		setId(getClass().getSimpleName());
	}

	@Override
	public void onClick(View v) {
	}
}
