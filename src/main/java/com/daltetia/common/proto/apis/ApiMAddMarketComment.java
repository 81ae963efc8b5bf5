/*
 * Builds and starts the MAddMarketComment request from one MMarketComment. The comment is
 * serialized with toByteArray and Base64-encoded before it goes into the comment pair.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;
import android.util.Base64;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

import com.daltetia.common.proto.MMarketComment;

public class ApiMAddMarketComment extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, MMarketComment comment) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// NO_WRAP leaves out line breaks, so the encoded message stays a single-line parameter
		// value. A null comment is sent as a null value.
		return initUpdateOne(new UpdateOne("MAddMarketComment", new String[][] {{"comment", comment == null ? null : Base64.encodeToString(comment.toByteArray(), Base64.NO_WRAP)}}));
	}

	/**
	 * get must run before ApiManager.Load, because getContext and getParent read back what get
	 * stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, MMarketComment comment) {
		UpdateOne updateOne = get(context, parent, method, comment);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
