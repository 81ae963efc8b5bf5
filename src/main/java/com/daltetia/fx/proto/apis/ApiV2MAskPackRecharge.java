/*
 * Builds a V2MAskPackRecharge request from an amount and a type. get prepares it, load prepares it
 * and passes it to ApiManager.Load, and set prepares it with null context, parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2MAskPackRecharge extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String amount, Double type) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // amount is already a String and goes in unchanged, while the Double type passes through
        // Util.number2String first; the pairs follow the parameter order.
        UpdateOne updateone = new UpdateOne("V2MAskPackRecharge",
                new String[][] {
                        { "amount", amount },
                        { "type", Util.number2String(type) },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String amount, Double type) {
        UpdateOne updateone = this.get( context, parent, method, amount,
                type);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MAskPackRecharge set(String amount, Double type) {
        this.get(null, null, null, amount, type);
        return this;
    }
}
