/*
 * Single-method callback whose implementer supplies the goToLogin action.
 */
package com.daltetia.psocial.view;

public interface OnListenerToLogin {
	public void goToLogin();
}
