/*
 * Base fragment whose setContentView inflates the layout and takes the class's simple name as its
 * id. It then runs initView, setOnClick and setData in that order, so the views exist before data
 * is set.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;

public abstract class FraBase extends MFragment implements View.OnClickListener {

	@Override
	protected void create(Bundle savedInstanceState) {

	}

	public abstract void initView();

	public abstract void setOnClick();

	public abstract void setData();

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		setId(getClass().getSimpleName());
		initView();
		setOnClick();
		setData();
	}

}
