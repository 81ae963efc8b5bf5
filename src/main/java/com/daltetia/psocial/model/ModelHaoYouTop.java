/*
 * Header view that inflates item_haoyou_top and shows one count in its text view.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.psocial.R;

/**
 * 邀请好友Modle
 * 
 */
public class ModelHaoYouTop extends LinearLayout implements View.OnClickListener {
	private TextView mTextView_count;

	public void setData(int count) {
		// The count is shown with the suffix 位, so 3 appears as "3位". Zero and negative values are
		// printed as given.
		mTextView_count.setText(count + "位");
	}

	public ModelHaoYouTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public ModelHaoYouTop(Context context) {
		super(context);
		init();
		setonclick();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_haoyou_top,
				this);
		mTextView_count = (TextView) findViewById(R.id.mTextView_count);

	}

	private void setonclick() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

}
