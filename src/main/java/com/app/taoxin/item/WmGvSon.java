/*
 * Holds one checkable option cell: set writes the option's title onto the CheckBox, and setChecked
 * keeps the isChecked field and the CheckBox in step.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.app.taoxin.R;
import com.daltetia.common.proto.MScSnSon;

public class WmGvSon extends BaseItem {

	public CheckBox chk_guige;
	/**
	 * Holds the state last given to setChecked; a tap on the CheckBox itself does not change this
	 * field.
	 */
	private boolean isChecked = false;
	
	public WmGvSon(View contentview) {
		super();
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	public boolean isChecked() {
		return isChecked;
	}

	/**
	 * chk_guige is already found by the time this can run, because the constructor calls initView
	 * before returning.
	 */
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
		chk_guige.setChecked(isChecked);
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_wm_gv_son, null);
		view.setTag(new WmGvSon(view));
		return view;
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		chk_guige = (CheckBox) contentview.findViewById(R.id.chk_guige);
	}

	public void set(MScSnSon son) {
		chk_guige.setText(son.title);
	}
}
