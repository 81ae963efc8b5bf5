/*
 * Shows a title line naming who provides the current WiFi, with a second text view bound but never
 * set here.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;

public class FxKankan extends BaseItem {
	public TextView mTextView_title,mTextView;
	
	
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent){
		View view = LayoutInflater.from(context).inflate(R.layout.item_fx_kankan, null);
		view.setTag(new FxKankan(view));
		return view;
	}

	public FxKankan(View view) {
		super();
		this.contentview = view;
		context = contentview.getContext();
		initView();
	}
	
	private void initView() {
		contentview.setTag(this);
		mTextView_title=(TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView=(TextView) contentview.findViewById(R.id.mTextView);
	}


	/**
	 * The item is placed inside fixed text, so "Cafe" shows as "当前WIFI由Cafe提供", and null shows as
	 * "当前WIFI由null提供".
	 */
	public void set(String item) {
		mTextView_title.setText("当前WIFI由"+item+"提供");
	}
}
