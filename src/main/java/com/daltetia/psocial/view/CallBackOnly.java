/*
 * A one-method callback that takes a single result of any type.
 */
package com.daltetia.psocial.view;

/** Hands one result (a dialog, a count, a chosen chip...) back to whoever asked for it. */
public interface CallBackOnly {
	void goReturnDo(Object obj);
}
