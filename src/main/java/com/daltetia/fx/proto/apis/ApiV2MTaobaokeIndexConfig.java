/*
 * Builds the V2MTaobaokeIndexConfig request with a single location pair. load calls get and then
 * ApiManager.Load, and set returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
* V2MTaobaokeIndexConfig 接口
*/
public class ApiV2MTaobaokeIndexConfig extends ApiUpdate {
	/**
	* @param location
	*/
	public UpdateOne get(Context context, Object parent, String method,Double location) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// location comes in as a Double and becomes a string through Util.number2String before it
		// is stored under the key "location".
		return initUpdateOne(new UpdateOne("V2MTaobaokeIndexConfig",new String[][] {{"location", Util.number2String(location)}}));
	}

	public UpdateOne load(Context context, Object parent, String method,Double location) {
		UpdateOne up=get(context,parent, method,location);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaokeIndexConfig set(Double location) {
		get(null,null,null,location);
		return this;
	}
}
