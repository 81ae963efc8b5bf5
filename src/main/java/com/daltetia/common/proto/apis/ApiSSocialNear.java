/*
 * Builds the SSocialNear request from location, sex, time and an age range, as six pairs in
 * argument order. lat, lng and time are passed as Strings. sex, beginAge and endAge are Doubles
 * and go through Util.number2String. set gives a chained form with null call settings.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSSocialNear extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String lat, String lng, Double sex, String time, Double beginAge, Double endAge) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SSocialNear", new String[][] {{"lat", lat}, {"lng", lng}, {"sex", Util.number2String(sex)}, {"time", time}, {"beginAge", Util.number2String(beginAge)}, {"endAge", Util.number2String(endAge)}}));
	}

	/**
	 * Passes all six values to get after three nulls for the call settings. It discards the
	 * returned UpdateOne and returns this object.
	 */
	public ApiSSocialNear set(String lat, String lng, Double sex, String time, Double beginAge, Double endAge) {
		get(null, null, null, lat, lng, sex, time, beginAge, endAge);
		return this;
	}
}
