/*
 * Wraps one code string as the only parameter of an "MChangeCode" UpdateOne. get stores method,
 * context and parent through the inherited setters before it builds the request. load calls get
 * and submits that one request through ApiManager.Load. set calls get with null context, parent
 * and method and returns this for chaining.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMChangeCode extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method, String code) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MChangeCode", new String[][]{{"code", code}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String code) {
        UpdateOne updateOne = get(context, parent, method, code);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMChangeCode set(String code) {
        get(null, null, null, code);
        return this;
    }
}
