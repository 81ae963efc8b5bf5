/*
 * Builds a V2MAfterLogin request with no parameters. get stores method, context and parent and
 * builds it, load also hands it to ApiManager.Load, and set builds it with all three null.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MAfterLogin extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateone = new UpdateOne("V2MAfterLogin",
                new String[][] {

                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateone = this.get( context, parent, method);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MAfterLogin set() {
        // Returns this so calls can be chained; the built request is not kept here.
        this.get(null, null, null);
        return this;
    }
}
