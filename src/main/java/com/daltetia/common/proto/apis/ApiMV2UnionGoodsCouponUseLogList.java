/*
 * Wraps the "MV2UnionGoodsCouponUseLogList" request, which has only a three-parameter form:
 * branchid, begin and end. get stores the method, Context and tag, load sends through
 * ApiManager.Load with them, and set uses nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMV2UnionGoodsCouponUseLogList extends ApiUpdate {

	/**
	 * begin and end are sent as the caller's strings; no date format or ordering between them is
	 * checked here.
	 */
	public UpdateOne get(Context context, Object tag, String message, String branchid, String begin, String end) {
		setMethod(message);
		setContext(context);
		setParent(tag);
		return initUpdateOne(new UpdateOne("MV2UnionGoodsCouponUseLogList", new String[][] {{"branchid", branchid}, {"begin", begin}, {"end", end}}));
	}

	public UpdateOne load(Context context, Object tag, String message, String branchid, String begin, String end) {
		UpdateOne updateOne = get(context, tag, message, branchid, begin, end);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public ApiMV2UnionGoodsCouponUseLogList set(String branchid, String begin, String end) {
		get(null, null, null, branchid, begin, end);
		return this;
	}
}
