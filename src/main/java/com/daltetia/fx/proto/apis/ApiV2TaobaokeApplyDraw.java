/*
 * Builds request descriptors for the server call named V2TaobaokeApplyDraw, the withdrawal request
 * in the Javadoc. Each get sets callback, context and parent, then wraps the call name and
 * parameters through initUpdateOne. Each load also submits that one descriptor through
 * ApiManager.Load, and set fills the parameters with null context, parent and callback.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2TaobaokeApplyDraw extends ApiUpdate {

	/**
	 * 申请提现
	 * 
	 * <pre>
	 * 参数parameters
	 * money 	金额
	 * type 	提现类型
	 * </pre>
	 */
	public UpdateOne get(Context context, Object parent, String callback,
			String money, Double type) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// money is passed on as the text it already is, while the Double type is turned into text
		// by Util.number2String before it joins the pair array.
		return this
				.initUpdateOne(new UpdateOne("V2TaobaokeApplyDraw", new String[][] {
						{ "money", money }
						, { "type", Util.number2String(type) }
						}));
	}

	/**
	 * 申请提现
	 * 
	 * <pre>
	 * 参数parameters
	 * money 	金额
	 * type 	提现类型
	 * </pre>
	 */
	public UpdateOne load(Context context, Object parent, String callback,
			String money, Double type) {
		UpdateOne updateone = this.get(context, parent, callback, money, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}

	public ApiV2TaobaokeApplyDraw set(String money, Double type){
		this.get(null, null, null, money, type);
		return this;
	}

	/**
	 * 申请提现（不带参数）
	 */
	public UpdateOne get(Context context, Object parent, String callback) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// Same call name with an empty pair array, so no parameters are carried.
		return this
				.initUpdateOne(new UpdateOne("V2TaobaokeApplyDraw", new String[][] {
						}));
	}

	/**
	 * 申请提现（不带参数）
	 */
	public UpdateOne load(Context context, Object parent, String callback) {
		UpdateOne updateone = this.get(context, parent, callback);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}

	public ApiV2TaobaokeApplyDraw set(){
		this.get(null, null, null);
		return this;
	}

}
