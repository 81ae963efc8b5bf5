/*
 * Builds the "MJobAdd" request from a Double type and title, remark and phone strings; load
 * creates it with get and submits it alone to ApiManager.Load using the context and parent that
 * get stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMJobAdd extends ApiUpdate {
	/**
	 * Only type is converted, via Util.number2String; the other three values pass unchanged.
	 */
	public UpdateOne get(Context context, Object parent, String method, Double type, String title, String remark, String phone) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MJobAdd", new String[][] {{"type", Util.number2String(type)}, {"title", title}, {"remark", remark}, {"phone", phone}}));
	}

	public UpdateOne load(Context context, Object parent, String method, Double type, String title, String remark, String phone) {
		UpdateOne updateOne = get(context, parent, method, type, title, remark, phone);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
