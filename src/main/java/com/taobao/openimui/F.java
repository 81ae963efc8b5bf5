/*
 * Static settings and callbacks that the host app fills in for the chat screens. Every listener
 * field is null until set, so readers check it first, as NotificationInitSampleHelper does.
 */
package com.taobao.openimui;

import android.content.Context;

/** Settings and hooks of the chat screens, set by the host app. */
public class F {
	public interface OnPersonMsgInfoClickListener {
		/** Shows the profile of a user (user id). */
		void OnPersonMsgInfoClick(String userId);
	}

	public interface OnPersonGroupInfoClickListener {
		/** Shows the info of a group, or of a store when the id ends with "@stroe". */
		void OnPersonGroupInfoClick(String id);
	}

	public interface OnFriendsApplyClickListener {
		/** Opens a friend application (its id and kind). */
		void OnFriendsApplyClick(Context context, String applyId, int type);
	}

	public interface OnNotificationTishiListener {
		/** The total of unread chat messages changed. */
		void OnNotificationTishi(int count);
	}

	public interface OnLoginAgainClickListener {
		/** The chat account was signed out elsewhere; the app signs the user out. */
		void OnLoginAgain(Context context);
	}

	/**
	 * Empty until the host sets it.
	 */
	public static String appName = "";
	/** Icon of the group info button in group chats. */
	public static int mDrwRight;
	/** When set, a store chat is titled defStoreName. */
	public static boolean showDefStoreName;
	public static String defStoreName = "";
	public static OnPersonMsgInfoClickListener onPersonMsgInfoClick;
	public static OnPersonGroupInfoClickListener onPersonGroupInfoClick;
	public static OnFriendsApplyClickListener onFriendsApplyClick;
	/**
	 * NotificationInitSampleHelper calls this with the summed unread count of all conversations
	 * each time the conversation list updates.
	 */
	public static OnNotificationTishiListener mOnnotificationTishi;
	public static OnLoginAgainClickListener OnLoginAgainClick;
}
