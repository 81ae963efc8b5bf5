package com.app.taoxin.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives push messages. A payload {"redirectType":n,"redirectContent":"..."} becomes a
 * GetuiGoto whose page is opened at once.
 */
public class GeTuiIntentService extends IntentService {

	public GeTuiIntentService() {
		super("GeTuiIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String payload = intent == null ? null : intent.getStringExtra("payload");
		if (TextUtils.isEmpty(payload)) return;
		try {
			JSONObject js = new JSONObject(payload);
			new GetuiGoto(js.optInt("redirectType"), js.optString("redirectContent")).doTask(getApplicationContext());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
