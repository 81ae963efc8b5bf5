/*
 * Builds the V2MTaobaokeBottonNewsList request, which has no parameters. load calls get and then
 * passes the request to ApiManager.Load, and set builds it without a context or parent.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MTaobaokeBottonNewsList 接口
*/
public class ApiV2MTaobaokeBottonNewsList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The empty pair array sends the request with no parameters.
		return initUpdateOne(new UpdateOne("V2MTaobaokeBottonNewsList",new String[][] {}));
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne up=get(context,parent, method);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaokeBottonNewsList set() {
		get(null,null,null);
		return this;
	}
}
