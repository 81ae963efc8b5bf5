/*
 * Holds the views of the header row from R.layout.item_pengyouquan_top_new. getView inflates the
 * layout and tags the row with a new holder, and the constructor stores the row and its Context
 * before initView looks up the children. set loads ASSETS:b.png into the three MImageViews and
 * leaves mTextView_xiaoxi and mLinearLayout_cont as the layout defines them.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class PengyouquanTopNew extends BaseItem {
	/**
	 * Although named mLinearLayout, this field is a RelativeLayout, so the view under that id in
	 * this layout must be a RelativeLayout or initView throws ClassCastException.
	 */
	public RelativeLayout mLinearLayout;
	public MImageView mMImageView;
	public MImageView mMImageView_tou;
	public LinearLayout mLinearLayout_cont;
	public MImageView mMImageView_xiaoxi;
	public TextView mTextView_xiaoxi;

	/**
	 * Silences the lint warning for inflating with a null root.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_pengyouquan_top_new, null);
		convertView.setTag(new PengyouquanTopNew(convertView));
		return convertView;
	}

	/**
	 * contentview must be set before initView, which resolves every field through it.
	 */
	public PengyouquanTopNew(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (RelativeLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mMImageView_tou = (MImageView) contentview
				.findViewById(R.id.mMImageView_tou);
		mLinearLayout_cont = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_cont);
		mMImageView_xiaoxi = (MImageView) contentview
				.findViewById(R.id.mMImageView_xiaoxi);
		mTextView_xiaoxi = (TextView) contentview
				.findViewById(R.id.mTextView_xiaoxi);
	}

	/**
	 * Only the three image views are written, each with the same asset path.
	 */
	public void set(String s) {
		mMImageView.setObj("ASSETS:b.png");
		mMImageView_tou.setObj("ASSETS:b.png");
		mMImageView_xiaoxi.setObj("ASSETS:b.png");
	}
}
