/*
 * Builds a request named V2MGetStoreMsgBindStore1120, with the digits part of the name, carrying
 * one msg string. load runs get and then ApiManager.Load, and set runs get with null context,
 * parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MGetStoreMsgBindStore1120 extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String msg) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateone = new UpdateOne("V2MGetStoreMsgBindStore1120",
                new String[][] {
                        { "msg", msg },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String msg) {
        // get must come first, as it stores the context and parent read back on the next line.
        UpdateOne updateone = this.get( context, parent, method, msg);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MGetStoreMsgBindStore1120 set(String msg) {
        this.get(null, null, null, msg);
        return this;
    }
}
