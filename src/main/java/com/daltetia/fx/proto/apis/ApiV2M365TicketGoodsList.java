/*
 * Builds a V2M365TicketGoodsList request filtered by a single catecode string. load runs get and
 * then ApiManager.Load, and set runs get with null context, parent and method and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2M365TicketGoodsList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String catecode) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateone = new UpdateOne("V2M365TicketGoodsList",
                new String[][] {
                        { "catecode", catecode },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String catecode) {
        // get is called first because it stores the context and parent that getContext and
        // getParent read on the next line.
        UpdateOne updateone = this.get( context, parent, method, catecode);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2M365TicketGoodsList set(String catecode) {
        this.get(null, null, null, catecode);
        return this;
    }
}
