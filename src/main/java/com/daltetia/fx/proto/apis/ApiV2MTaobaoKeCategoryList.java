/*
 * Builds the V2MTaobaoKeCategoryList request, either with a single parent pair or with no pairs.
 * Each overload of get stores method, context and parent before it builds the request, and its
 * load twin then passes that request on to ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MTaobaoKeCategoryList 接口
*/
public class ApiV2MTaobaoKeCategoryList extends ApiUpdate {
	/**
	* @param parent1
	*/
	public UpdateOne get(Context context, Object parent, String method,String parent1) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// Because the Object argument already uses the name parent, the string comes in as parent1
		// but is sent under the key "parent".
		return initUpdateOne(new UpdateOne("V2MTaobaoKeCategoryList",new String[][] {{"parent", parent1}}));
	}

	public UpdateOne load(Context context, Object parent, String method,String parent1) {
		UpdateOne up=get(context,parent, method,parent1);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaoKeCategoryList set(String parent1) {
		get(null,null,null,parent1);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The empty array means the request has no parameters at all.
		return initUpdateOne(new UpdateOne("V2MTaobaoKeCategoryList",new String[][] {}));
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne up=get(context,parent, method);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaoKeCategoryList set() {
		get(null,null,null);
		return this;
	}
}
