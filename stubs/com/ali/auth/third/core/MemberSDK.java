// Stand-in for the account sign-in SDK (not served by any registry). Initialisation needs no server and
// succeeds; no account is ever signed in.
package com.ali.auth.third.core;

import android.content.Context;

import com.ali.auth.third.core.callback.InitResultCallback;

public class MemberSDK {
	public static void init(Context context, InitResultCallback callback) {
		callback.onSuccess();
	}
}
