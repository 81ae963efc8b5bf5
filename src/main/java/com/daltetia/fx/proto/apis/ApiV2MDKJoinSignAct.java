/*
 * Builds a V2MDKJoinSignAct request with no parameters. load prepares it through get and passes it
 * to ApiManager.Load, and set prepares it with null context, parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MDKJoinSignAct extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // An empty pair array is passed, so nothing the caller supplies enters the request.
        UpdateOne updateone = new UpdateOne("V2MDKJoinSignAct",
                new String[][] {

                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateone = this.get( context, parent, method);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MDKJoinSignAct set() {
        this.get(null, null, null);
        return this;
    }
}
