/*
 * Builds a V2MStoreVipInfoExt request for a single storeid. get prepares it, load prepares it and
 * passes it to ApiManager.Load, and set prepares it with null context, parent and method before
 * returning this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MStoreVipInfoExt extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String storeid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateone = new UpdateOne("V2MStoreVipInfoExt",
                new String[][] {
                        { "storeid", storeid },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String storeid) {
        // get runs first because it stores the context and parent that the next line reads back.
        UpdateOne updateone = this.get( context, parent, method,
                storeid);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MStoreVipInfoExt set(String storeid) {
        this.get(null, null, null, storeid);
        return this;
    }
}
