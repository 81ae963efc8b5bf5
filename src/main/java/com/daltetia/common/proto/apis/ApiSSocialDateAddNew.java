/*
 * Builds and sends the SSocialDateAddNew request with eleven parameters. The pairs are built in
 * the same order as the method arguments. Two of the arguments, payType and takeFriends, are
 * Doubles and go through Util.number2String. The rest, including lat and lng, are passed as the
 * caller's Strings without any change. load repeats the full argument list so it can call get and
 * then send.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSSocialDateAddNew extends ApiUpdate {
	/**
	 * Most arguments share the String type, so swapping two of them still compiles but sends
	 * values under the wrong names. For example, beginTime passed where endTime belongs would be
	 * stored under the endTime key.
	 */
	public UpdateOne get(Context context, Object parent, String method, String type, String beginTime, String endTime, String storeId, Double payType, String appointType, String info, String lat, String lng, String address, Double takeFriends) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SSocialDateAddNew", new String[][] {{"type", type}, {"beginTime", beginTime}, {"endTime", endTime}, {"storeId", storeId}, {"payType", Util.number2String(payType)}, {"appointType", appointType}, {"info", info}, {"lat", lat}, {"lng", lng}, {"address", address}, {"takeFriends", Util.number2String(takeFriends)}}));
	}

	/**
	 * Passes every argument to get in the same position, then sends the one request with the
	 * context and parent that get stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, String type, String beginTime, String endTime, String storeId, Double payType, String appointType, String info, String lat, String lng, String address, Double takeFriends) {
		UpdateOne updateOne = get(context, parent, method, type, beginTime, endTime, storeId, payType, appointType, info, lat, lng, address, takeFriends);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
