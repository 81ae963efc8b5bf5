/*
 * Prepares the "MGetCashTicketPackList" request, which takes no parameters, and can submit it.
 * get, load and set share state through the inherited method, context and parent setters.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetCashTicketPackList extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // An empty pair array is passed because this request carries no parameters.
        UpdateOne updateOne = new UpdateOne("MGetCashTicketPackList", new String[0][]);
        return initUpdateOne(updateOne);
    }

    /**
     * Calls get first because ApiManager.Load receives getContext() and getParent() as they stand
     * after get has set them, along with a one-element request array.
     */
    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMGetCashTicketPackList set() {
        get(null, null, null);
        return this;
    }
}
