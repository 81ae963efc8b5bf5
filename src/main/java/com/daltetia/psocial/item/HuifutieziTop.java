/*
 * getView inflates item_huifutiezi_top_new with no root, which drops the root's layout_
 * attributes; afterwards the holder is reached through the view's tag.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.psocial.R;

/** Row holder for item_huifutiezi_top_new; set shows the row's text. */
public class HuifutieziTop extends BaseItem {
	public TextView mTextView_remark;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_huifutiezi_top_new, null);
		v.setTag(new HuifutieziTop(v));
		return v;
	}

	public HuifutieziTop(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		// The constructor tags the view itself, so the tag holds the holder even without getView.
		contentview.setTag(this);
		mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
	}

	/**
	 * set only replaces the remark text; nothing else in the row changes.
	 */
	public void set(String item) {
		mTextView_remark.setText(item);
	}
}
