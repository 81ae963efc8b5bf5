// Stand-in for the UI framework com.mdx.framework (not served by any registry): a pull list that
// fills itself page by page: reload() sends the ApiUpdate's request for page 1 (page/limit pairs,
// or the DataFormat's getPageNext() pairs for later pages), turns each reply into rows with the
// DataFormat and shows them (page 1 replaces, later pages append); DataFormat.hasNext() is asked
// once a page's rows are made, and while it said yes the next page is asked for once the last row
// comes into view.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;
import java.util.List;

public class MPageListView extends MPullListView {
	private ApiUpdate apiUpdate;
	private DataFormat dataFormat;
	private MAdapter listAdapter;
	private OnReLoad onReLoad;
	private OnDataLoaded onDataLoaded;
	private OnScrollListener onScrollListener;
	private boolean pageAble = true;
	private int page;
	private UpdateOne loading;
	private int loadingPage, queuedPage;
	private boolean failed, more;
	/** Rows each shown page added, so a page can be loaded again in place. */
	private final List<Integer> pageRows = new ArrayList<Integer>();

	public MPageListView(Context context) {
		this(context, null);
	}

	public MPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (onScrollListener != null) onScrollListener.onScrollStateChanged(view, scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				if (onScrollListener != null) onScrollListener.onScroll(view, first, visible, total);
				if (first + visible >= total && total > getHeaderViewsCount() + getFooterViewsCount()) loadNext();
			}
		});
	}

	public MPageListView(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		onScrollListener = listener;
	}

	public void setApiUpdate(ApiUpdate apiUpdate) {
		this.apiUpdate = apiUpdate;
	}

	public void setDataFormat(DataFormat dataFormat) {
		this.dataFormat = dataFormat;
	}

	public DataFormat getDataFormat() {
		return dataFormat;
	}

	public void setOnReLoad(OnReLoad onReLoad) {
		this.onReLoad = onReLoad;
	}

	public void setOnDataLoaded(OnDataLoaded onDataLoaded) {
		this.onDataLoaded = onDataLoaded;
	}

	/** Whether further pages are loaded as the list is scrolled to its end. */
	public void setPageAble(boolean pageAble) {
		this.pageAble = pageAble;
	}

	public boolean isHavepage() {
		return pageAble;
	}

	/** The last page shown (0 before the first reply). */
	public int getPage() {
		return page;
	}

	/** The adapter of the rows (without the list's header and footer rows). */
	public MAdapter<?> getListAdapter() {
		return listAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		listAdapter = adapter instanceof MAdapter ? (MAdapter) adapter : null;
		pageRows.clear();
		if (listAdapter != null) pageRows.add(listAdapter.getCount());
		super.setAdapter(adapter);
	}

	/** Starts over from the first page. */
	public void reload() {
		int from = 1;
		if (onReLoad != null) {
			if (onReLoad.onReLoad()) return;
			from = Math.max(onReLoad.getPage(), 1);
		}
		if (onDataLoaded != null) onDataLoaded.onReload();
		if (dataFormat != null) dataFormat.reload();
		failed = false;
		loadApiFrom(from);
	}

	@Override
	protected void onPull() {
		reload();
		if (loading == null) pullDone();
	}

	/** Loads page (1 = first) again; what later pages had shown is dropped when it arrives. */
	public void loadApiFrom(int page) {
		UpdateOne one = apiUpdate == null ? null : apiUpdate.getUpdateOne();
		if (one == null) return;
		if (loading == one) {
			// the same request is on its way with other paging; send this one after its reply
			queuedPage = page;
			return;
		}
		loading = one;
		loadingPage = page;
		pageLoading(page);
		String[][] next = page > 1 && dataFormat != null ? dataFormat.getPageNext() : null;
		one.setHaspage(true).setPage(page).setPageParams(next);
		one.setCallback("pageReply");
		ApiManager.Load(getContext(), this, new UpdateOne[] {one});
	}

	private void loadNext() {
		if (pageAble && loading == null && !failed && page > 0 && more) {
			loadApiFrom(page + 1);
		}
	}

	/** Reply of a page request (called by ApiManager). */
	public void pageReply(Son son) {
		if (son.getUpdateOne() != loading) return;
		loading = null;
		int p = queuedPage;
		queuedPage = 0;
		if (p > 0 && p != loadingPage) {
			// a different page was asked for meanwhile: this reply is stale
			loadApiFrom(p);
			return;
		}
		pullDone();
		failed = son.getError() != 0;
		MAdapter rows = dataFormat == null ? null : dataFormat.getAdapter(getContext(), son, loadingPage);
		more = dataFormat != null && dataFormat.hasNext();
		if (rows != null) show(rows, loadingPage);
		if (onDataLoaded != null) onDataLoaded.onDataLoaded(son);
	}

	@SuppressWarnings("unchecked")
	private void show(MAdapter rows, int p) {
		if (p <= 1 || listAdapter == null) {
			setAdapter(rows);
			page = p;
			return;
		}
		List list = listAdapter.getList();
		while (pageRows.size() >= p) {
			int n = pageRows.remove(pageRows.size() - 1);
			for (int i = 0; i < n && !list.isEmpty(); i++) list.remove(list.size() - 1);
		}
		list.addAll(rows.getList());
		pageRows.add(rows.getCount());
		page = p;
		listAdapter.notifyDataSetChanged();
	}
}
