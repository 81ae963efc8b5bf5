// Stand-in for the chat SDK (not served by any registry): an SDK object that app advice is attached to.
package com.alibaba.mobileim.aop;

public interface Pointcut {
}
