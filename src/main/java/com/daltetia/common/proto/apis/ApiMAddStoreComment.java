/*
 * Builds and starts the MAddStoreComment request with six parameter pairs in argument order: mid,
 * grade, content, img, commentId and type. grade and type are Doubles turned into text by
 * Util.number2String, and the four strings are passed as given.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddStoreComment extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid, Double grade, String content, String img, String commentId, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MAddStoreComment", new String[][] {{"mid", mid}, {"grade", Util.number2String(grade)}, {"content", content}, {"img", img}, {"commentId", commentId}, {"type", Util.number2String(type)}}));
	}

	/**
	 * Order matters here: get runs first, so getContext and getParent return the values it stored
	 * before ApiManager.Load receives the one-element array.
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid, Double grade, String content, String img, String commentId, Double type) {
		UpdateOne updateOne = get(context, parent, method, mid, grade, content, img, commentId, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
