/*
 * Builds a V2MGetTaobaokeMobileMsg request from a phone string and a Double type. get prepares it,
 * load prepares it and passes it to ApiManager.Load, and set prepares it with null context, parent
 * and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2MGetTaobaokeMobileMsg extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String phone, Double type) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // phone is sent as given, while type is converted by Util.number2String, since the pair
        // array holds strings only.
        UpdateOne updateone = new UpdateOne("V2MGetTaobaokeMobileMsg",
                new String[][] {
                        { "phone", phone },
                        { "type", Util.number2String(type) },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String phone, Double type) {
        // Runs before Load so getContext and getParent see the values from this call.
        UpdateOne updateone = this.get( context, parent, method, phone,
                type);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MGetTaobaokeMobileMsg set(String phone, Double type) {
        this.get(null, null, null, phone, type);
        return this;
    }
}
