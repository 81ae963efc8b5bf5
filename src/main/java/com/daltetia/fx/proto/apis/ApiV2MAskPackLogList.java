/*
 * Builds a V2MAskPackLogList request with one numeric type parameter. get prepares it, load
 * prepares it and passes it to ApiManager.Load, and set prepares it with null context, parent and
 * method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2MAskPackLogList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            Double type) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The Double type is converted by Util.number2String because the pair array holds only
        // strings; for example 2.0 is converted before being paired with "type".
        UpdateOne updateone = new UpdateOne("V2MAskPackLogList",
                new String[][] {
                        { "type", Util.number2String(type) },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            Double type) {
        UpdateOne updateone = this.get( context, parent, method, type);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MAskPackLogList set(Double type) {
        this.get(null, null, null, type);
        return this;
    }
}
