/*
 * Inflates a fixed row layout that binds no data, and set accepts a string but does nothing with
 * it.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;

public class FxMainLine extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent)
	{
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_line, null);
		contentview.setTag(new FxMainLine(contentview));
		return contentview;
		
	}

	public FxMainLine(View contentview)
	{
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	private void initView()
	{
		contentview.setTag(this);
	}
	/**
	 * Nothing is bound here, so this row looks the same whatever string is passed.
	 */
	public void set(String s) {
	}

}
