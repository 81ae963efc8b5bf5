/*
 * Prepares an MGetStoreList request in two shapes under the same name: a short one with cate,
 * distance, lat and lng, and a long one with sorting, delivery, promotion, supports and keyword
 * pairs. Each shape has a set that returns this, and this class never submits the request itself.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetStoreList extends ApiUpdate {
	/**
	 * distance is converted with Util.number2String, while cate, lat and lng go in unchanged.
	 */
	public UpdateOne get(Context context, Object parent, String method, String cate, Double distance, String lat, String lng) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetStoreList", new String[][] {{"cate", cate}, {"distance", Util.number2String(distance)}, {"lat", lat}, {"lng", lng}}));
	}

	/**
	 * Four arguments pick this short form, for example set("food", 2.0, "30.5", "114.3").
	 */
	public ApiMGetStoreList set(String cate, Double distance, String lat, String lng) {
		get(null, null, null, cate, distance, lat, lng);
		return this;
	}

	/**
	 * The slot that holds distance in the short form holds sortType here, so the two shapes send
	 * different keys to the same request name.
	 */
	public UpdateOne get(Context context, Object parent, String method, String cate, Double sortType, String lat, String lng, Double expressType, Double promotionType, String supports, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetStoreList", new String[][] {{"cate", cate}, {"sortType", Util.number2String(sortType)}, {"lat", lat}, {"lng", lng}, {"expressType", Util.number2String(expressType)}, {"promotionType", Util.number2String(promotionType)}, {"supports", supports}, {"keyword", keyword}}));
	}

	/**
	 * Eight arguments pick this long form; its three Doubles are each converted with
	 * Util.number2String inside get.
	 */
	public ApiMGetStoreList set(String cate, Double sortType, String lat, String lng, Double expressType, Double promotionType, String supports, String keyword) {
		get(null, null, null, cate, sortType, lat, lng, expressType, promotionType, supports, keyword);
		return this;
	}
}
