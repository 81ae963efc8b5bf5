/*
 * Holds one category row, a marquee title and iv_xian, and restyles it in set according to whether
 * the row is selected.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.app.taoxin.view.MarqueeTextView;
import com.daltetia.fx.proto.MCategory;

public class StoreFenlei extends BaseItem {

	public MarqueeTextView tv_fenlei;
	public ImageView iv_xian;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.item_store_fenlei, null);
		v.setTag(new StoreFenlei(v));
		return v;
	}

	public StoreFenlei(View v) {
		contentview = v;
		context = contentview.getContext();
		this.initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.findVMethod();
	}

	private void findVMethod() {
		tv_fenlei = (MarqueeTextView) contentview.findViewById(R.id.tv_fenlei);
		iv_xian = (ImageView) contentview.findViewById(R.id.iv_xian);
	}

	/**
	 * When b is true the row gets the bt_xuanzhong_h background and iv_xian is hidden but keeps
	 * its space, being INVISIBLE rather than GONE. When b is false it gets bt_xuanzhong_n and
	 * iv_xian is shown. Both branches set the background and the visibility, so rebinding a
	 * recycled row fully resets its look.
	 */
	public void set(MCategory item, boolean b) {
		tv_fenlei.setText(item.title);
		if (b) {
			tv_fenlei.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.bt_xuanzhong_h));
			iv_xian.setVisibility(View.INVISIBLE);
		} else {
			tv_fenlei.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.bt_xuanzhong_n));
			iv_xian.setVisibility(View.VISIBLE);
		}

	}
}
