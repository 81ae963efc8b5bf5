// Stand-in for the chat SDK (not served by any registry): the places where the app can hook its own
// behaviour (advice) into the SDK's conversation list.
package com.alibaba.mobileim.aop;

public enum PointCutEnum {
	/** Adverts shown over the list (advInit, advShow...). */
	CONVERSATION_FRAGMENT_POINTCUT,
	/** Looks of the list (names, heads, colours, title). */
	CONVERSATION_FRAGMENT_UI_POINTCUT,
	/** Reactions of the list (clicks, search). */
	CONVERSATION_FRAGMENT_OPERATION_POINTCUT
}
