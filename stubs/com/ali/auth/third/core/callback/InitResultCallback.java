// Stand-in for the account sign-in SDK (not served by any registry): answer of its initialisation.
package com.ali.auth.third.core.callback;

public interface InitResultCallback {
	void onSuccess();

	void onFailure(int code, String msg);
}
