/*
 * A LinearLayout that inflates item_view into itself and keeps a reference to its MImageView, so
 * callers can show an image by passing a string to setData.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class ModelView extends LinearLayout implements OnClickListener {
	private MImageView mMImageView;

	/**
	 * Relies on init having run, which both constructors guarantee, so mMImageView is set before
	 * any caller can reach this method.
	 */
	public void setData(String s) {
		mMImageView.setObj(s);
	}

	public ModelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public ModelView(Context context) {
		super(context);
		init();
		setonclick();
	}

	private void init() {
		LayoutInflater.from(this.getContext()).inflate(R.layout.item_view, this);
		// The lookup has to come after the inflate, because before it the view with this id is not
		// yet a child and the result would be null.
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}
}
