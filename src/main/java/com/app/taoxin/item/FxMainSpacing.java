/*
 * Holder for a spacer row. getView inflates the spacing layout and tags it with a holder whose
 * initView only stores itself as the tag and looks up no child views.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;

public class FxMainSpacing extends BaseItem {
	public FxMainSpacing(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View contentView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_spacing, null);
		contentView.setTag(new FxMainSpacing(contentView));
		return contentView;
	}

	private void initView() {
		contentview.setTag(this);
	}

	public void set(String str) {

	}

}
