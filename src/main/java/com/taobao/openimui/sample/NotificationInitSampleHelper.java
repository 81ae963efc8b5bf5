/*
 * One shared listener, registered by init, recounts the unread total over the whole conversation
 * list on each update and hands it to F's hook.
 */
package com.taobao.openimui.sample;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.conversation.IYWConversationListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.taobao.openimui.F;

/** Reports the total of unread chat messages to the app (F.mOnnotificationTishi) on every change. */
public class NotificationInitSampleHelper {
	private static final IYWConversationListener UNREAD = new IYWConversationListener() {
		@Override
		public void onItemUpdated() {
			// Recounted from scratch every time, e.g. chats with 2, 0 and 5 unread give 7.
			int total = 0;
			for (YWConversation c : WXAPI.getInstance().getConversationManager().getConversationList()) {
				total += c.getUnreadCount();
			}
			if (F.mOnnotificationTishi != null) {
				F.mOnnotificationTishi.OnNotificationTishi(total);
			}
		}
	};

	public static void init() {
		// Removing the listener first keeps repeated init calls from registering it twice and
		// doubling the reports.
		WXAPI.getInstance().getConversationManager().removeConversationListener(UNREAD);
		WXAPI.getInstance().getConversationManager().addConversationListener(UNREAD);
	}
}
