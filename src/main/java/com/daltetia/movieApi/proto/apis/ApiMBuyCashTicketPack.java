/*
 * Builds the "MBuyCashTicketPack" request from a numeric type and a ticket pack id. get stores
 * method, context and parent through the inherited setters, then builds the UpdateOne and returns
 * what initUpdateOne gives back. load runs get and passes the result to ApiManager.Load. set runs
 * get with nulls so calls can be chained.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMBuyCashTicketPack extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method, Double type, String ticketPackId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Util.number2String turns type into a String because every pair value here must be a
        // String; ticketPackId is passed unchanged.
        UpdateOne updateOne = new UpdateOne("MBuyCashTicketPack", new String[][]{{"type", Util.number2String(type)}, {"ticketPackId", ticketPackId}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, Double type, String ticketPackId) {
        UpdateOne updateOne = get(context, parent, method, type, ticketPackId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMBuyCashTicketPack set(Double type, String ticketPackId) {
        get(null, null, null, type, ticketPackId);
        return this;
    }
}
