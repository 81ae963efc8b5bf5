/*
 * Builds a V2MGetStoreMsgBindStore request carrying one msg string. get prepares it, load prepares
 * it and passes it to ApiManager.Load, and set prepares it with null context, parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MGetStoreMsgBindStore extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String msg) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateone = new UpdateOne("V2MGetStoreMsgBindStore",
                new String[][] {
                        { "msg", msg },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String msg) {
        UpdateOne updateone = this.get( context, parent, method, msg);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MGetStoreMsgBindStore set(String msg) {
        // The UpdateOne from get is dropped; set returns this so calls can chain.
        this.get(null, null, null, msg);
        return this;
    }
}
