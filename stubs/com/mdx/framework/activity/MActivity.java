// Stand-in for the UI framework com.mdx.framework (not served by any registry): base of the app's
// activities. create(Bundle) builds the screen; setId registers it in Frame.HANDLES so sentAll
// reaches disposeMsg; resume() runs on every resume.
package com.mdx.framework.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.mdx.framework.Frame;
import com.mdx.framework.prompt.MDialog;
import com.mdx.framework.utility.handle.MHandler;

public class MActivity extends FragmentActivity implements MHandler.Receiver {
	/** Whether requests made with this activity as context show the loading prompt. */
	public boolean LoadingShow;
	public final MHandler handler = new MHandler(this);
	private Dialog loading;
	private int loads;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (Frame.CONTEXT == null) Frame.init(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		Frame.HANDLES.add(handler);
		create(savedInstanceState);
	}

	protected void create(Bundle savedInstanceState) {
	}

	public Activity getActivity() {
		return this;
	}

	public Context getContext() {
		return this;
	}

	public void setId(String id) {
		handler.setId(id);
		Frame.HANDLES.add(handler);
	}

	public void disposeMsg(int type, Object obj) {
	}

	/** Called by Frame.HANDLES.close. */
	public void close() {
		finish();
	}

	/** Runs on every resume. */
	protected void resume() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		resume();
	}

	public void showLoading() {
		loads++;
		if (isFinishing()) return;
		// a new dialog each time: one just dismissed may still be leaving the window manager
		if (loading == null || !loading.isShowing()) {
			loading = MDialog.loading(this);
			loading.show();
		}
	}

	public void dismissLoading() {
		if (loads > 0) loads--;
		if (loads == 0 && loading != null && loading.isShowing()) loading.dismiss();
	}

	@Override
	protected void onDestroy() {
		loads = 0;
		dismissLoading();
		Frame.HANDLES.remove(handler);
		super.onDestroy();
	}
}
