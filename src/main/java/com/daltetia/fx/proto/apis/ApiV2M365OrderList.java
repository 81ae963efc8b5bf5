/*
 * Builds a V2M365OrderList request that carries no parameters, so its name alone identifies it.
 * load prepares it through get and passes it to ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2M365OrderList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Passes an empty pair array rather than null, so nothing from the caller enters the
        // request.
        UpdateOne updateone = new UpdateOne("V2M365OrderList",
                new String[][] {

                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateone = this.get( context, parent, method);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2M365OrderList set() {
        this.get(null, null, null);
        return this;
    }
}
