/*
 * Builds the V2MUpdateAskPackBackImg request with one img pair. load calls get and then
 * ApiManager.Load, and set only prepares the request.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MUpdateAskPackBackImg 接口
*/
public class ApiV2MUpdateAskPackBackImg extends ApiUpdate {
	/**
	* @param img
	*/
	public UpdateOne get(Context context, Object parent, String method,String img) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The img string is passed exactly as the caller gives it.
		return initUpdateOne(new UpdateOne("V2MUpdateAskPackBackImg",new String[][] {{"img", img}}));
	}

	public UpdateOne load(Context context, Object parent, String method,String img) {
		UpdateOne up=get(context,parent, method,img);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MUpdateAskPackBackImg set(String img) {
		get(null,null,null,img);
		return this;
	}
}
