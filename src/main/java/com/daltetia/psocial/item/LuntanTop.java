/*
 * Inflates item_luntan_top and caches its container and the search RelativeLayout as public
 * fields; set has an empty body, so binding leaves the row exactly as inflated.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltetia.psocial.R;

public class LuntanTop extends BaseItem {
	public LinearLayout mLinearLayout;
	public RelativeLayout mRelativeLayout_search;

	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		android.view.View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_luntan_top, null);
		contentview.setTag(new LuntanTop(contentview));
		return contentview;
	}

	public LuntanTop(android.view.View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		// The view with this id must be a RelativeLayout in this layout for the cast to succeed;
		// if the id is absent, the field stays null.
		mRelativeLayout_search = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout_search);
	}

	public void set(String item) {
		
	}
}
