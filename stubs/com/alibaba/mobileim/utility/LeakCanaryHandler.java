// Stand-in for the chat SDK (not served by any registry): hands finished objects to a leak detector.
// This build has no leak detector, so nothing is watched.
package com.alibaba.mobileim.utility;

public class LeakCanaryHandler {
	private static final LeakCanaryHandler INSTANCE = new LeakCanaryHandler();

	public static LeakCanaryHandler getInstance() {
		return INSTANCE;
	}

	public void watch(Object finished) {
	}
}
