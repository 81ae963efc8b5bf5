/*
 * Shows the promotion member layout only. create calls initView and loaddata, but both have empty
 * bodies.
 */
package com.app.taoxin.frg;

import android.os.Bundle;

import com.app.taoxin.R;

public class FrgTuiguangChengyuan extends BaseFrg {
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tuiguang_chengyuan);
		initView();
		loaddata();
	}

	private void initView() {
	}

	public void loaddata() {

	}
}
