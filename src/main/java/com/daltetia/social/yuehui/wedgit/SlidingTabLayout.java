/*
 * Gives the shared tab row a local name; only the context-and-attributes constructor, the one used
 * when inflating from XML, is passed on.
 */
package com.daltetia.social.yuehui.wedgit;

import android.content.Context;
import android.util.AttributeSet;

/** The tab row of the dating screens (the photo-sharing module's tab row). */
public class SlidingTabLayout extends com.daltetia.social.shaiyishai.widget.SlidingTabLayout {
	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
