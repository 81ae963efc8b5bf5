/*
 * A subclass that adds nothing of its own: both constructors pass straight to
 * com.app.taoxin.view.FixGridLayout.
 */
package com.daltetia.psocial.view;

import android.content.Context;
import android.util.AttributeSet;

/** The app's wrapping grid under the name this module's layouts use. */
public class FixGridLayout extends com.app.taoxin.view.FixGridLayout {
	public FixGridLayout(Context context) {
		super(context);
	}

	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
