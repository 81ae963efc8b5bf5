/*
 * Builds a parameterless V2MAskUserList request. load runs get to store method, context and parent
 * and build the request, then passes it to ApiManager.Load with the stored context and parent.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MAskUserList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateone = new UpdateOne("V2MAskUserList",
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
     * Passes null to setMethod, setContext and setParent, then returns this for chaining.
     */
    public ApiV2MAskUserList set() {
        this.get(null, null, null);
        return this;
    }
}
