/*
 * Shows a screen with its action bar hidden and its content kept clear of the status bar and
 * navigation bar by margins.
 */
package com.daltetia.psocial.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleTransparentAct;
import com.daltetia.psocial.R;

public class NoTiTleDf extends TitleTransparentAct {

	@Override
	public void create(Bundle savedInstanceState) {
		setContentView(R.layout.default_act_no_title);
	}

	@SuppressLint("NewApi")
	protected void actionBarInit() {
		super.actionBarInit();
		// The cast requires the container's layout params to be RelativeLayout params;
		// setLayoutParams then applies the changed margins.
		RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) defautltContainer
				.getLayoutParams();
		rp.bottomMargin = navigationbarh;
		rp.topMargin=statush;
		defautltContainer.setLayoutParams(rp);
		actionbar.setVisibility(View.GONE);
	}

}
