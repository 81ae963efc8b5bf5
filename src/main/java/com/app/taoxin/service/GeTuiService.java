/*
 * Bare service that gives the push SDK its process. onBind returns null, so nothing can bind to
 * it.
 */
package com.app.taoxin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The process the push SDK keeps its connection in; the app adds nothing to it. */
public class GeTuiService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
