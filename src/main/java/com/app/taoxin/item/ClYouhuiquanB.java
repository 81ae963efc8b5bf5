/*
 * Binds one titled coupon category: the title text plus a grid whose adapter is built from the
 * category's sons each time set runs.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClYouhuiquanImgv;
import com.app.taoxin.view.MyGridViews;
import com.daltetia.fx.proto.MCategory;

public class ClYouhuiquanB extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup mGroup) {

		// No parent is given, so the row is returned unattached for the caller to place.
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.item_cl_youhuiquan_b, null);
		v.setTag(new ClYouhuiquanB(v));
		return v;
	}

	public ClYouhuiquanB(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	public TextView clyouhuiquan_tv_title; // 标题
	public MyGridViews clyouhuiquan_mygridv_b; // 列表

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		clyouhuiquan_tv_title = (TextView) contentview
				.findViewById(R.id.clyouhuiquan_tv_title);
		// The cast requires the layout to hold a MyGridViews under this id.
		clyouhuiquan_mygridv_b = (MyGridViews) contentview
				.findViewById(R.id.clyouhuiquan_mygridv_b);
		

	}

	public void set(MCategory itemData) {
		clyouhuiquan_tv_title.setText(itemData.title);
		// A fresh adapter is made on every bind, so a reused row shows only the current category's
		// children.
		AdaClYouhuiquanImgv adaClYouhuiquanImgv= new AdaClYouhuiquanImgv(context, itemData.sons);
		clyouhuiquan_mygridv_b.setAdapter(adaClYouhuiquanImgv);
		
	}

}
