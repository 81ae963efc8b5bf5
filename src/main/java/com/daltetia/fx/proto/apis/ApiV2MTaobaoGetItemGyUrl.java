/*
 * Builds the V2MTaobaoGetItemGyUrl request, whose only pair is itemid. load calls get and then
 * hands that request to ApiManager.Load, while set only builds it and returns this so calls can be
 * chained.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MTaobaoGetItemGyUrl 接口
*/
public class ApiV2MTaobaoGetItemGyUrl extends ApiUpdate {
	/**
	* @param itemid
	*/
	public UpdateOne get(Context context, Object parent, String method,String itemid) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// For example, itemid "42" gives the pair array {{"itemid","42"}}, and the string is sent
		// unchanged.
		return initUpdateOne(new UpdateOne("V2MTaobaoGetItemGyUrl",new String[][] {{"itemid", itemid}}));
	}

	public UpdateOne load(Context context, Object parent, String method,String itemid) {
		UpdateOne up=get(context,parent, method,itemid);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaoGetItemGyUrl set(String itemid) {
		get(null,null,null,itemid);
		return this;
	}
}
