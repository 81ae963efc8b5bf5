// Stand-in for the chat SDK (not served by any registry): list adapter whose rows load part of their
// content (such as head images) afterwards, in loadAsyncTask.
package com.alibaba.mobileim.kit.common;

import android.widget.BaseAdapter;

public abstract class AsyncBaseAdapter extends BaseAdapter {
	public abstract void loadAsyncTask();

	public void notifyDataSetChangedWithAsyncLoad() {
		notifyDataSetChanged();
		loadAsyncTask();
	}
}
