/*
 * Single-method hook that receives a Dialog.
 */
package com.app.taoxin.view;

import android.app.Dialog;

/** Receives the dialog that F.showCenterDialog has just shown. */
public interface CallBackOnly {
	void goReturnDo(Dialog dialog);
}
