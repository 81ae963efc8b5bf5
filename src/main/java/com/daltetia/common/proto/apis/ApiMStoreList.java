/*
 * Prepares an "MStoreList" request from a code, a numeric type, coordinates and a keyword. It is
 * built either through get with caller details or through set with parameters only.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String code, Double type, String lat, String lng, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Five pairs in fixed order. Only type is converted, via Util.number2String; the rest go
		// through as given, null included.
		return initUpdateOne(new UpdateOne("MStoreList", new String[][] {{"code", code}, {"type", Util.number2String(type)}, {"lat", lat}, {"lng", lng}, {"keyword", keyword}}));
	}

	public ApiMStoreList set(String code, Double type, String lat, String lng, String keyword) {
		get(null, null, null, code, type, lat, lng, keyword);
		return this;
	}
}
