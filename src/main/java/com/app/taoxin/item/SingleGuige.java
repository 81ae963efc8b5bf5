/*
 * Holds a single spec label: getView inflates item_single_guige and tags the root with this
 * holder, which exposes the tv_guige TextView to callers.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;

public class SingleGuige extends BaseItem {
	public TextView tv_guige;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup root) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_single_guige, null);
		view.setTag(new SingleGuige(view));
		return view;
	}

	public SingleGuige(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	/**
	 * Runs after the constructor has stored the root view and its context in the BaseItem fields,
	 * and findViewById relies on that root.
	 */
	private void initView() {
		contentview.setTag(this);
		tv_guige = (TextView) contentview.findViewById(R.id.tv_guige);

	}

	public void set( String obj) {
	}
}
