// Stand-in for the account sign-in SDK (not served by any registry): takes the results of the sign-in
// screens it starts. It never starts one, so no result is awaited and any result is ignored.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {
	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
