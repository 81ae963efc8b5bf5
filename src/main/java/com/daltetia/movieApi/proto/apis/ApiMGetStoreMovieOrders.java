/*
 * Builds the "MGetStoreMovieOrders" request, filtered by a single numeric state, and can submit
 * it. The state Double is the only parameter and is converted with Util.number2String before it
 * goes into the pair array.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetStoreMovieOrders extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method, Double state) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGetStoreMovieOrders", new String[][]{{"state", Util.number2String(state)}});
        return initUpdateOne(updateOne);
    }

    /**
     * Builds the request through get with the same state, then submits that single UpdateOne to
     * ApiManager.Load and returns it.
     */
    public UpdateOne load(Context context, Object parent, String method, Double state) {
        UpdateOne updateOne = get(context, parent, method, state);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMGetStoreMovieOrders set(Double state) {
        get(null, null, null, state);
        return this;
    }
}
