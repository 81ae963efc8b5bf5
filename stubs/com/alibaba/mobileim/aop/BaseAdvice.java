// Stand-in for the chat SDK (not served by any registry): base of the app's advice classes. An advice
// bound to a point cut (AdviceObjectInitUtil.bindAdvice) overrides the hooks it wants; the rest keep
// these defaults.
package com.alibaba.mobileim.aop;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.alibaba.mobileim.conversation.YWConversation;

public class BaseAdvice {
	/** The SDK object this advice serves. */
	protected final Pointcut pointcut;

	public BaseAdvice(Pointcut pointcut) {
		this.pointcut = pointcut;
	}

	/** Head image URL of a custom or group conversation; null for the default head. */
	public String getCustomConversationHeadPath(YWConversation conversation) {
		return null;
	}

	/** Drawable id of the default head; 0 for none. */
	public int getCustomConversationDefaultHead(YWConversation conversation) {
		return 0;
	}

	/** Drawable id of a group head; 0 for none. */
	public int getTribeConversationHead(YWConversation conversation) {
		return 0;
	}

	public String getCustomConversationName(YWConversation conversation) {
		return null;
	}

	/** Colour (as Color.parseColor reads it) behind pinned conversations. */
	public String getCustomTopConversationBgColor() {
		return "#f0f0f0";
	}

	public boolean needHideTitleView(Fragment fragment) {
		return false;
	}

	public boolean enableSearchConversations(Fragment fragment) {
		return false;
	}

	/** The screen a click on the conversation opens; null for the chat screen. */
	public Intent getConversationItemClickIntent(Fragment fragment, YWConversation conversation) {
		return null;
	}

	public void onCustomConversationItemClick(YWConversation conversation) {
	}

	public void advInit(Activity activity, ListView listView) {
	}

	public void advPlay() {
	}

	public void advShow() {
	}

	public void advHidden() {
	}

	public void desotryAdv() {
	}
}
