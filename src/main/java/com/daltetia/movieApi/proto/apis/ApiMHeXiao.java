/*
 * Builds the "MHeXiao" request with one orderId as its only parameter pair and can submit it. load
 * reuses get, so the request is built and the context and parent are set before ApiManager.Load
 * reads them back.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMHeXiao extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method, String orderId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MHeXiao", new String[][]{{"orderId", orderId}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String orderId) {
        UpdateOne updateOne = get(context, parent, method, orderId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Runs get with null context, parent and method, then returns this.
     */
    public ApiMHeXiao set(String orderId) {
        get(null, null, null, orderId);
        return this;
    }
}
