/*
 * Builds the "MStoreResolveSeat" request with the orderId as its single pair and can send it
 * through ApiManager.Load. get stores method, context and parent on this object, so one instance
 * carries the settings from the last get call.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreResolveSeat extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method, String orderId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MStoreResolveSeat", new String[][]{{"orderId", orderId}});
        return initUpdateOne(updateOne);
    }

    /**
     * Builds the request through get, submits it as the only element of the array and returns it.
     */
    public UpdateOne load(Context context, Object parent, String method, String orderId) {
        UpdateOne updateOne = get(context, parent, method, orderId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMStoreResolveSeat set(String orderId) {
        get(null, null, null, orderId);
        return this;
    }
}
