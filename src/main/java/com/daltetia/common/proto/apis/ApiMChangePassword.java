/*
 * Builds and starts the MChangePassword request, placing oldPwd and newPwd in two pairs exactly as
 * given. load calls get first so the stored context and parent are ready when ApiManager.Load is
 * invoked.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMChangePassword extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String oldPwd, String newPwd) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MChangePassword", new String[][] {{"oldPwd", oldPwd}, {"newPwd", newPwd}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String oldPwd, String newPwd) {
		UpdateOne updateOne = get(context, parent, method, oldPwd, newPwd);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
