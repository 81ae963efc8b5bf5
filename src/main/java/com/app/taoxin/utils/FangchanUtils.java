/*
 * Turns the module JSON of the property page into entities. array turns any input into a
 * JsonArray. list maps the whole array with Gson, and first maps only its first element. Each
 * public getter picks one of these helpers and names its entity type.
 */
package com.app.taoxin.utils;

import com.app.taoxin.entity.EntityAdvertisement;
import com.app.taoxin.entity.EntityBanner;
import com.app.taoxin.entity.EntityComment;
import com.app.taoxin.entity.EntityFanXian;
import com.app.taoxin.entity.EntityGongGao;
import com.app.taoxin.entity.EntityHotSale;
import com.app.taoxin.entity.EntityLike;
import com.app.taoxin.entity.EntityNewDynamic;
import com.app.taoxin.entity.EntityService;
import com.app.taoxin.entity.EntityStoreInfo;
import com.app.taoxin.entity.EntityTag;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the module data of the property page. Each module's data is JSON: an array of objects
 * whose keys are the entity's field names (a single object counts as an array of one).
 */
public class FangchanUtils {
	private static final Gson GSON = new Gson();

	private static JsonArray array(String data) {
		JsonArray a = new JsonArray();
		try {
			// Unreadable or scalar input leaves the array empty; the parse error is printed, not
			// rethrown.
			JsonElement e = new JsonParser().parse(data);
			if (e.isJsonArray()) return e.getAsJsonArray();
			// A lone object is wrapped: {"a":1} becomes [{"a":1}].
			if (e.isJsonObject()) a.add(e);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		return a;
	}

	private static <T> List<T> list(String data, Type type) {
		List<T> l = GSON.fromJson(array(data), type);
		// A null result is replaced by a new empty list, so list never returns null.
		return l == null ? new ArrayList<T>() : l;
	}

	private static <T> T first(String data, Class<T> c) {
		JsonArray a = array(data);
		// An empty array gives null; any elements after the first are ignored.
		return a.size() == 0 ? null : GSON.fromJson(a.get(0), c);
	}

	/** Image urls, given as strings or as objects with "img". */
	public static EntityBanner getBannerImageUrls(String data) {
		ArrayList<String> urls = new ArrayList<String>();
		for (JsonElement e : array(data)) {
			// A JSON string or number is taken as the url itself. Objects without "img", and
			// nested arrays, are skipped.
			if (e.isJsonPrimitive()) urls.add(e.getAsString());
			else if (e.isJsonObject() && e.getAsJsonObject().has("img")) urls.add(e.getAsJsonObject().get("img").getAsString());
		}
		// The count passed is the number of urls kept, not the number of elements read.
		return new EntityBanner(urls, urls.size());
	}

	public static EntityStoreInfo getEntityStoreInfo(String data) {
		return first(data, EntityStoreInfo.class);
	}

	public static List<EntityTag> getEntityTag(String data) {
		// The TypeToken subclass keeps List<EntityTag> available at runtime, so Gson builds
		// EntityTag objects rather than plain maps.
		return list(data, new TypeToken<List<EntityTag>>() {}.getType());
	}

	public static EntityGongGao getGongGao(String data) {
		return first(data, EntityGongGao.class);
	}

	public static List<EntityFanXian> getFanXianList(String data) {
		return list(data, new TypeToken<List<EntityFanXian>>() {}.getType());
	}

	public static List<EntityService> getFangChanService(String data) {
		return list(data, new TypeToken<List<EntityService>>() {}.getType());
	}

	/** The comments; an empty or unreadable text gives no comments. */
	public static EntityComment getFangchanComment(String data) {
		List<EntityComment.EntityCommentSon> l = list(data, new TypeToken<List<EntityComment.EntityCommentSon>>() {}.getType());
		// The count and the list always agree, because both come from the same parsed list.
		return new EntityComment(l.size(), l);
	}

	public static List<EntityAdvertisement> getFangchanAdvertisement(String data) {
		return list(data, new TypeToken<List<EntityAdvertisement>>() {}.getType());
	}

	public static List<EntityHotSale> getFangchanHotSale(String data) {
		return list(data, new TypeToken<List<EntityHotSale>>() {}.getType());
	}

	/** The count of news items and the first one. */
	public static EntityNewDynamic getFangchanNewDynamic(String data) {
		JsonArray a = array(data);
		// An empty array still gives a first item that is not null, built with the no-argument
		// constructor, together with a count of 0.
		return new EntityNewDynamic(a.size(), a.size() == 0 ? new EntityNewDynamic.EntityNewDynamicSon()
				: GSON.fromJson(a.get(0), EntityNewDynamic.EntityNewDynamicSon.class));
	}

	public static List<EntityLike> getFangchanLike(String data) {
		return list(data, new TypeToken<List<EntityLike>>() {}.getType());
	}
}
