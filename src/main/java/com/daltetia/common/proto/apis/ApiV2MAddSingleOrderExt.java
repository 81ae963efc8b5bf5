/*
 * Builds and sends the V2MAddSingleOrderExt request with twenty-one pairs, written in the same
 * order as the arguments. Seven of the arguments are Doubles and go through Util.number2String:
 * payType, num, isCredit, useCredit, wuliuType, useBalance and isPintuan. The other fourteen are
 * Strings and are passed as given. This includes expressPrice and wuliuKm, even though they look
 * numeric. load takes the identical argument list, passes it to get by position, and sends the one
 * resulting request.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2MAddSingleOrderExt extends ApiUpdate {
	/**
	 * Long runs of same-typed arguments, such as the Strings from guigeId to pintuanId, compile
	 * even when two are swapped. The values are then sent under each other's names, so callers
	 * must keep the positions exact.
	 */
	public UpdateOne get(Context context, Object parent, String method, Double payType, String goodsId, Double num, Double isCredit, String couponId, Double useCredit, String addressId, String guige, String msg, String expressId, String expressPrice, Double wuliuType, String wuliuKm, Double useBalance, String guigeId, String fid, String peisongTime, String seatId, String shareRedpacketId, String pintuanId, Double isPintuan) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V2MAddSingleOrderExt", new String[][] {{"payType", Util.number2String(payType)}, {"goodsId", goodsId}, {"num", Util.number2String(num)}, {"isCredit", Util.number2String(isCredit)}, {"couponId", couponId}, {"useCredit", Util.number2String(useCredit)}, {"addressId", addressId}, {"guige", guige}, {"msg", msg}, {"expressId", expressId}, {"expressPrice", expressPrice}, {"wuliuType", Util.number2String(wuliuType)}, {"wuliuKm", wuliuKm}, {"useBalance", Util.number2String(useBalance)}, {"guigeId", guigeId}, {"fid", fid}, {"peisongTime", peisongTime}, {"seatId", seatId}, {"shareRedpacketId", shareRedpacketId}, {"pintuanId", pintuanId}, {"isPintuan", Util.number2String(isPintuan)}}));
	}

	/**
	 * Must pass every argument to get in the same position as the declaration, then send with the
	 * context and parent that get stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, Double payType, String goodsId, Double num, Double isCredit, String couponId, Double useCredit, String addressId, String guige, String msg, String expressId, String expressPrice, Double wuliuType, String wuliuKm, Double useBalance, String guigeId, String fid, String peisongTime, String seatId, String shareRedpacketId, String pintuanId, Double isPintuan) {
		UpdateOne updateOne = get(context, parent, method, payType, goodsId, num, isCredit, couponId, useCredit, addressId, guige, msg, expressId, expressPrice, wuliuType, wuliuKm, useBalance, guigeId, fid, peisongTime, seatId, shareRedpacketId, pintuanId, isPintuan);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
