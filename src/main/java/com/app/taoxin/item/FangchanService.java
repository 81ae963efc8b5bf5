/*
 * Lists service entries inside one LinearLayout. It asks an AdapterFangchanService for each row's
 * view and adds the row directly, rather than attaching the adapter to a list view. getView
 * inflates the layout and stores the item as the view's tag.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdapterFangchanService;
import com.app.taoxin.entity.EntityService;

import java.util.List;

/**
 * 房产经纪人服务介绍
 */
public class FangchanService extends BaseItem {
	public LinearLayout ll_fangchan_service;
	public AdapterFangchanService adapter;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fangchan_service, null);
		view.setTag(new FangchanService(view));
		return view;
	}

	public FangchanService(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		ll_fangchan_service = (LinearLayout) contentview
				.findViewById(R.id.ll_fangchan_service);
	}

	/**
	 * A new adapter is built on every call and the previous rows are removed first, so calling set
	 * twice does not duplicate them; 3 services give exactly 3 child views. getDropDownView gets a
	 * null convertView and a null parent, so no earlier row view is passed in for reuse.
	 */
	public void set(List<EntityService> list) {
		adapter = new AdapterFangchanService(context, list);
		if (ll_fangchan_service != null && ll_fangchan_service.getChildCount()>0) {
			ll_fangchan_service.removeAllViews();
		}
		for (int i = 0; i < list.size(); i++) {
			View child = adapter.getDropDownView(i, null, null);
			ll_fangchan_service.addView(child);
		}
	}
}
