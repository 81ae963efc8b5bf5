// Stand-in for the UI framework com.mdx.framework (not served by any registry): the self-update
// request; its reply is a Msg_Update.
package com.mdx.framework.server.api.base;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiUpdateApi extends ApiUpdate {
	/** methodName: the remote method (e.g. APP_UPDATE_SELF); callback: parent's method that gets the reply. */
	public UpdateOne load(String methodName, Context context, Object parent, String callback, String app, int version, String os, String appKey, String type, String channel) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		UpdateOne one = initUpdateOne(new UpdateOne(methodName, new String[][] {{"app", app}, {"version", String.valueOf(version)}, {"os", os}, {"appkey", appKey}, {"type", type}, {"channel", channel}}));
		ApiManager.Load(context, parent, new UpdateOne[] {one});
		return one;
	}
}
