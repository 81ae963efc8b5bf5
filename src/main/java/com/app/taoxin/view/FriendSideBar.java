/*
 * Adds nothing to SideBar but a type of its own, with the two standard view constructors so it can
 * be inflated from layouts.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.util.AttributeSet;

import com.app.taoxin.list.SideBar;

/** The letter column of the friend list. */
public class FriendSideBar extends SideBar {
	public FriendSideBar(Context context) {
		super(context);
	}

	public FriendSideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
