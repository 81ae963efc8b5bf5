package com.daltetia.ouyu.frg;

import android.view.View;

import com.mdx.framework.activity.MFragment;

/** Base of the module's screens: they handle their own clicks. */
public abstract class BaseFrg extends MFragment implements View.OnClickListener {

	@Override
	public void onClick(View v) {
	}
}
