/*
 * Row holder for a layout that holds an MPageListView: getView inflates the layout and tags it
 * with the holder, and the constructor finds the list view once so callers can set it up through
 * the public field.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MPageListView;

public class FxXiaoxi extends BaseItem {
	public MPageListView mMPageListView;

	/**
	 * Inflated without a parent view, which is why the lint warning is suppressed.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_xiaoxi,
				null);
		convertView.setTag(new FxXiaoxi(convertView));
		return convertView;
	}

	public FxXiaoxi(View contentview) {
		super();
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMPageListView = (MPageListView) contentview.findViewById(R.id.mMPageListView);
	}

	public void set(String obj) {

	}
}
