/*
 * Builds a V2MDKJoinTopay request with one Double type. get prepares it, load prepares it and
 * passes it to ApiManager.Load, and set prepares it with null context, parent and method before
 * returning this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2MDKJoinTopay extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            Double type) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // type becomes a String through Util.number2String, as the pair array accepts only
        // strings.
        UpdateOne updateone = new UpdateOne("V2MDKJoinTopay",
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

    public ApiV2MDKJoinTopay set(Double type) {
        this.get(null, null, null, type);
        return this;
    }
}
