/*
 * Binds a search screen's back image, two radio buttons and page list, then calls loaddata from
 * create.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MPageListView;

public class FrgFxSerach extends BaseFrg {
	public ImageView clk_mImageView_left;
	public RadioGroup mRadioGroup;
	public RadioButton a;
	public RadioButton b;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_serach);
		initView();
		loaddata();
	}

	private void initView() {
		clk_mImageView_left = (ImageView) findViewById(R.id.clk_mImageView_left);
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		a = (RadioButton) findViewById(R.id.a);
		b = (RadioButton) findViewById(R.id.b);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

		// Only the back image is routed to onClick; the radio group and the list get no listener
		// or request here.
		clk_mImageView_left.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	public void loaddata() {

	}
}
