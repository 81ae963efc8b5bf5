/*
 * Builds the "MV3CompUserLogin" request in two overloads that share the request name: one sends
 * phone, code, device and cid, and the other sends only phone and device. Each overload has its
 * own get, load and set. load and set always pick the get with the same parameter list, so the
 * overload chosen decides which keys are sent.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMV3CompUserLogin extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method, String phone, String code, String device, String cid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // All four values go in as given, with no conversion.
        UpdateOne updateOne = new UpdateOne("MV3CompUserLogin", new String[][]{{"phone", phone}, {"code", code}, {"device", device}, {"cid", cid}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String phone, String code, String device, String cid) {
        UpdateOne updateOne = get(context, parent, method, phone, code, device, cid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMV3CompUserLogin set(String phone, String code, String device, String cid) {
        get(null, null, null, phone, code, device, cid);
        return this;
    }

    /**
     * Shorter form: code and cid are left out of the pair array rather than sent as empty.
     */
    public UpdateOne get(Context context, Object parent, String method, String phone, String device) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MV3CompUserLogin", new String[][]{{"phone", phone}, {"device", device}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String phone, String device) {
        UpdateOne updateOne = get(context, parent, method, phone, device);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Two strings select the five-argument get, so this set sends only phone and device.
     */
    public ApiMV3CompUserLogin set(String phone, String device) {
        get(null, null, null, phone, device);
        return this;
    }
}
