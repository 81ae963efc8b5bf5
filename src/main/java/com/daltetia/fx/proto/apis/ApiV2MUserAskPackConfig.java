/*
 * Builds the V2MUserAskPackConfig request, which has no parameters. load calls get and then passes
 * the request to ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MUserAskPackConfig 接口
*/
public class ApiV2MUserAskPackConfig extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The empty pair array sends no parameters.
		return initUpdateOne(new UpdateOne("V2MUserAskPackConfig",new String[][] {}));
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne up=get(context,parent, method);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MUserAskPackConfig set() {
		get(null,null,null);
		return this;
	}
}
