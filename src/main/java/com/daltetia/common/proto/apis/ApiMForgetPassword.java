/*
 * Builds the "MForgetPassword" request from mobile, code, password and device, all sent as strings
 * in that order; load creates it through get and hands it to ApiManager.Load using the context and
 * parent that get just set.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMForgetPassword extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mobile, String code, String password, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MForgetPassword", new String[][] {{"mobile", mobile}, {"code", code}, {"password", password}, {"device", device}}));
	}

	/**
	 * Submission happens only here; get itself makes no ApiManager.Load call.
	 */
	public UpdateOne load(Context context, Object parent, String method, String mobile, String code, String password, String device) {
		UpdateOne updateOne = get(context, parent, method, mobile, code, password, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
