/*
 * Wraps the chat kit's group creation and turns its asynchronous result into a framework message.
 */
package com.daltetia.ouyu.opemim;

import android.support.v4.app.Fragment;

import com.alibaba.mobileim.tribe.YWTribe;
import com.mdx.framework.Frame;
import com.taobao.openimui.sample.LoginSampleHelper;

import java.util.List;

/** Group chats of the module on the chat service. */
public class TribeSampleHelper {
	/**
	 * Creates the group chat named name for the members through the kit's tribe service and hands
	 * its id (as text) in message 8 to the screens named by handles, which then register the group
	 * with the server.
	 */
	public static void creatTribe_Sample_LCWH(Fragment parent, String name, String notice, List<String> members, final String handles) {
		LoginSampleHelper.getInstance().getIMKit().getTribeService().createTribe(name, members,
				new com.taobao.openimui.imcore.TribeSampleHelper.Result(parent) {
					@Override
					public void onSuccess(Object... result) {
						// The first result is taken as the created YWTribe, and its numeric id is
						// sent as text with message 8 to every screen registered under handles.
						Frame.HANDLES.sentAll(handles, 8, String.valueOf(((YWTribe) result[0]).getTribeId()));
					}
				});
	}
}
