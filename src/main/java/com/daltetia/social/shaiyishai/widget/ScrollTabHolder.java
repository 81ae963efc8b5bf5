/*
 * Each page reports with its own pagePosition, and the screen lines up the pages not shown by
 * calling their adjustScroll.
 */
package com.daltetia.social.shaiyishai.widget;

import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * A page under a shared collapsing header, and the screen holding them: pages report their
 * scrolling, the screen moves the header and lines the other pages up with it.
 */
public interface ScrollTabHolder {
	/** Lines the page up so that scrollHeight pixels of the header (headerHeight tall) show. */
	void adjustScroll(int scrollHeight, int headerHeight);

	/**
	 * pagePosition is the reporting page's index, as ObjectListFrg passes its page.
	 */
	void onListViewScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition);

	void onScrollViewScroll(ScrollView view, int x, int y, int oldX, int oldY, int pagePosition);

	/** True while a finger drags the page. */
	void onTouch(boolean isScrolling);
}
