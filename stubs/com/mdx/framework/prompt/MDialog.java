// Stand-in for the UI framework com.mdx.framework (not served by any registry): base of the app's
// dialogs; create(Bundle) builds the dialog once when it is first shown.
package com.mdx.framework.prompt;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

public class MDialog extends Dialog {
	/** Whether requests made by this dialog show the loading prompt. */
	public boolean LoadingShow;

	public MDialog(Context context) {
		super(context);
	}

	public MDialog(Context context, int theme) {
		super(context, theme);
	}

	public MDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		create(savedInstanceState);
	}

	protected void create(Bundle savedInstanceState) {
	}

	/** The framework's "loading" prompt. */
	public static Dialog loading(Context context) {
		ProgressDialog d = new ProgressDialog(context);
		d.setMessage("加载中...");
		d.setCancelable(true);
		d.setCanceledOnTouchOutside(false);
		return d;
	}
}
