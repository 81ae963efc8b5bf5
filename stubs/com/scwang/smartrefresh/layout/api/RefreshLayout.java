// Stand-in for the SmartRefreshLayout library (not served by any registry): what refresh listeners
// may do with the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
	/** Closes the refresh header after delayed ms. */
	RefreshLayout finishRefresh(int delayed);

	/** Closes the load-more footer after delayed ms. */
	RefreshLayout finishLoadMore(int delayed);
}
