/*
 * Holds a single text row used by several list types. The three set overloads write a category
 * title, a plain string, or a ModelData entry whose selected flag also picks the background.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.model.ModelData;
import com.daltetia.fx.proto.MCate;

public class YsShaixuan extends BaseItem {

	public YsShaixuan(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	public TextView mTextView_all;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parentView) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_ys_shaixuan, null);
		convertView.setTag(new YsShaixuan(convertView));
		return convertView;
	}

	private void initView() {
		this.contentview.setTag(this);
		mTextView_all = (TextView) contentview.findViewById(R.id.mTextView_all);
	}

	public void set(MCate item) {
		mTextView_all.setText(item.title);
	}
	public void set(String item) {
		mTextView_all.setText(item);
	}
	public void set(ModelData item) {
		// Both branches set a colour, so each call overwrites the background left by an earlier
		// item: #f5f5f5 when selected, #ffffff otherwise.
		if (item.isXUanzhong()) {
			mTextView_all.setBackgroundColor(Color.parseColor("#f5f5f5"));
		}else{
			mTextView_all.setBackgroundColor(Color.parseColor("#ffffff"));
		}
		mTextView_all.setText(item.getmMStoreCate().title);
	}
}
