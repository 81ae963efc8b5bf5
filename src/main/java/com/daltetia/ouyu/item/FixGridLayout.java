/*
 * Adds nothing but a name in this package; the two-argument constructor is the one that layout
 * inflation calls.
 */
package com.daltetia.ouyu.item;

import android.content.Context;
import android.util.AttributeSet;

/** The wrapping tag row of the profile screens (the app's FixGridLayout, named by the module's layouts). */
public class FixGridLayout extends com.app.taoxin.view.FixGridLayout {
	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
