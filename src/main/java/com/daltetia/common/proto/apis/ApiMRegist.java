/*
 * Builds the MRegist request from phone, code, password, sex, age, device, clientid and
 * inviteCode. The eight pairs are stored in that order. load builds the request and passes it to
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRegist extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String phone, String code, String password, Double sex, String age, String device, String clientid, String inviteCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// sex is the only Double and the only value passed through Util.number2String. age and the
		// other seven parameters are Strings and are stored unchanged.
		return initUpdateOne(new UpdateOne("MRegist", new String[][] {{"phone", phone}, {"code", code}, {"password", password}, {"sex", Util.number2String(sex)}, {"age", age}, {"device", device}, {"clientid", clientid}, {"inviteCode", inviteCode}}));
	}

	/**
	 * Takes the same eight values in the same order as get and forwards them. Calls get first
	 * because ApiManager.Load reads context and parent through the getters.
	 */
	public UpdateOne load(Context context, Object parent, String method, String phone, String code, String password, Double sex, String age, String device, String clientid, String inviteCode) {
		UpdateOne updateOne = get(context, parent, method, phone, code, password, sex, age, device, clientid, inviteCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
