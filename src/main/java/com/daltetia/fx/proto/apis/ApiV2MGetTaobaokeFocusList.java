/*
 * Builds a V2MGetTaobaokeFocusList request from a restraint string and a Double location. get
 * prepares it, load prepares it and passes it to ApiManager.Load, and set prepares it with null
 * context, parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2MGetTaobaokeFocusList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String restraint, Double location) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // restraint goes in unchanged, while location passes through Util.number2String because
        // every pair value is a String; the pairs keep the parameter order.
        UpdateOne updateone = new UpdateOne("V2MGetTaobaokeFocusList",
                new String[][] {
                        { "restraint", restraint },
                        { "location", Util.number2String(location) },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String restraint, Double location) {
        UpdateOne updateone = this.get( context, parent, method,
                restraint, location);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MGetTaobaokeFocusList set(String restraint, Double location) {
        this.get(null, null, null, restraint, location);
        return this;
    }
}
