/*
 * Builds the "MGetMovieOrderInfo" request keyed by one orderId and can submit it through
 * ApiManager.Load. The orderId is placed unchanged as the only parameter pair.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetMovieOrderInfo extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method, String orderId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGetMovieOrderInfo", new String[][]{{"orderId", orderId}});
        return initUpdateOne(updateOne);
    }

    /**
     * Returns the same UpdateOne that get built and that went to ApiManager.Load inside a
     * one-element array, so callers can keep a reference to the submitted request.
     */
    public UpdateOne load(Context context, Object parent, String method, String orderId) {
        UpdateOne updateOne = get(context, parent, method, orderId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMGetMovieOrderInfo set(String orderId) {
        get(null, null, null, orderId);
        return this;
    }
}
