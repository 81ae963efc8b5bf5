/*
 * A LinearLayout that fills itself from the item_add layout in both constructors, which run init
 * before setonclick; it keeps no state of its own.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.daltetia.psocial.R;

public class ModelText extends LinearLayout implements OnClickListener {

	public void setData() {
	}

	public ModelText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public ModelText(Context context) {
		super(context);
		init();
		setonclick();
	}

	private void init() {
		// Passing this as the root attaches the inflated children straight to this layout, so the
		// layout's views become this view's children.
		LayoutInflater.from(this.getContext()).inflate(R.layout.item_add, this);
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}
}
