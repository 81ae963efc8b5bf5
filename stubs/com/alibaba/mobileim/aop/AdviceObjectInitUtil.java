// Stand-in for the chat SDK (not served by any registry): keeps the advice class the app binds to each
// point cut and makes one for an SDK object.
package com.alibaba.mobileim.aop;

import java.util.EnumMap;
import java.util.Map;

public class AdviceObjectInitUtil {
	private static final Map<PointCutEnum, Class<? extends BaseAdvice>> BOUND =
			new EnumMap<PointCutEnum, Class<? extends BaseAdvice>>(PointCutEnum.class);

	/** The class needs a public constructor taking the Pointcut. */
	public static synchronized void bindAdvice(PointCutEnum where, Class<? extends BaseAdvice> advice) {
		BOUND.put(where, advice);
	}

	/** A new advice of the bound class for that object, or null when none is bound. */
	public static Object initAdvice(PointCutEnum where, Pointcut pointcut) {
		Class<? extends BaseAdvice> c;
		synchronized (AdviceObjectInitUtil.class) {
			c = BOUND.get(where);
		}
		try {
			return c == null ? null : c.getConstructor(Pointcut.class).newInstance(pointcut);
		} catch (Exception e) {
			throw new IllegalStateException("cannot make advice " + c, e);
		}
	}
}
