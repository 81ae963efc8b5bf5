/*
 * Builds the "MV3MovieCompOrderList" request with an empty pair array. get sets method, context
 * and parent; load runs get and passes the one UpdateOne to ApiManager.Load.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMV3MovieCompOrderList extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MV3MovieCompOrderList", new String[0][]);
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Returns this after get runs with null context, parent and method.
     */
    public ApiMV3MovieCompOrderList set() {
        get(null, null, null);
        return this;
    }
}
