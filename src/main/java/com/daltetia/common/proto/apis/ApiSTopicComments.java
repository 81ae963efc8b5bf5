/*
 * Builds the STopicComments request in two shapes under one endpoint name. Both start with mid and
 * a numeric type, converted through Util.number2String. The longer shape adds an id pair at the
 * end. The two-argument form is only reachable through set, which uses null call settings and
 * returns this object. The three-argument form has get and load, so only that shape is sent from
 * this class.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSTopicComments extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("STopicComments", new String[][] {{"mid", mid}, {"type", Util.number2String(type)}}));
	}

	/**
	 * Calls the two-argument get with null context, parent and method. It discards the built
	 * UpdateOne and returns this object.
	 */
	public ApiSTopicComments set(String mid, Double type) {
		get(null, null, null, mid, type);
		return this;
	}

	/**
	 * Builds the same pairs as the shorter get, with id appended as the third pair.
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid, Double type, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("STopicComments", new String[][] {{"mid", mid}, {"type", Util.number2String(type)}, {"id", id}}));
	}

	/**
	 * Builds the three-pair form through get, then sends it using the context and parent that get
	 * just stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid, Double type, String id) {
		UpdateOne updateOne = get(context, parent, method, mid, type, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
