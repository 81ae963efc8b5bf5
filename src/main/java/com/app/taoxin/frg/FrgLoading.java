/*
 * Start screen that shows for one second, then opens the loading screen and closes itself, and on
 * resume copies the "code" query parameter of the intent's data URI into F.mTbkaccesstoke.
 */
package com.app.taoxin.frg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class FrgLoading extends MFragment {
	private MImageView iv_loading;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_start);
		// When the activity was only brought back to the front, the splash closes at once without
		// scheduling another start.
		if ((getActivity().getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			finish();
			return;
		}
		iv_loading = (MImageView) findViewById(R.id.iv_loading);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				Helper.startActivity(getContext(), Fraloading.class, NoTitleAct.class);
				getActivity().finish();
			}
		}, 1000);
	}

	@Override
	protected void resume() {
		super.resume();
		try {
			// With no data URI, getData() returns null; the exception is caught, and the field
			// keeps its old value.
			F.mTbkaccesstoke = getActivity().getIntent().getData().getQueryParameter("code");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
