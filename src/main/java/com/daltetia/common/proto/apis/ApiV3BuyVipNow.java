/*
 * Prepares the V3BuyVipNow request, under one request name, either with an id, a buy type and a
 * type or with no parameters, and each form has get, load and set variants.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV3BuyVipNow extends ApiUpdate {
	 /**
	  * buytype is sent under the key buyType, with a capital T, and both Double values go through
	  * Util.number2String.
	  */
	 public UpdateOne get(Context context, Object parent, String method,
String id, Double buytype, Double type) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V3BuyVipNow",
		new String[][] { { "id", id }, { "buyType",  Util.number2String(buytype)}, { "type",  Util.number2String(type)} }));
}
/**
 * Builds the three-value request through get, then loads it with the context and parent that get
 * stored.
 */
public UpdateOne load(Context context, Object parent, String method,
String id, Double buytype, Double type) { 
UpdateOne updateOne= get(context, parent, method, id, buytype, type);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Returns this after building with a null context, parent and method.
 */
public ApiV3BuyVipNow set(String id, Double buytype, Double type) {
get(null, null, null, id, buytype, type);
return this;
}

 /**
  * The parameterless form sends an empty pairs array under the same V3BuyVipNow name.
  */
 public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V3BuyVipNow",
			new String[][] {}));
	}
	/**
	 * Calls the no-argument get, so the loaded request carries no parameters.
	 */
	public UpdateOne load(Context context, Object parent, String method) { 
	UpdateOne updateOne= get(context, parent, method);
	com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
		return updateOne;
	}
	/**
	 * Chainable no-parameter form that returns this and keeps no UpdateOne.
	 */
	public ApiV3BuyVipNow set() {
	get(null, null, null);
	return this;
	}

}
