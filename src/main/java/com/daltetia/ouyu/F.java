/*
 * Holds the encounter module's shared statics: the signed-in user values, a frame flag and host
 * callbacks, plus small helpers for the keyboard and for picture bytes that pass the work to other
 * F classes.
 */
package com.daltetia.ouyu;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Globals of the encounter module. The signed-in user follows the app's login (com.app.taoxin.F
 * copies it here); the hooks are set by the host app and lead to its own screens.
 */
public class F {
	public interface OnCall {
		void OnCall(String id);
	}

	public interface OnListenerToOuYuHead {
		/** Lets the host dress the module's header (a Headlayout). */
		void goTo(Object head);
	}

	/**
	 * Both start as empty strings, not null, until the login copies real values in.
	 */
	public static String UserId = "", Verify = "";
	/** True while the module's own tab frame (FrgMain) is showing. */
	public static boolean isFrameFragment;
	/** Opens a person's detail screen (user id). */
	public static OnCall mOnCall2GeReDeTail;
	/** Opens the activities linked to a group (group id). */
	public static OnCall mOnCallGuanLianHuoDong;
	/**
	 * Like the OnCall hooks, this is null until the host assigns it, so callers must check it
	 * before calling through.
	 */
	public static OnListenerToOuYuHead mOnListenerToOuYuHead;

	/** Hides the soft keyboard shown for view's window. */
	public static void hideSoftInput(Activity activity, View view) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Does nothing when the service or the view is missing; flag 0 asks for no extra
		// conditions on hiding.
		if (imm != null && view != null)
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** The picture at path, made small enough to upload (the app's encoding). */
	public static byte[] bitmap2Byte(String path) {
		return com.app.taoxin.F.bitmap2Byte(path);
	}

	/** The bytes of the picture file at path, or null if it cannot be read. */
	public static byte[] getImgData(String path) {
		return com.daltetia.psocial.F.getImgData(path);
	}
}
