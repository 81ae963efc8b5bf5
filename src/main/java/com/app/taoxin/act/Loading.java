package com.app.taoxin.act;

import android.app.Activity;
import android.os.Bundle;

import com.app.taoxin.frg.Fraloading;
import com.mdx.framework.activity.LoadingAct;
import com.mdx.framework.utility.Helper;

/**
 * Entry activity that opens Fraloading inside LoadingAct with an empty title, handing on a push
 * message's "jump" extra.
 */
public class Loading extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Helper.startActivity(this, Fraloading.class, LoadingAct.class, "title", "", "jump", getIntent().getSerializableExtra("jump"));
		// Finishing right away keeps this activity off the back stack.
		finish();
	}
}
