// Stand-in for the chat SDK (not served by any registry): account id prefixes. A long user id is an
// 8-character prefix naming the app's account domain followed by the user id.
package com.alibaba.mobileim.utility;

import com.alibaba.mobileim.WXAPI;

public class AccountInfoTools {
	/** The prefix of this app's accounts. */
	public static final String PREFIX = "ywopenim";

	/** The app key of the domain the prefix names; null for a foreign domain. */
	public static String getAppKey(String prefix) {
		return PREFIX.equals(prefix) ? WXAPI.getInstance().getAppKey() : null;
	}
}
