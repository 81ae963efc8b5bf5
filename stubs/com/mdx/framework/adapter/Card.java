// Stand-in for the UI framework com.mdx.framework (not served by any registry): one row of a
// CardAdapter; its type picks which kind of view it builds and reuses.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;

public abstract class Card<T> {
	public int type;
	private T data;

	public abstract View getView(Context context, View convertView);

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
