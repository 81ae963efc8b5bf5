/*
 * Builds and can send the "MGetMovieCount" request, which has no parameters. load depends on get
 * running first, because it reads the context and parent back through the getters after get's
 * setters have run.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetMovieCount extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGetMovieCount", new String[0][]);
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Passes null for context, parent and method, so those setters receive null. The built
     * UpdateOne is discarded and this is returned for chaining.
     */
    public ApiMGetMovieCount set() {
        get(null, null, null);
        return this;
    }
}
