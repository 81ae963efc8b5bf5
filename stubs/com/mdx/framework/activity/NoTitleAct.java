// Stand-in for the UI framework com.mdx.framework (not served by any registry): host showing a
// fragment without a title bar.
package com.mdx.framework.activity;

import android.view.View;

public class NoTitleAct extends MActivityActionbar {
	@Override
	protected boolean hasTitle() {
		return false;
	}

	@Override
	protected void actionBarInit() {
		actionbar.setVisibility(View.GONE);
	}
}
