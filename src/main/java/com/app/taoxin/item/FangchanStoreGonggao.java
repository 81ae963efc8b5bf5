/*
 * Shows a store notice in a MarqueeTextView inside a list row. getView inflates the layout and
 * tags the view with the item, and set copies the notice text in.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.entity.EntityGongGao;
import com.app.taoxin.view.MarqueeTextView;

/**
 * 房产商铺公告
 */
public class FangchanStoreGonggao extends BaseItem {
	public MarqueeTextView tv_gonggao;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fangchan_store_gonggao, null);
		view.setTag(new FangchanStoreGonggao(view));
		return view;
	}

	public FangchanStoreGonggao(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_gonggao = (MarqueeTextView) contentview
				.findViewById(R.id.tv_gonggao);
	}

	/**
	 * A null entity or an empty value skips the update, which leaves whatever text the view
	 * already showed.
	 */
	public void set(EntityGongGao entityGongGao) {
		if (entityGongGao != null) {

			if (!TextUtils.isEmpty(entityGongGao.getValue())) {
				tv_gonggao.setText(entityGongGao.getValue());
			}

		}

	}
}
