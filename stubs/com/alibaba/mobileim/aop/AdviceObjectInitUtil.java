// Stand-in for the chat SDK (not served by any registry): makes the advice the app binds to a point
// cut for an SDK object. The app binds none, so there is none to make.
package com.alibaba.mobileim.aop;

public class AdviceObjectInitUtil {

	/** The advice bound to that point cut for that object: none is bound. */
	public static Object initAdvice(PointCutEnum where, Pointcut pointcut) {
		return null;
	}
}
