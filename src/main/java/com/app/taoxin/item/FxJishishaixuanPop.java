/*
 * Holds the controls of a filter popup: a radio group with two buttons and a FixGridLayout, all
 * bound once in the constructor and exposed as public fields for the caller to read or fill.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.taoxin.R;
import com.app.taoxin.view.FixGridLayout;

public class FxJishishaixuanPop extends BaseItem {
	public RadioGroup mRadioGroup;
	public FixGridLayout mFixGridLayout;
	public RadioButton mRadioButton_a, mRadioButton_b;

	/**
	 * The inflated view carries this holder as its tag, so the caller can get the controls back
	 * from the returned view.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_jishishaixuan_pop, null);
		view.setTag(new FxJishishaixuanPop(view));
		return view;
	}

	public FxJishishaixuanPop(View view) {
		super();
		this.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mRadioGroup = (RadioGroup) contentview.findViewById(R.id.mRadioGroup);
		mRadioButton_a = (RadioButton) contentview
				.findViewById(R.id.mRadioButton_a);
		mRadioButton_b = (RadioButton) contentview
				.findViewById(R.id.mRadioButton_b);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
	}

	/**
	 * The argument is ignored and nothing on screen changes.
	 */
	public void set(String item) {
	}
}
