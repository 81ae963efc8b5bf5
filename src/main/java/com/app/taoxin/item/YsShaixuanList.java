/*
 * Wraps a row layout that contains a paging list view; it inflates the layout and exposes the
 * MPageListView through a public field.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MPageListView;

public class YsShaixuanList extends BaseItem {

	public YsShaixuanList(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	public MPageListView mMPageListView;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parentView) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_ys_shaixuan_list, null);
		convertView.setTag(new YsShaixuanList(convertView));
		return convertView;
	}

	private void initView() {
		// The root view's tag points back to this holder, and getView then stores the same
		// instance again.
		this.contentview.setTag(this);
		mMPageListView = (MPageListView) contentview
				.findViewById(R.id.mMPageListView);
	}

	public void set(String item) {

	}
}
