/*
 * Builds the V2MValidateUnionUser0914 request from six strings. load calls get and then passes the
 * request to ApiManager.Load, and set builds it with null context, parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
* V2MValidateUnionUser0914 接口
*/
public class ApiV2MValidateUnionUser0914 extends ApiUpdate {
	/**
	* @param realname
	* @param idcard
	* @param phone
	* @param loginpwd
	* @param inviteCode
	* @param code
	*/
	public UpdateOne get(Context context, Object parent, String method,String realname, String idcard, String phone, String loginpwd, String inviteCode, String code) {
		setMethod(method);
		setContext(context);
		setParent(parent);		
		// The pairs match V2MValidateUnionUser's five, in the same order, with a code pair added
		// last. Every value is passed unchanged.
		return initUpdateOne(new UpdateOne("V2MValidateUnionUser0914",new String[][] {{"realname", realname},{"idcard", idcard},{"phone", phone},{"loginpwd", loginpwd},{"inviteCode", inviteCode},{"code", code}}));
	}

	public UpdateOne load(Context context, Object parent, String method,String realname, String idcard, String phone, String loginpwd, String inviteCode, String code) {
		UpdateOne up=get(context,parent, method,realname, idcard, phone, loginpwd, inviteCode, code);
		ApiManager.Load(getContext(), getParent(),new UpdateOne[]{up});
		return up;
	}
	
	/**
	 * Chaining form that takes the same six strings as get.
	 */
	public ApiV2MValidateUnionUser0914 set(String realname, String idcard, String phone, String loginpwd, String inviteCode, String code) {
		get(null,null,null,realname, idcard, phone, loginpwd, inviteCode, code);
		return this;
	}
}
