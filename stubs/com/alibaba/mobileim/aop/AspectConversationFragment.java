// Stand-in for the chat SDK (not served by any registry): base of the conversation list fragment. Each
// hook is answered by the advice the app bound to its point cut, or by BaseAdvice's default.
package com.alibaba.mobileim.aop;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.kit.common.IMBaseFragment;

import java.util.EnumMap;
import java.util.Map;

public abstract class AspectConversationFragment extends IMBaseFragment implements Pointcut {
	private final Map<PointCutEnum, BaseAdvice> advices = new EnumMap<PointCutEnum, BaseAdvice>(PointCutEnum.class);

	private BaseAdvice advice(PointCutEnum where) {
		BaseAdvice a = advices.get(where);
		if (a == null) {
			a = (BaseAdvice) AdviceObjectInitUtil.initAdvice(where, this);
			if (a == null) {
				a = new BaseAdvice(this);
			}
			advices.put(where, a);
		}
		return a;
	}

	private BaseAdvice ui() {
		return advice(PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT);
	}

	private BaseAdvice operation() {
		return advice(PointCutEnum.CONVERSATION_FRAGMENT_OPERATION_POINTCUT);
	}

	private BaseAdvice adv() {
		return advice(PointCutEnum.CONVERSATION_FRAGMENT_POINTCUT);
	}

	public String getCustomConversationHeadPath(YWConversation conversation) {
		return ui().getCustomConversationHeadPath(conversation);
	}

	public int getCustomConversationDefaultHead(YWConversation conversation) {
		return ui().getCustomConversationDefaultHead(conversation);
	}

	public int getTribeConversationHead(YWConversation conversation) {
		return ui().getTribeConversationHead(conversation);
	}

	public String getCustomConversationName(YWConversation conversation) {
		return ui().getCustomConversationName(conversation);
	}

	public String getCustomTopConversationBgColor() {
		return ui().getCustomTopConversationBgColor();
	}

	public boolean needHideTitleView(Fragment fragment) {
		return ui().needHideTitleView(fragment);
	}

	public boolean enableSearchConversations(Fragment fragment) {
		return operation().enableSearchConversations(fragment);
	}

	public Intent getConversationItemClickIntent(Fragment fragment, YWConversation conversation) {
		return operation().getConversationItemClickIntent(fragment, conversation);
	}

	public void onCustomConversationItemClick(YWConversation conversation) {
		operation().onCustomConversationItemClick(conversation);
	}

	public void advInit(Activity activity, ListView listView) {
		adv().advInit(activity, listView);
	}

	public void advPlay() {
		adv().advPlay();
	}

	public void advShow() {
		adv().advShow();
	}

	public void advHidden() {
		adv().advHidden();
	}

	public void desotryAdv() {
		adv().desotryAdv();
	}
}
