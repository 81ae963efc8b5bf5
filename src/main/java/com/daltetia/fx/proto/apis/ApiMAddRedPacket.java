/*
 * Builds and sends one MAddRedPacket request: get records the method, context and parent on this
 * ApiUpdate and wraps eight named parameters in an UpdateOne, and load calls get and then hands
 * that UpdateOne to ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddRedPacket extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String lat, String lng, String amount, Double num, Double type, String remark, String img, String address) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// num and type arrive as Double and go through Util.number2String, because every value in
		// the String[][] pair array must be a String; the other parameters pass through unchanged.
		return initUpdateOne(new UpdateOne("MAddRedPacket", new String[][] {{"lat", lat}, {"lng", lng}, {"amount", amount}, {"num", Util.number2String(num)}, {"type", Util.number2String(type)}, {"remark", remark}, {"img", img}, {"address", address}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String lat, String lng, String amount, Double num, Double type, String remark, String img, String address) {
		UpdateOne updateOne = get(context, parent, method, lat, lng, amount, num, type, remark, img, address);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
