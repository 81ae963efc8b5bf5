// Stand-in for the chat SDK (not served by any registry): turns message text into text with smiley
// images. No smiley set ships with this build, so the text is shown as written.
package com.alibaba.mobileim.utility;

import android.content.Context;

public class IMSmilyCache {
	private static final IMSmilyCache INSTANCE = new IMSmilyCache();

	public static IMSmilyCache getInstance() {
		return INSTANCE;
	}

	public CharSequence getSmilySpan(Context context, String text, int smilySize, boolean large) {
		return text;
	}
}
