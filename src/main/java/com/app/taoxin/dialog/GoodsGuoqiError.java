/*
 * Error prompt that, when shown, displays the message from setMsg as a long toast and then calls
 * F.closeFragement with "FrgGoodsDetail"; dismiss does nothing.
 */
package com.app.taoxin.dialog;

import android.content.Context;
import android.widget.Toast;

import com.app.taoxin.F;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;

public class GoodsGuoqiError implements ErrorPrompt {

    private Context context;

    private ErrorMsg errorMsg;

    public GoodsGuoqiError(Context context) {
        this.context= context;
    }

    @Override
    public void setMsg(ErrorMsg errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public void show() {
        // setMsg must be called before show, because errorMsg is read here.
        Toast.makeText(context, errorMsg.value, Toast.LENGTH_LONG).show();
        F.closeFragement("FrgGoodsDetail");
    }

    @Override
    public void dismiss() {

    }
}
