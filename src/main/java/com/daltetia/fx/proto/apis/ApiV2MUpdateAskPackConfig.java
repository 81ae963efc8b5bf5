/*
 * Builds the V2MUpdateAskPackConfig request from four Double values, each turned into a string
 * with Util.number2String. get stores method, context and parent, load also passes the request to
 * ApiManager.Load, and set returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
* V2MUpdateAskPackConfig 接口
*/
public class ApiV2MUpdateAskPackConfig extends ApiUpdate {
	/**
	* @param askpackmin
	* @param askpackmax
	* @param sharepackmin
	* @param sharepackmax
	*/
	public UpdateOne get(Context context, Object parent, String method,Double askpackmin, Double askpackmax, Double sharepackmin, Double sharepackmax) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The keys are camelCase (askPackMin, askPackMax, sharePackMin, sharePackMax), unlike the
		// lower-case parameters, and they go in that order.
		return initUpdateOne(new UpdateOne("V2MUpdateAskPackConfig",new String[][] {{"askPackMin", Util.number2String(askpackmin)},{"askPackMax", Util.number2String(askpackmax)},{"sharePackMin", Util.number2String(sharepackmin)},{"sharePackMax", Util.number2String(sharepackmax)}}));
	}

	public UpdateOne load(Context context, Object parent, String method,Double askpackmin, Double askpackmax, Double sharepackmin, Double sharepackmax) {
		UpdateOne up=get(context,parent, method,askpackmin, askpackmax, sharepackmin, sharepackmax);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	/**
	 * Builds the four-value request with null context, parent and method.
	 */
	public ApiV2MUpdateAskPackConfig set(Double askpackmin, Double askpackmax, Double sharepackmin, Double sharepackmax) {
		get(null,null,null,askpackmin, askpackmax, sharepackmin, sharepackmax);
		return this;
	}
}
