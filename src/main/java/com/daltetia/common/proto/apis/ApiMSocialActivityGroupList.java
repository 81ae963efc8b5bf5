/*
 * Prepares an "MSocialActivityGroupList" request filtered by groupId. get fills it with the
 * caller's context, parent and method, while set fills only the parameter.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** The activities linked with a chat group, page by page; replies like MSocialActivityList. */
public class ApiMSocialActivityGroupList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String groupId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MSocialActivityGroupList", new String[][] {{"groupId", groupId}}));
	}

	/**
	 * Calls get with null context, parent and method, ignores the UpdateOne it returns, and
	 * returns this for chaining.
	 */
	public ApiMSocialActivityGroupList set(String groupId) {
		get(null, null, null, groupId);
		return this;
	}
}
