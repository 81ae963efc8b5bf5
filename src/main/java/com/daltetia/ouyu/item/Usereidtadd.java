/*
 * Binds a one-text row used as an "add" entry. set() attaches a tap listener that opens
 * FrgNameedit inside NoTitleAct with the extra "from" set to "area", but only when from equals
 * "area". With any other value of from, a tap does nothing.
 */
package com.daltetia.ouyu.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.frg.FrgNameedit;

public class Usereidtadd extends BaseItem {

	public Usereidtadd(View contentView) {
		this.contentview = contentView;
		context = this.contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context cx, ViewGroup vg) {
		View view = LayoutInflater.from(cx).inflate(
				R.layout.item_ouyu_usereidtadd, null);
		Usereidtadd set = new Usereidtadd(view);
		view.setTag(set);
		return view;
	}

	/**
	 * The field name and view id match the text view in Usereditchoice, but here the view lives in
	 * the item_ouyu_usereidtadd layout.
	 */
	public TextView usereditchoice_tvname;

	private void initView() {
		contentview.setTag(this);
		usereditchoice_tvname = (TextView) contentview
				.findViewById(R.id.usereditchoice_tvname);
	}

	/**
	 * Each call replaces the text view's single click listener, so the last from value passed in
	 * decides what a tap does.
	 */
	public void set(final String from) {
		usereditchoice_tvname.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// from.equals throws a NullPointerException if from is null.
				if (from.equals("area")) {
					Helper.startActivity(context, FrgNameedit.class,
							NoTitleAct.class, "from", "area");
				}
			}
		});
	}

}
