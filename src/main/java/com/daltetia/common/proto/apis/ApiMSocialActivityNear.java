/*
 * Prepares an "MSocialActivityNear" request from a latitude and longitude passed as strings. set
 * fills only these two values and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSocialActivityNear extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String lat, String lng) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// lat and lng go through unchanged, so any formatting of the coordinates is up to the
		// caller.
		return initUpdateOne(new UpdateOne("MSocialActivityNear", new String[][] {{"lat", lat}, {"lng", lng}}));
	}

	public ApiMSocialActivityNear set(String lat, String lng) {
		get(null, null, null, lat, lng);
		return this;
	}
}
