/*
 * Its one method takes a single untyped value; the value's meaning is left to the caller.
 */
package com.daltetia.psocial.view;

/** Implemented by the host app; F forwards its go2* navigation here. */
public interface OnListenerToChongwuFenlei {
	void goToActivity(Object obj);
}
