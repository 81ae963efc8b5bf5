/*
 * Builds the V2MUnionGoodsCouponToCardBalance request with a single msg pair. load calls get and
 * then passes the request to ApiManager.Load, while set only builds it and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MUnionGoodsCouponToCardBalance 接口
*/
public class ApiV2MUnionGoodsCouponToCardBalance extends ApiUpdate {
	/**
	* @param msg
	*/
	public UpdateOne get(Context context, Object parent, String method,String msg) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// msg is stored unchanged as the only value.
		return initUpdateOne(new UpdateOne("V2MUnionGoodsCouponToCardBalance",new String[][] {{"msg", msg}}));
	}

	public UpdateOne load(Context context, Object parent, String method,String msg) {
		UpdateOne up=get(context,parent, method,msg);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MUnionGoodsCouponToCardBalance set(String msg) {
		get(null,null,null,msg);
		return this;
	}
}
