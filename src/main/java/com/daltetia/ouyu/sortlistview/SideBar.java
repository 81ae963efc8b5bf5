/*
 * Only the inflation constructor exists, so the bar is built from layouts; all of its behaviour
 * comes from the parent class.
 */
package com.daltetia.ouyu.sortlistview;

import android.content.Context;
import android.util.AttributeSet;

/** The letter column of the friend list (the app's SideBar, named by the module's layouts). */
public class SideBar extends com.app.taoxin.list.SideBar {
	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
