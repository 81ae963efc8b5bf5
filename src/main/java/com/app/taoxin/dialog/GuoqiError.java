/*
 * Error prompt that toasts the message from setMsg, then calls Frame.HANDLES.sentAll with
 * "FrgHuodongDetail", code 2 and no object, and finally calls F.closeFragement for two fragment
 * names; dismiss does nothing.
 */
package com.app.taoxin.dialog;

import android.content.Context;
import android.widget.Toast;

import com.app.taoxin.F;
import com.mdx.framework.Frame;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;

public class GuoqiError implements ErrorPrompt {

    private Context context;

    private ErrorMsg errorMsg;

    public GuoqiError(Context context) {
        this.context= context;
    }

    @Override
    public void setMsg(ErrorMsg errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public void show() {
        // Needs setMsg to have run first, since errorMsg.value is read directly.
        Toast.makeText(context, errorMsg.value, Toast.LENGTH_LONG).show();
        Frame.HANDLES.sentAll("FrgHuodongDetail",2,null);
        F.closeFragement("FrgFxZhuantiDetail");
        F.closeFragement("FrgHuodongDetail");
    }

    @Override
    public void dismiss() {

    }
}
