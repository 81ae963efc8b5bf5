/*
 * Prepares an MGetUserGiveRedPacketList request from year and a numeric type; the class only
 * builds it, and set returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetUserGiveRedPacketList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String year, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// year is sent as given, while type goes through Util.number2String to fit the String pair
		// array.
		return initUpdateOne(new UpdateOne("MGetUserGiveRedPacketList", new String[][] {{"year", year}, {"type", Util.number2String(type)}}));
	}

	/**
	 * Nulls method, context and parent through get and drops the built UpdateOne.
	 */
	public ApiMGetUserGiveRedPacketList set(String year, Double type) {
		get(null, null, null, year, type);
		return this;
	}
}
