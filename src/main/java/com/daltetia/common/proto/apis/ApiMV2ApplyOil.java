/*
 * Wraps the "MV2ApplyOil" request, sent either with a single numeric type parameter or with none.
 * get records the method, Context and parent tag before building the request. load sends what get
 * built through ApiManager.Load using those recorded values, and set calls get with nulls and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMV2ApplyOil extends ApiUpdate {

	/**
	 * type is converted to its string form by Util.number2String and sent under the key "type".
	 */
	public UpdateOne get(Context context, Object tag, String message, Double type) {
		setMethod(message);
		setContext(context);
		setParent(tag);
		return initUpdateOne(new UpdateOne("MV2ApplyOil", new String[][] {{"type", Util.number2String(type)}}));
	}

	public UpdateOne load(Context context, Object tag, String message, Double type) {
		UpdateOne updateOne = get(context, tag, message, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public ApiMV2ApplyOil set(Double type) {
		get(null, null, null, type);
		return this;
	}

	public UpdateOne get(Context context, Object tag, String message) {
		setMethod(message);
		setContext(context);
		setParent(tag);
		return initUpdateOne(new UpdateOne("MV2ApplyOil", new String[][] {}));
	}

	public UpdateOne load(Context context, Object tag, String message) {
		UpdateOne updateOne = get(context, tag, message);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public ApiMV2ApplyOil set() {
		get(null, null, null);
		return this;
	}
}
