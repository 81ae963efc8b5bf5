/*
 * Builds the "MGetMyMovieOrders" request, which has no parameters, and submits it on demand. get
 * has to run before ApiManager.Load, so load calls it first and then reads the context and parent
 * back through the getters.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetMyMovieOrders extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGetMyMovieOrders", new String[0][]);
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Returns this after get(null, null, null), so the stored method, context and parent are
     * whatever the setters make of null.
     */
    public ApiMGetMyMovieOrders set() {
        get(null, null, null);
        return this;
    }
}
