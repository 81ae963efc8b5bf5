/*
 * Builds and starts the MAddComment request, which carries one MCartCommentList serialized to
 * protobuf bytes and then Base64-encoded. load calls get first, so the context and parent stored
 * by get are the ones it reads back for ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;
import android.util.Base64;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

import com.daltetia.common.proto.MCartCommentList;

public class ApiMAddComment extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, MCartCommentList comments) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// NO_WRAP keeps the Base64 text on one line; for example, 3 bytes become 4 characters. A
		// null list sends a null value for comments.
		return initUpdateOne(new UpdateOne("MAddComment", new String[][] {{"comments", comments == null ? null : Base64.encodeToString(comments.toByteArray(), Base64.NO_WRAP)}}));
	}

	public UpdateOne load(Context context, Object parent, String method, MCartCommentList comments) {
		UpdateOne updateOne = get(context, parent, method, comments);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
