package com.daltetia.ouyu.opemim;

import com.mdx.framework.Frame;

import java.util.List;

/** Group chats of the module on the chat service. */
public class TribeSampleHelper {
	private static long lastId;

	/**
	 * Opens a new group chat named name for the members and hands its id (as text) in message 8 to
	 * the screens named by handles, which then register the group with the server.
	 */
	public static synchronized void creatTribe_Sample_LCWH(Object parent, String name, String notice, List<String> members, String handles) {
		lastId = Math.max(lastId + 1, System.currentTimeMillis());
		Frame.HANDLES.sentAll(handles, 8, String.valueOf(lastId));
	}
}
