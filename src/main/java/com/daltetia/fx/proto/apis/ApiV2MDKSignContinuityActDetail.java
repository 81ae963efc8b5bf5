/*
 * Builds a parameterless V2MDKSignContinuityActDetail request. get stores method, context and
 * parent and builds it, load then passes it to ApiManager.Load, and set builds it with all three
 * null.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MDKSignContinuityActDetail extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateone = new UpdateOne("V2MDKSignContinuityActDetail",
                new String[][] {

                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        // Must come before the Load call, since getContext and getParent return what get just
        // stored.
        UpdateOne updateone = this.get( context, parent, method);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MDKSignContinuityActDetail set() {
        this.get(null, null, null);
        return this;
    }
}
