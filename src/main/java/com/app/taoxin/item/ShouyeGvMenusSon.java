/*
 * Holds one cell of the home menu grid: getView inflates item_shouye_gv_menus_son, the icon is
 * made circular once when the views are found, and set shows a MenuItem's title and icon.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.model.MenuItem;
import com.mdx.framework.widget.MImageView;

public class ShouyeGvMenusSon extends BaseItem {
	public LinearLayout ll_menus;
	public MImageView miv_icon;
	public TextView tv_name;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup root) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_shouye_gv_menus_son, null,false);
		view.setTag(new ShouyeGvMenusSon(view));
		return view;
	}

	public ShouyeGvMenusSon(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}
	private void findVMethod() {
		ll_menus=(LinearLayout) contentview.findViewById(R.id.ll_menus);
		miv_icon=(MImageView) contentview.findViewById(R.id.miv_icon);
		tv_name=(TextView) contentview.findViewById(R.id.tv_name);
		miv_icon.setCircle(true);
	}

	/**
	 * Sets both the text and the icon on each call, so a recycled cell fully replaces the earlier
	 * item's content. It also prints the title to standard output.
	 */
	public void set(MenuItem items){
		tv_name.setText(items.getTitle());
		miv_icon.setObj(items.getIcon());
		System.out.println("MenuItem"+items.getTitle());
		
	}
}
