/*
 * Builds a V2MDkUserSignData request that carries no parameters. load runs get to store method,
 * context and parent and build it, then passes it to ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MDkUserSignData extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateone = new UpdateOne("V2MDkUserSignData",
                new String[][] {

                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateone = this.get( context, parent, method);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    /**
     * Passes null for context, parent and method and returns this for chaining.
     */
    public ApiV2MDkUserSignData set() {
        this.get(null, null, null);
        return this;
    }
}
