/*
 * Builds the SSocialDateSearch request from six filters, which become six pairs in argument order.
 * Only sex is a Double and goes through Util.number2String. beginAge, endAge and the other filters
 * are Strings and are passed as given. set gives a chained form with null call settings.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSSocialDateSearch extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double sex, String content, String time, String beginAge, String endAge, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SSocialDateSearch", new String[][] {{"sex", Util.number2String(sex)}, {"content", content}, {"time", time}, {"beginAge", beginAge}, {"endAge", endAge}, {"keyword", keyword}}));
	}

	/**
	 * Passes the six filters to get behind three null call settings, drops the built UpdateOne,
	 * and returns this object.
	 */
	public ApiSSocialDateSearch set(Double sex, String content, String time, String beginAge, String endAge, String keyword) {
		get(null, null, null, sex, content, time, beginAge, endAge, keyword);
		return this;
	}
}
