/*
 * A callback with no arguments: call takes nothing and returns nothing.
 */
package com.daltetia.psocial.view;

/** Runs when the user confirms F.showExitDialog. */
public interface ShowDialog {
	void call();
}
