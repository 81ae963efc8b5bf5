/*
 * Builds and sends the V2MCatchGoodsCoupon request from six values, in argument order. num,
 * isCredit and isPintuan are Doubles and go through Util.number2String. goodsId, guigeId and guige
 * are Strings passed as given. load forwards the same arguments to get and then sends the one
 * request.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2MCatchGoodsCoupon extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String goodsId, Double num, Double isCredit, String guigeId, String guige, Double isPintuan) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V2MCatchGoodsCoupon", new String[][] {{"goodsId", goodsId}, {"num", Util.number2String(num)}, {"isCredit", Util.number2String(isCredit)}, {"guigeId", guigeId}, {"guige", guige}, {"isPintuan", Util.number2String(isPintuan)}}));
	}

	/**
	 * Calls get with the arguments in declared order, then uses the context and parent it stored
	 * when calling ApiManager.Load.
	 */
	public UpdateOne load(Context context, Object parent, String method, String goodsId, Double num, Double isCredit, String guigeId, String guige, Double isPintuan) {
		UpdateOne updateOne = get(context, parent, method, goodsId, num, isCredit, guigeId, guige, isPintuan);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
