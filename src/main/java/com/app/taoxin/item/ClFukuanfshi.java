/*
 * Inflates a row layout and keeps references to its container, two images and a name text in
 * public fields, so callers can change those views directly. The constructor does the lookups and
 * tags the row with this holder, which is how a reused row is mapped back to its fields.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;

public class ClFukuanfshi extends BaseItem {
	public ClFukuanfshi(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflating with a null root drops the layout root's own layout parameters, so the list
		// that later adds the row supplies them.
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cl_fukuanfshi, null);
		ClFukuanfshi holder = new ClFukuanfshi(view);
		view.setTag(holder);
		return view;
	}

	public ImageView fukuanma_imgv_gou;
	public ImageView fukuanma_imgv_head;
	public RelativeLayout fukuanma_relayout;
	public TextView fukuanma_tv_name;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		fukuanma_relayout = (RelativeLayout) contentview.findViewById(R.id.fukuanma_relayout);
		fukuanma_imgv_head = (ImageView) contentview.findViewById(R.id.fukuanma_imgv_head);
		fukuanma_tv_name = (TextView) contentview.findViewById(R.id.fukuanma_tv_name);
		fukuanma_imgv_gou = (ImageView) contentview.findViewById(R.id.fukuanma_imgv_gou);
	}

	public void set(String item) {
	
	}
}
