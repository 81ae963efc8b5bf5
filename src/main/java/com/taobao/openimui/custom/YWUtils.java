/*
 * Static holder that HeadViewFixed reads at tap time; it is null until set, and setting null
 * clears it.
 */
package com.taobao.openimui.custom;

/** Holds the host's handler of the fixed message rows. */
public class YWUtils {
	private static IMsgTopClickListener msgTopClickListener;

	public static void setMsgTopClickListener(IMsgTopClickListener listener) {
		msgTopClickListener = listener;
	}

	public static IMsgTopClickListener getMsgTopClickListener() {
		return msgTopClickListener;
	}
}
