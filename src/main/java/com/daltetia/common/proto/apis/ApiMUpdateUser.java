/*
 * Builds and sends an "MUpdateUser" request carrying a nickname, head image, sex and age. load
 * runs get and passes its UpdateOne to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUpdateUser extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String nickName, String headImg, String sex, String age) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// All four values, age included, are Strings sent in this fixed order. A null argument is
		// placed in its pair as null.
		return initUpdateOne(new UpdateOne("MUpdateUser", new String[][] {{"nickName", nickName}, {"headImg", headImg}, {"sex", sex}, {"age", age}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String nickName, String headImg, String sex, String age) {
		UpdateOne updateOne = get(context, parent, method, nickName, headImg, sex, age);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}
