/*
 * Builds the "MGetMyCashTicketList" request in two forms that share one request name: one carries
 * a numeric type and an orderId, and the other has no parameters. Each form has its own get, load
 * and set. Each load calls the get with the same parameter list, and each set runs that get with
 * null context, parent and method.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetMyCashTicketList extends ApiUpdate {
    /**
     * Overload with parameters: type is turned into a String through Util.number2String, and
     * orderId is passed as is.
     */
    public UpdateOne get(Context context, Object parent, String method, Double type, String orderId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGetMyCashTicketList", new String[][]{{"type", Util.number2String(type)}, {"orderId", orderId}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, Double type, String orderId) {
        UpdateOne updateOne = get(context, parent, method, type, orderId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMGetMyCashTicketList set(Double type, String orderId) {
        get(null, null, null, type, orderId);
        return this;
    }

    /**
     * Parameterless overload with the same request name and an empty pair array, so the type and
     * orderId keys are simply absent.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGetMyCashTicketList", new String[0][]);
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * The no-argument set resolves to the three-argument get, not the five-argument one.
     */
    public ApiMGetMyCashTicketList set() {
        get(null, null, null);
        return this;
    }
}
