// Stand-in for the chat SDK's entry point (not served by any registry).
package com.alibaba.mobileim;

public class YWAPI {
	private static final YWIMKit KIT = new YWIMKit();
	private static final YWSDKGlobalConfig CONFIG = new YWSDKGlobalConfig();

	public static YWIMKit getIMKitInstance() {
		return KIT;
	}

	/** The user signs in through the kit's login service; the app key names the app's account domain. */
	public static YWIMKit getIMKitInstance(String userId, String appKey) {
		WXAPI.getInstance().setAppKey(appKey);
		return KIT;
	}

	public static YWSDKGlobalConfig getYWSDKGlobalConfig() {
		return CONFIG;
	}

	public static class YWSDKGlobalConfig {
		/** Group @-mentions are supported by the in-memory IM. */
		public boolean enableTheTribeAtRelatedCharacteristic() {
			return true;
		}
	}
}
