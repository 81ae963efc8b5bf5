/*
 * Prepares the "SShareMeetUser" request from sex, age, constellation and area. Only sex is
 * numeric, while age travels as a String. load builds the request and dispatches it.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSShareMeetUser extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double sex, String age, String constellation, String area) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// sex is a Double converted by Util.number2String. The other three values go into the
		// pairs unchanged, in parameter order.
		return initUpdateOne(new UpdateOne("SShareMeetUser", new String[][] {{"sex", Util.number2String(sex)}, {"age", age}, {"constellation", constellation}, {"area", area}}));
	}

	public UpdateOne load(Context context, Object parent, String method, Double sex, String age, String constellation, String area) {
		UpdateOne updateOne = get(context, parent, method, sex, age, constellation, area);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
