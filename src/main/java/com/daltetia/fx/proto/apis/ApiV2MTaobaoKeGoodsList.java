/*
 * Builds the V2MTaobaoKeGoodsList request, either with catecode plus two numeric options or with
 * the two options alone. The numbers arrive as Double and are turned into strings by
 * Util.number2String before they go into the pair array. load calls get and then ApiManager.Load,
 * and set returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
* V2MTaobaoKeGoodsList 接口
*/
public class ApiV2MTaobaoKeGoodsList extends ApiUpdate {
	/**
	* @param catecode
	* @param sorttype
	* @param iscouponinuse
	*/
	public UpdateOne get(Context context, Object parent, String method,String catecode, Double sorttype, Double iscouponinuse) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The keys are camelCase, "sortType" and "isCouponInUse", even though the parameters are
		// all lower case. Only the key strings reach the request.
		return initUpdateOne(new UpdateOne("V2MTaobaoKeGoodsList",new String[][] {{"catecode", catecode},{"sortType", Util.number2String(sorttype)},{"isCouponInUse", Util.number2String(iscouponinuse)}}));
	}

	public UpdateOne load(Context context, Object parent, String method,String catecode, Double sorttype, Double iscouponinuse) {
		UpdateOne up=get(context,parent, method,catecode, sorttype, iscouponinuse);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	/**
	 * Takes the same three values as get, with null for context, parent and method.
	 */
	public ApiV2MTaobaoKeGoodsList set(String catecode, Double sorttype, Double iscouponinuse) {
		get(null,null,null,catecode, sorttype, iscouponinuse);
		return this;
	}
	/**
	* @param sorttype
	* @param iscouponinuse
	*/
	public UpdateOne get(Context context, Object parent, String method,Double sorttype, Double iscouponinuse) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// This is the same request without a catecode pair. Only the two converted numbers are
		// sent, under the same camelCase keys.
		return initUpdateOne(new UpdateOne("V2MTaobaoKeGoodsList",new String[][] {{"sortType", Util.number2String(sorttype)},{"isCouponInUse", Util.number2String(iscouponinuse)}}));
	}

	public UpdateOne load(Context context, Object parent, String method,Double sorttype, Double iscouponinuse) {
		UpdateOne up=get(context,parent, method,sorttype, iscouponinuse);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	/**
	 * Chaining form of the two-argument overload.
	 */
	public ApiV2MTaobaoKeGoodsList set(Double sorttype, Double iscouponinuse) {
		get(null,null,null,sorttype, iscouponinuse);
		return this;
	}
}
