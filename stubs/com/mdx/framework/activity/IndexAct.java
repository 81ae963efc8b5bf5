// Stand-in for the UI framework com.mdx.framework (not served by any registry): host of the home
// screen, without a title bar; on resume it shows the fragment a newer intent names.
package com.mdx.framework.activity;

import com.mdx.framework.utility.Helper;

public class IndexAct extends NoTitleAct {
	@Override
	protected void resume() {
		String name = getIntent().getStringExtra(Helper.CLASSNAME);
		if (name != null && defautltContainer != null && (fragment == null || !fragment.getClass().getName().equals(name))) {
			showFragment(getIntent());
		}
	}
}
