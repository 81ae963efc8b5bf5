/*
 * Error prompt whose show only calls Frame.HANDLES.sentAll with "FrgFxZhuantiDetail", code 0 and
 * no object, reading neither the context nor the stored message.
 */
package com.app.taoxin.dialog;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;

public class HasXiaXian implements ErrorPrompt {

    private Context context;

    private ErrorMsg errorMsg;

    public HasXiaXian(Context context) {
        this.context= context;
    }

    @Override
    public void setMsg(ErrorMsg errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public void show() {
        Frame.HANDLES.sentAll("FrgFxZhuantiDetail",0,null);
    }

    @Override
    public void dismiss() {

    }
}
