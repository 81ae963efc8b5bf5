/*
 * Builds the "MV3MovieCompJoinList" request, which has no parameters, and submits it on demand.
 * load calls get first so the setters have run before getContext and getParent are read.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMV3MovieCompJoinList extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MV3MovieCompJoinList", new String[0][]);
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Returns this after get(null, null, null).
     */
    public ApiMV3MovieCompJoinList set() {
        get(null, null, null);
        return this;
    }
}
