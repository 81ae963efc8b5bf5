/*
 * Builds the "MV3JoinCompetition" request from an id and a price, both strings placed as given and
 * in that order, and can submit it through ApiManager.Load.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMV3JoinCompetition extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method, String id, String price) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MV3JoinCompetition", new String[][]{{"id", id}, {"price", price}});
        return initUpdateOne(updateOne);
    }

    /**
     * Calls get first so method, context and parent are set, then submits the single UpdateOne and
     * returns it.
     */
    public UpdateOne load(Context context, Object parent, String method, String id, String price) {
        UpdateOne updateOne = get(context, parent, method, id, price);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMV3JoinCompetition set(String id, String price) {
        get(null, null, null, id, price);
        return this;
    }
}
