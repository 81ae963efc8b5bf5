/*
 * Inflates the item_zhaoxiang row and wraps it in a holder that keeps the view, its context and
 * the mLinearLayout child.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltetia.psocial.R;

public class Zhaoxiang extends BaseItem {
	public LinearLayout mLinearLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup parent) {
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.item_zhaoxiang, null);
		Zhaoxiang item = new Zhaoxiang(view);
		view.setTag(item);
		return view;

	}

	public Zhaoxiang(View convertView) {
		this.contentview = convertView;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		// The row is tagged with its holder so that a recycled view can hand the holder back
		// through getTag.
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
	}

	public void set(String item) {
	}
}
