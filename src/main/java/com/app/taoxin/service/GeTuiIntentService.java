package com.app.taoxin.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.app.taoxin.act.Loading;
import com.mdx.framework.Frame;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives push messages {"redirectType":n,"redirectContent":"..."}. While the home screen runs, the
 * message goes to it as the in-app (local) "hongbao1" broadcast; otherwise the app starts from its
 * launcher with the message's page as the "jump" extra, which the home screen opens once it is up.
 */
public class GeTuiIntentService extends IntentService {

	public GeTuiIntentService() {
		super("GeTuiIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String payload = intent == null ? null : intent.getStringExtra("payload");
		if (TextUtils.isEmpty(payload)) return;
		if (!Frame.HANDLES.get("FrgCxHome").isEmpty()) {
			LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("hongbao1").putExtra("data", payload));
			return;
		}
		try {
			JSONObject js = new JSONObject(payload);
			startActivity(new Intent(this, Loading.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					.putExtra("jump", new GetuiGoto(js.optInt("redirectType"), js.optString("redirectContent"))));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
