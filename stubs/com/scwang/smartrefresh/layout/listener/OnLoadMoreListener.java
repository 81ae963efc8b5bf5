// Stand-in for the SmartRefreshLayout library (not served by any registry): hears a pull-up load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
	void onLoadMore(RefreshLayout refreshLayout);
}
