/*
 * Builds and optionally sends the "MEditAddress" request, which carries an address record's fields
 * as twelve named string pairs. get stores the method, context and parent on this instance and
 * wraps the parameters into an UpdateOne. load calls get, then hands that one object to
 * ApiManager.Load, reading the context and parent back through the getters, so get must run first.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditAddress extends ApiUpdate {
	/**
	 * The pairs follow the parameter order; the two Double fields, type and sex, go through
	 * Util.number2String, and the rest are passed unchanged.
	 */
	public UpdateOne get(Context context, Object parent, String method, String area, String address, String phone, String name, String zipCode, String id, Double type, String tag, Double sex, String lat, String lng, String city) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MEditAddress", new String[][] {{"area", area}, {"address", address}, {"phone", phone}, {"name", name}, {"zipCode", zipCode}, {"id", id}, {"type", Util.number2String(type)}, {"tag", tag}, {"sex", Util.number2String(sex)}, {"lat", lat}, {"lng", lng}, {"city", city}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String area, String address, String phone, String name, String zipCode, String id, Double type, String tag, Double sex, String lat, String lng, String city) {
		UpdateOne updateOne = get(context, parent, method, area, address, phone, name, zipCode, id, type, tag, sex, lat, lng, city);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
