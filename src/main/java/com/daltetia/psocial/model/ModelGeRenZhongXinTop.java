/*
 * Header view that shows a SUser's nickname, with a gender icon drawn after it, and their head
 * image clipped to a circle. The constructors run init, which finds both child views before
 * setData can fill them.
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.R;

/**
 * 我的发布头部
 * 
 */
public class ModelGeRenZhongXinTop extends LinearLayout implements
		View.OnClickListener {

	private TextView mTextView_name;
	private MImageView mMImageView;

	@SuppressLint("NewApi")
	public void setData(SUser user) {
		mTextView_name.setText(user.nickName);
		// Sex 0 selects ic_nv. Any other value, not only 1, falls through to ic_nan.
		if (user.sex == 0) {
			// Using the end slot of the relative drawables places the icon after the name in
			// reading direction, including right-to-left layouts.
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(
					0, 0, R.drawable.ic_nv, 0);
		} else {
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(
					0, 0, R.drawable.ic_nan, 0);
		}

		mMImageView.setObj(user.headImg);
		mMImageView.setCircle(true);
	}

	public ModelGeRenZhongXinTop(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelGeRenZhongXinTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.item_gerenziliao_top, this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}
}
