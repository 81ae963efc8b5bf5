// Stand-in for the UI framework com.mdx.framework (not served by any registry): one remote call,
// a method name with its ordered parameter pairs plus where the reply goes.
package com.mdx.framework.server.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UpdateOne {
	private final String methodName;
	private final String[][] params;
	private String[][] pageParams;
	private volatile long page = 1, pageSize = 10;
	private volatile boolean hasPage;
	boolean showLoading = true;
	com.mdx.framework.activity.MActivity loading;
	final List<UpdateOne> subs = new ArrayList<UpdateOne>();
	String callback, sonId;
	Object parent;
	Context context;
	ApiUpdate api;

	public UpdateOne(String methodName, String[][] params) {
		this.methodName = methodName;
		this.params = params == null ? new String[0][] : params;
	}

	public String getMethodName() {
		return methodName;
	}

	/** Name of the parent's method that gets the reply; the remote method name if none was given. */
	public String getCallback() {
		return callback != null ? callback : methodName;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	public Object getParent() {
		return parent;
	}

	public Context getContext() {
		return context;
	}

	public String getSonId() {
		return sonId;
	}

	public UpdateOne setPage(long page) {
		this.page = page;
		return this;
	}

	public UpdateOne setPageSize(long pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	/** false: no loading prompt for this call. */
	public UpdateOne setShowLoading(boolean showLoading) {
		this.showLoading = showLoading;
		return this;
	}

	public UpdateOne setHaspage(boolean hasPage) {
		this.hasPage = hasPage;
		return this;
	}

	/** Extra pairs sent after the call's own pairs instead of the page/limit pair (list paging). */
	public UpdateOne setPageParams(String[][] pageParams) {
		this.pageParams = pageParams;
		return this;
	}

	/** The pairs as sent: own pairs, then page pairs (page, limit) if paged, then the auto-params. */
	public List<String[]> getPostParams() {
		List<String[]> r = new ArrayList<String[]>();
		for (String[] p : params) r.add(p);
		if (pageParams != null) {
			for (String[] p : pageParams) r.add(p);
		} else if (hasPage) {
			r.add(new String[] {"page", String.valueOf(page)});
			r.add(new String[] {"limit", String.valueOf(pageSize)});
		}
		if (com.mdx.framework.config.ApiConfig.getAutoApiInitParams() != null) {
			String[][] auto = com.mdx.framework.config.ApiConfig.getAutoApiInitParams().onApiInitListener(methodName);
			if (auto != null) for (String[] p : auto) r.add(p);
		}
		return r;
	}
}
