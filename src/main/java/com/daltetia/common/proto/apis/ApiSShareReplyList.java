/*
 * Builds the SShareReplyList request from id, type and lastId, in that pair order. Type is a
 * Double converted through Util.number2String. set offers a chained form that has no call
 * settings.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSShareReplyList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, Double type, String lastId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SShareReplyList", new String[][] {{"id", id}, {"type", Util.number2String(type)}, {"lastId", lastId}}));
	}

	/**
	 * Calls get with null context, parent and method, which overwrites any settings stored
	 * earlier. It drops the UpdateOne that get returns and hands back this object so calls can be
	 * chained.
	 */
	public ApiSShareReplyList set(String id, Double type, String lastId) {
		get(null, null, null, id, type, lastId);
		return this;
	}
}
