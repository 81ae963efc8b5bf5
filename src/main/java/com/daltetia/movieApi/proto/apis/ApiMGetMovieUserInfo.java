/*
 * Creates the "MGetMovieUserInfo" request, which has no parameters. get sets method, context and
 * parent, then returns the result of initUpdateOne on the new UpdateOne. load submits that result
 * on its own through ApiManager.Load.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetMovieUserInfo extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGetMovieUserInfo", new String[0][]);
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Builder-style entry: runs get with all three framework arguments null and returns this.
     */
    public ApiMGetMovieUserInfo set() {
        get(null, null, null);
        return this;
    }
}
