// Stand-in for the UI widget library com.framewidget (not served by any registry): told when
// SlidingFragment is sent to a tab by goWhere.
package com.framewidget.newMenu;

public interface OnPageSelset {
	void OnPageSelseTed(int index);
}
