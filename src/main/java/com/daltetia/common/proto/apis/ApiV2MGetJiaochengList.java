/*
 * Wraps the parameterless "V2MGetJiaochengList" request. get stores the method, Context and parent
 * tag and builds the request with no pairs; load then sends it through ApiManager.Load using those
 * stored values; set runs get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MGetJiaochengList extends ApiUpdate {

	public UpdateOne get(Context context, Object tag, String message) {
		setMethod(message);
		setContext(context);
		setParent(tag);
		return initUpdateOne(new UpdateOne("V2MGetJiaochengList", new String[][] {}));
	}

	public UpdateOne load(Context context, Object tag, String message) {
		UpdateOne updateOne = get(context, tag, message);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public ApiV2MGetJiaochengList set() {
		get(null, null, null);
		return this;
	}
}
