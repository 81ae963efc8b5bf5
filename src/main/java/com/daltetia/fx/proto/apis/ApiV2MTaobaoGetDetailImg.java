/*
 * Builds the V2MTaobaoGetDetailImg request as an UpdateOne holding one itemid pair. get hands
 * method, context and parent to the setters and then builds the request, load calls get and passes
 * the result to ApiManager.Load, and set calls get with null for all three.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MTaobaoGetDetailImg 接口
*/
public class ApiV2MTaobaoGetDetailImg extends ApiUpdate {
	/**
	* @param itemid
	*/
	public UpdateOne get(Context context, Object parent, String method,String itemid) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		return initUpdateOne(new UpdateOne("V2MTaobaoGetDetailImg",new String[][] {{"itemid", itemid}}));
	}

	public UpdateOne load(Context context, Object parent, String method,String itemid) {
		UpdateOne up=get(context,parent, method,itemid);
		// This must come after get, because getContext and getParent read back what get has just
		// passed to the setters.
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaoGetDetailImg set(String itemid) {
		get(null,null,null,itemid);
		return this;
	}
}
