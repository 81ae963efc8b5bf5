/*
 * Builds the V2MTaobaoGetItemGyUrlByPwd request from three strings. get stores method, context and
 * parent and builds the request, load also passes it to ApiManager.Load, and set builds it with
 * null in place of context, parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MTaobaoGetItemGyUrlByPwd 接口
*/
public class ApiV2MTaobaoGetItemGyUrlByPwd extends ApiUpdate {
	/**
	* @param tpwdcode
	* @param pid
	* @param tbname
	*/
	public UpdateOne get(Context context, Object parent, String method,String tpwdcode, String pid, String tbname) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The pairs are always in the order tpwdcode, pid, tbname, and each value is passed as
		// given, with no conversion.
		return initUpdateOne(new UpdateOne("V2MTaobaoGetItemGyUrlByPwd",new String[][] {{"tpwdcode", tpwdcode},{"pid", pid},{"tbname", tbname}}));
	}

	public UpdateOne load(Context context, Object parent, String method,String tpwdcode, String pid, String tbname) {
		UpdateOne up=get(context,parent, method,tpwdcode, pid, tbname);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	public ApiV2MTaobaoGetItemGyUrlByPwd set(String tpwdcode, String pid, String tbname) {
		get(null,null,null,tpwdcode, pid, tbname);
		return this;
	}
}
