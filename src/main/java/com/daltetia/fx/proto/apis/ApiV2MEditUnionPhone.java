/*
 * Builds a V2MEditUnionPhone request from an id and a phone string. get prepares it, load prepares
 * it and passes it to ApiManager.Load, and set prepares it with null context, parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MEditUnionPhone extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
            String id, String phone) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Both values go in unchanged; nothing here checks the phone format.
        UpdateOne updateone = new UpdateOne("V2MEditUnionPhone",
                new String[][] {
                        { "id", id },
                        { "phone", phone },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String id, String phone) {
        // Called before Load so the stored context and parent are in place.
        UpdateOne updateone = this.get( context, parent, method, id,
                phone);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MEditUnionPhone set(String id, String phone) {
        this.get(null, null, null, id, phone);
        return this;
    }
}
