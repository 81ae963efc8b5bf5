/*
 * Abstract base for activities. It makes each subclass a click listener, with an empty onClick for
 * subclasses to override.
 */
package com.app.taoxin.act;

import android.content.Intent;
import android.view.View;

import com.mdx.framework.activity.MActivity;
import com.umeng.socialize.UMShareAPI;

public abstract class BaseAct extends MActivity implements View.OnClickListener {

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After the framework handles a result, it is passed on to the UMShareAPI instance for
		// this activity.
		UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
	}

}
