/*
 * Builds the "MStoreEditTickets" request identified by one orderId and can submit it. load depends
 * on get having run its setters, because it passes getContext() and getParent() to ApiManager.Load
 * afterwards.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreEditTickets extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method, String orderId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MStoreEditTickets", new String[][]{{"orderId", orderId}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String orderId) {
        UpdateOne updateOne = get(context, parent, method, orderId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Chaining form: calls get with nulls for context, parent and method, discards the result and
     * returns this.
     */
    public ApiMStoreEditTickets set(String orderId) {
        get(null, null, null, orderId);
        return this;
    }
}
