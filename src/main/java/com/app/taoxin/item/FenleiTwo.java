/*
 * Draws one category section: its title plus a grid of its child categories. Each set() call
 * builds a new AdaFenleiThree from item.sons, so a reused row shows only the latest category's
 * children.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaFenleiThree;
import com.app.taoxin.view.MyGridViews;
import com.daltetia.fx.proto.MCategory;

public class FenleiTwo extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fenlei_two, null);
		view.setTag(new FenleiTwo(view));
		return view;
	}

	public TextView tv_fenlei;
	public MyGridViews gv_fenlei;

	public FenleiTwo(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_fenlei=(TextView) contentview.findViewById(R.id.tv_fenlei);
		gv_fenlei=(MyGridViews) contentview.findViewById(R.id.gv_fenlei);
	}

	public void set(MCategory item) {
		tv_fenlei.setText(item.title);
		gv_fenlei.setAdapter(new AdaFenleiThree(context, item.sons));
	}
}
