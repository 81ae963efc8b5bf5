/*
 * Builds a V2M365OrderDetail request keyed by one id. load chains get and ApiManager.Load, while
 * set only runs get with null context, parent and method and returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2M365OrderDetail extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String id) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateone = new UpdateOne("V2M365OrderDetail",
                new String[][] {
                        { "id", id },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String id) {
        UpdateOne updateone = this.get( context, parent, method, id);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2M365OrderDetail set(String id) {
        // The UpdateOne from get is not kept, and setMethod, setContext and setParent still
        // receive null.
        this.get(null, null, null, id);
        return this;
    }
}
