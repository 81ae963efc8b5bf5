/*
 * Builds the V2MTaobaokeDrawInfo request, which has no parameters. load calls get and then passes
 * the request to ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MTaobaokeDrawInfo 接口
*/
public class ApiV2MTaobaokeDrawInfo extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// With the empty pair array, nothing is sent beyond the request name.
		return initUpdateOne(new UpdateOne("V2MTaobaokeDrawInfo",new String[][] {}));
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne up=get(context,parent, method);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaokeDrawInfo set() {
		get(null,null,null);
		return this;
	}
}
