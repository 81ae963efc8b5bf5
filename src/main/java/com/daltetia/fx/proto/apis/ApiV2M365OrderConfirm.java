/*
 * Builds a V2M365OrderConfirm request with a single id parameter. get only prepares it, load
 * prepares it and then passes it to ApiManager.Load, and set prepares it with null context, parent
 * and method before returning this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2M365OrderConfirm extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String id) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateone = new UpdateOne("V2M365OrderConfirm",
                new String[][] {
                        { "id", id },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String id) {
        UpdateOne updateone = this.get( context, parent, method, id);
        // Reads the context and parent that get stored, so get must run first.
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2M365OrderConfirm set(String id) {
        this.get(null, null, null, id);
        return this;
    }
}
