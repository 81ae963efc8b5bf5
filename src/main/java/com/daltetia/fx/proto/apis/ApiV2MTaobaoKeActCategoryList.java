/*
 * Builds the V2MTaobaoKeActCategoryList request in two forms: one with a parent pair and one with
 * no pairs at all. Each form has its own get, load and set trio. load always calls the matching
 * get before ApiManager.Load, so that context and parent are stored first.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MTaobaoKeActCategoryList 接口
*/
public class ApiV2MTaobaoKeActCategoryList extends ApiUpdate {
	/**
	* @param parent1
	*/
	public UpdateOne get(Context context, Object parent, String method,String parent1) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The argument is named parent1 because parent is already the Object parameter, but the
		// key that is sent is "parent".
		return initUpdateOne(new UpdateOne("V2MTaobaoKeActCategoryList",new String[][] {{"parent", parent1}}));
	}

	public UpdateOne load(Context context, Object parent, String method,String parent1) {
		UpdateOne up=get(context,parent, method,parent1);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaoKeActCategoryList set(String parent1) {
		get(null,null,null,parent1);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// This overload passes an empty pair array, so the request carries no parameters, not a
		// parent key with an empty value.
		return initUpdateOne(new UpdateOne("V2MTaobaoKeActCategoryList",new String[][] {}));
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne up=get(context,parent, method);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	/**
	 * This set returns this after building the request with null context, parent and method.
	 */
	public ApiV2MTaobaoKeActCategoryList set() {
		get(null,null,null);
		return this;
	}
}
