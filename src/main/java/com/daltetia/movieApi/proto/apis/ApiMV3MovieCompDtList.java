/*
 * Builds the "MV3MovieCompDtList" request, which has no parameters. get stores method, context and
 * parent and returns the result of initUpdateOne; load submits that request on its own.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMV3MovieCompDtList extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MV3MovieCompDtList", new String[0][]);
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Chaining form that passes null for context, parent and method.
     */
    public ApiMV3MovieCompDtList set() {
        get(null, null, null);
        return this;
    }
}
