/*
 * Gives the shared title bar a local name; only the context constructor is passed on.
 */
package com.daltetia.social.yuehui.wedgit;

import android.content.Context;

/** The title bar of the dating screens (the app's title bar). */
public class Headlayout extends com.app.taoxin.view.Headlayout {
	public Headlayout(Context context) {
		super(context);
	}
}
