/*
 * Builds request descriptors for the server call named V2MtaobaokeBindAli, which the Javadoc
 * describes as binding the user's Alipay account. Each get stores the callback, context and parent
 * on the inherited ApiUpdate state, then passes the call name and its key/value pairs to
 * initUpdateOne. Each load runs the matching get and submits the one resulting UpdateOne through
 * ApiManager.Load. Each set runs get with null context, parent and callback and returns this for
 * chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MtaobaokeBindAli extends ApiUpdate {

	/**
	 * 绑定用户的支付宝账号
	 * 
	 * <pre>
	 * 参数parameters
	 * aliaccount 	支付宝账号
	 * realname 	支付宝姓名
	 * phone 	电话
	 * verifycode 	验证码
	 * </pre>
	 */
	public UpdateOne get(Context context, Object parent, String callback,
			String aliaccount, String realname, String phone, String verifycode) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		return this
				.initUpdateOne(new UpdateOne("V2MtaobaokeBindAli", new String[][] {
						{ "aliaccount", aliaccount }
						, { "realname", realname }
						, { "phone", phone }
						, { "verifycode", verifycode }
						}));
	}

	/**
	 * 绑定用户的支付宝账号
	 * 
	 * <pre>
	 * 参数parameters
	 * aliaccount 	支付宝账号
	 * realname 	支付宝姓名
	 * phone 	电话
	 * verifycode 	验证码
	 * </pre>
	 */
	public UpdateOne load(Context context, Object parent, String callback,
			String aliaccount, String realname, String phone, String verifycode) {
		UpdateOne updateone = this.get(context, parent, callback, aliaccount, realname, phone, verifycode);
		// getContext and getParent return what get has just stored, so this line must run after
		// get; the single descriptor is wrapped in a one-element array.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}

	public ApiV2MtaobaokeBindAli set(String aliaccount, String realname, String phone, String verifycode){
		// Only records the four parameters; no ApiManager.Load call is made here.
		this.get(null, null, null, aliaccount, realname, phone, verifycode);
		return this;
	}

	/**
	 * 绑定用户的支付宝账号（不带参数）
	 */
	public UpdateOne get(Context context, Object parent, String callback) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		return this
				.initUpdateOne(new UpdateOne("V2MtaobaokeBindAli", new String[][] {
						}));
	}

	/**
	 * 绑定用户的支付宝账号（不带参数）
	 */
	public UpdateOne load(Context context, Object parent, String callback) {
		UpdateOne updateone = this.get(context, parent, callback);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}

	public ApiV2MtaobaokeBindAli set(){
		this.get(null, null, null);
		return this;
	}

}
