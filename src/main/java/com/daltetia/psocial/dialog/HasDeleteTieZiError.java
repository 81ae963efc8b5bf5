/*
 * An error prompt that shows the server's error text as a long toast and then sends message 18 to
 * the FrgTieziDetail handles.
 */
package com.daltetia.psocial.dialog;

import android.content.Context;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;

public class HasDeleteTieZiError implements ErrorPrompt {

	private ErrorMsg	errorMsg;
	private Context		context;

	public HasDeleteTieZiError(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void setMsg(ErrorMsg errorMsg) {
		this.errorMsg = errorMsg;
	}

	@Override
	public void show() {
		// setMsg must have been called first, because the text is read from the stored errorMsg.
		Toast.makeText(context, errorMsg.value, Toast.LENGTH_LONG).show();
		Frame.HANDLES.sentAll("FrgTieziDetail", 18, null);
	}

	@Override
	public void dismiss() {

	}

}
