/*
 * One-method callback; the caller decides what type obj has.
 */
package com.daltetia.shoppingcar.view;

/** Receives what a helper has just made, e.g. the dialog F.showCenterDialog shows. */
public interface CallBackOnly {
	void goReturnDo(Object obj);
}
