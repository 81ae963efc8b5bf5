/*
 * Callback that tip2Login runs once a user is signed in; tip2Login passes null as data.
 */
package com.app.taoxin.login;

import android.content.Context;

/** Runs an action that needs a signed-in user. */
public interface ILoginListener {
	void onLogined(Context context, Object data);
}
