/*
 * Implementers get raw objects; callers pass option values and keys as they are.
 */
package com.daltetia.shoppingcar.listener;

/** Told when a spec row's chosen option changes (oldValue to value) or is taken back. */
public interface OnListenerToChangeData {
	void goToChange(Object oldValue, Object value);

	void removeKey(Object key);
}
