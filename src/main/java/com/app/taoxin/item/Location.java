/*
 * Inflates item_location and stores a Location holder in the view's tag, using the same getView
 * and constructor pattern as the other list items. No child view is looked up and set(String)
 * writes nothing, so the row shows only the layout's own content.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;

public class Location extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_location, null);
		convertView.setTag(new Location(convertView));
		return convertView;
	}

	public Location(View contentview) {
		super();
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {

	}

	public void set(String s) {

	}
}
