/*
 * Callback a picker dialog makes to its screen with the picked values.
 */
package com.daltetia.social.yuehui.dialog;

/** A screen that opens the picker dialogs and hears what was picked (id tells which picker). */
public interface DialogBack {
	void dialogCallback(int id, Object... data);
}
