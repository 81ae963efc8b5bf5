/*
 * Builds the V2MValidateUnionUser request from five strings. get stores method, context and parent
 * and then builds the request, load also hands it to ApiManager.Load, and set builds it with null
 * for those three.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MValidateUnionUser 接口
*/
public class ApiV2MValidateUnionUser extends ApiUpdate {
	/**
	* @param realname
	* @param idcard
	* @param phone
	* @param loginpwd
	* @param inviteCode
	*/
	public UpdateOne get(Context context, Object parent, String method,String realname, String idcard, String phone, String loginpwd, String inviteCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// All five values go in unchanged, in the order realname, idcard, phone, loginpwd,
		// inviteCode. The inviteCode key keeps its camelCase spelling.
		return initUpdateOne(new UpdateOne("V2MValidateUnionUser",new String[][] {{"realname", realname},{"idcard", idcard},{"phone", phone},{"loginpwd", loginpwd},{"inviteCode", inviteCode}}));
	}

	public UpdateOne load(Context context, Object parent, String method,String realname, String idcard, String phone, String loginpwd, String inviteCode) {
		UpdateOne up=get(context,parent, method,realname, idcard, phone, loginpwd, inviteCode);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	/**
	 * Returns this so callers can chain after building the request.
	 */
	public ApiV2MValidateUnionUser set(String realname, String idcard, String phone, String loginpwd, String inviteCode) {
		get(null,null,null,realname, idcard, phone, loginpwd, inviteCode);
		return this;
	}
}
