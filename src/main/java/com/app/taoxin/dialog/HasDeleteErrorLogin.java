/*
 * Error prompt whose show ignores the stored message and only calls F.showToast2Login with the
 * context passed to the constructor; dismiss does nothing.
 */
package com.app.taoxin.dialog;

import android.content.Context;

import com.app.taoxin.F;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;

public class HasDeleteErrorLogin implements ErrorPrompt {
    public Context context;
    private ErrorMsg errorMsg;

    public HasDeleteErrorLogin(Context context) {
        this.context = context;
    }

    @Override
    public void setMsg(ErrorMsg errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public void show() {
        F.showToast2Login(context);
    }

    @Override
    public void dismiss() {

    }
}
