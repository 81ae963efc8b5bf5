/*
 * Builds a V2MBindUserInviteByQr request carrying a single msg string. get prepares it, load
 * prepares it and passes it to ApiManager.Load, and set prepares it with null context, parent and
 * method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MBindUserInviteByQr extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String msg) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateone = new UpdateOne("V2MBindUserInviteByQr",
                new String[][] {
                        { "msg", msg },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String msg) {
        // get runs first because it stores the context and parent that the next line reads back.
        UpdateOne updateone = this.get( context, parent, method, msg);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MBindUserInviteByQr set(String msg) {
        this.get(null, null, null, msg);
        return this;
    }
}
