/*
 * Prepares the V2MUserUnionCouponDetail request keyed by one id and can also start loading it
 * through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MUserUnionCouponDetail extends ApiUpdate {
    /**
     * Stores method, context and parent on the base, then wraps the single id pair with
     * initUpdateOne.
     */
    public UpdateOne get(Context context, Object parent, String method, String id) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        return initUpdateOne(new UpdateOne("V2MUserUnionCouponDetail",
                new String[][]{{"id", id}}));
    }

    /**
     * ApiManager.Load gets the stored context and parent rather than the arguments, which works
     * because get has just stored them.
     */
    public UpdateOne load(Context context, Object parent, String method, String id) {
        UpdateOne updateOne = get(context, parent, method, id);
        com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Returns this after building the request with no context or parent.
     */
    public ApiV2MUserUnionCouponDetail set(String id) {
        get(null, null, null, id);
        return this;
    }
}
