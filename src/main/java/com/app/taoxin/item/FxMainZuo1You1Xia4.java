/*
 * Builds the row view for a list item with six MImageView cells. getView inflates the layout and
 * creates the holder, and the constructor caches the context and looks up each cell once. set then
 * fills the cells. The holder is stored as the row view's tag, so the same instance can be fetched
 * again when the view is reused.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class FxMainZuo1You1Xia4 extends BaseItem {
	public MImageView mMImageView_3, mMImageView_1, mMImageView_2,
			mMImageView_4, mMImageView_5, mMImageView_6;

	// 获得该item的布局
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// The inflate call gets no parent, so the parent argument of getView is never used here.
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_zuo1_you1, null);
		// initView has already tagged the view with this same instance, so this call stores it
		// again rather than replacing it.
		convertView.setTag(new FxMainZuo1You1Xia4(convertView));
		return convertView;
	}

	public FxMainZuo1You1Xia4(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	// 初始布局控件
	private void initView() {
		contentview.setTag(this);
		mMImageView_3 = (MImageView) contentview
				.findViewById(R.id.mMImageView_3);
		mMImageView_1 = (MImageView) contentview
				.findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mMImageView_4 = (MImageView) contentview
				.findViewById(R.id.mMImageView_4);
		mMImageView_5 = (MImageView) contentview
				.findViewById(R.id.mMImageView_5);
		mMImageView_6 = (MImageView) contentview
				.findViewById(R.id.mMImageView_6);
	}

	// 对控件设置数据
	public void set(String s) {
		// All six cells get the same fixed asset path, so each call to set draws the same image in
		// every cell.
		mMImageView_3.setObj("ASSETS:b.png");
		mMImageView_1.setObj("ASSETS:b.png");
		mMImageView_2.setObj("ASSETS:b.png");
		mMImageView_4.setObj("ASSETS:b.png");
		mMImageView_5.setObj("ASSETS:b.png");
		mMImageView_6.setObj("ASSETS:b.png");
	}

}
