/*
 * Builds the V2MTaobaokeOrderSumList request, which has no parameters. load calls get and then
 * passes the request to ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MTaobaokeOrderSumList 接口
*/
public class ApiV2MTaobaokeOrderSumList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The empty pair array sends no parameters.
		return initUpdateOne(new UpdateOne("V2MTaobaokeOrderSumList",new String[][] {}));
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne up=get(context,parent, method);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaokeOrderSumList set() {
		get(null,null,null);
		return this;
	}
}
