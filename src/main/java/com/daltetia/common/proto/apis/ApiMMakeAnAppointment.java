/*
 * Builds an UpdateOne named MMakeAnAppointment that carries mid and phone as name/value pairs.
 * Optionally passes it on to ApiManager.Load. get stores the method, context and parent on this
 * object before building, and load depends on that order.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMakeAnAppointment extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid, String phone) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MMakeAnAppointment", new String[][] {{"mid", mid}, {"phone", phone}}));
	}

	/**
	 * Calls get first because ApiManager.Load takes its context and parent from getContext() and
	 * getParent(), which hold only what get has just stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid, String phone) {
		UpdateOne updateOne = get(context, parent, method, mid, phone);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
