/*
 * Builds and sends an "MUploadFile" request whose single "file" value is an MFileList turned into
 * Base64 text. load runs get and passes the result to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;
import android.util.Base64;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

import com.daltetia.common.proto.MFileList;

public class ApiMUploadFile extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, MFileList file) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// A null file gives a null value. Otherwise the toByteArray bytes are Base64-encoded with
		// NO_WRAP, so the text has no line breaks, and n bytes become 4×ceil(n/3) characters; for
		// example, 10 bytes give 16.
		return initUpdateOne(new UpdateOne("MUploadFile", new String[][] {{"file", file == null ? null : Base64.encodeToString(file.toByteArray(), Base64.NO_WRAP)}}));
	}

	public UpdateOne load(Context context, Object parent, String method, MFileList file) {
		UpdateOne updateOne = get(context, parent, method, file);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
