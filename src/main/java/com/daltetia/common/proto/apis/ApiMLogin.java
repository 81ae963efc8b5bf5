/*
 * Builds the "MLogin" request in two shapes chosen by overload: three strings send phone, password
 * and device, while four strings send phone, userpwd, device and clientid. Each load calls its
 * matching get, then submits that single request to ApiManager.Load with the context and parent
 * that get stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMLogin extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String phone, String password, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MLogin", new String[][] {{"phone", phone}, {"password", password}, {"device", device}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String phone, String password, String device) {
		UpdateOne updateOne = get(context, parent, method, phone, password, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	/**
	 * The password value goes under the key "userpwd" here, not "password", and clientid is added
	 * as the last pair.
	 */
	public UpdateOne get(Context context, Object parent, String method, String phone, String userpwd, String device, String clientid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MLogin", new String[][] {{"phone", phone}, {"userpwd", userpwd}, {"device", device}, {"clientid", clientid}}));
	}

	/**
	 * This load is chosen over the other one by its extra clientid argument, and it builds the
	 * request through the matching four-string get.
	 */
	public UpdateOne load(Context context, Object parent, String method, String phone, String userpwd, String device, String clientid) {
		UpdateOne updateOne = get(context, parent, method, phone, userpwd, device, clientid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
