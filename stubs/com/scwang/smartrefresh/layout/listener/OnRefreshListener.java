// Stand-in for the SmartRefreshLayout library (not served by any registry): hears a pull-down refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
	void onRefresh(RefreshLayout refreshLayout);
}
