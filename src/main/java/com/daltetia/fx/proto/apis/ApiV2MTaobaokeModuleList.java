/*
 * Builds the V2MTaobaokeModuleList request, which has no parameters, and gives it to
 * ApiManager.Load when load is used.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MTaobaokeModuleList 接口
*/
public class ApiV2MTaobaokeModuleList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The empty array means there are no request pairs.
		return initUpdateOne(new UpdateOne("V2MTaobaokeModuleList",new String[][] {}));
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne up=get(context,parent, method);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaokeModuleList set() {
		get(null,null,null);
		return this;
	}
}
