/*
 * Shows a single title in a list row. set writes the same fixed sentence into tv_title whatever
 * item is passed, so every row shows the same text.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;

public class WmPtFenlei extends BaseItem {

	public TextView tv_title;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		// Inflated without a parent; the holder is stored as the row's tag so that an adapter can
		// get it back with getTag.
		View view = LayoutInflater.from(context).inflate(R.layout.item_wm_pt_fenlei, null);
		view.setTag(new WmPtFenlei(view));
		return view;
	}

	public WmPtFenlei(View view) {
		super();
		this.contentview = view;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);

	}

	public void set(String item) {
		tv_title
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");

	}

}
