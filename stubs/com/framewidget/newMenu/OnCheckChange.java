// Stand-in for the UI widget library com.framewidget (not served by any registry): told when the
// user taps another tab of SlidingFragment.
package com.framewidget.newMenu;

public interface OnCheckChange {
	/** viewId: the tapped tab's view id; checkIndex: its index. */
	void onCheckedChanged(int viewId, int checkIndex);
}
