/*
 * Builds the "MV3DrawCompCash" request carrying one amount and can submit it. The amount arrives
 * as a String and goes into the pair array unchanged, unlike the Double values that other requests
 * here convert with Util.number2String.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMV3DrawCompCash extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method, String amount) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MV3DrawCompCash", new String[][]{{"amount", amount}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String amount) {
        UpdateOne updateOne = get(context, parent, method, amount);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Runs get with null context, parent and method and returns this.
     */
    public ApiMV3DrawCompCash set(String amount) {
        get(null, null, null, amount);
        return this;
    }
}
