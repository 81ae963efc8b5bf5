/*
 * Builds a V2M365OrderTopay request from an id plus two Double values, type and usecredit. get
 * prepares it, load also hands it to ApiManager.Load, and set prepares it with null context,
 * parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2M365OrderTopay extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String id, Double type, Double usecredit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Only id is sent as given; type and usecredit go through Util.number2String before
        // pairing, since every value in the pair array must be a String.
        UpdateOne updateone = new UpdateOne("V2M365OrderTopay",
                new String[][] {
                        { "id", id },
                        { "type", Util.number2String(type) },
                        { "usecredit", Util.number2String(usecredit) },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String id, Double type, Double usecredit) {
        UpdateOne updateone = this.get( context, parent, method, id, type,
                usecredit);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2M365OrderTopay set(String id, Double type, Double usecredit) {
        this.get(null, null, null, id, type, usecredit);
        return this;
    }
}
