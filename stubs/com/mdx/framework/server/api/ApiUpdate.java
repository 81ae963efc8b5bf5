// Stand-in for the UI framework com.mdx.framework (not served by any registry): base of the
// generated per-method request builders. Keeps the last built UpdateOne with its context, parent
// and callback so a list can send it again with other paging pairs.
package com.mdx.framework.server.api;

import android.content.Context;

public class ApiUpdate {
	public interface OnApiInitListener {
		/** Further requests sent along with this one (same context and parent). */
		ApiUpdate[] onApiInitListener(long id, UpdateOne updateOne);
	}

	private Context context;
	private Object parent;
	private String method, sonId;
	private UpdateOne updateOne;
	private OnApiInitListener onApiInitListener;
	private boolean hasPage;
	private long page = 1, pageSize = 10;

	public void setMethod(String method) {
		this.method = method;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void setParent(Object parent) {
		this.parent = parent;
	}

	public Object getParent() {
		return parent;
	}

	public void setSonId(String sonId) {
		this.sonId = sonId;
	}

	public ApiUpdate setHasPage(boolean hasPage) {
		this.hasPage = hasPage;
		if (updateOne != null) updateOne.setHaspage(hasPage);
		return this;
	}

	public ApiUpdate setPage(long page) {
		this.page = page;
		if (updateOne != null) updateOne.setPage(page);
		return this;
	}

	public ApiUpdate setPageSize(long pageSize) {
		this.pageSize = pageSize;
		if (updateOne != null) updateOne.setPageSize(pageSize);
		return this;
	}

	public void setOnApiInitListeners(OnApiInitListener listener) {
		this.onApiInitListener = listener;
	}

	public OnApiInitListener getOnApiInitListeners() {
		return onApiInitListener;
	}

	/** The last UpdateOne built by get/set/load. */
	public UpdateOne getUpdateOne() {
		return updateOne;
	}

	/** Binds the new UpdateOne to the current context, parent, callback and paging. */
	public UpdateOne initUpdateOne(UpdateOne one) {
		one.context = context;
		one.parent = parent;
		one.callback = method;
		one.sonId = sonId;
		one.api = this;
		one.setHaspage(hasPage).setPage(page).setPageSize(pageSize);
		updateOne = one;
		return one;
	}
}
