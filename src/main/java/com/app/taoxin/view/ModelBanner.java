/*
 * Holds one banner entry that Gson fills from module JSON. It also hosts the shared parse that the
 * other home-module models use in their getData.
 */
package com.app.taoxin.view;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Array;

/** A banner picture of a home module: image, jump type and jump value. */
public class ModelBanner {
	private String img, value;
	private int type;

	public String getImg() {
		return img;
	}

	public int getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public static ModelBanner[] getData(String data) {
		return parse(data, ModelBanner.class);
	}

	/**
	 * Reads a module's data: a JSON array of objects keyed by field name (one object counts as an
	 * array of one); unreadable text gives an empty array.
	 */
	@SuppressWarnings("unchecked")
	static <T> T[] parse(String data, Class<T> c) {
		JsonArray a = new JsonArray();
		try {
			JsonElement e = new JsonParser().parse(data);
			// A JSON null or bare value passes neither check and yields an empty array.
			if (e.isJsonArray()) a = e.getAsJsonArray();
			else if (e.isJsonObject()) a.add(e);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		Gson gson = new Gson();
		// Array.newInstance makes an array of the real element class, so the unchecked cast to T[]
		// holds at run time.
		T[] r = (T[]) Array.newInstance(c, a.size());
		for (int i = 0; i < r.length; i++) r[i] = gson.fromJson(a.get(i), c);
		return r;
	}
}
