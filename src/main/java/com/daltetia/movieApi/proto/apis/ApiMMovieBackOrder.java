/*
 * Builds the "MMovieBackOrder" request carrying a single orderId and can submit it. get, load and
 * set all go through get, which stores method, context and parent before it creates the UpdateOne
 * and passes it to initUpdateOne.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMovieBackOrder extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method, String orderId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MMovieBackOrder", new String[][]{{"orderId", orderId}});
        return initUpdateOne(updateOne);
    }

    /**
     * Submits exactly one request, wrapped in a one-element array, and returns that same
     * UpdateOne.
     */
    public UpdateOne load(Context context, Object parent, String method, String orderId) {
        UpdateOne updateOne = get(context, parent, method, orderId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMMovieBackOrder set(String orderId) {
        get(null, null, null, orderId);
        return this;
    }
}
