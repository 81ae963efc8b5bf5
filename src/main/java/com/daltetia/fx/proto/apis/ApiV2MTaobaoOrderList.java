/*
 * Builds the V2MTaobaoOrderList request, either with state plus a begin and end time or with state
 * alone. state is a Double and is converted with Util.number2String, while the time strings are
 * passed unchanged. Each load calls its get first and then hands the single request to
 * ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
* V2MTaobaoOrderList 接口
*/
public class ApiV2MTaobaoOrderList extends ApiUpdate {
	/**
	* @param state
	* @param begintime
	* @param endtime
	*/
	public UpdateOne get(Context context, Object parent, String method,Double state, String begintime, String endtime) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The pair order is state, begintime, endtime. Only state is converted from a number.
		return initUpdateOne(new UpdateOne("V2MTaobaoOrderList",new String[][] {{"state", Util.number2String(state)},{"begintime", begintime},{"endtime", endtime}}));
	}

	public UpdateOne load(Context context, Object parent, String method,Double state, String begintime, String endtime) {
		UpdateOne up=get(context,parent, method,state, begintime, endtime);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	/**
	 * Builds the three-pair request with null context, parent and method, and returns this.
	 */
	public ApiV2MTaobaoOrderList set(Double state, String begintime, String endtime) {
		get(null,null,null,state, begintime, endtime);
		return this;
	}
	/**
	* @param state
	*/
	public UpdateOne get(Context context, Object parent, String method,Double state) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// This overload sends only the converted state, with no begintime or endtime pairs.
		return initUpdateOne(new UpdateOne("V2MTaobaoOrderList",new String[][] {{"state", Util.number2String(state)}}));
	}

	public UpdateOne load(Context context, Object parent, String method,Double state) {
		UpdateOne up=get(context,parent, method,state);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	/**
	 * Chaining form of the state-only overload.
	 */
	public ApiV2MTaobaoOrderList set(Double state) {
		get(null,null,null,state);
		return this;
	}
}
