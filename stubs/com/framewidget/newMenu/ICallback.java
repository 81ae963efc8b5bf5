// Stand-in for the UI widget library com.framewidget (not served by any registry): a tab page of
// SlidingFragment that is told each time its tab is shown.
package com.framewidget.newMenu;

public interface ICallback {
	void dataLoad_ICallback();
}
