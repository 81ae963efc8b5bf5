/*
 * A LinearLayout that fills itself from the item_zhaoxiang layout in both constructors, which run
 * init before setonclick; it holds no fields.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.daltetia.psocial.R;

public class ModelZhaoXiang extends LinearLayout implements OnClickListener {

	public void setData() {
	}

	public ModelZhaoXiang(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public ModelZhaoXiang(Context context) {
		super(context);
		init();
		setonclick();
	}

	private void init() {
		// Using this as the root makes the inflated views direct children of this layout rather
		// than a separate detached tree.
		LayoutInflater.from(this.getContext()).inflate(R.layout.item_zhaoxiang, this);
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}
}
