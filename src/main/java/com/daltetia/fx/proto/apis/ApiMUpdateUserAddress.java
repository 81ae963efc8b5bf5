/*
 * Builds and sends an "MUpdateUserAddress" request with two pairs, areaCode then address, both
 * strings placed as given. load calls get, then sends that request through ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUpdateUserAddress extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String areaCode, String address) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MUpdateUserAddress", new String[][] {{"areaCode", areaCode}, {"address", address}}));
	}

	/**
	 * get must run before ApiManager.Load, because getContext and getParent read what it stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, String areaCode, String address) {
		UpdateOne updateOne = get(context, parent, method, areaCode, address);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
