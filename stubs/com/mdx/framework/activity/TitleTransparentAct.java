// Stand-in for the UI framework com.mdx.framework (not served by any registry): host whose content
// reaches under a see-through status bar; the title bar lies over the content's top.
package com.mdx.framework.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

public class TitleTransparentAct extends MActivityActionbar {
	public boolean statusBarEnable, navigationbarEnable, isSkipStatus, isSkipNavigation;
	public int statush, navigationbarh;

	@Override
	protected boolean hasTitle() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		statush = dimen("status_bar_height");
		navigationbarh = dimen("navigation_bar_height");
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			statusBarEnable = true;
		}
		super.onCreate(savedInstanceState);
	}

	private int dimen(String name) {
		int id = getResources().getIdentifier(name, "dimen", "android");
		return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
	}

	@Override
	protected void actionBarInit() {
		actionbar.setBackgroundColor(0);
		if (statusBarEnable) actionbar.setPadding(0, statush, 0, 0);
	}

	public void skipNavigation(boolean skip) {
		isSkipNavigation = skip;
	}

	public void skipStatus(boolean skip) {
		isSkipStatus = skip;
	}
}
