/*
 * Shows the start screen: create sets the layout first so that initView can find the container,
 * then calls loaddata, which does nothing.
 */
package com.daltetia.psocial.act;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.daltetia.psocial.R;

public class ActStart extends BaseAct {
	public LinearLayout mLinearLayout;

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setContentView(R.layout.act_start);
		initView();
		loaddata();
	}

	private void initView() {
		mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);

	}

	public void loaddata() {

	}
}
