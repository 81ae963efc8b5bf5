/*
 * Builds the V2MTaobaokeCommissionLogList request, either with begintime and endtime or with no
 * pairs. get stores method, context and parent for the instance, and its load twin reads context
 * and parent back when it calls ApiManager.Load. set returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MTaobaokeCommissionLogList 接口
*/
public class ApiV2MTaobaokeCommissionLogList extends ApiUpdate {
	/**
	* @param begintime
	* @param endtime
	*/
	public UpdateOne get(Context context, Object parent, String method,String begintime, String endtime) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// Both times are passed as the caller's strings, in the order begintime then endtime, with
		// no parsing.
		return initUpdateOne(new UpdateOne("V2MTaobaokeCommissionLogList",new String[][] {{"begintime", begintime},{"endtime", endtime}}));
	}

	public UpdateOne load(Context context, Object parent, String method,String begintime, String endtime) {
		UpdateOne up=get(context,parent, method,begintime, endtime);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaokeCommissionLogList set(String begintime, String endtime) {
		get(null,null,null,begintime, endtime);
		return this;
	}
	/**
	 * This no-argument overload leaves out both time pairs entirely.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		return initUpdateOne(new UpdateOne("V2MTaobaokeCommissionLogList",new String[][] {}));
	}

	/**
	 * get has to run before getContext and getParent are read, so the order of these two lines
	 * matters.
	 */
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne up=get(context,parent, method);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaokeCommissionLogList set() {
		get(null,null,null);
		return this;
	}
}
