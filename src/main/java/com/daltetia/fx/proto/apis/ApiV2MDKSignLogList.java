/*
 * Builds a V2MDKSignLogList request bounded by begintime and endtime strings. get prepares it,
 * load prepares it and passes it to ApiManager.Load, and set prepares it with null context, parent
 * and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MDKSignLogList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String begintime, String endtime) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Both bounds go in unchanged; nothing here parses them or checks that begintime precedes
        // endtime.
        UpdateOne updateone = new UpdateOne("V2MDKSignLogList",
                new String[][] {
                        { "begintime", begintime },
                        { "endtime", endtime },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String begintime, String endtime) {
        UpdateOne updateone = this.get( context, parent, method,
                begintime, endtime);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MDKSignLogList set(String begintime, String endtime) {
        // Returns this; the request built by get is not kept.
        this.get(null, null, null, begintime, endtime);
        return this;
    }
}
