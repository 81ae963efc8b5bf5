/*
 * Builds the V2MTaobaoJiexitkl request with a single kouling pair. get stores the call settings,
 * load calls get and gives the request to ApiManager.Load, and set only builds it.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MTaobaoJiexitkl 接口
*/
public class ApiV2MTaobaoJiexitkl extends ApiUpdate {
	/**
	* @param kouling
	*/
	public UpdateOne get(Context context, Object parent, String method,String kouling) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The kouling argument goes in unchanged as the value of the one pair.
		return initUpdateOne(new UpdateOne("V2MTaobaoJiexitkl",new String[][] {{"kouling", kouling}}));
	}

	public UpdateOne load(Context context, Object parent, String method,String kouling) {
		UpdateOne up=get(context,parent, method,kouling);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaoJiexitkl set(String kouling) {
		get(null,null,null,kouling);
		return this;
	}
}
